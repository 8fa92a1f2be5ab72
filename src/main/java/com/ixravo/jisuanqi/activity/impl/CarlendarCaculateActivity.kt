/*
 * Hosts CalendarFragment4 in fl_calendar under the 世界时间 title, with the left title text closing
 * the screen.
 */
package com.ixravo.jisuanqi.activity.impl

import android.os.Bundle
import android.widget.TextView

import com.ixravo.jisuanqi.R
import com.ixravo.jisuanqi.fragment.CalendarFragment4
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * World time: hosts CalendarFragment4.
 */
class CarlendarCaculateActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carlendar_caculate)
        findViewById<TextView>(R.id.title_content_text).text = "世界时间"
        findViewById<TextView>(R.id.title_left_text).setOnClickListener { finish() }
        // On recreation the fragment manager restores the fragment itself, so replacing it again
        // would build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_calendar, CalendarFragment4()).commit()
        }
    }
}
