/*
 * Cancel button listener for a confirm/cancel FDDialogFragment. It reports the choice to an
 * optional Boolean callback, then dismisses; CommonGreenConfirmClickListener is its counterpart.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CommonGreenCancelClickListener(private val func: ((isConfirm: Boolean) -> Unit)?, private val dialogFragment: FDDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        // False reports a declined choice; skipped when no callback is set.
        func?.invoke(false)
        dialogFragment.dismissAllowingStateLoss()
    }
}
