/*
 * Computes monthly income tax when the button is pressed: the 5000 allowance and the optional
 * insurance come off the salary, tax picks a bracket, and taxable income, tax and take-home pay
 * are shown to two decimals.
 */
package com.ixravo.jisuanqi.activity.impl

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.ixravo.jisuanqi.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Monthly income tax: 5000 a month free, then the monthly brackets with their quick deductions.
 */
class GSActivity : RxAppCompatActivity() {
    companion object {
        /**
         * Upper bounds of the first six brackets; RATES and DEDUCTIONS have a seventh entry for
         * income above 80000.
         */
        private val BRACKETS = doubleArrayOf(3000.0, 12000.0, 25000.0, 35000.0, 55000.0, 80000.0)
        private val RATES = intArrayOf(3, 10, 20, 25, 30, 35, 45)
        private val DEDUCTIONS = intArrayOf(0, 210, 1410, 2660, 4410, 7160, 15160)

        fun tax(taxable: Double): Double {
            // indexOfFirst gives -1 above the last bound, mapped to the top bracket. 10000 falls
            // under 12000, index 1, so tax is 10000 × 10 / 100 − 210 = 790.
            val bracket = BRACKETS.indexOfFirst { taxable <= it }.let { if (it < 0) RATES.size - 1 else it }
            return taxable * RATES[bracket] / 100 - DEDUCTIONS[bracket]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gs)
        findViewById<TextView>(R.id.title_content_text).text = "个税计算"
        findViewById<TextView>(R.id.title_left_text).setOnClickListener { finish() }
        findViewById<Button>(R.id.btn_calculate).setOnClickListener {
            val salary = findViewById<EditText>(R.id.et_salary).text.toString().toDoubleOrNull()
            if (salary == null) {
                Toast.makeText(this, "请输入税前月薪", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val insurance = findViewById<EditText>(R.id.et_insurance).text.toString().toDoubleOrNull() ?: 0.0
            // Clamped so low pay gives taxable 0 and tax 0, never a negative tax. Salary 20000
            // with 2000 insurance gives 13000 taxable, 1190 tax and 16810 take-home.
            val taxable = maxOf(0.0, salary - insurance - 5000)
            val tax = tax(taxable)
            findViewById<TextView>(R.id.tv_taxable).text = "应纳税所得额：%.2f".format(taxable)
            findViewById<TextView>(R.id.tv_tax).text = "个人所得税：%.2f".format(tax)
            findViewById<TextView>(R.id.tv_after_tax).text = "税后收入：%.2f".format(salary - insurance - tax)
        }
    }
}
