/*
 * Routes the two buttons of a style-E dialog to one optional callback, handing it the edit field,
 * the tips text view, which button was pressed and the dialog; titles and texts go to
 * DialogFactory.DlgModule.
 */
package com.prirevik.fd.utils

import android.widget.EditText
import com.prirevik.fd.databinding.DialogStyleEBinding
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.FDFontTextView

class DialogStyleEModule(private val f: ((EditText, FDFontTextView, Boolean,FDDialogFragment) -> Unit)?,
                         private val binding: DialogStyleEBinding,
                         private val dialog: FDDialogFragment,
                         editTitle: String?,
                         editContent: String?,
                         leftText: String?,
                         rightText: String?) : DialogFactory.DlgModule(editTitle, editContent, leftText, rightText) {
    override fun leftClick() {
        // False marks the left button; nothing here dismisses, so the dialog stays open unless the
        // callback closes it.
        f?.invoke(binding.editTxt, binding.tipsTxt,false,dialog)
    }

    /**
     * True marks the right button.
     */
    override fun rigClick() {
        f?.invoke(binding.editTxt, binding.tipsTxt,true,dialog)
    }

}
