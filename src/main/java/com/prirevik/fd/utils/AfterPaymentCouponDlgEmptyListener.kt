/*
 * Click listener with an empty body, so clicks do nothing.
 */
package com.prirevik.fd.utils

import android.view.View

object AfterPaymentCouponDlgEmptyListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
