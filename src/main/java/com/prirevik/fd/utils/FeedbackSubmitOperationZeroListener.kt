/*
 * Submit-style handler for the feedback dialog. Operation is required and always receives 0, and
 * because it runs after the dismiss is requested it cannot rely on the dialog still being shown.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

/**
 * Closes the dialog first, then passes 0 to the operation callback.
 */
class FeedbackSubmitOperationZeroListener(private val bgClickable: Boolean, private val dialogFragment: FDDialogFragment, private val title: String, private val content: CharSequence, private val operation: (Int) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogFragment.dismissAllowingStateLoss()
        operation.invoke(0)
    }
}
