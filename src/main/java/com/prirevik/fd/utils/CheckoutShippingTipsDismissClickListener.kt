/*
 * Closes the checkout shipping tips FDDialogFragment on click. It takes no callback, so a click
 * reports nothing to the caller.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CheckoutShippingTipsDismissClickListener(private val dialogFragment: FDDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        // Only closes the dialog, tolerating state already saved.
        dialogFragment.dismissAllowingStateLoss()
    }
}
