/*
 * Click handler that passes -1 to the optional commentSuccess, skipped when it is null, then
 * closes the dialog either way.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

class TipsCommentClickListener(private val commentSuccess:((Int) -> Unit)? = null,
                               private val dialogFragment: FDDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        commentSuccess?.invoke(-1)
        dialogFragment.dismissAllowingStateLoss()
    }
}
