/*
 * Handles a checkout submission response: it first clears the progress indicator and the loading
 * group, then branches on the response code. Stock problems refresh or reload the checkout data,
 * 10060 opens a dialog that can lead to the address editor, and 10051 refreshes the cart and
 * closes checkout. A null response only clears the loading state, and any code not listed shows
 * its message or a generic retry text.
 */
package com.prirevik.fd.module.checkout.v2

import android.view.View

import androidx.lifecycle.Observer

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory

class CheckoutResponseObserver<T>(private val activity: CheckoutActivity) : Observer<BaseResponse<Void?>?> {

    override fun onChanged(t: BaseResponse<Void?>?) {
        activity.hideProgress()
        activity.mBinding.groupLoading.visibility = View.GONE
        t?.let {
            when (it.code) {
                in 10_113..10_114 -> {
                    CommonUtil.ToastS(it.msg)
                    activity.mCurNeedNotShowFreeGiftTips = true
                    activity.mCheckoutVM.requestCheckoutPageData(
                        activity.mCheckoutVM.mRecIds as List<Int>,
                        activity.mFreeGiftId, "", activity.isFromDetail, activity.mEditCheckoutPageOrderSn
                    )
                }
                10118 -> {
                    activity.notifyEvent(EventType.allGoodsSoldOutEvent, "", "")
                }
                10082 -> {
                    activity.showGoodsExpired()
                }
                10200 -> {
                    // for sku no enough
                    if (!activity.isFinishing) {
                        // Shown only while the activity is not finishing. The non-left choice sets
                        // is_delivery_24 to 0 and retries payment on the same order. The left
                        // choice refreshes the cart and reloads the page with the selected coupon
                        // code, or an empty code if none is selected.
                        DialogFactory.createCommonGreenDlgAdapter(activity, null, it.msg,
                            CommonUtil.getText(R.string.app_product_detail_confirm), CommonUtil.getText(R.string.app_cancel),
                            false) { isLeft: Boolean ->
                            if (!isLeft) {
                                activity.mCheckoutVM.mOrderParams.is_delivery_24 = 0
                                activity.mCheckoutVM.doPay(activity.isFromDetail, activity.mCheckoutVM.mOrderSn)
                            } else {
                                // refresh cart list
                                activity.notifyEvent(EventType.cartRefresh, "", "")
                                activity.mCheckoutVM.requestCheckoutPageData(
                                    activity.mCheckoutVM.mRecIds as List<Int>,
                                    activity.mFreeGiftId, activity.mCheckoutVM.selectedCoupon?.couponCode ?: "",
                                    activity.isFromDetail, activity.mEditCheckoutPageOrderSn
                                )
                            }
                        }.show(activity.supportFragmentManager, "error sku")
                    }
                }
                // Unlike 10118, this passes "showDialog" as the event's second argument.
                10117 -> {
                    // goods some sold out
                    activity.notifyEvent(EventType.someGoodsSoldOutEvent, "showDialog", "")
                }
                10060 -> {
                    if (!activity.isFinishing) {
                        DialogFactory.createKlarnaPhoneNumberCheckDialog(
                            it.msg, object : BaseDialogVM.DialogCallback {
                                override fun onConfirm(type: Int) {
                                    // The address editor opens only when an existing checkout page
                                    // is not being edited. It receives the current address bean
                                    // along with the stored points, guest email and guest
                                    // birthday.
                                    if (!activity.mCheckoutVM.isEditCheckoutPageObs.get()) {
                                        ActivityUtil.toAddressAddAty(
                                            activity, activity.mCheckoutVM.currentAddressBeanLD.value as AddAddrBean?, true,
                                            activity.mCheckoutGetPoints, activity.mUserGuestEmail,
                                            activity.mUserGuestBirthday, null, false, false
                                        )
                                    }
                                }

                                override fun onDismiss(type: Int) {
                                }
                            }).show(
                            activity.supportFragmentManager,
                            "klarna phone number check dialog"
                        )
                    }
                }

                10051 -> {
                    // refresh cart list
                    activity.notifyEvent(EventType.cartRefresh, "", "")
                    CommonUtil.ToastS(it.msg)
                    // The cart refresh is sent and the toast shown before this closes the checkout
                    // screen.
                    activity.finish()
                }
                else -> {
                    // Falls back to a generic retry text when the message is null or empty.
                    CommonUtil.ToastS(if (it.msg.isNullOrEmpty()) CommonUtil.getText(R.string.home_refresh_retry) else it.msg)
                }
            }
        }
    }

}
