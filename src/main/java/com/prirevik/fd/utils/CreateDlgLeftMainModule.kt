/*
 * Turns the two button clicks of a DialogFactory.MyDialog into a Boolean for the optional
 * callback, with isLeftMain choosing which side reports true, and then cancels the dialog.
 */
package com.prirevik.fd.utils

import kotlin.jvm.internal.Ref

class CreateDlgLeftMainModule(private val f: ((Boolean) -> Unit)?,
                              private val isLeftMain: Boolean,
                              private val dlg: DialogFactory.MyDialog,
                              private val ref: Ref.ObjectRef<*>,
                              content: String,
                              left: String,
                              rig: String,
                              dlgTitle: String,
                              dlgContent: String,
                              dlgLeft: String,
                              dlgRight: String) : DialogFactory.DlgModule(dlgTitle, dlgContent, dlgLeft, dlgRight) {
    // the left button reports isLeftMain, the right one its opposite
    override fun leftClick() {
        f?.invoke(isLeftMain)
        dlg.cancel()
    }

    override fun rigClick() {
        // Example: with isLeftMain = false, a left click passes false and a right click passes
        // true, the same result as CreateDlgFixedModule.
        f?.invoke(!isLeftMain)
        dlg.cancel()
    }

}
