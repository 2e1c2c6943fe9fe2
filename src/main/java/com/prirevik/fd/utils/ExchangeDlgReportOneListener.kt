/*
 * Same effect as ExchangeDlgReportOneClickListener, but onClick declares a non-null View, so a
 * null view passed from Java fails before the callback runs.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

/**
 * Reports 1 to the optional callback, then closes the dialog; with no callback it only closes.
 */
class ExchangeDlgReportOneListener(private val commentSuccess: ((Int) -> Unit)?, private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        commentSuccess?.invoke(1)
        dialogFragment.dismissAllowingStateLoss()
    }
}
