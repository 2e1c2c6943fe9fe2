/*
 * Handles a close click on the new-coupon dialog: it dismisses the dialog, allowing state loss,
 * and calls no callback.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

class NewCouponCloseListener(private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }
}
