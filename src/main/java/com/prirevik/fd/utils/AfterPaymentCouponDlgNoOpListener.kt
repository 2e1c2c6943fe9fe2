/*
 * Click listener that ignores every click, since its handler is empty.
 */
package com.prirevik.fd.utils

import android.view.View

object AfterPaymentCouponDlgNoOpListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
