/*
 * Handles the two button clicks of a DialogFactory.MyDialog: a left click passes false and a right
 * click passes true to the optional callback, and either click then cancels the dialog.
 */
package com.prirevik.fd.utils

import kotlin.jvm.internal.Ref

class CreateDlgFixedModule(private val f: ((Boolean) -> Unit)?,
                           private val dlg: DialogFactory.MyDialog,
                           private val ref: Ref.ObjectRef<*>,
                           content: String,
                           left: String,
                           rig: String,
                           dlgTitle: String,
                           dlgContent: String,
                           dlgLeft: String,
                           dlgRight: String) : DialogFactory.DlgModule(dlgTitle, dlgContent, dlgLeft, dlgRight) {
    override fun leftClick() {
        // The callback runs before cancel; when f is null, the click only cancels.
        f?.invoke(false)
        dlg.cancel()
    }

    override fun rigClick() {
        f?.invoke(true)
        dlg.cancel()
    }

}
