/*
 * Reports false to the optional button callback, then dismisses the guide dialog even after its
 * state was saved.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

class GuideCloseListener(private val mClickButton: ((Boolean) -> Unit)?, private val mDialog: FDDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        mClickButton?.invoke(false)
        mDialog.dismissAllowingStateLoss()
    }
}
