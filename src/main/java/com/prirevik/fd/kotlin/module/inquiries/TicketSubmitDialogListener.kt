/*
 * Submits the owner's ticket content through the owner's outer doSubmitClick when the dialog
 * button is pressed.
 */
package com.prirevik.fd.kotlin.module.inquiries

import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.widget.FDAlertStyleDialog

class TicketSubmitDialogListener(
    val owner: InquiriesV2PLSubmitClickListener
) : IAlertStyleDialogClickListener {

    override fun onButtonClick(
        dialog: FDAlertStyleDialog,
        editContent: String?
    ): Boolean {
        // The content is read from owner.basebeans at click time, not when the listener is built.
        owner.outer.doSubmitClick(owner.basebeans, "${owner.basebeans.content}")
        return false
    }

}
