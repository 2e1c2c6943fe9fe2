/*
 * Click listener that confirms a size pick held in a shared IntRef, which the caller updates as
 * the user picks.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.R
import com.prirevik.fd.widget.AnimateDialogFragment

import kotlin.jvm.internal.Ref

internal class SizeChooseAddToCart(private val selectedPosition: Ref.IntRef,
                                        private val dismissF: ((Int) -> Unit)?,
                                        private val dialogFragment: AnimateDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // -1 means no size is picked yet: a toast asks for one and the dialog stays open.
        if (selectedPosition.element == -1) {
            CommonUtil.ToastL(R.string.app_detail_cart_selectsize_tip)
        } else {
            // The callback gets the picked position before the dialog is dismissed.
            dismissF?.invoke(selectedPosition.element!!)
            dialogFragment?.dismissAllowingStateLoss()
        }
    }
}
