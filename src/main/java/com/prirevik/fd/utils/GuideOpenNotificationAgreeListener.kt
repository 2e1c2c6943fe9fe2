package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

/**
 * Reports true to the optional callback before dismissing; a null callback only closes the dialog.
 */
class GuideOpenNotificationAgreeListener(private val dismissF: ((Boolean) -> Unit)?, private val dialogFragment: FDDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dismissF?.invoke(true)
        dialogFragment.dismissAllowingStateLoss()
    }
}
