/*
 * Dismisses the dialog on click, allowing state loss, then passes 0 to the operation callback,
 * which is non-null and so always runs.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

class LuckyDrawLackPointOperationZeroListener(
    private val bgClickable: Boolean,
    private val dialogFragment: FDDialogFragment,
    private val operation: (Int) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFragment.dismissAllowingStateLoss()
        operation.invoke(0)
    }
}
