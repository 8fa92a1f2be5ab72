/*
 * Keeps four fields showing the same whole number in bases 2, 8, 10 and 16. An edit to any field
 * parses it in its own base and rewrites the other three, with filling suppressing the echo edits
 * those writes cause.
 */
package com.ixravo.jisuanqi.activity.impl

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.ixravo.jisuanqi.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Number bases 2, 8, 10 and 16: typing in one field fills the other three.
 */
class HexExchangeActivity : RxAppCompatActivity() {
    /**
     * Same order as fields: radixes[i] is the base of fields[i].
     */
    private val radixes = intArrayOf(2, 8, 10, 16)
    private lateinit var fields: List<EditText>
    /** Set while this screen writes the fields itself, so their watchers stay quiet. */
    private var filling = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hex_exchange)
        findViewById<TextView>(R.id.title_content_text).text = "进制转换"
        findViewById<TextView>(R.id.title_left_text).setOnClickListener { finish() }
        fields = listOf(R.id.et_binary, R.id.et_octal, R.id.et_decimal, R.id.et_hex).map { findViewById<EditText>(it) }
        fields.forEachIndexed { index, field ->
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (!filling) fill(index)
                }
            })
        }
    }

    private fun fill(from: Int) {
        val text = fields[from].text.toString()
        // A sign, a digit outside the base or a value past Long's range gives null, which clears
        // the other fields.
        val value = if (text.startsWith("+") || text.startsWith("-")) null else text.toLongOrNull(radixes[from])
        filling = true
        // Typing ff in hex gives 11111111, 377 and 255; only the written fields are uppercased, so
        // the typed one keeps its case.
        fields.forEachIndexed { index, field ->
            if (index != from) field.setText(value?.toString(radixes[index])?.uppercase() ?: "")
        }
        filling = false
    }
}
