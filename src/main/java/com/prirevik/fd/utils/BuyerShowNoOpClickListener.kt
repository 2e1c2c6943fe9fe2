/*
 * Singleton click listener whose click handler does nothing at all.
 */
package com.prirevik.fd.utils

import android.view.View

internal object BuyerShowNoOpClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        //ignore
    }
}
