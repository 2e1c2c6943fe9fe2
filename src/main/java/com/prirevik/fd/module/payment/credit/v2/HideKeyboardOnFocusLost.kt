/*
 * Hides the soft keyboard 150 ms after the watched view loses focus; gaining focus only writes the
 * debug log.
 */
package com.prirevik.fd.module.payment.credit.v2

import android.view.View
import com.prirevik.common.util.L
import com.prirevik.fd.utils.KeyboardUtils

class HideKeyboardOnFocusLost(private val activity: CreditPayActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        L.d("ttttt", "hideSoftInput --->  hasFocus:$hasFocus")
        // A null view skips the hide entirely.
        if (!hasFocus) v?.postDelayed({
            KeyboardUtils.hideSoftInput(activity)
        }, 150)
    }
}
