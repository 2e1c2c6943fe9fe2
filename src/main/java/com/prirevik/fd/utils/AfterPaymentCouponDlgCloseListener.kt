/*
 * Click listener that dismisses the after-payment coupon dialog, allowing state loss, with no
 * callback.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.AnimateDialogFragment

class AfterPaymentCouponDlgCloseListener(
    private val dialogFragment: AnimateDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }

}
