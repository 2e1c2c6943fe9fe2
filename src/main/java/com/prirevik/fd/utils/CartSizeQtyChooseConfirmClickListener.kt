/*
 * Confirms the cart size dialog. The optional callback receives the sizeChooseWl view's current
 * item index, and the dialog is dismissed even when no callback was given.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.databinding.DialogCartSizeChooseBinding
import com.prirevik.fd.widget.AnimateDialogFragment

internal class CartSizeQtyChooseConfirmClickListener(
    private val dismissF: ((position: Int) -> Unit)?, private val binding: DialogCartSizeChooseBinding,
    private val dialogFragment: AnimateDialogFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        dismissF?.invoke(binding.sizeChooseWl.currentItem)
        dialogFragment.dismissAllowingStateLoss()
    }
}
