/*
 * A single object instance can be set on any number of views, since it keeps no state.
 */
package com.prirevik.fd.utils

import android.view.View

/**
 * A shared listener that does nothing, so a click is consumed silently.
 */
object ExchangeDlgNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

}
