/*
 * Differs from ExchangeDlgReportZeroClickListener only in order and nullability: here the dialog
 * is dismissed before the code is reported, and the callback cannot be null.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

/**
 * Dismisses first, then reports 0; commentSuccess is required here.
 */
class ExchangeDlgDismissThenReportZeroClickListener(private val dialogFragment: FDDialogFragment,
                         private val commentSuccess: (Int) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFragment.dismissAllowingStateLoss()
        // Runs after the dismiss is requested, so it must not expect the dialog shown.
        commentSuccess(0)
    }

}
