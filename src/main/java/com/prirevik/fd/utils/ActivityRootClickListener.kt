/*
 * A click listener that dismisses the given dialog and then runs an optional callback.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

class ActivityRootClickListener(
    private val dialog: FDDialogFragment,
    private val dismissFunction: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        // The callback runs after the dismiss. When it is null, the click only dismisses the
        // dialog.
        dismissFunction?.invoke()
    }

}
