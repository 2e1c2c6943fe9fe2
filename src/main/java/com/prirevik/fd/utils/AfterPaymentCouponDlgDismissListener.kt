/*
 * Click listener that dismisses the coupon dialog, then calls the optional dismiss callback with
 * the fixed value 1.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.AnimateDialogFragment

class AfterPaymentCouponDlgDismissListener(
    private val dialogFragment: AnimateDialogFragment,
    private val dismissF: ((i: Int) -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFragment.dismissAllowingStateLoss()
        dismissF?.invoke(1)
    }

}
