/*
 * Shows a live result under the top field: a unit conversion through a base-unit factor table, or,
 * when the title is 大写数字, a Chinese capital money figure. The title, both unit names and both
 * labels come from intent extras. Each edit reparses the whole field and rewrites the result.
 */
package com.ixravo.jisuanqi.activity.impl

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.ixravo.jisuanqi.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * Converts the top unit into the bottom one as the number is typed; under the title 大写数字 it
 * writes the number in Chinese capital money figures.
 */
class AllExchangeActivity : RxAppCompatActivity() {
    companion object {
        /** Each unit that the tiles send, in its category's base unit. */
        private val FACTORS = mapOf(
            "牛" to 1.0, "千克力" to 9.80665,
            "米/秒" to 1.0, "千米/时" to 1 / 3.6,
            "米" to 1.0, "厘米" to 0.01,
            "平方米" to 1.0, "平方厘米" to 1e-4,
            "立方米" to 1.0, "立方厘米" to 1e-6,
            "千克" to 1.0, "克" to 0.001,
            "分" to 60.0, "秒" to 1.0,
            "焦耳" to 1.0, "千焦" to 1000.0, "瓦" to 1.0,
            "标准大气压" to 101325.0, "帕斯卡" to 1.0
        )
        private const val DIGITS = "零壹贰叁肆伍陆柒捌玖"
        private val UNITS = arrayOf("", "拾", "佰", "仟")
        /**
         * Picked by position / 4; three entries cover positions 0 to 11, which is why toCapital
         * stops at 12 integer digits.
         */
        private val SECTIONS = arrayOf("", "万", "亿")

        /**
         * Goes through the base unit: 2 千克力 to 牛 is 2 × 9.80665 ÷ 1 = 19.6133, and a name missing
         * from FACTORS makes getValue throw. From 摄氏度 the table is skipped: 100 gives 100 × 9 / 5
         * + 32 = 212.
         */
        fun convert(value: Double, from: String, to: String): Double =
            if (from == "摄氏度") value * 9 / 5 + 32 else value * FACTORS.getValue(from) / FACTORS.getValue(to)

        /** Capital money figures to the fen, or null past 12 integer digits or below zero. */
        fun toCapital(number: BigDecimal): String? {
            // Rounding comes first, so the length test sees the rounded integer: 999999999999.995
            // rounds to 13 digits and gives null.
            val cents = number.setScale(2, RoundingMode.HALF_UP)
            val integer = cents.toBigInteger().toString()
            if (cents.signum() < 0 || integer.length > 12) {
                return null
            }
            val text = StringBuilder()
            // Marks skipped zeros; one 零 is written only before the next nonzero digit, so 1001
            // gives 壹仟零壹元整.
            var zero = false
            if (integer != "0") {
                for ((i, c) in integer.withIndex()) {
                    val position = integer.length - 1 - i
                    if (c == '0') {
                        zero = true
                    } else {
                        if (zero) text.append('零')
                        zero = false
                        text.append(DIGITS[c - '0']).append(UNITS[position % 4])
                    }
                    // A section mark (万, 亿) follows a section that holds any digit.
                    if (position % 4 == 0 && integer.substring(maxOf(0, i - 3), i + 1).any { it != '0' }) {
                        text.append(SECTIONS[position / 4])
                    }
                }
                text.append('元')
            }
            // The two fen digits: 100010.05 gives 10001005 % 100 = 5, and the whole figure reads
            // 壹拾万零壹拾元零伍分.
            val fen = (cents.movePointRight(2).toLong() % 100).toInt()
            when {
                // Empty text means a zero integer part, so a zero amount reads 零元整; -0.001 rounds
                // to a zero with signum 0 and lands here too.
                fen == 0 -> text.append(if (text.isEmpty()) "零元整" else "整")
                else -> {
                    // 0.05 has no integer text, so no 零 is added and it reads 伍分.
                    if (fen / 10 > 0) text.append(DIGITS[fen / 10]).append('角')
                    else if (text.isNotEmpty()) text.append('零')
                    if (fen % 10 > 0) text.append(DIGITS[fen % 10]).append('分')
                }
            }
            return text.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_exchange)
        val title = intent.getStringExtra("title")
        // Required for every title, 大写数字 included, since !! throws when an extra is absent.
        val from = intent.getStringExtra("tvSelectTop")!!
        val to = intent.getStringExtra("tvSelectbottom")!!
        findViewById<TextView>(R.id.title_content_text).text = title
        findViewById<TextView>(R.id.title_left_text).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_select_top).text = from
        findViewById<TextView>(R.id.tv_select_bottom).text = to
        findViewById<TextView>(R.id.tv_dw_top).text = intent.getStringExtra("tvDwtop")
        findViewById<TextView>(R.id.tv_dw_bottom).text = intent.getStringExtra("tvDwbottom")
        val result = findViewById<TextView>(R.id.tv_result)
        findViewById<EditText>(R.id.et_top).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val number = s.toString().toBigDecimalOrNull()
                // An unparsable field such as "-" blanks the result; conversions pass through
                // Double and are cut to 10 significant digits without trailing zeros or exponent,
                // so 1 千米/时 to 米/秒 shows 0.2777777778.
                result.text = when {
                    number == null -> ""
                    title == "大写数字" -> toCapital(number) ?: "错误"
                    else -> BigDecimal(convert(number.toDouble(), from, to)).round(MathContext(10))
                        .stripTrailingZeros().toPlainString()
                }
            }
        })
    }
}
