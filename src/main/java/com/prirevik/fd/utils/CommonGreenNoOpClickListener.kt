/*
 * Stateless singleton click listener; clicks on it have no effect.
 */
package com.prirevik.fd.utils

import android.view.View

internal object CommonGreenNoOpClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        //ignore
    }
}
