/*
 * OK-button handler that, like the dismiss handler beside it, only closes the
 * AnimateDialogFragment it was built with.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.AnimateDialogFragment

class ReturnPolicyTipsOkClickListener(private val dialogFragment:AnimateDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }
}
