/*
 * Dismiss handler that reports 0 to the optional dismissFunc, skipped when it is null, then closes
 * the FDDialogFragment it was given.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

class SportsExchangeDismissFuncClickListener(private val dismissFunc:((Int) -> Unit)? = null, private val dialogFragment:FDDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        dismissFunc?.invoke(0)
        dialogFragment.dismissAllowingStateLoss()
    }
}
