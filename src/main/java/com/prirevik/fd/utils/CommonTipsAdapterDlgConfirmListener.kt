/*
 * Confirm click listener that hands true to the optional callback, then dismisses the dialog via
 * dismissAllowingStateLoss.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CommonTipsAdapterDlgConfirmListener(private val func: ((Boolean) -> Unit)?
                                                 , private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The callback runs before dismissal is requested, and a null func skips it.
        func?.invoke(true)
        dialogFragment.dismissAllowingStateLoss()
    }
}
