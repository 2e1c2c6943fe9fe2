/*
 * Empties the paired text field and hides its clear icon on click; the icon is hidden here because
 * the text watcher only ever shows it.
 */
package com.prirevik.fd.module.address.v2.edit

import android.view.View
import android.widget.ImageView

import com.google.android.material.textfield.TextInputLayout

internal class BindingInputLayoutClearListener(
    private val textInputLayout: TextInputLayout,
    private val ivClear: ImageView
) : View.OnClickListener {
    override fun onClick(v: View) {
        textInputLayout.editText?.setText("")
        ivClear.visibility = View.GONE
    }
}
