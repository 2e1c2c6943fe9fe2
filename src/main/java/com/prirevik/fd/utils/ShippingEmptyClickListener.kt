/*
 * Shared no-op click handler; its onClick body is empty.
 */
package com.prirevik.fd.utils

import android.view.View

object ShippingEmptyClickListener:View.OnClickListener{
    override fun onClick(v: View?) {}
}
