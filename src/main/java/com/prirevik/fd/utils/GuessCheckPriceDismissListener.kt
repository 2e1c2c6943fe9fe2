/*
 * Click listener that dismisses the given dialog fragment, allowing state loss, on any tap.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.fd.widget.FDDialogFragment

internal class GuessCheckPriceDismissListener(private val dialogFragment: FDDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFragment?.dismissAllowingStateLoss()
    }
}
