/*
 * On click, reports false to the optional dismiss callback, then closes the dialog even after the
 * host's state has been saved.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.AnimateDialogFragment

internal class DescriptionCloseListener(private val dismissFunction: ((Boolean) -> Unit)?
                                             , private val dialog: AnimateDialogFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    dismissFunction?.invoke(false)
    dialog.dismissAllowingStateLoss()
  }
}
