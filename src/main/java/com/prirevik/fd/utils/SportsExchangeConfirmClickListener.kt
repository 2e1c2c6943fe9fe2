/*
 * Confirm handler that runs confirmFunc and then closes the dialog; this callback takes no value,
 * unlike the dismiss variants.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

class SportsExchangeConfirmClickListener(private val confirmFunc:()->Unit,private val dialogFragment:FDDialogFragment):View.OnClickListener{
    override fun onClick(view: View?) {
        confirmFunc.invoke()
        dialogFragment.dismissAllowingStateLoss()
    }
}
