/*
 * Handles the two buttons of a name-editing dialog. The left button cancels the dialog. The right
 * button checks the typed name's length before cancelling and passing the text to the optional
 * callback.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.view.View

import com.prirevik.fd.databinding.KModifyNameDialogLayoutBinding

import kotlin.jvm.internal.Ref

class ModifyNameDlgModule(
    private val dlg: DialogFactory.MyDialog,
    private val binding: Ref.ObjectRef<*>,
    private val f: ((String) -> Unit)?,
    private val context: Context,
    leftText: String,
    rightText: String
) :
    // the first two module arguments keep their defaults
    DialogFactory.DlgModule(leftText = leftText, rightText = rightText) {
    override fun leftClick() {
        dlg.cancel()
    }

    override fun rigClick() {
        val editText = (binding.element as KModifyNameDialogLayoutBinding).nameEdit
        val length = editText.text.toString().length
        // Valid lengths are 2 to 15 inclusive; a 1-character name only shows the tip and leaves
        // the dialog open.
        if (length < 2 || length > 15) {
            (binding.element as KModifyNameDialogLayoutBinding).tip.visibility =
                View.VISIBLE
        } else {
            dlg.cancel()
            f?.invoke(editText.text.toString())
        }
    }
}
