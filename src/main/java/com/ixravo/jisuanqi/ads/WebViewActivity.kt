/*
 * Shows the specific_content1 string in a WebView under the 隐私政策 title; goToPrivacyPolicy is the
 * way in from any Context.
 */
package com.ixravo.jisuanqi.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView

import com.ixravo.jisuanqi.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Shows the privacy policy.
 */
class WebViewActivity : RxAppCompatActivity() {
    companion object {
        fun goToPrivacyPolicy(context: Context) {
            val intent = Intent(context, WebViewActivity::class.java)
            // Android requires the new-task flag when an activity is started from a context that
            // is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<TextView>(R.id.title_content_text).text = "隐私政策"
        findViewById<TextView>(R.id.title_left_text).setOnClickListener { finish() }
        // Loaded as text/plain with no base URL, so the string shows as plain text, markup
        // included.
        findViewById<WebView>(R.id.web_view)
            .loadDataWithBaseURL(null, getString(R.string.specific_content1), "text/plain", "utf-8", null)
    }
}
