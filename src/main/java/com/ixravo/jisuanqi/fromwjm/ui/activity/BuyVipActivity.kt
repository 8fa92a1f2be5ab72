/*
 * Shows the membership state and buys the vip_year product through BillingService, at once when
 * the caller sets to_buy. A paid result writes isLogin and vip_level 1 into user_info, the two
 * values AdVIPUtil.isVIP checks, and closes the page. An unpaid one only shows a toast, leaving
 * the page open for another try.
 */
package com.ixravo.jisuanqi.fromwjm.ui.activity

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.ixravo.jisuanqi.R
import com.ixravo.jisuanqi.billing.BillingService
import com.ixravo.jisuanqi.fromwjm.utils.AdVIPUtil
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * The purchase page of the membership; to_buy starts the purchase at once.
 */
class BuyVipActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_vip)
        findViewById<TextView>(R.id.title_content_text).text = "开通会员"
        findViewById<TextView>(R.id.title_left_text).setOnClickListener { finish() }
        // Read once here, so this text does not change after a purchase; the page closes instead.
        findViewById<TextView>(R.id.tv_vip_state).text = if (AdVIPUtil.isVIP()) "您已是会员" else "您还不是会员"
        findViewById<Button>(R.id.btn_buy).setOnClickListener { buy() }
        if (intent.getBooleanExtra("to_buy", false)) {
            buy()
        }
    }

    private fun buy() {
        BillingService.purchase(this, "vip_year") { paid ->
            if (paid) {
                getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                    .putBoolean("isLogin", true).putInt("vip_level", 1).apply()
                finish()
            } else {
                Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
