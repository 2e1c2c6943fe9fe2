/*
 * Handles the payment-success rating dialog's submit button in two stages, picked by the button's
 * tag. A top rating with the Google app present turns the dialog into a result view and retags the
 * button. Otherwise the click either shows an error or closes the dialog. The retagged stage opens
 * Google Play and closes the dialog.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.text.Html
import android.view.View

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.databinding.ItemPaySuccessCommentBinding
import com.prirevik.fd.widget.FDDialogFragment

import java.util.Locale

class PaySuccessCommentSubmitListener(
    private val binding: ItemPaySuccessCommentBinding,
    private val points: String,
    private val commentSuccess: ((Int) -> Unit)?,
    private val dialogFragment: FDDialogFragment,
    private val dismiss: ((Int) -> Unit)?,
    private val context: Context
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val comment = binding.commentRatingBar.rating
        // tag 1 submits the rating, any other tag opens Google Play
        when (v?.tag.toString().toInt()) {
            1 -> {
                // The rating is a float, so 4.5 fails here and, being above 0, closes the dialog,
                // reporting 4 after truncation; a 5 without the Google app also closes the dialog,
                // reporting 5.
                if (comment >= 5 && CommonUtil.hasInstallGoogleApp()) {
                    binding.ftvSubmit.text = CommonUtil.getString(R.string.td_payment_success_comment_submit)
                    binding.ftvTitle.text = CommonUtil.getString(R.string.td_payment_success_comment_result)
                    binding.ftvTips.text = Html.fromHtml(String.format(Locale.US, CommonUtil.getString(R.string.td_payment_success_comment_earn_tips), points))
                    binding.ftvError.visibility = View.INVISIBLE
                    // Tag 2 sends the next click on this button to the Google Play branch.
                    binding.ftvSubmit.tag = 2
                    binding.commentRatingBar.isEnabled = false
                    commentSuccess?.invoke(0)
                } else if (comment <= 0) {
                    binding.ftvError.visibility = View.VISIBLE
                } else {
                    dialogFragment.dismissAllowingStateLoss()
                    commentSuccess?.invoke(comment.toInt())
                    dismiss?.invoke(-1)
                }
            }

            else -> {
                CommonUtil.gotoGooglePlay(context)
                // The -1 report is posted 500 ms later on the main thread, so it runs after
                // dismiss(-1).
                DispatcherManager.get().postToMainThread(Runnable {
                    commentSuccess?.invoke(-1)
                }, 500)
                dialogFragment.dismissAllowingStateLoss()
                dismiss?.invoke(-1)
            }
        }
    }
}
