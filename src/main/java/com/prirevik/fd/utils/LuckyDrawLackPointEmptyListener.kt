/*
 * A single shared click listener that ignores every click it receives.
 */
package com.prirevik.fd.utils

import android.view.View

object LuckyDrawLackPointEmptyListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
