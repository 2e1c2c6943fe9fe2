/*
 * Click listener that passes 1 to dismissF and then dismisses the dialog via
 * dismissAllowingStateLoss, whereas the MinusOne variant passes -1.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CommonTipsLongButtonStyleDlgOneListener(private val dismissF: ((Int) -> Unit)?
                         , private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null dismissF skips the report, but the dialog still closes.
        dismissF?.invoke(1)
        dialogFragment.dismissAllowingStateLoss()
    }
}
