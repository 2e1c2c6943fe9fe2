/*
 * Close button handler for an exchange dialog. Its nullable callback gets the same 0 as
 * ExchangeDlgReportZeroClickListener, so a caller cannot tell the two apart by the code alone.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

/**
 * Calls dismissF with 0, then dismisses allowing state loss.
 */
class ExchangeDlgCloseClickListener(private val dismissF: ((Int) -> Unit)?,
                        private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null dismissF still lets the dialog close.
        dismissF?.invoke(0)
        dialogFragment.dismissAllowingStateLoss()
    }


}
