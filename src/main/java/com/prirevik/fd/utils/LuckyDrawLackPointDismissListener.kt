/*
 * Closes its dialog on click, allowing state loss, and reports nothing to any callback, unlike the
 * sibling operation listeners.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

class LuckyDrawLackPointDismissListener(
    private val bgClickable: Boolean,
    private val dialogFragment: FDDialogFragment,
    private val operation: ((Int) -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }
}
