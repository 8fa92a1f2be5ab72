/*
 * Mortgage figures on button press: calculate reads the loan in 万, the years and the annual rate
 * in percent, then fills monthly payment, interest and total for the chosen repayment kind.
 */
package com.ixravo.jisuanqi.activity.mortgage.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import com.ixravo.jisuanqi.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import kotlin.math.pow

/**
 * Mortgage: monthly payment, total interest and total repayment, 等额本息 or 等额本金.
 */
class HomeActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        findViewById<TextView>(R.id.title_content_text).text = "房贷计算"
        findViewById<TextView>(R.id.title_left_text).setOnClickListener { finish() }
        findViewById<Button>(R.id.btn_calculate).setOnClickListener { calculate() }
    }

    private fun calculate() {
        // Read in map order; the first blank, unparsable, zero or negative field toasts its name
        // and returns from calculate, leaving old results shown.
        val values = mapOf(R.id.et_loan to "贷款金额", R.id.et_years to "贷款年限", R.id.et_rate to "年利率").map { (id, name) ->
            val value = findViewById<EditText>(id).text.toString().toDoubleOrNull()
            if (value == null || value <= 0) {
                Toast.makeText(this, "请输入$name", Toast.LENGTH_SHORT).show()
                return
            }
            value
        }
        val principal = values[0] * 10000
        // Years need not be whole; 2.5 years are 30 months.
        val months = values[1] * 12
        val monthlyRate = values[2] / 100 / 12
        val monthly: String
        val interest: Double
        // 等额本金 when checked: 100 万 over 30 years at 4.9% starts at 2777.78 + 4083.33 = 6861.11,
        // drops 11.34 a month, and costs 737041.67 in interest.
        if (findViewById<RadioButton>(R.id.rb_equal_principal).isChecked) {
            val first = principal / months + principal * monthlyRate
            monthly = "首月月供：%.2f 元，每月递减：%.2f 元".format(first, principal / months * monthlyRate)
            interest = (months + 1) * principal * monthlyRate / 2
        } else {
            // 等额本息 otherwise; the same loan pays 5307.27 a month and about 910616 in interest.
            val growth = (1 + monthlyRate).pow(months)
            val payment = principal * monthlyRate * growth / (growth - 1)
            monthly = "每月月供：%.2f 元".format(payment)
            interest = payment * months - principal
        }
        findViewById<TextView>(R.id.tv_monthly).text = monthly
        findViewById<TextView>(R.id.tv_interest).text = "支付利息：%.2f 元".format(interest)
        findViewById<TextView>(R.id.tv_total).text = "还款总额：%.2f 元".format(principal + interest)
    }
}
