/*
 * Shows the outcome of a reorder as an alert on the order detail screen. reorderStatus picks every
 * part of the dialog. On success it shows the success message, a go-to-cart button that opens the
 * cart and a not-now button. On failure it shows the failure message, an OK button and null as the
 * negative button text.
 */
package com.prirevik.fd.module.order.orderdetail

import androidx.lifecycle.Observer

import com.prirevik.fd.R
import com.prirevik.fd.bean.ReorderResult
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FDAlertStyleDialog

class ReorderSucObserver(private val activity: OrderDetailActivity) : Observer<ReorderResult> {

    override fun onChanged(result: ReorderResult) {
        // Skipped while the activity is finishing, so no dialog is added to a closing screen.
        if (!activity.isFinishing) {
            val builder = FDAlertStyleDialog.Builder()
                .setContentMessage(
                    CommonUtil.getText(
                        if (result.reorderStatus) R.string.app_reorder_add_to_cart_suc_tips else R.string.app_reorder_add_to_cart_failed_tips
                    )
                )
                .setPositiveButton(
                    CommonUtil.getText(
                        if (result.reorderStatus) R.string.app_common_upper_go_to_cart else R.string.app_ok
                    ),
                    object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                            if (result.reorderStatus) {
                                ActivityUtil.toCartActivity(activity, "")
                            }
                            // Returns false for both outcomes; the cart is opened only on success.
                            return false
                        }
                    }
                )
                .setNegativeButton(if (result.reorderStatus) CommonUtil.getText(R.string.app_not_now) else null, null)
            builder.show(activity.supportFragmentManager, "reorder result")
        }
    }
}
