/*
 * Closes the cart size dialog without a choice. The callback, if set, receives -1, and then the
 * dialog is dismissed.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.AnimateDialogFragment

internal class CartSizeQtyChooseCancelClickListener(
    private val dismissF: ((position: Int) -> Unit)?, private val dialogFragment: AnimateDialogFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        dismissF?.invoke(-1)
        dialogFragment.dismissAllowingStateLoss()
    }
}
