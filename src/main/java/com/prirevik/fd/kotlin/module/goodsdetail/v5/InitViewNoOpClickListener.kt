/*
 * Click listener whose handler does nothing, for views that need a listener but no action.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View

object InitViewNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) { }
}
