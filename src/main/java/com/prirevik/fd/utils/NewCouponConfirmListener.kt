/*
 * Handles a confirm click on the new-coupon dialog: it always passes 0 to the required callback,
 * then dismisses the dialog, allowing state loss.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

class NewCouponConfirmListener(private val dismissF: (Int) -> Unit, private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dismissF.invoke(0)
        dialogFragment.dismissAllowingStateLoss()
    }
}
