/*
 * Shared popup dismiss listener whose only effect is writing a verbose log line.
 */
package com.prirevik.fd.utils

import android.widget.PopupWindow
import com.prirevik.common.util.L

object TakePhotoDismissListener: PopupWindow.OnDismissListener {
    override fun onDismiss() {
        L.v("createAddcartPw dismiss----")
    }
}
