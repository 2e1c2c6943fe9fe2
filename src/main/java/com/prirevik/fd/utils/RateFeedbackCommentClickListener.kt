/*
 * Click handler for the rate feedback comment button: passes -1 to commentSuccess, then closes the
 * dialog.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

/**
 * rate feedback dialog评论的监听器工具类
 */
class RateFeedbackCommentClickListener(private val commentSuccess: (Int) -> Unit,
                                       private val dialogFragment: FDDialogFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        // The value sent is -1 on every click.
        commentSuccess.invoke(-1)
        dialogFragment.dismissAllowingStateLoss()
    }
}
