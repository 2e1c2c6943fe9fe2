/*
 * Button listener for an alert dialog that logs the received_w_no_in_shipped analytics event and
 * returns false to the dialog.
 */
package com.prirevik.fd.kotlin.module.order

import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.widget.FDAlertStyleDialog

class ReceiveGoodsCancelListener : IAlertStyleDialogClickListener {
    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
        AnalyticsAssistUtil.logEvent("received_w_no_in_shipped")
        return false
    }
}
