/*
 * Click listener whose only effect is writing a debug log line.
 */
package com.prirevik.fd.utils

import android.view.View

import com.prirevik.common.util.L

object AddcartNoOpListener : View.OnClickListener {
    override fun onClick(v: View?) {
        L.d("do nothing there")
    }

}
