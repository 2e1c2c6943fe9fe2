/*
 * Close handler for a feedback submit FDDialogFragment. It is built from the same five values as
 * FeedbackSubmitOperationZeroListener, so a caller can create both from one set of arguments.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

/**
 * Only closes the dialog on click; the operation callback is never invoked here.
 */
class FeedbackSubmitDismissListener(private val bgClickable: Boolean, private val dialogFragment: FDDialogFragment, private val title: String, private val content: CharSequence, private val operation: (Int) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogFragment.dismissAllowingStateLoss()
    }
}
