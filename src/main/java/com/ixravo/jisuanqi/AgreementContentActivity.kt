/*
 * Opens the privacy policy from anywhere through its companion method, which forwards to
 * WebViewActivity. The activity itself closes as soon as it is created.
 */
package com.ixravo.jisuanqi

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ixravo.jisuanqi.ads.WebViewActivity

class AgreementContentActivity: AppCompatActivity() {
    companion object {
        /**
         * This can be called without an instance; any Context can start the privacy policy screen
         * through it.
         */
        fun goToPrivacyPolicy(context: Context) {
            WebViewActivity.goToPrivacyPolicy(context)
        }
    }

    private fun fuwu() {
        val tvSpecificContent = findViewById<TextView>(R.id.agreementContent)
        tvSpecificContent.text = getString(R.string.specific_content1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing right after super.onCreate means no layout is ever set and nothing is shown.
        finish()
    }
}
