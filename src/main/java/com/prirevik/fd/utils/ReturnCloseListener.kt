/*
 * Click listener that reports false to the optional callback, then dismisses the dialog, even
 * after its state was saved.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.AnimateDialogFragment

internal class ReturnCloseListener(private val mClickButton: ((Boolean) -> Unit)?
                                             , private val mDialog: AnimateDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        mClickButton?.invoke(false)
        mDialog.dismissAllowingStateLoss()
    }
}
