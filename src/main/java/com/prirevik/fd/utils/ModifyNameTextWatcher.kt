/*
 * Keeps the name dialog's right button in step with the edit text: after each change, the button
 * is selected and enabled only when the field holds at least one character.
 */
package com.prirevik.fd.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.prirevik.fd.databinding.KModifyNameDialogLayoutBinding

import kotlin.jvm.internal.Ref

class ModifyNameTextWatcher(
    private val thisWith: EditText,
    private val name: String,
    private val binding: Ref.ObjectRef<*>
) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Reads the watched EditText rather than the Editable argument; an empty field disables
        // the button.
        val length = thisWith.text.toString().length
        (binding.element as KModifyNameDialogLayoutBinding).right.isSelected = length > 0
        (binding.element as KModifyNameDialogLayoutBinding).right.isEnabled = length > 0
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
