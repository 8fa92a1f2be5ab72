/*
 * Shows the feedback form under a title bar whose left control closes the screen. Submit trims the
 * typed text and refuses it with a toast when nothing is left. Otherwise it wraps the text in a
 * plain-text send intent, opens the system chooser over it and finishes.
 */
package com.ixravo.jisuanqi.feedback

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.ixravo.jisuanqi.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Sends the typed feedback through the apps that can send text; there is no feedback server.
 */
class SendFeedbackActivity : RxAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_feedback)
        findViewById<TextView>(R.id.title_content_text).text = "意见反馈"
        findViewById<TextView>(R.id.title_left_text).setOnClickListener { finish() }
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            // Trimming makes text of only spaces count as empty.
            val text = findViewById<EditText>(R.id.et_feedback).text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(send, "意见反馈"))
                finish()
            }
        }
    }
}
