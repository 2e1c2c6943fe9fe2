/*
 * Handles a confirm click on the Pudo open-time dialog: it runs the optional no-argument callback,
 * then dismisses the dialog, allowing state loss.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.AnimateDialogFragment

class PudoOpenTimeConfirmListener(
    private val dismissF: (() -> Unit)?,
    private val dialogFragment: AnimateDialogFragment
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dismissF?.invoke()
        dialogFragment.dismissAllowingStateLoss()
    }
}
