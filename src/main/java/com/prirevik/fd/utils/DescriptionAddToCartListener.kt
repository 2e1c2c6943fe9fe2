/*
 * On click, reports true to the optional dismiss callback, then closes the dialog; true marks
 * add-to-cart, unlike the close listeners' false.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.widget.AnimateDialogFragment

internal class DescriptionAddToCartListener(private val dismissFunction: ((Boolean) -> Unit)?
                                                 , private val dialog: AnimateDialogFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    dismissFunction?.invoke(true)
    dialog.dismissAllowingStateLoss()
  }
}
