/*
 * The confirm counterpart of GuideCloseListener: reports true to the optional callback, then
 * dismisses the dialog, allowing state loss.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

class GuideConfirmListener(private val mClickButton: ((Boolean) -> Unit)?, private val mDialog: FDDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        mClickButton?.invoke(true)
        mDialog.dismissAllowingStateLoss()
    }
}
