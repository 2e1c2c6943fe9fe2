/*
 * Close handler that only dismisses the given FDDialogFragment; no callback runs and the view is
 * ignored.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

class TipsCloseClickListener (private val dialogFragment:FDDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }
}
