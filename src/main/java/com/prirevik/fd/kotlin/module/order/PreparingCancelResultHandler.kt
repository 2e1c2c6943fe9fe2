/*
 * Handles a Boolean result for cancelling an order. True opens OrderCancelActivity for the order.
 * False tracks a cancel failure and shows a dialog whose text links to the return policy page.
 * Nothing runs when the fragment has no context, and the dialog is skipped when there is no
 * fragment manager.
 */
package com.prirevik.fd.kotlin.module.order

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.bean.Order
import com.prirevik.fd.kotlin.module.order.cancel.OrderCancelActivity
import com.prirevik.fd.module.login.RegisterFragment
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory

internal class PreparingCancelResultHandler(
        val fragment: OrderStatusPageFragment,
        val order: Order
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        fragment.context?.let { context ->
            if (p1) {
                OrderCancelActivity.goToActivity(context, order.order_status_id, order.order_sn)
            } else {
                OrderListTrackManager.trackCancelOrderFailureData(fragment.mScreenReferrer, fragment.mUri)
                val manager = fragment.fragmentManager
                if (manager != null) {
                    var toastContent = CommonUtil.getText(R.string.app_order_cancel_return_policy_tips)
                    val toastReturnPolicy = CommonUtil.getText(R.string.settings_return_policy)
                    // The tip text marks the link with [[[ and ]]]. For "Read [[[x]]] now", begin
                    // is 5 and the ]]] index is 9, so end is 9 - 3 = 6, which is where x ends once
                    // the [[[ marker is removed.
                    val positionBegin: Int = toastContent.indexOf("[[[")
                    val positionEnd: Int = toastContent.indexOf("]]]") - 3
                    toastContent = toastContent.replace("[[[", "").replace("]]]", "")
                    // Swaps the placeholder for the policy label. The example becomes "Read
                    // <label> now". This needs both markers, with [[[ before ]]].
                    toastContent = toastContent.replaceRange(positionBegin, positionEnd, toastReturnPolicy)
                    val spanNews = SpannableString(toastContent)
                    // A link span is added only when both positions are above zero, so markers at
                    // index 0 leave plain text.
                    if (positionBegin > 0 && positionEnd > 0) {
                        // The span covers exactly the inserted label, and tapping it opens
                        // /return-policy.html over https.
                        spanNews.setSpan(object : RegisterFragment.URLSpanUnderline("", CommonUtil.getColor(R.color.color_f76b5c)) {
                            override fun onClick(widget: View) {
                                ActivityUtil.toNewWebActivity(fragment.context, CommonUtil.getUrlForHttps("/return-policy.html"), CommonUtil.getText(R.string.settings_return_policy), "")
                            }
                        }, positionBegin, (positionBegin + toastReturnPolicy.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    // The confirm button's callback only tracks the click.
                    val cancelDialog = DialogFactory.createLongButtonStyleDlg(context, spanNews, CommonUtil.getText(R.string.app_sure),
                            "", null, true) {
                        OrderListTrackManager.trackCancelOrderFailureSureClick(fragment.mScreenReferrer, fragment.mUri)
                    }
                    cancelDialog.show(manager, "orderCancelDialog")
                }
            }
        }
    }
}
