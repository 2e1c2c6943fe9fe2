/*
 * Turns a failed order response seen through LiveData into a response in CreditPayActivity, chosen
 * by the response code. Depending on the code it broadcasts events through notifyEvent, toasts the
 * server message, shows a dialog or closes the activity. A null response is ignored. Most branches
 * close the activity, either at once or 300 ms later on the main thread. Code 10082 only calls
 * showGoodsExpired, and code 10200 keeps the activity open until the user answers its dialog.
 */
package com.prirevik.fd.module.payment.credit.v2

import androidx.lifecycle.Observer
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory

class PayErrorObserver(private val activity: CreditPayActivity) :
    Observer<BaseResponse<Void>> {
    override fun onChanged(t: BaseResponse<Void>?) {
        t?.let {
            handleError(t)
        }
    }

    private fun handleError(response: BaseResponse<Void>) {
        when (response.code) {
            // Cart refresh is broadcast before the failure notice, then the message is toasted and
            // the activity closes at once.
            10051 -> {
                activity.notifyEvent(EventType.cartRefresh, "", "")
                activity.notifyEvent(EventType.createOrderFailedNotify, "", "")
                CommonUtil.ToastS(response.msg)
                activity.finish()
            }
            10082 -> activity.showGoodsExpired()
            //SKU错误
            10200 -> {
                // Shows no dialog if the activity is already finishing.
                if (!activity.isFinishing) {
                    val dlg = DialogFactory.createCommonGreenDlg(
                        activity,
                        null,
                        response.msg,
                        CommonUtil.getText(R.string.app_product_detail_confirm),
                        CommonUtil.getText(R.string.app_cancel),
                        false
                    ) { isconfirm ->
                        if (isconfirm != true) {
                            // Any answer other than true, including null, resends the order with
                            // is_delivery_24 set to 0. It reuses the stored params, isFromDetail
                            // and mEditOrderSn, and sends nothing if orderParams is null.
                            activity.orderParams?.is_delivery_24 = 0
                            activity.orderParams?.let {
                                activity.mViewModel.requestOrder(
                                    it,
                                    activity.isFromDetail,
                                    activity.mEditOrderSn
                                )
                            }
                        } else {
                            activity.notifyEvent(EventType.cartRefresh, "", "")
                            activity.notifyEvent(
                                EventType.createOrderFailedDueToFreeGift,
                                "",
                                ""
                            )
                            // Closing waits 300 ms on the main thread and starts after both events
                            // have been sent.
                            DispatcherManager.get().postToMainThread({
                                activity.finish()
                            }, 300)
                        }
                    }
                    dlg.show(activity.supportFragmentManager, "error sku")
                }
            }
            // Unlike 10051, these codes pass extra event arguments and close the activity 300 ms
            // later instead of at once.
            10113, 10114 -> {
                activity.notifyEvent(EventType.cartRefresh, "", "credit")
                activity.notifyEvent(EventType.createOrderFailedDueToFreeGift, "", "free_gift_refresh")
                CommonUtil.ToastS(response.msg)
                DispatcherManager.get().postToMainThread({
                    activity.finish()
                }, 300)
            }
            10117 -> {
                activity.notifyEvent(EventType.someGoodsSoldOutEvent, "showDialog", "")
                activity.finish()
            }
            10118 -> {
                activity.notifyEvent(EventType.allGoodsSoldOutEvent, "", "")
                activity.finish()
            }
            else -> {
                CommonUtil.ToastS(response.msg)
                activity.finish()
            }
        }
    }

}
