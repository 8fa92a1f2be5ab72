/*
 * Shows a consent dialog at the bottom of the screen and runs a caller's action once the user
 * agrees. showDialog first checks a stored boolean flag. If the flag is set, it runs the action at
 * once; otherwise it builds the dialog, wires both buttons and shows it. The init block sets the
 * layout, so the button setters can find their views before show() is called. onCreate then fills
 * in the consent text with a tappable privacy policy link.
 */
package com.ixravo.jisuanqi

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import com.ixravo.jisuanqi.utils.SPUtil

class AgreementDialog(context: Context): Dialog(context) {
    companion object {
        private const val AGREEMENT_KEY = "AGREEMENT_KEY"

        fun showDialog(activity: Activity, agreementAction: () -> Unit) {

            // Only the agree button writes this flag, so after one agreement every later call
            // skips the dialog.
            if(SPUtil.getInstance().getBoolean(AGREEMENT_KEY)) {
                agreementAction()
            } else {
                val agreementDialog = AgreementDialog(activity)

                // The dialog cannot be cancelled, so back presses and outside taps do nothing; the
                // user must pick one of the two buttons.
                agreementDialog.setCancelable(false)
                agreementDialog.setOnPositiveClick {
                    it.dismiss()
                    SPUtil.getInstance().putBoolean(AGREEMENT_KEY, true)
                    agreementAction()
                }
                agreementDialog.setOnNegativeClick {
                    it.dismiss()
                    // Declining closes the host activity and leaves the flag unset, so the dialog
                    // appears again next time.
                    activity.finish()
                }
                agreementDialog.show()
            }
        }
    }

    init {

        // A transparent decor view with zero padding lets the layout's own background fill the
        // full width along the bottom edge.
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(R.layout.dialog_agreement_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appName = context.applicationInfo.loadLabel(context.packageManager)
        val yinsi = SpannableString("《隐私政策》")
        // Posting delays the scroll until after layout, when the ScrollView knows its content
        // height and can jump to the end.
        findViewById<ScrollView>(R.id.scrollView).post { findViewById<ScrollView>(R.id.scrollView).fullScroll(ScrollView.FOCUS_DOWN) }

        // The span covers the whole bracketed title, from 0 to its length, so a tap anywhere on it
        // opens the privacy policy.
        yinsi.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreementContentActivity.goToPrivacyPolicy(context)

            }
        }, 0, yinsi.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val text = SpannableStringBuilder().append("尊敬的用户欢迎使用“$appName“\n在您使用前请仔细阅读")
                .append(yinsi).append(",包括将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。\n点击“同意”意味着您以阅读并同意。")
        findViewById<TextView>(R.id.agreementContent).text = text
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        findViewById<TextView>(R.id.agreementContent).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each call replaces the button's listener. The callback receives this dialog so it can
     * dismiss itself.
     */
    fun setOnPositiveClick(unit: (Dialog) -> Unit) {
        findViewById<TextView>(R.id.yes).setOnClickListener { unit(this) }
    }
    fun setOnNegativeClick(unit: (Dialog) -> Unit) {
        findViewById<TextView>(R.id.no).setOnClickListener { unit(this) }
    }
}
