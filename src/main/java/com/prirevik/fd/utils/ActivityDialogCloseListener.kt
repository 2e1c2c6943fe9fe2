package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

class ActivityDialogCloseListener(
    private val dialogFragment: FDDialogFragment,
    private val dismissFunction: (() -> Unit)?
) : View.OnClickListener {
    /**
     * Same steps as the dismiss listener: dismiss, then the optional callback.
     */
    override fun onClick(v: View?) {
        dialogFragment.dismissAllowingStateLoss()
        dismissFunction?.invoke()
    }

}
