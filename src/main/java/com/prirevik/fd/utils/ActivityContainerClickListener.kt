/*
 * A single shared click listener that takes clicks and does nothing with them.
 */
package com.prirevik.fd.utils

import android.view.View

object ActivityContainerClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
