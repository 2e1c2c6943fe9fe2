/*
 * Handles a cancel click on an animated dialog: it reports -1 to the optional callback, then
 * dismisses the dialog, allowing state loss.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.AnimateDialogFragment

class InstallmentChooseCancelListener(private val dismissF: ((Int) -> Unit)?, private val dialogFragment: AnimateDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dismissF?.invoke(-1)
        dialogFragment.dismissAllowingStateLoss()
    }
}
