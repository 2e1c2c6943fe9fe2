/*
 * Click listener for a dialog background that, when enabled, reports false to func and then
 * dismisses the dialog via dismissAllowingStateLoss.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CommonGreenDlgAdapterBgClickListener(private val bgClickable: Boolean?, private val func: ((Boolean) -> Unit)?
                                                  , private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    /**
     * A null bgClickable counts as disabled, since only true passes the check.
     */
    override fun onClick(v: View?) {
        // Background taps only dismiss the dialog when explicitly enabled
        if (bgClickable == true) {
            func?.invoke(false)
            dialogFragment.dismissAllowingStateLoss()
        }
    }
}
