/*
 * Dismiss handler that reports 0 to the optional dismissF callback, skipped when it is null, then
 * closes the dialog.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

class RuleDismissFuncClickListener(private val dismissF: ((Int) -> Unit)? = null, private val dialogFragment: FDDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        dismissF?.invoke(0)
        dialogFragment.dismissAllowingStateLoss()
    }
}
