/*
 * Matches ExchangeDlgReportZeroClickListener in effect. The only difference is the non-null View
 * parameter of onClick, so a null view passed from Java fails before commentSuccess is reached.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

/**
 * Reports 0 to the optional callback, then closes the dialog; with no callback it only closes.
 */
class ExchangeDlgReportZeroListener(private val commentSuccess: ((Int) -> Unit)?, private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The callback runs before dismissal, so it still sees the dialog open.
        commentSuccess?.invoke(0)
        dialogFragment.dismissAllowingStateLoss()
    }
}
