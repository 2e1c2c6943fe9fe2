/*
 * Click listener that reports false to the optional callback, then dismisses the dialog, as
 * ReturnCloseListener does.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.AnimateDialogFragment

internal class ReturnOutsideListener(private val dismissFunction: ((Boolean) -> Unit)?
                                             , private val dialog: AnimateDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dismissFunction?.invoke(false)
        dialog.dismissAllowingStateLoss()
    }
}
