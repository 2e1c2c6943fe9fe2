/*
 * Third of the exchange dialog reporting listeners, beside those passing 0 and 1. A shared
 * commentSuccess can switch on the code to know which button closed the dialog.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

/**
 * Reports code 2 to commentSuccess before dismissing the dialog.
 */
class ExchangeDlgReportTwoClickListener(private val commentSuccess: ((Int) -> Unit)?,
                        private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Skipped when commentSuccess is null; the dismiss still happens.
        commentSuccess?.invoke(2)
        dialogFragment.dismissAllowingStateLoss()

    }

}
