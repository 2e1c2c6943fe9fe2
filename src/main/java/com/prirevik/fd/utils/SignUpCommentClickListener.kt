/*
 * Click handler that passes 1 to commentSuccess and then closes the dialog; the rate feedback
 * variant passes -1 instead.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

class SignUpCommentClickListener(private val commentSuccess:(Int) -> Unit,
                                 private val dialogFragment: FDDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        commentSuccess.invoke(1)
        dialogFragment.dismissAllowingStateLoss()
    }
}
