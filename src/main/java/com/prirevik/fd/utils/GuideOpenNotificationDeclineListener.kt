package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

/**
 * Reports false to the optional callback, then dismisses without checking saved state.
 */
class GuideOpenNotificationDeclineListener(private val dismissF: ((Boolean) -> Unit)?, private val dialogFragment: FDDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dismissF?.invoke(false)
        dialogFragment.dismissAllowingStateLoss()
    }
}
