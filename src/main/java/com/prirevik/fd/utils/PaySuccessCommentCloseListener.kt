/*
 * Handles a close click on the payment-success comment dialog: it dismisses the dialog first, then
 * passes 0 to the optional dismiss callback.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

class PaySuccessCommentCloseListener(
    private val dialogFragment: FDDialogFragment,
    private val dismiss: ((Int) -> Unit)?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFragment.dismissAllowingStateLoss()
        dismiss?.invoke(0)
    }
}
