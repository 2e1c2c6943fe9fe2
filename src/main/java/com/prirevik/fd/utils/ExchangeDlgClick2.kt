package com.prirevik.fd.utils

import android.view.View

/**
 * A shared listener that does nothing, so a click is consumed silently.
 */
object ExchangeDlgClick2 : View.OnClickListener {
    override fun onClick(v: View?) {
    }

}
