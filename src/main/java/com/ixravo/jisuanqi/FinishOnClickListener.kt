/*
 * Click listener that finishes the given AgreementContentActivity whenever its view is tapped.
 */
package com.ixravo.jisuanqi

import android.view.View

internal class FinishOnClickListener(private val activity: AgreementContentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}
