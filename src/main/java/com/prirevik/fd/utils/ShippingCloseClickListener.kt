/*
 * Close-button handler that only dismisses the given AnimateDialogFragment; no callback runs and
 * the view is ignored.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.AnimateDialogFragment

class ShippingCloseClickListener(private val dialogFragment: AnimateDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }
}
