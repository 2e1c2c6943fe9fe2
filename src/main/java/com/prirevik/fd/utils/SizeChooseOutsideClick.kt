/*
 * Click listener that reports -1 to the optional callback, the same "no size" value
 * SizeChooseAddToCart checks for, then dismisses the dialog.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.AnimateDialogFragment

internal class SizeChooseOutsideClick(private val dismissF: ((Int) -> Unit)?,
                                      private val dialogFragment: AnimateDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dismissF?.invoke(-1)
        dialogFragment?.dismissAllowingStateLoss()
    }
}
