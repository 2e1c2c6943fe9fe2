package com.prirevik.fd.utils

import android.widget.EditText
import com.prirevik.fd.databinding.DialogStyleEBinding
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.FDFontTextView

/**
 * Routes both dialog buttons to one callback with the edit box, tip view and dialog, so the
 * callback can validate and show a tip before dismissing.
 */
class DialogStyleEDlgModule(private val f: ((EditText, FDFontTextView, Boolean,FDDialogFragment) -> Unit)?,
                            private val binding: DialogStyleEBinding,
                            private val dialogFragment: FDDialogFragment,
                            title: String,
                            content: String,
                            left: String,
                            right: String,
                            dlgTitle: String,
                            dlgContent: String,
                            dlgLeft: String,
                            dlgRight: String) : DialogFactory.DlgModule(dlgTitle, dlgContent, dlgLeft, dlgRight) {
    override fun leftClick() {
        // false marks the left button.
        f?.invoke(binding.editTxt, binding.tipsTxt,false,dialogFragment)
    }

    override fun rigClick() {
        // true marks the right button; the dialog stays open unless f dismisses it.
        f?.invoke(binding.editTxt, binding.tipsTxt,true,dialogFragment)
    }

}
