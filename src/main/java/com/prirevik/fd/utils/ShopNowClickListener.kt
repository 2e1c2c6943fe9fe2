/*
 * Click listener that dismisses the dialog first and only then runs the optional callback.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

class ShopNowClickListener(
    private val dialog: FDDialogFragment,
    private val dismissFunction: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        dismissFunction?.invoke()
    }

}
