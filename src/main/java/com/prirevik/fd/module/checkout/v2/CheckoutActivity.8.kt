package com.prirevik.fd.module.checkout.v2

import android.app.Activity
import android.content.Intent
import android.view.View
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.GoogleWalletUtils
import com.prirevik.fd.widget.FDDialogFragment
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.gson.Gson
import java.util.Locale

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {
    private var isFromDetail = false
    private var mCurCountryText: String? = null
    private var isGooglePayRequesting = false
    private var mCurCountryId: String? = null
    var mCurNeedNotShowFreeGiftTips = false
    private var mSummaryInfo: KSummaryInfo? = null
    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null
    private var mEditCheckoutCurrency: String? = null
    var mCheckoutGetPoints: String? = null
    private var mCurAddressId: Int = 0
    var mEditCheckoutPageOrderSn: String? = null
    var mFreeGiftId: String? = null
    var mUserGuestBirthday: String? = null
    var mUserGuestEmail: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code returned by the address page
        if (resultCode == 4097) {
            // This address check runs for any request code, so any page that returns 4097 with an
            // "address_bean" extra refreshes the address.
            val addrBean: AddAddrBean? = data?.getParcelableExtra("address_bean")
            if (null != addrBean) {
                refreshAddress(addrBean)
            }
        }
        // Request code of the Google Pay flow
        if (requestCode == 911) {
            when (resultCode) {
                Activity.RESULT_OK ->
                    data?.let {
                        // getFromIntent can return null. In that case no progress is shown and no
                        // token request is made, and the flag below is still cleared.
                        PaymentData.getFromIntent(it)?.let { paymentData ->
                            showProgress()
                            // The order number is read from the view model, so it has to be set
                            // there before the Google Pay sheet is launched. The token taken from
                            // the payment data goes with it to the server.
                            getMCheckoutVM().requestGooglePayInfo(
                                getMCheckoutVM().mOrderSn,
                                GoogleWalletUtils.handlePaymentSuccessData4GetToken(paymentData)
                            )
                        }
                    }

                Activity.RESULT_CANCELED ->
                    // The user cancelled without selecting a payment method.
                    handleGooglePayCancel()

                AutoResolveHelper.RESULT_ERROR -> {
                    // The returned status is read but not used. On error, the app always goes to
                    // the pay-fail page for this order and closes checkout.
                    AutoResolveHelper.getStatusFromIntent(data)
                    ActivityUtil.toPayFailAty(this, getMCheckoutVM().mOrderSn, PayType.GOOGLE_PAY.ordinal, null)
                    finish()
                }
            }
            // Allow a new Google Pay request.
            isGooglePayRequesting = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.createOrderFailedNotify, EventType.paypal_finish_checkout -> finish()
            EventType.FdLoginIn, EventType.addressDelete -> {
                // The unchecked cast assumes mRecIds holds Ints. If it holds anything else, the
                // failure shows up later when an element is read, not at this line.
                getMCheckoutVM().requestCheckoutPageData(
                    recIds = getMCheckoutVM().mRecIds as List<Int>,
                    points = mFreeGiftId,
                    couponCode = getMCheckoutVM().selectedCoupon?.couponCode ?: "",
                    isFromDetail = isFromDetail,
                    orderSn = mEditCheckoutPageOrderSn
                )
            }
            EventType.fdloginFinish -> {
                // For this call the rec ids are sent as a JSON array string rather than a list.
                val body = Gson().toJson(getMCheckoutVM().mRecIds)
                getMCheckoutVM().getUserCouponInfo(recId = body, isUbertax = isFromDetail, addressId = mCurAddressId)
            }

            EventType.createOrderSucNotify -> {
                // A missing helper and an unselected method both give 0. In that case the handler
                // returns before the cart refresh and finish, so checkout stays open.
                val paymethodId = this.paymentMethodHelper?.curPaymentId ?: 0
                if (paymethodId == 0) {
                    return
                }
                val currentPaymethod = CommonUtil.getPaymethod(paymethodId)
                // Tracking needs both a known pay method and loaded summary info. The cart refresh
                // and finish below run even when tracking is skipped.
                if (currentPaymethod != null && mSummaryInfo != null) {
                    event.data?.let {
                        trackCheckoutEvent(
                            orderSn = it,
                            payType = currentPaymethod.payType,
                            curPaymentId = paymethodId.toString(),
                        )
                    }
                }
                // The cart is refreshed before this page closes, so it no longer shows the items
                // that were just ordered.
                notifyEvent(EventType.cartRefresh, "", "")
                finish()
            }
            EventType.createOrderFailedDueToFreeGift -> {
                // The flag is set only when the event comes from "free_gift_refresh". It is never
                // cleared in this class, so it stays set once an event with that source arrives.
                if ("free_gift_refresh" == event.from) mCurNeedNotShowFreeGiftTips = true
                getMCheckoutVM().requestCheckoutPageData(
                    recIds = getMCheckoutVM().mRecIds as List<Int>,
                    points = mFreeGiftId,
                    couponCode = getMCheckoutVM().selectedCoupon?.couponCode ?: "",
                    isFromDetail = isFromDetail,
                    orderSn = mEditCheckoutPageOrderSn
                )
            }
            EventType.someGoodsSoldOutEvent -> {
                // The dialog is shown only when the event data is exactly "showDialog" and the
                // activity is not finishing. Showing a fragment on a finishing activity can throw.
                if ("showDialog" == event.data && !isFinishing) { // some goods sold out
                    val dialog = DialogFactory.createCheckoutSomeGoodsSoldOutTipsDialog(
                        object : BaseDialogVM.DialogCallback {
                            override fun onConfirm(type: Int) {
                                // In the dialog callback, type 1 reloads checkout with the same
                                // rec ids, gift, coupon and edit order, and type 2 leaves
                                // checkout. Any other type does nothing.
                                when (type) {
                                    1 -> {
                                        getMCheckoutVM().requestCheckoutPageData(
                                            recIds = getMCheckoutVM().mRecIds as List<Int>,
                                            points = mFreeGiftId,
                                            couponCode = getMCheckoutVM().selectedCoupon?.couponCode
                                                ?: "",
                                            isFromDetail = isFromDetail,
                                            orderSn = mEditCheckoutPageOrderSn
                                        )
                                    }

                                    2 -> {
                                        finish()
                                    }
                                }
                            }

                            override fun onDismiss(type: Int) {}
                        }
                    )
                    dialog.show(supportFragmentManager, "some goods sold out")
                }
            }
            EventType.allGoodsSoldOutEvent -> {
                if (!isFinishing) { // all goods sold out
                    // Here the only way out of the dialog is to close checkout.
                    val allSoldOutDialog: FDDialogFragment = DialogFactory.createLongButtonStyleDlg(
                        this, CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_all_soldout_tip),
                        CommonUtil.getText(com.prirevik.fd.R.string.app_ok),
                        null, callback = { finish() }
                    )
                    allSoldOutDialog.show(supportFragmentManager, "all goods sold out")
                }
            }
            else -> {}
        }
    }

    private fun showCpfErrorDialog() {
        val cpfErrorDialog = DialogFactory.createCheckoutCpfErrorDialog(object : BaseDialogVM.DialogCallback {
            override fun onConfirm(type: Int) {}
            override fun onDismiss(type: Int) {}
        }, object : CheckoutCpfErrorVM.InfoCallback {
            override fun getCpfCode(textCodeValue: String) {
                // The code entered in the dialog is sent to the server for the CPF payment. Both
                // dialog callbacks are empty, so closing the dialog does nothing more.
                getMCheckoutVM().cpfPayment(textCodeValue)
            }
        })
        cpfErrorDialog.show(supportFragmentManager, "cpf error")
    }

    fun isFromDetail(): Boolean {
        return isFromDetail
    }

    fun getEditCheckoutOrderSn(): String? {
        return mEditCheckoutPageOrderSn
    }

    fun getEditCheckoutCurrency(): String? {
        return mEditCheckoutCurrency
    }

    fun getCurCountryText(): String? {
        return mCurCountryText
    }

    fun getCurCountryId(): String? {
        return mCurCountryId
    }

    private fun doAddAddress() {
        CheckoutTrackManager.trackAddAddressClickEvent(getScreenReferrer())
        ActivityUtil.toAddressAddAty(
            mContext = this,
            userPhone = null,
            isFromCheckout = true,
            mCheckoutGetReward = mCheckoutGetPoints,
            mCheckoutGetRewardBtn = mUserGuestEmail,
            mCheckoutGetRewardPassword = mUserGuestBirthday,
            countryId = null,
            isFirstEnter = false,
            isGuestUser = false
        )
    }

    // Opens the address list unless the order is being edited
    private fun changeAddressByChoose() {
        // While an existing order is being edited, the address cannot be changed from here.
        if (getMCheckoutVM().isEditCheckoutPageObs.get()) return
        ActivityUtil.toAddressEditAty(this, mCurAddressId)
    }

    private fun doUseInsurance(isChecked: Boolean) {
        getMCheckoutVM().doUseShippingInsurance(isChecked)
    }

    fun doQuestionMark(tipsType: Int) {
        CheckoutTrackManager.trackPaymentQuestionMarkClickEvent(getScreenReferrer())
        // Any exception, whether from formatting or from showing the dialog, is only logged, so
        // the tip quietly fails to appear.
        try {
            var title = ""
            var subTitle = ""
            var content = ""
            var sure = ""
            // tipsType picks the tip text: 0 is COD, 1 is store, 2 is PayPal, 3 is Klarna, 4 is
            // BLIK and 5 is PIX. Any other value leaves all texts empty and still shows an empty
            // dialog.
            when (tipsType) {
                0 -> {
                    //cod
                    title = CommonUtil.getText(com.prirevik.fd.R.string.app_cod_tips_title_strong)
                    // Locale.US keeps number formatting the same across devices. The three
                    // arguments fill the placeholders of the COD explanation in order.
                    content = String.format(
                        Locale.US,
                        CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_payment_explanation_COD),
                        "{US$ 0}",
                        "{US$ 500}",
                        "{3-5}"
                    )
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                    CheckoutTrackManager.trackCodTipsClickEvent(getScreenReferrer())
                }
                1 -> {
                    //store
                    content = String.format(Locale.US, CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_payment_store_tip))
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                }
                2 -> {
                    //paypal
                    content = String.format(Locale.US, CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_payment_explanation_paypal), "Paypal")
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                }
                3 -> {
                    //klarna
                    title = CommonUtil.getText(com.prirevik.fd.R.string.app_klarna_pay_later_tips_title_strong)
                    subTitle = CommonUtil.getText(com.prirevik.fd.R.string.app_klarna_pay_later_tips_subtitle)
                    content = CommonUtil.getText(com.prirevik.fd.R.string.app_klarna_pay_later_tips_content)
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                    CheckoutTrackManager.trackKlarnaTipsClickEvent(getScreenReferrer())
                }
                4 -> {
                    content = CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_blik_alert_title) +
                            "\n" + CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_blik_alert_content)
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                }
                5 -> {
                    content = CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_payment_pix_step_1) +
                            "\n\n" + CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_payment_pix_step_2)
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                }
            }
            val customDlgFragment: FDDialogFragment = DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(
                mContext, title, subTitle, content, sure, { }
            )
            // The dialog is not shown once the activity is finishing, because showing a fragment
            // then can throw.
            if (!mContext.isFinishing) {
                customDlgFragment.show(mContext.supportFragmentManager, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
