/*
 * Closes a check-in coupon dialog after telling buttonFunc which button was pressed. Here
 * buttonFunc is required, unlike the nullable callbacks of the black-gold listeners.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CheckInSucCouponCloseClickListener(private val buttonFunc: (Int) -> Unit, private val dialogFragment: FDDialogFragment):
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Passes the close code, then closes the dialog.
        buttonFunc(Fd.DIALOG_DISMISS_ACT_TYPE_CLOSE)
        dialogFragment.dismissAllowingStateLoss()
    }
}
