/*
 * Background click listener that acts only when bgClickable is true, reporting false to the
 * optional callback and then dismissing the dialog.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.FDDialogFragment

internal class CommonGreenDlgBgClickListener(private val bgClickable: Boolean?
                                           , private val func: ((Boolean) -> Unit)?
                                           , private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    /**
     * True is the only value that passes, so both false and null make the tap do nothing at all.
     */
    override fun onClick(v: View?) {
        // Background taps only dismiss the dialog when explicitly enabled
        if (bgClickable == true) {
            func?.invoke(false)
            dialogFragment.dismissAllowingStateLoss()
        }
    }
}
