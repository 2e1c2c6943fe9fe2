/*
 * Collects the card number, expiry, CVV and, where installments apply, the card holder name for
 * paying an order by credit card, checks them on the device and submits them through
 * CreditPayViewModel. doTransaction reads the intent extras and handleStartIntentExtra asks the
 * view model to create the order. The createOrderSuccLD observer stores the order number and
 * requests the page info, and paymentPageInfoLiveData then fills the price breakdown and billing
 * address, which decides whether the installment row is shown. The checkout button runs
 * secureCheckoutCheck and then verifyCreditCard, and creditPayLiveData sends the result to the 3DS
 * web page, the success screen or the failure dialog. Typing a card number drives checkTextChange,
 * which swaps the scan and clear icons and fetches installment plans from the first six digits,
 * while most shown values are ObservableFields on the view model reached through data binding.
 */
package com.prirevik.fd.module.payment.credit.v2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.fd.timerpick.TimePickerView
import com.prirevik.common.util.AppUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.InstallmentBean
import com.prirevik.fd.bean.PerformanceCheckoutData
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.OrderParams
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCreditPayBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.module.login.RegisterFragment
import com.prirevik.fd.module.payment.common.PayEventUtil
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TimerPickViewUtil
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDDialogFragment
import com.gyf.immersionbar.ImmersionBar

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * 信用卡支付页面
 */
class CreditPayActivity : BaseUI<ActivityCreditPayBinding>(), View.OnClickListener {

    /**
     * Kept in a field so the contact link inside the failure message can dismiss the very dialog
     * that shows it.
     */
    private var dialogFragment: FDDialogFragment? = null
    /**
     * Set from the create-order result; it switches the back dialog to its expiry wording and
     * button text, and is passed on to the 3DS web page.
     */
    private var isCancel2HoursTipsShow: Boolean = false
    /**
     * Order number used for verification, installment requests, page info and the tracking uri. It
     * stays null until the create-order observer runs, so until then checkout and installment
     * requests do nothing and back skips the confirm dialog.
     */
    private var mOrderSn: String? = null
    /**
     * Order number from the start intent; when present it takes precedence over the number
     * returned by the create-order call.
     */
    internal var mEditOrderSn: String? = null
    private var mPerfomanceCheckoutData: PerformanceCheckoutData? = null
    private var mAddressBean: AddAddrBean? = null

    /**
     * Expiry month and year sent to verifyCreditCard. The picker stores the month 1-based, so
     * picking July stores 7, not Calendar's 6.
     */
    private var mMonth: Int = 0
    private var mYear: Int = 0

    /**
     * Payment id from the start intent, forwarded to the success screen and the 3DS web page.
     */
    private var mPaymentId: String? = null

    /**
     * Counts failed payment results; the fifth failure opens the failure screen, resets this to
     * zero and closes the page.
     */
    private var errorMsgCount = 0//支付失败的次数

    /**
     * Created on the first expiry tap and reused afterwards, so its click callback is registered
     * only once.
     */
    private var timerPickView: TimePickerView? = null

    /**
     * True only while the currency and billing country allow installments (set in
     * canInstallmentShow); checkTextChange requests installment plans only when it is set.
     */
    private var isBrazilInstallmentEnable = false//开关是否打开
    private var REQUEST_CARD_IO_CODE: Int = 1009 //信用卡扫描
    /**
     * Index into mInstallmentList of the chosen plan: -1 until a list arrives, then 0 or the
     * user's pick. It is also sent with getPaymentPageInfo.
     */
    private var selectInstallment = -1// 默认无
    private var mInstallmentList = ArrayList<InstallmentBean>()
    /**
     * First six card digits of the last installment request, so typing more digits after the same
     * prefix does not request again.
     */
    private var installmentKeyWords: String = ""
    /**
     * True from doYandex until any installment result arrives; checkTextChange starts no new
     * request while it is set.
     */
    private var requestInstallment = false // 是否正在请求

    private val validCardNumberTips = CommonUtil.getText(R.string.app_checkout_cardNumber_error)
    private val validCvvNumberTips = CommonUtil.getText(R.string.app_card_cvv_number_tips)
    private val emptyCvvNumberTips = CommonUtil.getText(R.string.app_card_cvv_empty_tips)
    /**
     * Set by any text change in the card number or CVV field and by picking an expiry date; if
     * still false when the user exits through the back dialog, an unfilled-form event is recorded.
     */
    private var isUserDoSomething = false//用户是否刚进入页面同时走返回键

    private val validMonthTips = CommonUtil.getText(R.string.app_card_invalid_date_tips)
    private val emptyMonthTips = CommonUtil.getText(R.string.app_card_empty_date_tips)
    /**
     * Pattern shared by the picker output and the expiry checks, e.g. "07/2027".
     */
    private val mCardMonthFormatStr = "MM/yyyy"

    /**
     * Set when a verification request starts and cleared when its result arrives, so repeated
     * checkout taps send only one request at a time.
     */
    private var isVerifing = false

    /**
     * Read from the start intent; it changes the success logging and is passed back to the
     * checkout screen on cancel.
     */
    internal var isFromDetail: Boolean = false
    internal var orderParams: OrderParams? = null

    /**
     * Obtained from ViewModelProviders with this activity as owner, so the same view model and its
     * LiveData survive configuration changes.
     */
    internal val mViewModel: CreditPayViewModel by lazy {
        ViewModelProviders.of(this).get(CreditPayViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_credit_pay

    /**
     * Registers the observers for page info, pay result, installments, order creation and errors,
     * then wires every input, button and focus listener and binds the view model to the layout.
     */
    override fun initView() {

        mBinding.titlebar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_payment_title))
        mBinding.titlebar.uiSearchBar.setMenuClickListener(View.OnClickListener {
            CreditPayTrackManager.trackBackClickEvent(screenReferrer, uri())
            onBackPressed()
        })

        setTypeface(mBinding.titlebar.title, "font/gothicb.ttf")

        mViewModel.paymentPageInfoLiveData.observe(this, Observer { info ->
            if (info != null) refreshPaymentInfo(info)
        })
        // Every verification result first clears the in-flight flag and the loading views, so a
        // failure leaves the checkout button usable again.
        mViewModel.creditPayLiveData.observe(this, Observer { value ->
            isVerifing = false
            hideProgress(this)
            mBinding.groupLoading.visibility = View.GONE
            if (value != null) {
                // The number is saved only after a result comes back and only while the remember
                // switch is on; initView restores the saved text into the field the next time the
                // page opens.
                if (mViewModel.isUserChooseRememberCard) {
                    SPUtils.putString("sp_credit_user_choose_remember_card", mBinding.tilCardNumber.editText?.editableText?.toString())
                }
                // A redirect url takes priority over the result code: the page hands off to the
                // 3DS web flow and closes without looking at code or msg.
                if (!value.data?.redirectUrl.isNullOrEmpty()) {//检测到url中不为空,先走web3ds
                    goWeb3DSPay(value.data?.redirectUrl ?: "")
                } else {

                    // Code 0 with data counts as success; code 0 with null data does nothing.
                    if (value.code == 0) {
                        value.data?.let { onCreditPaySucess(it) }
                    } else {
                        onCreditPayFailed(value.code, value.msg)
                    }
                }
            }
        })

        // The request flag is cleared for any non-null result, so after a failed code the next
        // card text change can request again; only code 0 fills the plan list.
        mViewModel.installmentLiveData.observe(this, Observer { value ->
            if (value != null) {
                requestInstallment = false
                if (value.code == 0) {
                    value.data?.installment?.let { onInstallmentSuccess(it) }
                }
            }
        })

        //create order  成功
        mViewModel.createOrderSuccLD.observe(this, Observer { bean ->
            bean?.let {
                // After choosing the order number, listeners are told the order exists and the
                // page info is requested with the current installment index and holder name.
                mOrderSn = if (mEditOrderSn != null) mEditOrderSn else it.order_sn
                notifyEvent(EventType.createOrderSucNotify, mOrderSn ?: "", "")
                isCancel2HoursTipsShow = bean.isCancelIn2Hours
                mOrderSn?.let {
                    mViewModel.getPaymentPageInfo("checkout", it, selectInstallment,
                        mBinding.etCardHolder.text.toString(), bean.isResult)
                }
            }
        })

        // Error responses are handed to PayErrorObserver, which receives this activity.
        mViewModel.payErrorResponse.observe(this, PayErrorObserver(this))

        // Must run before the remembered card number is restored further down, so the restored
        // text goes through the card-number watcher exactly like typed input.
        bindCardInputLayout()

        //扫描信用卡按钮
        mBinding.ivCardNumberScan.setOnClickListener {
            CreditPayTrackManager.trackScanCardClickEvent(screenReferrer, uri())
            // The scan result comes back in onActivityResult under REQUEST_CARD_IO_CODE.
            ActivityUtil.toCardIOActivity(this, REQUEST_CARD_IO_CODE)
        }

        // Gaining focus only tracks the tap; losing focus shows the empty or too-short message,
        // assigned only when it differs from the error already shown.
        mBinding.etCvvNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                CreditPayTrackManager.trackCvvClickEvent(screenReferrer, uri())
                trackKeyboardButtonImpression()
            } else {
                if (mBinding.tilCvvNumber.editText?.editableText?.toString().isNullOrEmpty()){
                    if (emptyCvvNumberTips != mBinding.tilCvvNumber.error) {
                        mBinding.tilCvvNumber.error = emptyCvvNumberTips
                    }
                } else {
                    if (!isCvvValid()) {
                        if (validCvvNumberTips != mBinding.tilCvvNumber.error) {
                            mBinding.tilCvvNumber.error = validCvvNumberTips
                        }
                    }
                }
            }
        }
        // Each edit copies the CVV into mViewModel.mCvvText, which isCvvValid reads, and removes
        // any shown error as soon as the field has text.
        mBinding.etCvvNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewModel.mCvvText.set(s?.toString() ?: "")
                invilideCheckStatus()
                if (!TextUtils.isEmpty(s)) {
                    if (mBinding.tilCvvNumber.error != null) {
                        mBinding.tilCvvNumber.error = null
                        mBinding.tilCvvNumber.isErrorEnabled = false
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isUserDoSomething = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        invilideCheckStatus()

        //主要是关闭copy paste
        initKeyboard()

        //编辑 billing address
        mBinding.ivEditAddress.setOnClickListener(this)
        //month/year
        mBinding.tvCardExpireDate.setOnClickListener(this)
        //cvv question
        mBinding.ivCvvQuestion.setOnClickListener(this)
        //点击nestview，为了关闭键盘Keyboard
        mBinding.nestedSv.setOnClickListener(this)
        // Any scroll clears focus from the focused EditText and hides the keyboard through
        // clearSearchFocus.
        mBinding.nestedSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val currentFocus = window.currentFocus
            if (currentFocus != null && currentFocus is EditText) {
                clearSearchFocus(currentFocus)
            }
        })
        //点击secure checkout button
        mBinding.tvSecureCheckoutButton.setOnClickListener(this)

        mBinding.tvInstallment.setOnClickListener(this)
        mBinding.ivInstallmentArrow.setOnClickListener(this)
        mBinding.etCardHolder.setOnClickListener(this)
        mBinding.etCardHolder.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CreditPayTrackManager.trackCardHolderClickEvent(screenReferrer, uri())
            }
        }

        // The switch starts from the view model's flag and its listener writes changes back; the
        // pay result observer reads that flag to decide whether to store the number.
        mBinding.switchRememberCard.isChecked = mViewModel.isUserChooseRememberCard

        mBinding.switchRememberCard.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.isUserChooseRememberCard = isChecked
        }
        //恢复上次记住的卡号
        mBinding.tilCardNumber.editText?.setText(SPUtils.getString("sp_credit_user_choose_remember_card"))
        // Done on the CVV or holder keyboard is tracked and consumed; other actions return false
        // and keep their default handling.
        mBinding.tilCvvNumber.editText?.setOnEditorActionListener(editorActionListener)
        mBinding.tilCardHolder.editText?.setOnEditorActionListener(editorActionListener)

        // Without a lifecycle owner the bound layout would not observe LiveData values from the
        // view model.
        mBinding.lifecycleOwner = this
        mBinding.module = mViewModel
    }

    private fun trackPageElementImpression() {
        CreditPayTrackManager.trackPageElementImpressionEvent(screenReferrer,uri())
    }

    /**
     * 商品失效提示，确认后刷新购物车并关闭页面
     */
    fun showGoodsExpired() {
        // Confirming refreshes the cart, tells listeners order creation failed and closes the
        // page; declining only dismisses the dialog.
        val fragment = DialogFactory.createCommonTipsDlg(this, getString(R.string.app_surprisegift_checkout_tip),
                getString(R.string.app_ok)) { confirmed ->
            if (confirmed) {
                notifyEvent(EventType.cartRefresh, "", "")
                notifyEvent(EventType.createOrderFailedNotify, "", "")
                finish()
            }
        }
        if (!isFinishing) fragment.show(supportFragmentManager, "")
    }

    /**
     * 刷新页面
     */
    private fun refreshPaymentInfo(info: PaymentPageInfo) {
        // Fills the address, order number and price breakdown from the page info. Amounts missing
        // from the response are formatted from "0.00" in the currency of the order.
        trackPageElementImpression()
        mAddressBean = AddAddrBean.getAddAddrBean(info.billing_address)
        initAddressInfo(mAddressBean, true)
        mBinding.tvOrderNumberDetail.setText(info.payment_info?.order_sn ?: "")

        val currencyCode = info.payment_info?.order_currency_code ?: ""

        mViewModel.mOrderNumber.set(info.payment_info!!.order_sn)
        //设置价格的结果
        mViewModel.mTotalPrice.set(CommonUtil.formatDollarRule(info.payment_info?.order_currency_amount
                ?: "0.00", currencyCode))
        // Subtotal and total both use the order currency code, or an empty code when the response
        // has none.
        mViewModel.mSubTotal.set(CommonUtil.formatDollarRule(info.payment_info?.goods_currency_amount ?: "0.00", currencyCode))

        //显示
        info.payment_info?.let {
            // The sign is stripped so "-5.00" and "5.00" from the server both show as "-" plus the
            // formatted 5.00. A shipping_fee apply type shows the coupon as a shipping discount,
            // any other type as a bonus, and a fee parsing to 0 hides the row.
            if (it.couponFee != null) {
                var couponFee = it.couponFee
                //去掉负号
                if (couponFee!!.contains("-")) {
                    couponFee = couponFee.replace("-", "")
                }
                //coupon奖励是shipping_fee
                if ("shipping_fee" == info.payment_info?.couponApplyType) {
                    //显示shippingfee的折扣价格
                    mViewModel.isBonusExchangeVisible.set(false)
                    mViewModel.shippingFeeDiscountExchange.set("-" + CommonUtil.formatDollarRule(couponFee, currencyCode))
                    mViewModel.isShippingFeeDiscountVisible.set(!(0.0f == parse2Float(couponFee)))
                } else {
                    mViewModel.mBonusExchange.set("-" + CommonUtil.formatDollarRule(couponFee, currencyCode))
                    mViewModel.isBonusExchangeVisible.set(!(0.0f == parse2Float(couponFee)))
                    mViewModel.isShippingFeeDiscountVisible.set(false)
                }
            }
            // The points and wallet rows stay visible unless the amount is present and parses to
            // 0, so a null amount still shows a row with the formatted 0.00.
            mViewModel.mPointsExchange.set("-" + CommonUtil.formatDollarRule(info.payment_info?.pointsMoney ?: "0.00", currencyCode))
            mViewModel.isPointsExchangeVisible.set(!(info.payment_info != null && info.payment_info!!.pointsMoney != null && 0.0f == parse2Float(info.payment_info!!.pointsMoney)))

            //use balance
            mViewModel.mUseBalanceAmount.set("-" + CommonUtil.formatDollarRule(info.payment_info?.walletAmount
                    ?: "0.00", currencyCode))
            mViewModel.isUseBalanceExchangeVisible.set(!(info.payment_info != null && info.payment_info!!.walletAmount != null && 0.0f == parse2Float(info.payment_info!!.walletAmount)))

            mViewModel.mShippingExchange.set(CommonUtil.formatDollarRule(info.payment_info?.shipping_fee_currency_amount
                    ?: "0.00", currencyCode))
            // The shipping row shows whenever the amount is present and not negative, so free
            // shipping of 0.00 is still listed.
            mViewModel.isShippingExchangeVisible.set(info.payment_info != null && info.payment_info!!.shipping_fee_currency_amount != null && parse2Float(info.payment_info!!.shipping_fee_currency_amount) >= 0)

            mViewModel.mInsuranceExchange.set(CommonUtil.formatDollarRule(info.payment_info?.insureFee
                    ?: "0.00", currencyCode))
            // Insurance visibility follows isHasInsureFee, not the amount.
            mViewModel.isInsuranceExchangeVisible.set(info.payment_info != null && info.payment_info!!.isHasInsureFee)

            val single_points = info.payment_info!!.single_points
            val paymentRewardPoints = parse2Int(it.paymentRewardPoints)
            // Example: single_points 10 and paymentRewardPoints 5 with pointsMultiple 2 give the
            // text "15 * 2" inside the reward sentence; with a multiple of 1 it is just "15".
            if (single_points > 0 || paymentRewardPoints > 0) {
                mViewModel.isPointsTextVisible.set(true)
                var point = (single_points + paymentRewardPoints).toString()

                val multiple = info.pointsMultiple
                if (multiple > 1) {
                    point = "$point * $multiple"
                }
                val checkoutReward = String.format(Locale.US, CommonUtil.getText(R.string.app_checkout_reward), point)
                val style = SpannableString(checkoutReward)

                // The colour span covers the first occurrence of the points text; when that text
                // is not found, or sits at index 0, the sentence is shown without colour.
                val start = checkoutReward.indexOf(point)
                val end = start + point.length
                if (start > 0 && end > 0 && end > start) {
                    style.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_00aa5b)), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                mBinding.tvGetPointsTips.setText(style)
            } else {
                mViewModel.isPointsTextVisible.set(false)
            }

            // The payment reduction row appears only for a positive amount, which is reformatted
            // from the parsed float.
            val paymentReduceExchange = parse2Float(info.payment_info?.paymentReduceExchange)
            if (paymentReduceExchange > 0) {
                mViewModel.isPaymentDiscountReduceVisible.set(true)
                mViewModel.paymentDiscountReduceExchange.set("-" + CommonUtil.formatDollarRule(paymentReduceExchange.toString(), currencyCode))
            } else {
                mViewModel.isPaymentDiscountReduceVisible.set(false)
            }
            //促销相关额外的折扣
            val xyBonusCurrencyFee = it.xyBonusCurrencyFee
            // The promotion discount row follows the same rule: shown with a leading minus only
            // when the parsed value is positive.
            var promotionDiscountValue = parse2Float(xyBonusCurrencyFee)
            if (promotionDiscountValue > 0) {
                mViewModel.isPromotionDiscountTextViewVisible.set(true)
                mViewModel.promotionDiscountExchangeObs.set("-" + CommonUtil.formatDollarRule(promotionDiscountValue.toString(), currencyCode))
            } else {
                mViewModel.isPromotionDiscountTextViewVisible.set(false)
            }

        }
        // Runs once the page info has been applied; the card number field is then focused only
        // when the shared switch enables it.
        hideBreathing()

        if (FDCommonSwitchesManager.getInstance().isCardKeyBoardIsOpen) {
            mBinding.etCardNumber.requestFocus()
        }
    }

    /**
     * A null address does nothing. The address is posted to the view model, the SA-country flag is
     * set and the payment method image is chosen; installments are re-evaluated only when
     * needCheckInstallmentShow is true, which the address-edit result does not pass.
     */
    private fun initAddressInfo(bean: AddAddrBean?, needCheckInstallmentShow: Boolean) {
        bean?.let {
            mViewModel.currentAddressBeanLD.postValue(bean)
            mViewModel.isSACountry.set(CommonUtil.isSACountry(it.country_text, it.country))
            (mBinding.ivPayMethod.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                val currency = CurrencyManager.get().selectedCurrencyValue
                // The country id combined with USD or one matching local currency selects a
                // specific image and height; every other combination falls back to the default
                // image at px_66.
                if ("3962" == it.country && ("USD" == currency || "BRL" == currency)) {
                    mBinding.ivPayMethod.setImageResource(R.drawable.credit_pay_brazil)
                    height = resources.getDimension(R.dimen.px_141).toInt()
                } else if ("3974" == it.country && ("USD" == currency || "CLP" == currency)) {
                    mBinding.ivPayMethod.setImageResource(R.drawable.credit_pay_zhili)
                    height = resources.getDimension(R.dimen.px_141).toInt()
                } else if ("3934" == it.country && ("USD" == currency || "ARS" == currency)) {
                    mBinding.ivPayMethod.setImageResource(R.drawable.credit_pay_agenting)
                    height = resources.getDimension(R.dimen.px_222).toInt()
                } else if ("4124" == it.country && ("USD" == currency || "RUB" == currency)) {
                    mBinding.ivPayMethod.setImageResource(R.drawable.credit_pay_russia)
                    height = resources.getDimension(R.dimen.px_66).toInt()
                } else {
                    mBinding.ivPayMethod.setImageResource(R.drawable.credit_pay_method)
                    height = resources.getDimension(R.dimen.px_66).toInt()
                }
                // Assigning the params back applies the new height.
                mBinding.ivPayMethod.layoutParams = this
                //判断是否可以巴西在线分期
                if (needCheckInstallmentShow) {
                    canInstallmentShow(currency, it)
                }
            }
        }
    }

    /**
     * 是否展示巴西在线分期
     */
    private fun canInstallmentShow(currency: String?, addressBean: AddAddrBean?) {
        // Installments are offered for BRL with an address that CommonUtil reports as Brazil, or
        // MXN with one it reports as Mexico. An already typed card number runs checkTextChange at
        // once so plans can load without more typing; otherwise the installment field, its arrow
        // and the holder field are hidden.
        if (("BRL" == currency && CommonUtil.isBRCountry(addressBean?.country_text, addressBean?.country)) ||
                ("MXN" == currency && CommonUtil.isMXCountry(addressBean?.country_text, addressBean?.country))) {
            isBrazilInstallmentEnable = true
            mBinding.tilInstallment.visibility = View.VISIBLE
            mBinding.ivInstallmentArrow.visibility = View.VISIBLE
            mBinding.tilCardHolder.visibility = View.VISIBLE
            trackInstallmentImpression()
            if (!mBinding.tilCardNumber.editText?.editableText?.toString().isNullOrEmpty()) {
                checkTextChange()
            }
        } else {
            isBrazilInstallmentEnable = false
            mBinding.tilInstallment.visibility = View.GONE
            mBinding.ivInstallmentArrow.visibility = View.GONE
            mBinding.tilCardHolder.visibility = View.GONE
        }
    }

    private fun trackInstallmentImpression() {
        CreditPayTrackManager.trackInstallmentImpressionEvent(screenReferrer, uri())
    }

    /**
     * Spaces are removed before CommonUtil.isCreditNumber; a missing field or text gives false.
     */
    private fun isCreditNumValid() =
            mBinding.tilCardNumber.editText?.text?.toString()?.let {
                CommonUtil.isCreditNumber(it.replace(" ",""))
            } ?: false

    /**
     * Checks length only: "07/2027" has 7 characters and passes, and a null date fails.
     */
    private fun isCorrectDateLength() = mViewModel.mExpireDate.get()?.let { it.length > 4 } ?: false

    /**
     * True when the expiry month is the current month or later: in March 2025, "03/2025" and
     * "01/2026" pass while "02/2025" fails. A null date gives false.
     */
    private fun isInvalidExpirationDate() = mViewModel.mExpireDate.get()?.let {
        val dateFormat = SimpleDateFormat(mCardMonthFormatStr)
        val cardDate = Calendar.getInstance().apply { time = dateFormat.parse(it) }
        val current = Calendar.getInstance().apply { time = Date() }
        (cardDate.get(Calendar.YEAR) > current.get(Calendar.YEAR))
                || (cardDate.get(Calendar.YEAR) == current.get(Calendar.YEAR) && cardDate.get(Calendar.MONTH) >= current.get(Calendar.MONTH))
    } ?: false

    /**
     * Needs at least three characters: "12" fails, "123" and "1234" pass; no upper limit is
     * checked here.
     */
    private fun isCvvValid() = mViewModel.mCvvText.get()?.let { it.length >= 3  } ?: false


    /**
     * Stops while a request is in flight or any field fails. With no order number yet, nothing is
     * sent and no loading view is shown.
     */
    private fun doCheckNow() {
        if (isVerifing) return//防止重复请求
        if (!secureCheckoutCheck()) return

        val textTrimNum = AppUtils.getTextTrim(mBinding.etCardNumber)
        PayEventUtil.recordEvent_payment_card_checkout_now_click()

        mOrderSn?.let {
            isVerifing = true
            mBinding.groupLoading.visibility = View.VISIBLE
            mViewModel.verifyCreditCard("checkout", it, textTrimNum, mMonth, mYear,
                    mViewModel.mCvvText.get() ?: "",mBinding.etCardHolder.editableText.toString())
        }
    }

    /**
     * Runs every check instead of stopping at the first, so all bad fields show errors together.
     * The card number error is only set when none is shown, while the expiry and CVV messages are
     * always overwritten.
     */
    private fun secureCheckoutCheck(): Boolean {
        var canCheckout = true
        if (!isCreditNumValid()) {
            if (mBinding.tilCardNumber.error.isNullOrEmpty()) {
                mBinding.tilCardNumber.error = validCardNumberTips
            }
            canCheckout = false
        }
        if (mBinding.tilCardExpireDate.editText?.editableText.isNullOrEmpty()) {
            mBinding.tilCardExpireDate.error = emptyMonthTips
            canCheckout = false
        } else {
            if (!isInvalidExpirationDate()) {
                mBinding.tilCardExpireDate.error = validMonthTips
                canCheckout = false
            }
        }
        //检测cvv
        if (mBinding.tilCvvNumber.editText?.editableText.isNullOrEmpty()) {
            canCheckout = false
            mBinding.tilCvvNumber.error = emptyCvvNumberTips
        } else {
            if (!isCvvValid()) {
                canCheckout = false
                mBinding.tilCvvNumber.error = validCvvNumberTips
            }
        }
        return canCheckout
    }

    /**
     * 请求分期
     */
    private fun doYandex() {
        val textTrimNum = AppUtils.getTextTrim(mBinding.etCardNumber)
        PayEventUtil.recordEvent_payment_card_checkout_now_click()
        mOrderSn?.let {
            requestInstallment = true
            mViewModel.yandex(it, textTrimNum)
        }
    }

    private fun doEdit() {
        CreditPayTrackManager.trackEditBillingAddressClickEvent(screenReferrer, uri())
        PayEventUtil.recordEvent_payment_card_address_edit_click()
        // The edited address comes back in onActivityResult under result code 4097.
        ActivityUtil.toAddressAddAty(this, mAddressBean, true)
    }

    /**
     * Reopens the checkout screen for this order and asks listeners to refresh; the caller then
     * closes this page.
     */
    private fun doCancel() {
        ActivityUtil.toCheckoutAty(this, null, -1, null, null, isFromDetail, null, null, mOrderSn)
        notifyEvent(EventType.nativeAccRefresh, "", "")
    }

    private fun doExpireDate() {
        CreditPayTrackManager.trackEditExpireDateClickEvent(screenReferrer, uri())
        // Both fields lose focus and the keyboard is hidden before the picker opens.
        clearSearchFocus(mBinding.etCardNumber)
        clearSearchFocus(mBinding.etCvvNumber)
        if (timerPickView == null) {
            timerPickView = TimerPickViewUtil().showMYTimerPickViewNew(this) { v ->
                if (v.id == R.id.tv_cancel) {

                } else if (v.id == R.id.tv_apply_btn) {
                    CreditPayTrackManager.trackKeyboardDoneClickEvent(screenReferrer, uri(), "expiry_date")
                    // The picker stores the chosen Date as a tag on the apply button; any other
                    // tag leaves the date unchanged.
                    val tag = v.getTag(R.id.picker_date)
                    if (tag is Date) {
                        val dateFormat = SimpleDateFormat(mCardMonthFormatStr)
                        mViewModel.mExpireDate.set(dateFormat.format(tag))
                        val c = Calendar.getInstance().apply { time = tag }
                        mYear = c.get(Calendar.YEAR)
                        mMonth = c.get(Calendar.MONTH) + 1
                        invilideCheckStatus()
                        isUserDoSomething = true
                        //如果填写的日期是对的，即date获得正确
                        if (isInvalidExpirationDate()) {
                            mBinding.tilCardExpireDate.error = null
                            mBinding.tilCardExpireDate.isErrorEnabled = false
                        } else {
                            if (mBinding.tilCardExpireDate.error.isNullOrEmpty()) {
                                mBinding.tilCardExpireDate.error = validMonthTips
                            }
                        }
                    }
                }
            }
        }
        //如果是为空，即初始化时，直接开启，非初始化时判断是否显示
        if (timerPickView != null && !timerPickView!!.isShowing && !isFinishing) {
            timerPickView!!.show()
            trackKeyboardButtonImpression()
        }
    }

    private fun doQuestion() {
        CreditPayTrackManager.trackCvvQuestionMarkClickEvent(screenReferrer, uri())
        val fragment = DialogFactory.createCreditCvvTipsDlg(this)
        if (!isFinishing) fragment.show(supportFragmentManager, "cvv tips")
    }

    /**
     * True only when the card number, expiry length, CVV length and expiry month all pass.
     */
    private fun invilideCheckStatus(): Boolean {
        return isCreditNumValid() && isCorrectDateLength() && isCvvValid() && isInvalidExpirationDate()
    }

    /**
     * 点击强制隐藏软键盘
     * @param icet_search 输入框
     */
    fun clearSearchFocus(icet_search: EditText) {
        // Only acts on a field that has focus; it clears the focus and then hides the keyboard for
        // that window.
        if (icet_search.hasFocus()) {
            icet_search.clearFocus()
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE)
            if (manager != null && manager is InputMethodManager) {
                manager.hideSoftInputFromWindow(icet_search.windowToken, 2)
            }
        }
    }

    /**
     * 支付成功需要做的事情
     */
    private fun onCreditPaySucess(info: PaymentinfoData) {
        // The success screen receives only payment_info, so pointsMultiple is copied into it
        // first; the page then closes.
        StatisticServices.getInstance().creditPayStatisticService.trackSecureCheckoutResult("pay_success")
        info.payment_info?.let { it.pointsMultiple = info.pointsMultiple }
        ActivityUtil.toPaySucessAty(this, info.payment_info, info.bannerImage, PayType.CREDIT.ordinal, "", mPaymentId, info.couponTipsInfo, null)

        PayEventUtil.recordEvent_payment_success_card()
        if (isFromDetail) {
            AnalyticsAssistUtil.logEvent("d_buy_payment_success_all")
        }
        finish()
    }

    /**
     * 支付失败需要处理的事情,更多的是Alert显示给用户.
     */
    private fun onCreditPayFailed(code: Int, msg: String?) {
        // The failure reason is tracked with the server message, or an empty string when there is
        // none.
        StatisticServices.getInstance().creditPayStatisticService.trackSecureCheckoutResult("pay_failed", Collections.singletonMap("reason", msg ?: ""))
        errorMsgCount++
        if (errorMsgCount >= 5) {
            ActivityUtil.toPayFailAty(this, mOrderSn, PayType.CREDIT.ordinal, msg)
            errorMsgCount = 0
            finish()
        } else {
            var spannableMsg: CharSequence? = msg
            // For codes 10066 and 10088 the server message is replaced by a resource template
            // filled with the contact text, and isHtml is passed to the dialog.
            val isHtml = code == 10066 || code == 10088
            if (isHtml) {
                val contactAppService = CommonUtil.getText(R.string.app_checkout_contact_us)
                val messageHtml = CommonUtil.getText(R.string.app_checkout_cardpayment_error_tip)
                val html = String.format(messageHtml, contactAppService)
                spannableMsg = SpannableString(html)
                val start = html.indexOf(contactAppService)
                val end = start + contactAppService.length
                // The contact text becomes a link only when it is found after index 0; tapping it
                // opens the online form page and closes the dialog.
                if (start > 0 && end > 0) {
                    if (end > start) {
                        spannableMsg.setSpan(object : RegisterFragment.URLSpanUnderline("",
                                CommonUtil.getColor(R.color.color_00aa5b)) {
                            override fun onClick(widget: View) {
                                ActivityUtil.toNewWebActivity(this@CreditPayActivity, CommonUtil.getUrlForHttps("/about/email.php"), CommonUtil.getText(R.string.app_acc_online_form), "")
                                dialogFragment?.dismissAllowingStateLoss()
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            // A new dialog is created for each failure and replaces the reference kept for the
            // link.
            dialogFragment = DialogFactory.createCommonTipsDlg(this, spannableMsg, CommonUtil.getText(R.string.app_ok), isHtml)

            if (!isFinishing) {
                StatisticServices.getInstance().creditPayStatisticService.trackPayFailedDialogImpressionEvent("pay_failed_pop")
                dialogFragment?.show(supportFragmentManager, "")
            }

            PayEventUtil.recordEvent_payment_failure_card()
        }
    }


    /**
     * 关闭卡号和cvv输入框的复制粘贴菜单
     */
    private fun initKeyboard() {

        // One callback is shared by the number and CVV fields, so the rules for their selection
        // menu live in one place.
        val actionModeCallback = ActionModeCallback()
        mBinding.etCardNumber.customSelectionActionModeCallback = actionModeCallback
        mBinding.etCvvNumber.customSelectionActionModeCallback = actionModeCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.etCardNumber.customInsertionActionModeCallback = null
            mBinding.etCvvNumber.customInsertionActionModeCallback = null
        }

    }

    /**
     * The clear button empties the number, the plan list and the installment field together, so no
     * plan stays shown without a card.
     */
    private fun bindCardInputLayout() {
        mBinding.ivCardNumberClear?.setOnClickListener {
            mBinding.tilCardNumber.editText?.setText("")
            mInstallmentList.clear()
            mBinding.tilInstallment.editText?.setText("")
            mViewModel.isCardNumClearImgVisible.set(false)
        }

        // With focus, a filled field shows the clear icon and an empty one shows the scan icon.
        // Losing focus always brings the scan icon back and shows the number error when the number
        // fails and no error is shown.
        mBinding.tilCardNumber.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                CreditPayTrackManager.trackCardNumberClickEvent(screenReferrer, uri())
                trackKeyboardButtonImpression()
                if (!TextUtils.isEmpty(mBinding.tilCardNumber.editText?.text)) {
                    mBinding.ivCardNumberScan.visibility = View.GONE
                    mBinding.ivCardNumberClear.visibility = View.VISIBLE
                } else {
                    trackCardScanImpression()
                    mBinding.ivCardNumberScan.visibility = View.VISIBLE
                    mBinding.ivCardNumberClear.visibility = View.GONE
                }
            } else {
                if (!isCreditNumValid()){//校验失败
                    if (mBinding.tilCardNumber.error.isNullOrEmpty()) {
                        mBinding.tilCardNumber.error = validCardNumberTips
                    }
                }
                trackCardScanImpression()
                mBinding.ivCardNumberScan.visibility = View.VISIBLE
                mBinding.ivCardNumberClear.visibility = View.GONE
            }

            // The bound clear icon flag is true only while the field has focus and text.
            if (hasFocus && !TextUtils.isEmpty(mBinding.tilCardNumber.editText?.text.toString())) {
                mViewModel.isCardNumClearImgVisible.set(true)
            } else {
                mViewModel.isCardNumClearImgVisible.set(false)
            }

        }

        mBinding.tilCardNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkTextChange()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isUserDoSomething = true
            }

        })

    }

    /**
     * Created lazily and shared by the CVV and holder fields.
     */
    private val editorActionListener by lazy {
        TextView.OnEditorActionListener { v, actionId, event ->
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                CreditPayTrackManager.trackKeyboardDoneClickEvent(screenReferrer, uri(), "enter")
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        }
    }

    private fun trackCardScanImpression() {
        CreditPayTrackManager.trackCardScanImpressionEvent(screenReferrer,uri())
    }

    private fun trackKeyboardButtonImpression() {
        CreditPayTrackManager.trackKeyboardButtonImpressionEvent(screenReferrer,uri())
    }

    private fun checkTextChange() {
        // An empty or unfocused field shows the scan icon and hides clear, removing the error only
        // when text is present; a focused field with text shows clear and always removes the
        // error.
        if (TextUtils.isEmpty(mBinding.tilCardNumber.editText?.text.toString()) || mBinding.tilCardNumber.editText?.isFocused == false) {
            mViewModel.isCardNumClearImgVisible.set(false)
            mBinding.ivCardNumberScan.visibility = View.VISIBLE
            mBinding.ivCardNumberClear.visibility = View.GONE
            if (!TextUtils.isEmpty(mBinding.tilCardNumber.editText?.text.toString())) {
                if (mBinding.tilCardNumber.error != null) {
                    mBinding.tilCardNumber.error = null
                    mBinding.tilCardNumber.isErrorEnabled = false
                }
            }
        } else {
            mBinding.ivCardNumberScan.visibility = View.GONE
            mBinding.ivCardNumberClear.visibility = View.VISIBLE
            mViewModel.isCardNumClearImgVisible.set(true)
            if (mBinding.tilCardNumber.error != null) {
                mBinding.tilCardNumber.error = null
                mBinding.tilCardNumber.isErrorEnabled = false
            }
        }

        invilideCheckStatus()

        // The field uses the smaller px_46 text while empty and px_60 once it has characters.
        val textTrimNum = AppUtils.getTextTrim(mBinding.etCardNumber)
        if (textTrimNum.isEmpty()) {
            mBinding.etCardNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.getDimension(R.dimen.px_46))
        } else {
            mBinding.etCardNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.getDimension(R.dimen.px_60))
        }
        // Example: typing "411111" requests plans for that prefix; a seventh digit keeps the
        // prefix, so no new request is made unless the list is still empty. Editing the prefix to
        // "422222" requests again.
        if (textTrimNum.length >= 6 && isBrazilInstallmentEnable) {
            //如果是前6位就开始请求，则记录
            val keyWord = AppUtils.getTextTrim(mBinding.etCardNumber)?.substring(0,6) ?: ""
            if (installmentKeyWords !=keyWord && !requestInstallment){
                installmentKeyWords = keyWord
                doYandex()
            } else if (mInstallmentList.isEmpty() && !requestInstallment){
                doYandex()
            }
        } else {
            // Below six characters, or with installments off, the list and the field are cleared,
            // but only when the field has text.
            if (mBinding.tilInstallment.editText?.editableText?.toString()?.isNotEmpty() == true) {
                mInstallmentList.clear()
                mBinding.tilInstallment.editText?.setText("")
            }
        }
    }

    /**
     * Replaces the list and selects the first plan, writing its count, amount and total into the
     * field. An empty list leaves the previous field text and index as they were.
     */
    private fun onInstallmentSuccess(installList: List<InstallmentBean>) {
        if (mInstallmentList.isNotEmpty()) mInstallmentList.clear()
        mInstallmentList.addAll(installList)

        if (mInstallmentList.isNotEmpty()) {
            this.selectInstallment = 0
            mBinding.tilInstallment.editText?.setText("${mInstallmentList[0].installments}" + "of "
                    + CommonUtil.formatDollarRule(mInstallmentList[0].amount) + " (" + CommonUtil.getText(R.string.app_total) + ": "
                    + CommonUtil.formatDollarRule(mInstallmentList[0].total_amount) + ")")
        }
    }

    /**
     * 输入框的复制粘贴菜单
     */
    private inner class ActionModeCallback : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return true
        }

        /**
         * Every item, including copy, cut and paste, is reported as handled without doing
         * anything, so the framework never runs its own copy, cut or paste for these fields.
         */
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem?): Boolean {
            when (item!!.itemId) {
                android.R.id.copy -> return true
                android.R.id.cut -> return true
                android.R.id.paste -> return true
                else -> return true
            }
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }

    /**
     * Sets up the status bar, tracks the screen, reads the payment id and then the other extras,
     * which start the order request.
     */
    override fun doTransaction() {
        ImmersionBar.with(this)
                .titleBar(mBinding.titlebar.uiSearchBar)
                .statusBarDarkFont(true, 0.3f)
                .init()
        StatisticServices.getInstance().creditPayStatisticService.trackCreditPayScreenEvent("pay")
        mViewModel.isOrderNumberShowVersion.set(true)
        mPaymentId = intent?.getStringExtra("extra_bundle_2")
        handleStartIntentExtra()

        AnalyticsAssistUtil.logEvent("payment_card_qty")
    }

    /**
     * Without orderParams no order is requested, so mOrderSn stays null and checkout cannot run.
     */
    private fun handleStartIntentExtra() {
        intent?.run {
            isFromDetail = getBooleanExtra("is_jump_from_buy_now", false)
            orderParams = getParcelableExtra("extra_bundle_0")
            mEditOrderSn = getStringExtra("extra_bundle_1")
            orderParams?.let {
                mViewModel.requestOrder(it, isFromDetail, mEditOrderSn)
            }
            mPerfomanceCheckoutData = (this.getSerializableExtra("extra_bundle_4")) as? PerformanceCheckoutData
        }
    }

    /**
     * Routes clicks on the views that initView registered; checkout runs only when
     * avoidDouleClick(v) returns true.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_edit_address -> {//点击编辑地址栏
                doEdit()
            }
            R.id.tv_card_expire_date -> {//MM/yyyy时间
                doExpireDate()
            }

            R.id.tv_secure_checkout_button -> {
                if (avoidDouleClick(v)) {
                    CreditPayTrackManager.trackSecureCheckoutButtonClickEvent(screenReferrer,uri())
                    doCheckNow()
                }
            }
            R.id.iv_cvv_question -> {
                doQuestion()
            }
            R.id.nested_sv -> {
                KeyboardUtils.hideSoftInput(this)
            }
            R.id.tv_installment, R.id.iv_installment_arrow -> {
                // The chooser opens only once plans exist, and its returned index is applied only
                // when it lies within 0 and size - 1.
                if (!isFinishing && mInstallmentList.isNotEmpty()) {
                    DialogFactory.createInstallmentChooseDlg(mContext,this.selectInstallment,mInstallmentList) {
                        if (it != -1 && mInstallmentList.size > it && it >= 0) {
                            this.selectInstallment = it
                            mBinding.tilInstallment.editText?.setText("${mInstallmentList[it].installments}" + "of "
                                    + CommonUtil.formatDollarRule(mInstallmentList[it].amount) + " (" + CommonUtil.getText(R.string.app_total) + ": "
                                    + CommonUtil.formatDollarRule(mInstallmentList[it].total_amount) + ")")
                        }
                    }.show(mContext.supportFragmentManager, "INSTALLMENT_CHOOSE")
                    CreditPayTrackManager.trackInstallmentClickEvent(screenReferrer,uri())
                }
            }
            R.id.et_card_holder -> {
                CreditPayTrackManager.trackCardHolderClickEvent(screenReferrer, uri())
            }

        }
    }

    /**
     * 前往web进行3ds流程
     */
    private fun goWeb3DSPay(url: String) {
        // Opens the 3DS page with the order, payment id and expiry flag, slides it in from the
        // bottom and closes this page.
        ActivityUtil.toNewWebActivity(this, url, CommonUtil.getText(R.string.app_payment_method_3ds),
                mOrderSn, true, mPaymentId, null, isCancel2HoursTipsShow)

        overridePendingTransition(R.anim.anim_push_bottom_in, 0);
        finish()
    }

    /**
     * A focused EditText only loses focus on the first press. After that, an existing order shows
     * the exit confirmation and no order means a plain back.
     */
    override fun onBackPressed() {
        val currentFocus = window.currentFocus
        if (currentFocus != null && currentFocus is EditText) {
            currentFocus.clearFocus()
        } else {
            PayEventUtil.recordEvent_payment_card_back_click()
            if (mOrderSn != null) {
                showBackDlg()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * The positive button only tracks the click. Exit reopens checkout through doCancel, records
     * an unfilled-form event when nothing was typed and closes the page.
     */
    private fun showBackDlg() {
        if (!isFinishing) {
            val backDialogFragment = FDAlertStyleDialog.Builder()
                    .setTitle(CommonUtil.getText(R.string.app_checkout_cardPay_backTitle))
                    .setContentMessage(if (isCancel2HoursTipsShow)
                        CommonUtil.getCommonColorHtmlStr(CommonUtil.getText(R.string.app_payment_expires_time), CommonUtil.getText(R.string.app_payment_expires_tip),
                                CommonUtil.getColor(R.color.color_ce2021)) else CommonUtil.getText(R.string.app_checkout_cardPay_backContent), isCancel2HoursTipsShow)
                    .setPositiveButton(if (isCancel2HoursTipsShow) CommonUtil.getText(R.string.app_continue_payment) else CommonUtil.getText(R.string.app_cancel),
                            object : IAlertStyleDialogClickListener {
                                override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                    CreditPayTrackManager.trackExitDialogCancelClickEvent(screenReferrer, uri())
                                    PayEventUtil.recordEvent_payment_card_window_cancel_click()
                                    return false
                                }
                            }
                    )
                    .setNegativeButton(CommonUtil.getText(R.string.app_common_exit),
                            object : IAlertStyleDialogClickListener {
                                override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                    CreditPayTrackManager.trackExitDialogExitClickEvent(screenReferrer, uri())
                                    doCancel()
                                    PayEventUtil.recordEvent_payment_card_window_sure_click()
                                    if (!isUserDoSomething) {
                                        PayEventUtil.recordEvent_payment_card_unfill()
                                    }
                                    finish()
                                    return false
                                }
                            }
                    )
            backDialogFragment.show(supportFragmentManager, "")
            CreditPayTrackManager.trackExitDialogImpressionEvent(screenReferrer, uri())
        }
    }

    /**
     * Result code 4097 is checked before requestCode, so any screen returning it updates the
     * address; the address is applied without re-checking installments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 4097) {//回传地址
            val address_bean = data?.extras?.getParcelable<AddAddrBean>("address_bean")
            mAddressBean = address_bean
            initAddressInfo(mAddressBean, false)
        } else if (requestCode == REQUEST_CARD_IO_CODE && resultCode == CardIOActivity.RESULT_SCAN_SUPPRESSED) {
            CreditPayTrackManager.trackScanSubmitClickEvent(screenReferrer,uri())
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                val scanResult = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
                mBinding.etCardNumber.setText(scanResult?.cardNumber ?: "")
                checkTextChange()
            }
            mBinding.etCvvNumber.requestFocus()
        } else if (requestCode == REQUEST_CARD_IO_CODE && resultCode == REQUEST_CARD_IO_CODE) {
            CreditPayTrackManager.trackScanCancelClickEvent(screenReferrer,uri())
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Another screen can close this page by posting creditPayFinish.
            EventType.creditPayFinish -> finish()
            else -> {
            }
        }

    }

    /**
     * Tracking uri for every event here, e.g. "pay" before the order exists and "pay/order_sn=123"
     * after.
     */
    override fun uri(): String = if (mOrderSn == null) "pay" else "pay/order_sn=$mOrderSn"


    /**
     * Skeleton layout that BaseUI uses for this page, with cl_root_scroll as the root id it is
     * given.
     */
    override fun getSkeletonScreenLayoutResId(): Int {
        return R.layout.layout_card_payment_preloader_view
    }

    override fun getSkeletonScreenRootId(): Int{
        return R.id.cl_root_scroll
    }

    override fun applyScreenAdapter(): Boolean = true
}
