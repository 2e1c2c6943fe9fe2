/*
 * Cancel click listener that reports false to the optional callback, then dismisses the dialog via
 * dismissAllowingStateLoss.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CreditCvvTipsDlgCancelListener(private val func: ((Boolean) -> Unit)?
                                            , private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The callback runs first, and a null func skips only the report.
        func?.invoke(false)
        dialogFragment.dismissAllowingStateLoss()
    }
}
