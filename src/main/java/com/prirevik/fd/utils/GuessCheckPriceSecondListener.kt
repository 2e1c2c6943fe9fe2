/*
 * Click listener singleton whose onClick ignores the click and does nothing.
 */
package com.prirevik.fd.utils

import android.view.View

internal object GuessCheckPriceSecondListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

}
