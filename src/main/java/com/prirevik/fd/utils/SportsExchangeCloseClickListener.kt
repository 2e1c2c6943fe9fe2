/*
 * Click handler that passes 0 to the optional dismissFunc and closes nothing itself.
 */
package com.prirevik.fd.utils

import android.view.View

class SportsExchangeCloseClickListener (private val dismissFunc:((Int) -> Unit)? = null):View.OnClickListener{
    override fun onClick(view: View?) {
        dismissFunc?.invoke(0)
    }
}
