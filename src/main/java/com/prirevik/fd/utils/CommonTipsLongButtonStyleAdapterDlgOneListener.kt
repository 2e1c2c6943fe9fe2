/*
 * Click listener that reports 1 to dismissF and then dismisses the dialog, whereas the matching
 * MinusOne listener reports -1.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CommonTipsLongButtonStyleAdapterDlgOneListener(private val dismissF: ((Int) -> Unit)?, private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null dismissF still lets the dialog close.
        dismissF?.invoke(1)
        dialogFragment.dismissAllowingStateLoss()
    }
}
