/*
 * Launch screen: after AgreementDialog calls back, it builds a splash AdController on the splash
 * views and shows it, going straight to the main screen when show declines.
 */
package com.ixravo.jisuanqi.activity.impl

import android.content.Intent
import android.os.Bundle

import com.ixravo.jisuanqi.AgreementDialog
import com.ixravo.jisuanqi.R
import com.ixravo.jisuanqi.ads.AD
import com.ixravo.jisuanqi.ads.AdController
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * The launcher: asks for consent once, then shows the splash ad, which goes home when it ends.
 */
class SplashActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        AgreementDialog.showDialog(this) {
            val shown = AdController.Builder(this)
                .setContainer(findViewById(R.id.splash_container))
                .setSkipView(findViewById(R.id.splash_skip))
                .setLogo(findViewById(R.id.splash_logo))
                .setPage("splash")
                .setAdType(AD.AdType.SPLASH)
                .create()
                .show()
            // show returns false for members and during rewarded ad-free time; a true return only
            // means the network was asked, and this callback then leaves the screen open.
            if (!shown) {
                goHome()
            }
        }
    }

    /**
     * finish takes the splash off the back stack, so back from the main screen does not return to
     * it.
     */
    fun goHome() {
        startActivity(Intent(this, RecyclerViewCalActivityNew::class.java))
        finish()
    }
}
