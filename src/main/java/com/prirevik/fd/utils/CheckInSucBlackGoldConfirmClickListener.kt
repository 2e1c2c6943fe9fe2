/*
 * Reports a check-in success dialog button to the optional dismissF callback with the lowest of
 * the three sibling indices, then closes the FDDialogFragment.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CheckInSucBlackGoldConfirmClickListener(
    private val dismissF: ((position: Int) -> Unit)?, private val dialogFragment: FDDialogFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 identifies this button to the callback; it is skipped when null.
        dismissF?.invoke(0)
        dialogFragment.dismissAllowingStateLoss()
    }
}
