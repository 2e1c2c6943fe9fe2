/*
 * Click handler with the same effect as ShippingCloseClickListener: it only dismisses the given
 * dialog.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.AnimateDialogFragment

class ShippingDismissClickListener(private val dialogFragment: AnimateDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }
}
