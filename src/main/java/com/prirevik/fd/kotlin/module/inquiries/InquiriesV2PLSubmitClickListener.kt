/*
 * Handles the submit tap for an inquiry ticket reply. It hides the keyboard, then scans the
 * ticket's comment images in order. The first image still uploading or failed hides any progress
 * indicator and opens a dialog. The dialog's positive button is a TicketSubmitDialogListener built
 * with this listener, and its negative button gets no listener. Without such an image, the tap
 * goes straight to the presenter's doSubmitClick with the ticket and its content as a string.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.bean.FileStatusFailed
import com.prirevik.fd.bean.FileStatusUploading
import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.widget.FDAlertStyleDialog

class InquiriesV2PLSubmitClickListener(
    val outer: InquiriesV2PL<*>,
    val binding: ViewDataBinding,
    val basebeans: Ticket,
    val pos: Int
) : View.OnClickListener {

    /**
     * Checks the attached images before submitting. Any image still uploading or failed stops the
     * submit and asks the user to confirm or go back and edit.
     */
    override fun onClick(view: View) {
        // The keyboard is hidden before any check, so it is gone whether the dialog opens or the
        // submit goes ahead.
        KeyboardManager.hideSoftInput(outer.mAty.mContext, view)
        basebeans.commentImageInfoList?.let {
            val size = it.size
            // Example: if image 0 has neither status and image 1 is uploading, the scan stops at
            // index 1 and exactly one dialog opens.
            for (i in 0 until size) {
                val fileStatus = it[i].fileStatus
                if (fileStatus is FileStatusUploading || fileStatus is FileStatusFailed) {
                    // Any progress indicator is hidden first so it does not stay on screen over
                    // the dialog.
                    outer.mAty.mContext.hideProgress()
                    // The positive button receives this listener, which gives it access to the
                    // same presenter, binding, ticket and position.
                    FDAlertStyleDialog.Builder()
                        .setContentMessage(CommonUtil.getText(R.string.order_upload_picture_fail_alert_submit))
                        .setPositiveButton(
                            CommonUtil.getText(R.string.app_feedback_submit),
                            TicketSubmitDialogListener(this)
                        )
                        .setNegativeButton(CommonUtil.getText(R.string.app_cart_edit), null)
                        .show(outer.mAty.childFragmentManager, "error image tips")
                    // One bad image is enough, so the scan stops and the submit waits for the
                    // dialog's choice.
                    return
                }
            }
        }

        // Reached only when there is no image list or every image has neither status.
        outer.doSubmitClick(basebeans, "${basebeans.content}")
    }

}
