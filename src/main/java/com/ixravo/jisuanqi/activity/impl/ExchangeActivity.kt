/*
 * Lists every entry of the exchange_rates array with the typed 人民币 amount converted into it. One
 * TextView is added per entry once, and show rewrites all of them by index on each edit, so rates
 * and lines must stay in the same order.
 */
package com.ixravo.jisuanqi.activity.impl

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.ixravo.jisuanqi.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Currency: an amount in 人民币 in each currency of the shipped rate table.
 */
class ExchangeActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange)
        findViewById<TextView>(R.id.title_content_text).text = "汇率换算"
        findViewById<TextView>(R.id.title_left_text).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_rates_date).text = "参考汇率：" + getString(R.string.rates_date)
        // Each rate is "name|code|yuan per unit".
        val rates = resources.getStringArray(R.array.exchange_rates).map { it.split("|") }
        val list = findViewById<LinearLayout>(R.id.ll_rates)
        val lines = rates.map { TextView(this).also { line -> list.addView(line) } }
        // Divides by the yuan per unit, so 100 at a rate of 7.2 shows 13.89; an entry with fewer
        // than three parts or a non-numeric rate throws here. A null amount leaves only name and
        // code.
        val show = { amount: Double? ->
            rates.forEachIndexed { i, rate ->
                lines[i].text = rate[0] + " " + rate[1] + " " + (amount?.let { "%.2f".format(it / rate[2].toDouble()) } ?: "")
            }
        }
        // Fills names and codes before anything is typed.
        show(null)
        findViewById<EditText>(R.id.et_amount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                show(s.toString().toDoubleOrNull())
            }
        })
    }
}
