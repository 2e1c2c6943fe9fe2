/*
 * Builds an editor action listener for CreditPayActivity. When the keyboard's Done action fires,
 * it takes the EditText that currently has focus in the activity window and passes it to
 * clearSearchFocus.
 */
package com.prirevik.fd.module.payment.credit.v2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

class EditorActionListenerProvider(private val activity: CreditPayActivity) :
    () -> TextView.OnEditorActionListener {
    override fun invoke(): TextView.OnEditorActionListener {
        return object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val findFocus = activity.window.currentFocus
                    if (findFocus is EditText) {
                        activity.clearSearchFocus(findFocus)
                    }
                }
                // Returning false leaves the action unconsumed, so the default Done handling still
                // runs after focus is cleared.
                return false
            }
        }
    }
}
