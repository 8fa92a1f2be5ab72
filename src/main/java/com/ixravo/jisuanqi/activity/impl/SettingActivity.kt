/*
 * Settings screen whose initView links each row to another screen: feedback, about us or the
 * privacy policy. The back text in the title bar finishes the activity.
 */
package com.ixravo.jisuanqi.activity.impl

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.ixravo.jisuanqi.AgreementContentActivity
import com.ixravo.jisuanqi.R
import com.ixravo.jisuanqi.ads.AdController
import com.ixravo.jisuanqi.feedback.SendFeedbackActivity
import com.ixravo.jisuanqi.utils.IntentUtils
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class SettingActivity : RxAppCompatActivity() {
    /**
     * Root container of the layout, looked up in initView.
     */
    private var viewRoot: LinearLayout? = null
    var builder: AdController? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // This must run after setContentView, because every lookup in initView reads views from
        // that layout.
        initView()
    }

    private fun initView() {


        viewRoot = findViewById<LinearLayout>(R.id.ll_view_root)

        findViewById<View>(R.id.include_title).setBackgroundResource(R.color.white)
        val tvTitle = findViewById<TextView>(R.id.title_content_text)
        tvTitle.text = "设置"
        val tvBack = findViewById<TextView>(R.id.title_left_text)
        tvBack.setOnClickListener { finish() }
        val relFeedBack = findViewById<RelativeLayout>(R.id.rel_feed_back)
        // Feedback opens through an explicit Intent, while about us goes through
        // IntentUtils.toActivity.
        relFeedBack.setOnClickListener { startActivity(Intent(this, SendFeedbackActivity::class.java)) }
        val relAboutUs = findViewById<RelativeLayout>(R.id.rel_about_us)
        relAboutUs.setOnClickListener { IntentUtils.toActivity(this, AboutUsActivity::class.java) }
        // The privacy policy uses the same companion method as the consent dialog's link, so both
        // lead to WebViewActivity.
        findViewById<RelativeLayout>(R.id.yinsizhengce).setOnClickListener { AgreementContentActivity.goToPrivacyPolicy(this)}
    }
}
