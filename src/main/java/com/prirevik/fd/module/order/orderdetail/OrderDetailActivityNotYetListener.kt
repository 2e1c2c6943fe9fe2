/*
 * Logs the "received_w_no_in_detail" analytics event when the dialog button it is attached to is
 * clicked, and returns false.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.widget.FDAlertStyleDialog

class OrderDetailActivityNotYetListener : IAlertStyleDialogClickListener {

    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
        AnalyticsAssistUtil.logEvent("received_w_no_in_detail")
        return false
    }

}
