/*
 * Click listener that reports true to the optional callback, then dismisses the dialog, even after
 * its state was saved.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.AnimateDialogFragment

internal class ReturnAddToCartListener(private val mClickButton: ((Boolean) -> Unit)?
                                             , private val mDialog: AnimateDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        mClickButton?.invoke(true)
        mDialog.dismissAllowingStateLoss()
    }
}
