/*
 * Shows a static about screen with a fixed version, app name and title. Its back text closes the
 * activity.
 */
package com.ixravo.jisuanqi.activity.impl

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.ixravo.jisuanqi.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class AboutUsActivity:RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        val appVersion = findViewById<TextView>(R.id.appVersion)
        // The version shown is a literal string here, not read from the package info.
        appVersion.text = "2.3"
        val appName = findViewById<TextView>(R.id.appName)
        appName.text = "飞速计算器"
        val tvTitle = findViewById<TextView>(R.id.title_content_text)
        tvTitle.text = "关于我们"
        val tvBack = findViewById<TextView>(R.id.title_left_text)
        tvBack.setOnClickListener {
            finish()
        }
        // Gives the shared title bar a white background on this screen.
        findViewById<View>(R.id.include_title).setBackgroundColor(resources.getColor(R.color.white))
    }
}
