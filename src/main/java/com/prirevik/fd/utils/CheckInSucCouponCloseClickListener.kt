package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CheckInSucCouponCloseClickListener(private val buttonFunc: (Int) -> Unit, private val dialogFragment: FDDialogFragment):
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Passes 2 as this button's code, then closes the dialog.
        buttonFunc(2)
        dialogFragment.dismissAllowingStateLoss()
    }
}
