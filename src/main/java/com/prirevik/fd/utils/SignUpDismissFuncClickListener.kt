/*
 * Dismiss handler that reports 0 to dismissF, which is required here unlike in the Rule variant,
 * then closes the dialog.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

class SignUpDismissFuncClickListener(private val dismissF:((Int) -> Unit), private val dialogFragment:FDDialogFragment):View.OnClickListener {
    override fun onClick(view: View?) {
        dismissF.invoke(0)
        dialogFragment.dismissAllowingStateLoss()
    }
}
