/*
 * Cancel-button click listener that passes false to the optional callback and then dismisses the
 * dialog via dismissAllowingStateLoss.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CommonGreenDlgAdapterCancelListener(private val func: ((Boolean) -> Unit)?
                                                 , private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The callback runs before dismissal is requested, and a null func skips it.
        func?.invoke(false)
        dialogFragment.dismissAllowingStateLoss()
    }
}
