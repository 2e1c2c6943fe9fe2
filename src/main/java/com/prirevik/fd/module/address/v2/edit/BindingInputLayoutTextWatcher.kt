/*
 * Watches a field's text and, once it is non-empty, removes the layout's error and reveals the
 * clear icon while the field has focus; the other two callbacks do nothing.
 */
package com.prirevik.fd.module.address.v2.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import com.google.android.material.textfield.TextInputLayout

internal class BindingInputLayoutTextWatcher(
    private val textInputLayout: TextInputLayout,
    private val ivClear: ImageView
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val length = s?.toString()?.length ?: 0
        // Empty text, or null counted as length 0, leaves the error and the icon as they are.
        if (length > 0) {
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
            if (textInputLayout.editText?.isFocused == true) {
                ivClear.visibility = View.VISIBLE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
