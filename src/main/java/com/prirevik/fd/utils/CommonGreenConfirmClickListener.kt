/*
 * Confirm button listener paired with CommonGreenCancelClickListener. Both share one callback
 * shape, so one func can tell the two buttons apart by its Boolean argument.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CommonGreenConfirmClickListener(private val func: ((isConfirm: Boolean) -> Unit)?, private val dialogFragment: FDDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        // True reports a confirmed choice; skipped when no callback is set.
        func?.invoke(true)
        dialogFragment.dismissAllowingStateLoss()
    }
}
