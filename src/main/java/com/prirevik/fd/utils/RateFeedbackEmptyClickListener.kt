/*
 * Shared no-op click handler; one object instance serves every view.
 */
package com.prirevik.fd.utils

import android.view.View

object RateFeedbackEmptyClickListener:View.OnClickListener{
    override fun onClick(v: View?) {

    }
}
