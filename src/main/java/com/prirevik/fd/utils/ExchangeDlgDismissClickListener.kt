/*
 * Closes an exchange dialog without notifying anyone; it is the plain counterpart of the reporting
 * listeners beside it, which pass 0, 1 or 2 first.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

/**
 * Closes the dialog without running any callback.
 */
class ExchangeDlgDismissClickListener(private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Allowing state loss keeps a dismiss after the state is saved from throwing.
        dialogFragment.dismissAllowingStateLoss()
    }


}
