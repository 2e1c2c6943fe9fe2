/*
 * Drives the checkout screen's payment-method list. It picks which method is selected, binds each
 * row and reports selection changes to the checkout view model. initPaymentMethodAdapter is called
 * with each new list: it resolves the selection by payment id, falling back to the view model's
 * position, builds the RecyclerView adapter on the first call and afterwards only swaps its data.
 * Row binding reads mCurPaymentId at bind time, so clicks, Google Pay availability changes and
 * BLIK errors first update that state and then ask the adapter to rebind rows. One shared
 * TextWatcher copies the BLIK code typed on the selected row into the view model.
 */
package com.prirevik.fd.module.checkout.v2

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.ValidPaymentV2
import com.prirevik.fd.bean.ValidPaymentWrapperV2
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.databinding.ItemPaymentMethodV3Binding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setAutofixTextSize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.widget.VerificationCodeInput

/**
 * Holds the selection state for the list and keeps it in step with the view model. Every row of
 * the adapter built here calls back into this instance.
 */
class CheckoutPaymentMethodHelper(activity: CheckoutActivity, binding: ActivityCheckoutBinding, viewModel: CheckoutViewModel) {
    private var mContext = activity
    private var mBinding = binding
    private var mCheckoutVM = viewModel
    private var mPaymentAdapter: QuickAdp<ValidPaymentWrapperV2, ItemPaymentMethodV3Binding>? = null

    /**
     * Adapter position of the selected row. It is set from a matching payment id, from the view
     * model's selectedPaymentPos or from a click.
     */
    private var mCurSelectedPos = 0
    /**
     * Position selected before the latest click. onChangePaymentMethod compares it with
     * mCurSelectedPos to decide whether the view model must be told.
     */
    private var mLastSelectedPos = -1
    /**
     * Payment id of the selected method. 0 means nothing is chosen yet, and the selection loop
     * then takes the view model's position.
     */
    private var mCurPaymentId = 0
    /**
     * Copy of mCurPaymentId taken at the start of each initPaymentMethodAdapter call. It is
     * non-zero on any call after a selection has been made.
     */
    private var mLastPaymentId = 0
    /**
     * Index of the first Google Pay entry in the latest list, or -1 if there is none.
     * updateGooglePayAvailable uses it to skip a rebind that would change nothing.
     */
    private var mGooglePayIndex: Int = -1

    /**
     * 163 dp in pixels. A measured payment name at least this wide moves the reduce message from
     * the end of the name to the line below it.
     */
    private var maxPaymentNameWidth = CommonUtil.dip2px(mContext, 163f)
    /**
     * 197 dp in pixels. It is passed to setAutofixTextSize as the width the payment name may use.
     */
    private var maxPaymentNameWidthWithoutReduce = CommonUtil.dip2px(mContext, 197f)

    /**
     * One watcher is shared by every bind. setItemBinding points it at the row that currently
     * shows the BLIK input, and only the selected BLIK row does.
     */
    private val mBlikVerifyCodeTextWatcher = object : TextWatcher {

        private var itemBinding: ItemPaymentMethodV3Binding? = null

        fun setItemBinding(binding: ItemPaymentMethodV3Binding) {
            itemBinding = binding
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Stores non-empty input in the view model. If the tip line shows something other than the
        // limit hint, such as the red error text set during binding, it restores the grey hint and
        // asks for input focus again 60 ms later.
        override fun afterTextChanged(s: Editable?) {
            // Empty text leaves blikInputVerifyCodeStr as it was.
            if (!s?.toString().isNullOrEmpty()) {
                setBlikCodeText(s)
                val hintText = CommonUtil.getText(R.string.app_checkout_blik_limit)
                if (itemBinding?.tvInputCodeTips?.text != hintText) {
                    itemBinding?.tvInputCodeTips?.text = hintText
                    itemBinding?.tvInputCodeTips?.setTextColor(CommonUtil.getColor(R.color.color_999999))
                    itemBinding?.inputVerifyCode?.postDelayed({
                        itemBinding?.inputVerifyCode?.requestInputFocus()
                    }, 60)
                }
            }
        }
    }

    private fun setBlikCodeText(s: Editable?) {
        mCheckoutVM.blikInputVerifyCodeStr = s?.toString() ?: ""
    }

    /**
     * Shows no list and skips all UI work when wrapperList is null. An empty list still updates
     * the insurance flag, the COD tips and the adapter data.
     */
    fun initPaymentMethodAdapter(wrapperList: List<ValidPaymentWrapperV2>?) {
        mLastPaymentId = mCurPaymentId
        wrapperList?.run {
            if (wrapperList.isNotEmpty()) {
                CheckoutTrackManager.trackPaymentMethodChangeImpressionEvent(mContext.screenReferrer, wrapperList)
            }
            run {
                var index = 0
                // The loop runs at most about twice: when the stored id is missing or disabled,
                // mCurPaymentId is reset to 0 and index to 0, so the next pass takes the view
                // model's position and leaves. An empty list skips the loop entirely, because
                // do-while runs its body once before testing.
                if (wrapperList.isNotEmpty()) do {
                    // Example: the stored id is 7 and the list has 7 at index 1, enabled. The
                    // first pass misses and moves index to 1, the second pass matches, and
                    // mCurSelectedPos becomes 1.
                    val validPaymentWrapper = wrapperList[index]
                    if (mCurPaymentId == 0) {
                        mCurSelectedPos = mCheckoutVM.selectedPaymentPos
                        // Uses the view model's position as both the row and the payment id
                        // source. This assumes selectedPaymentPos is a valid index into
                        // wrapperList.
                        mCurPaymentId = wrapperList[mCheckoutVM.selectedPaymentPos].paymentsBean.paymentId.parse2Int()
                        return@run
                    }

                    if (mCurPaymentId == validPaymentWrapper.paymentsBean.paymentId.parse2Int()) {
                        if (validPaymentWrapper.isEnable) {
                            mCurSelectedPos = index
                            return@run
                        } else {
                            // Selected payment is disabled: restart and fall back to the view model's position
                            mCurPaymentId = 0
                            index = 0
                        }
                    } else if (index == wrapperList.size - 1) {
                        // Selected payment not found: restart and fall back to the view model's position
                        mCurPaymentId = 0
                        index = 0
                    } else {
                        index++
                    }
                } while (index < wrapperList.size)
            }
            // The condition reduces to "a previous selection existed, or an order is being
            // edited". On a first load of a new order, the view model is not told about the
            // selection. The final argument is true here and false from a click.
            if (wrapperList.isNotEmpty() && (mLastPaymentId != 0 || (mContext.editCheckoutOrderSn != null && mLastPaymentId == 0))) {
                mCheckoutVM.changePaymentMethod(
                    mCurPaymentId,
                    wrapperList[mCurSelectedPos].paymentsBean.rewardPoints.parse2Int(0),
                    wrapperList[mCurSelectedPos].paymentsBean.reduce_exchange.parse2Float(0f),
                    wrapperList[mCurSelectedPos].paymentsBean.reduce.parse2Float(0f),
                    mContext.isFromDetail,
                    mContext.editCheckoutOrderSn,
                    true
                )
            }

            // Insurance can be used with any method except cash on delivery. The same rule is
            // applied again on each click.
            val curPayType = CommonUtil.getPaymethod(mCurPaymentId).payType
            mCheckoutVM.isCanUseInsurance.set(curPayType != PayType.COD)

            // The screen-level COD tips and flag show only when the list has a COD entry that is
            // disabled. They hide when that entry is enabled or when there is no COD entry at all.
            if (wrapperList.any { it.isCodPay }) {
                wrapperList.find { it.isCodPay }?.takeIf { !it.isEnable }?.run {
                    if (mBinding.tvCodDisableTips.visibility != View.VISIBLE) {
                        mBinding.tvCodDisableTips.visibility = View.VISIBLE
                        mBinding.ivCodDisableFlag.visibility = View.VISIBLE
                    }
                } ?: run {
                    if (mBinding.tvCodDisableTips.visibility != View.GONE) {
                        mBinding.tvCodDisableTips.visibility = View.GONE
                        mBinding.ivCodDisableFlag.visibility = View.GONE
                    }
                }
            } else {
                if (mBinding.tvCodDisableTips.visibility != View.GONE) {
                    mBinding.tvCodDisableTips.visibility = View.GONE
                    mBinding.ivCodDisableFlag.visibility = View.GONE
                }
            }

            // Reset first so that a list without Google Pay leaves -1. The return@run stops the
            // scan at the first match.
            mGooglePayIndex = -1
            run {
                wrapperList.forEachIndexed { index, validPaymentWrapperV2 ->
                    if (validPaymentWrapperV2.isGooglePay) {
                        mGooglePayIndex = index
                        return@run
                    }
                }
            }

            // The adapter and the RecyclerView setup are created only on the first call. Later
            // calls only hand the new list to updateData.
            if (mPaymentAdapter == null) {
                mPaymentAdapter = QuickAdp<ValidPaymentWrapperV2, ItemPaymentMethodV3Binding>(
                    mContext,
                    R.layout.item_payment_method_v3,
                    wrapperList,
                    null
                ) convert@{ itemBinding, i, wrapperBean, isScrolling ->
                    if (wrapperBean !is ValidPaymentWrapperV2) return@convert
                    val bean: ValidPaymentV2 = wrapperBean.paymentsBean
                    val paymethodV3 = CommonUtil.getPaymentMethodV3(bean.paymentId.parse2Int())
                    if (paymethodV3.imageRes != -1) {
                        itemBinding.ivPaymentIcon.setImageResource(paymethodV3.imageRes)
                    }
                    // Hides the divider on the last row only. If the adapter is not yet assigned,
                    // it compares against -1, so every row keeps its divider.
                    if (i == (mPaymentAdapter?.mDataList?.lastIndex ?: -1)) {
                        itemBinding.vSpecialLine.setVisibilityOnce(View.GONE)
                    } else {
                        itemBinding.vSpecialLine.setVisibilityOnce(View.VISIBLE)
                    }
                    itemBinding.ivCodTipsDetail.setOnClickListener {
                        onQuestionMarkClick(bean)
                    }
                    //Calculate the width of the payment name
                    var theEndWidth = 0f
                    var theEndText = ""
                    // The measured width uses the paint as the recycled view left it. It is
                    // compared with maxPaymentNameWidth further down.
                    if (paymethodV3.imageNameRes != -1) {
                        theEndText = CommonUtil.getText(paymethodV3.imageNameRes)
                        itemBinding.tvPaymentMethodName.text = theEndText
                        theEndWidth = (itemBinding.tvPaymentMethodName.paint?.measureText(theEndText)) ?: 0f
                    }
                    // The BLIK code panel appears only on the BLIK row that is currently selected.
                    // On every other row it is hidden.
                    if (wrapperBean.isBlikPay && bean.paymentId.parse2Int() == mCurPaymentId) {
                        itemBinding.clBlikCodeLayout.setVisibilityOnce(View.VISIBLE)

                        itemBinding.inputVerifyCode.apply {
                            // Removing before adding keeps repeated binds of the same view from
                            // stacking copies of the shared watcher.
                            removeTextWatcher(mBlikVerifyCodeTextWatcher)
                            addTextWatcher(mBlikVerifyCodeTextWatcher)
                        }
                        mBlikVerifyCodeTextWatcher.setItemBinding(itemBinding)
                        // Installs the focus listener only once per input view, however often the
                        // row is rebound.
                        if (itemBinding.inputVerifyCode.getmFocusChangedListener() == null) {
                            itemBinding.inputVerifyCode.setOnVerifyCodeInputFocusChangedListener(object :
                                VerificationCodeInput.OnVerifyCodeInputFocusChangedListener {
                                override fun onFocusChanged(hasFocus: Boolean) {
                                    if (hasFocus) {
                                        // Waits 200 ms so the keyboard can open. It then takes the
                                        // keyboard height as root height minus the visible frame
                                        // bottom. Example: root 2000, frame bottom 1200 gives a
                                        // keyboard of 800. A panel with top 1300 and height 200
                                        // leaves 500 below it, so the scroll view moves up by 300.
                                        itemBinding.root.postDelayed({
                                            val rect = Rect()
                                            mContext.window.decorView.getWindowVisibleDisplayFrame(rect)
                                            val screenHeight = mBinding.root.height
                                            val keyboardHeight = screenHeight - rect.bottom

                                            if (keyboardHeight > 0) {
                                                val itemLocalPosition = IntArray(2)
                                                itemBinding.clBlikCodeLayout.getLocationInWindow(itemLocalPosition)
                                                val bottomVisible = screenHeight - itemLocalPosition[1] - itemBinding.clBlikCodeLayout.height
                                                if (bottomVisible < keyboardHeight) {
                                                    mBinding.nestedSv.smoothScrollBy(0, keyboardHeight - bottomVisible)
                                                }
                                            }
                                            // Focus is requested again 200 ms after the scroll, so
                                            // the input keeps focus once the layout moves.
                                            itemBinding.inputVerifyCode.postDelayed({
                                                itemBinding.inputVerifyCode.requestInputFocus()
                                            }, 200)
                                        }, 200)
                                    }
                                }
                            })
                        }
                        // The flag is set by showBlikInputCodeError and cleared here, so the error
                        // is shown on exactly one bind. That bind refills the code the user typed
                        // and shows the red error text.
                        if (mCheckoutVM.isHandleErrorBlikCode) {
                            mCheckoutVM.isHandleErrorBlikCode = false
                            itemBinding.inputVerifyCode.setInputText(mCheckoutVM.blikInputVerifyCodeStr)
                            itemBinding.inputVerifyCode.showVerifyError()
                            itemBinding.tvInputCodeTips.text = CommonUtil.getText(R.string.app_checkout_blik_error)
                            itemBinding.tvInputCodeTips.setTextColor(CommonUtil.getColor(R.color.color_ce2021))
                        } else {
                            // A normal bind clears any code, drops focus and shows the grey limit
                            // hint.
                            itemBinding.inputVerifyCode.setInputText("")
                            itemBinding.inputVerifyCode.clearInputFocus()
                            itemBinding.tvInputCodeTips.text = CommonUtil.getText(R.string.app_checkout_blik_limit)
                            itemBinding.tvInputCodeTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                        }
                    } else {
                        itemBinding.clBlikCodeLayout.setVisibilityOnce(View.GONE)
                    }

                    if (wrapperBean.isCodPay) {
                        // The fee text is written only when the COD group changes to visible.
                        if (itemBinding.groupCodInfo.visibility != View.VISIBLE) {
                            itemBinding.groupCodInfo.visibility = View.VISIBLE
                            itemBinding.tvCodTipsFee.text = CommonUtil.formatDollarRule(mCheckoutVM.newCodFee)
                        }
                    } else {
                        if (itemBinding.groupCodInfo.visibility != View.GONE) {
                            itemBinding.groupCodInfo.visibility = View.GONE
                        }
                    }

                    // The PayPal-not-supported tip appears only on the selected BrainTree row. A
                    // missing page info value counts as not supported, because the check is !=
                    // true.
                    itemBinding.tvPaypalNotSupportTips.visible(
                        wrapperBean.isBrainTreePay && bean.paymentId.parse2Int() == mCurPaymentId && mCheckoutVM.checkoutPageInfoLiveData.value?.isSupportPaypal != true
                    )

                    val checkoutLangCode = bean.checkoutLangCode
                    // The question-mark icon shows only when the row has checkoutLangCode text,
                    // which is the body of the dialog opened on click. Impression events fire on
                    // every bind of such a row.
                    if (checkoutLangCode.isNullOrEmpty()) {
                        itemBinding.ivCodTipsDetail.visibility = View.GONE
                    } else {
                        itemBinding.ivCodTipsDetail.visibility = View.VISIBLE
                        CheckoutTrackManager.trackPaymentMethodDetailImpressionEvent(mContext.screenReferrer)
                        if (wrapperBean.isCodPay) {
                            CheckoutTrackManager.trackPaymentMethodCodTipsImpressionEvent(mContext.screenReferrer)
                        } else if (wrapperBean.isKlarnaPayLaterPay) {
                            CheckoutTrackManager.trackPaymentMethodKlarnaTipsImpressionEvent(mContext.screenReferrer)
                        }
                    }
                    val payMethod = CommonUtil.getPaymethod(bean.paymentId.parse2Int())
                    // Only Klarna pay later, Klarna slice and Sofort rows get a description line.
                    // Any other type hides it.
                    when (payMethod.payType) {
                        PayType.KLARNA_PAY_LATER, PayType.KLARNA_SLICE, PayType.SOFORT -> {
                            itemBinding.tvPaymentDescription.setVisibilityOnce(View.VISIBLE)
                            itemBinding.tvPaymentDescription.text = when (payMethod.payType) {
                                PayType.KLARNA_PAY_LATER -> {
                                    CommonUtil.getText(R.string.app_payment_tips_klarna_pay_later)
                                }
                                PayType.KLARNA_SLICE -> {
                                    CommonUtil.getText(R.string.app_payment_tips_klarna_slice)
                                }
                                else -> {
                                    CommonUtil.getText(R.string.app_payment_tips_sofort)
                                }
                            }
                        }
                        else -> {
                            itemBinding.tvPaymentDescription.setVisibilityOnce(View.GONE)
                        }
                    }


                    // Resets to the base text size on each bind before setAutofixTextSize applies
                    // the 197 dp limit to the name.
                    itemBinding.tvPaymentMethodName.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.getDimension(R.dimen.px_46))
                    itemBinding.tvPaymentMethodName.setAutofixTextSize(maxPaymentNameWidthWithoutReduce, theEndText)
                    //Payment reduce promotion message
                    if (mCheckoutVM.isPaymentReduceVersion.get() && !bean.reduceMsg.isNullOrEmpty()) {
                        itemBinding.tvReduceDetailEnd.text = bean.reduceMsg
                        itemBinding.tvReduceDetailBottom.text = bean.reduceMsg
                        // Example: a name measured at 180 dp is at least 163 dp, so the reduce
                        // message goes on the line below the name.
                        if (theEndWidth >= maxPaymentNameWidth) {
                            itemBinding.tvReduceDetailEnd.visibility = View.GONE
                            itemBinding.tvReduceDetailBottom.visibility = View.VISIBLE
                        } else {
                            itemBinding.tvReduceDetailEnd.visibility = View.VISIBLE
                            itemBinding.tvReduceDetailBottom.visibility = View.GONE
                        }
                    } else {
                        itemBinding.tvReduceDetailEnd.visibility = View.GONE
                        itemBinding.tvReduceDetailBottom.visibility = View.GONE
                    }
                    //Show recommended points
                    if (mCheckoutVM.isNewRevisedBVersion.get() && !wrapperBean.isCodPay) {
                        if (bean.rewardPoints.parse2Int(0) > 0) {
                            itemBinding.tvRecommendPoints.visibility = View.VISIBLE
                            itemBinding.tvRecommendPoints.text = bean.rewardMsg
                        } else {
                            itemBinding.tvRecommendPoints.visibility = View.GONE
                        }
                    } else {
                        itemBinding.tvRecommendPoints.visibility = View.GONE
                    }
                    //Processing item hidden
                    val layoutParams = itemBinding.root.layoutParams
                    // A disabled COD row, or a Google Pay row while Google Pay is unavailable, is
                    // collapsed to height 0 and GONE. A row that becomes visible again gets
                    // WRAP_CONTENT back.
                    if (wrapperBean.isCodPay && !wrapperBean.isEnable) {
                        if (itemBinding.root.visibility != View.GONE) {
                            layoutParams.height = 0
                            itemBinding.root.visibility = View.GONE
                        }
                    } else if (wrapperBean.isGooglePay && !mCheckoutVM.isGooglePayEnableNow) {
                        if (itemBinding.root.visibility != View.GONE) {
                            layoutParams.height = 0
                            itemBinding.root.visibility = View.GONE
                        }
                    } else {
                        if (itemBinding.root.visibility != View.VISIBLE) {
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            itemBinding.root.visibility = View.VISIBLE
                        }
                    }
                    itemBinding.ivPaymentSelectButton.isSelected = bean.paymentId.parse2Int() == mCurPaymentId
                    itemBinding.clPaymentMethodLayout.setOnClickListener {
                        // Passes the position captured at bind time. Rows are rebound through
                        // notifyItemChanged or notifyDataSetChanged, which refreshes it.
                        onChangePaymentMethod(i, bean)
                    }
                }
                mBinding.rvPaymentMethod.apply {
                    layoutManager = LinearLayoutManager(mContext)
                    adapter = mPaymentAdapter
                    itemAnimator = null
                    isNestedScrollingEnabled = false
                }
            } else {
                if (mPaymentAdapter != null) {
                    mPaymentAdapter?.updateData(wrapperList)
                }
            }
        }
    }

    /**
     * Tracks the click, then shows the row's checkoutLangCode text with an OK button. The dialog
     * is skipped if the activity is finishing.
     */
    private fun onQuestionMarkClick(bean: ValidPaymentV2) {
        CheckoutTrackManager.trackPaymentQuestionMarkClickEvent(mContext.screenReferrer)
        DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(mContext, "", "", bean.checkoutLangCode.orEmpty(), CommonUtil.getText(R.string.app_ok)) { }.apply {
            if (!mContext.isFinishing) {
                show(mContext.supportFragmentManager, "")
            }
        }
    }

    /**
     * The tracking label is the payment id plus "_1" when a reduce message is shown and "_0"
     * otherwise, for example "12_1". A null bean is tracked with an empty id and changes nothing.
     */
    private fun onChangePaymentMethod(pos: Int, paymentsBean: ValidPaymentV2?) {
        val isReduceVersion = if (mCheckoutVM.isPaymentReduceVersion.get() && !paymentsBean?.reduceMsg.isNullOrEmpty()) {
            "1"
        } else {
            "0"
        }
        CheckoutTrackManager.trackChangePaymentMethodClickEvent(mContext.screenReferrer, "${paymentsBean?.paymentId ?: ""}_$isReduceVersion")
        if (paymentsBean != null) {
            mCurPaymentId = paymentsBean.paymentId.parse2Int()
            val paymentInfo = CommonUtil.getPaymethod(mCurPaymentId)
            // The keyboard is closed for every method except BLIK, whose row needs it for the code
            // input.
            if (paymentInfo.payType != PayType.BLIK_PAY && KeyboardUtils.isSoftInputVisible(mContext)) {
                KeyboardUtils.toggleSoftInput()
            }
            // Rebinds the old row, then the new row only if the position changed. A repeat tap on
            // the selected row rebinds just that row and does not call the view model.
            mLastSelectedPos = mCurSelectedPos
            if (mLastSelectedPos != -1) {
                mPaymentAdapter?.notifyItemChanged(mLastSelectedPos)
            }
            if (mCurSelectedPos != pos) {
                mCurSelectedPos = pos
                mPaymentAdapter?.notifyItemChanged(mCurSelectedPos)
            }
            val paymentMethodV3 = CommonUtil.getPaymethod(mCurPaymentId)
            // Choosing COD turns insurance off as well as marking it unavailable.
            if (paymentMethodV3.payType != PayType.COD) {
                mCheckoutVM.isCanUseInsurance.set(true)
            } else {
                mCheckoutVM.isCanUseInsurance.set(false)
                mCheckoutVM.doUseShippingInsurance(false, true)
            }
            if (mLastSelectedPos != mCurSelectedPos) {
                mCheckoutVM.changePaymentMethod(
                    paymentsBean.paymentId.parse2Int(),
                    paymentsBean.rewardPoints.parse2Int(0),
                    paymentsBean.reduce_exchange.parse2Float(0f),
                    paymentsBean.reduce.parse2Float(0f),
                    mContext.isFromDetail,
                    mContext.editCheckoutOrderSn,
                    false
                )
                // May show the COD-not-supported dialog after the view model has already been told
                // about the change.
                isSupportChangePaymentMethod(paymentsBean.paymentId.parse2Int())
            }
        }
    }

    /**
     * Only COD can be rejected, and only when CurrencyManager reports no cash-on-delivery support
     * for the current country. It then shows the explanation with "COD" filled into the string and
     * returns false. Every other type returns true.
     */
    private fun isSupportChangePaymentMethod(payId: Int): Boolean {
        var invalidPaymentName: String? = null
        val isInValidPayType = when (CommonUtil.getPaymethod(payId).payType) {
            PayType.COD -> {
                invalidPaymentName = "COD"
                !CurrencyManager.isSupportForCashOnDeliveryWithCountry(mContext.curCountryText, mContext.curCountryId)
            }
            else -> false
        }
        return if (isInValidPayType && invalidPaymentName != null) {
            val paymentExplanationMsg = String.format(CommonUtil.getText(R.string.app_checkout_payment_explanation_paypal), invalidPaymentName)
            DialogFactory.createCommonTipsDlg(mContext, paymentExplanationMsg, CommonUtil.getText(R.string.app_ok)).apply {
                if (!mContext.isFinishing) {
                    show(mContext.supportFragmentManager, "")
                }
            }
            false
        } else {
            true
        }
    }

    fun getCurPaymentId() = mCurPaymentId

    /**
     * When Google Pay becomes unavailable while it is selected, the selection moves to the first
     * enabled entry in paymentMethodLiveData and every row is rebound, without calling
     * changePaymentMethod. When it becomes available, rows are rebound only if the list has a
     * Google Pay entry, so the hidden row can reappear.
     */
    fun updateGooglePayAvailable(available: Boolean) {
        if (!available) {
            val paymentInfo = PayTypeConfig.instance.getPayTypeBeanByPayId(mCurPaymentId)
            if (paymentInfo?.payType == PayType.GOOGLE_PAY) {
                mCheckoutVM.paymentMethodLiveData.value?.forEachIndexed { index, it ->
                    if (it.isEnable) {
                        mCurSelectedPos = index
                        mCurPaymentId = it.paymentsBean?.paymentId.parse2Int(0)
                        mPaymentAdapter?.notifyDataSetChanged()
                        return
                    }
                }
            }
        } else {
            if (mGooglePayIndex != -1) {
                mPaymentAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Has an effect only while BLIK is selected. It sets the one-shot error flag and rebinds the
     * selected row, whose bind shows the error and clears the flag.
     */
    fun showBlikInputCodeError() {
        val payTypeInfo = PayTypeConfig.instance.getPayTypeBeanByPayId(mCurPaymentId)
        if (payTypeInfo != null && payTypeInfo.payType == PayType.BLIK_PAY) {
            mCheckoutVM.isHandleErrorBlikCode = true
            mPaymentAdapter?.notifyItemChanged(mCurSelectedPos)
        }
    }
}
