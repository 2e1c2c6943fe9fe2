/*
 * Close-button handler that only dismisses the given FDDialogFragment, running no callback.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

class SignUpCloseClickListener(private val dialogFragment:FDDialogFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }
}
