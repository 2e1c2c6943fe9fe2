/*
 * Stateless singleton click listener whose onClick does nothing, so one instance can be shared.
 */
package com.prirevik.fd.utils

import android.view.View

internal object CommonTipsDlgNoOpListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
