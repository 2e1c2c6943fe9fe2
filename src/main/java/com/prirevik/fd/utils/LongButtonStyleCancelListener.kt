/*
 * Handles a cancel click on a long-button dialog: it passes -1 to the optional callback, then
 * dismisses the dialog, allowing state loss.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

class LongButtonStyleCancelListener(private val dismissF: ((Int) -> Unit)?, private val dialogFragment: FDDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dismissF?.invoke(-1)
        dialogFragment.dismissAllowingStateLoss()
    }
}
