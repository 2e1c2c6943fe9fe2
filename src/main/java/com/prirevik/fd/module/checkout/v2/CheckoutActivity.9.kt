package com.prirevik.fd.module.checkout.v2

import android.os.CountDownTimer
import android.view.View
import androidx.core.app.FrameMetricsAggregator
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.PerformanceCheckoutData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.databinding.ItemCheckoutCouponLayoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardUtils
import com.google.firebase.perf.internal.AppStateMonitor
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {
    @JvmField var isFromDetail = false

    @JvmField var mEditCheckoutPageOrderSn: String? = null

    @JvmField var mFreeGiftId: String? = null

    @JvmField var mUserGuestEmail: String? = null

    @JvmField var mUserGuestBirthday: String? = null

    @JvmField var mCheckoutGetPoints: String? = null

    val mCheckoutVM by viewModelActivityDelegate<CheckoutViewModel>()
    private var mCountDownTimer: CountDownTimer? = null
    private var mCurAddressId = 0
    private var mCurCountryId: String? = null
    private var mSummaryInfo: KSummaryInfo? = null
    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null
    private var mUserCouponAdapter: QuickAdp<UserCouponWrapper, ItemCheckoutCouponLayoutBinding>? = null
    private var mCurrentAddressTaxType = ""
    private var mCurrentAddressTaxCode = ""
    private val mPudoLoadingDrawable by lazy { ProgressDrawable() }

    private var mCurCouponPos = 0
    private var mLastCouponPos = 0

    /**
     * Tapping the selected coupon again clears it (position -1, zero fees). Tapping another coupon
     * selects it. The old and new rows are both redrawn so only one shows as checked.
     */
    private fun doUseCouponChange(pos: Int, wrapper: UserCouponWrapper) {
        mLastCouponPos = mCurCouponPos
        // At -1 no row was selected, so there is no old row to redraw. The same row is skipped
        // here because it is redrawn below anyway.
        if (mLastCouponPos != -1 && mLastCouponPos != pos) {
            mUserCouponAdapter?.notifyItemChanged(mLastCouponPos)
        }
        if (mCurCouponPos == pos) {
            mCheckoutVM.setSelectedCoupon(null)
            mCurCouponPos = -1
            mCheckoutVM.updateCouponCode(null, -1, 0f, 0f, false)
        } else {
            mCheckoutVM.setSelectedCoupon(wrapper)
            mCurCouponPos = pos
            // The fees are parsed from the coupon's check result; missing data is passed on as
            // parse2Float gives it for null.
            mCheckoutVM.updateCouponCode(wrapper.couponCode, pos, wrapper.bean.checkResult?.data?.couponUSDFee.parse2Float(), wrapper.bean.checkResult?.data?.couponFee.parse2Float(), wrapper.isShippingCouponType)
        }
        mUserCouponAdapter?.notifyItemChanged(pos)
    }

    private fun doUsePoints(checked: Boolean) {
        mCheckoutVM.doUsePoints(checked)
    }

    private fun doUseBalance(checked: Boolean) {
        mCheckoutVM.doUseBalance(checked)
    }

    private fun insuranceHelpQuestionMark() {
        val helpDescribeDlg = DialogFactory.createCommonTipsAdapterDlg(this, getString(R.string.insurance_help_describe), getString(R.string.app_ok))
        // The dialog is not shown once the activity is finishing, because a fragment transaction
        // then may not be allowed.
        if (!isFinishing) {
            helpDescribeDlg.show(supportFragmentManager, "")
        }
    }

    private fun doContinue() {
        CheckoutTrackManager.trackContinueClickEvent(screenReferrer)
        if (mEditCheckoutPageOrderSn == null) {
            val addAddressBean = mCheckoutVM.currentAddressBeanLD.value
            val addrPhone = addAddressBean?.tel
            // For SA addresses the phone must start with "5" and be exactly 9 characters, so
            // "512345678" passes while "0512345678" or "51234" stop here. A null phone skips this
            // check.
            if (CommonUtil.isSACountry(null, mCurCountryId) && (addrPhone != null && !addrPhone.startsWith("5") || addrPhone != null && addrPhone.startsWith("5") && addrPhone.length != 9)) {
                val arPhoneTipNumberDlg = DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(this,
                        CommonUtil.getText(R.string.app_alert_special_notes_title), null,
                        CommonUtil.getText(R.string.payment_module_phonenum_alert_content),
                        CommonUtil.getText(R.string.app_ok),
                        { })
                arPhoneTipNumberDlg.show(supportFragmentManager, "ar phone number")
                return
            }
            // The ID check applies only when a positive country limit exists and the total reaches
            // it. A limit of 0 turns it off, and a missing summary counts as total 0.
            if ((mSummaryInfo?.total ?: 0f) >= mCheckoutVM.getMCurrentCountryLimitAmount() && mCheckoutVM.getMCurrentCountryLimitAmount() > 0) {
                // SA needs tax type "3" with a code of at least 10 characters. Any other type
                // blocks checkout even if the code is long enough.
                if (CommonUtil.isSACountry(null, mCurCountryId) && (!isSpecialSAIDTaxType(mCurrentAddressTaxType) || mCurrentAddressTaxCode.length < 10)) {
                    showRequiredTipsDialog()
                    return
                }
                // UAE needs tax type "9" with a code of exactly 15 characters.
                if (CommonUtil.isUAECountry(null, mCurCountryId) && (!isSpecialUAEIDTaxType(mCurrentAddressTaxType) || mCurrentAddressTaxCode.length != 15)) {
                    showRequiredTipsDialog()
                    return
                }
            }
            // This block runs only for a new checkout. When an existing order is being edited, the
            // phone and tax checks and the order list refresh are skipped.
            notifyEvent(EventType.orderListRefresh, "", "")
        }
        // A true result means the flow was handed to another screen or stopped on a BLIK error.
        // Only a false result shows the loading overlay and pays here.
        if (!checkPaymentMethod()) {
            mBinding.groupLoading.visibility = View.VISIBLE
            mCheckoutVM.doPay(isFromDetail, mEditCheckoutPageOrderSn)
        }
    }

    /**
     * Returns true when this method handled the payment step itself. Credit and COD fill the order
     * params and open their own screens. With no method chosen, an unknown id or no summary loaded
     * yet, it returns false and the generic pay call runs.
     */
    private fun checkPaymentMethod(): Boolean {
        val payId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (payId == 0) {
            return false
        }
        val curPayment = CommonUtil.getPaymethod(payId)
        if (curPayment == null || mSummaryInfo == null) {
            return false
        }
        if (curPayment.payType == PayType.CREDIT) {
            val orderParams = mCheckoutVM.mOrderParams
            orderParams.setShipping_address_id(mCurAddressId)
            orderParams.setPayment_method_id(payId)
            // Each flag is "1" only when the summary recommends a positive amount and the payment
            // reduce version is on. Otherwise it sends "0".
            orderParams.setUseRewardPoint(if ((mSummaryInfo?.chooseRecommendRewardPoints  ?: 0) > 0 && mCheckoutVM.isPaymentReduceVersion().get())"1" else "0")
            orderParams.setUseReduce(if ((mSummaryInfo?.chooseRecommendPaymentReduceMoney ?: 0f) > 0 && mCheckoutVM.isPaymentReduceVersion().get())"1" else "0")
            orderParams.setParcel_shop_id(mCheckoutVM.pudoRecommendAddressShopInfoObs.get()?.parcelShopId?.toString())
            // Performance add
            val performanceCheckoutData = PerformanceCheckoutData()
            performanceCheckoutData.client_order_sn = mCheckoutVM.mOrderSn
            performanceCheckoutData.client_subtotal = mCheckoutVM.mSubTotal.get()
            performanceCheckoutData.client_bonus = mCheckoutVM.mBonus_exchange.get()
            performanceCheckoutData.client_points = mCheckoutVM.mPointsExchange.get()
            performanceCheckoutData.client_balance = mCheckoutVM.mUseBalanceAmount.get()
            performanceCheckoutData.client_shipping = mCheckoutVM.mShippingExchange.get()
            performanceCheckoutData.client_shipping_insurance = mCheckoutVM.mInsurancePrice.get()
            performanceCheckoutData.client_payment_discount = mCheckoutVM.mPaymentDiscountExchange.get()
            performanceCheckoutData.client_total = mCheckoutVM.mTotal.get()
            ActivityUtil.toCreditPayAtyDirectly(this, mCheckoutVM.mOrderParams, isFromDetail, mEditCheckoutPageOrderSn, payId.toString(), performanceCheckoutData)
            overridePendingTransition(R.anim.anim_push_bottom_in, 0)
            return true
        } else if (curPayment.payType == PayType.COD) {
            val orderParams = mCheckoutVM.mOrderParams
            orderParams.setShipping_address_id(mCurAddressId)
            orderParams.setPayment_method_id(payId)
            orderParams.setUseRewardPoint(if ((mSummaryInfo?.chooseRecommendRewardPoints  ?: 0) > 0 && mCheckoutVM.isPaymentReduceVersion().get())"1" else "0")
            orderParams.setUseReduce(if ((mSummaryInfo?.chooseRecommendPaymentReduceMoney ?: 0f) > 0 && mCheckoutVM.isPaymentReduceVersion().get())"1" else "0")
            ActivityUtil.toCodPayAtyDirectly(this, mCheckoutVM.mOrderParams, isFromDetail, mEditCheckoutPageOrderSn, payId.toString())
            overridePendingTransition(R.anim.anim_push_bottom_in, 0)
            return true
        } else if (curPayment.payType == PayType.BLIK_PAY) {
            // A BLIK code shorter than 6 characters shows the input error and returns true, which
            // blocks payment. A code of 6 or more falls through to the generic pay call.
            if (mCheckoutVM.getBlikInputVerifyCodeStr().length < 6) {
                paymentMethodHelper?.showBlikInputCodeError()
                return true
            }
            return false
        } else {
            return false
        }
    }

    private fun isSpecialUAEIDTaxType(value: String?): Boolean {
        return value == "9"
    }

    private fun isSpecialSAIDTaxType(value: String?): Boolean {
        return value == "3"
    }

    private fun showRequiredTipsDialog() {
        val specialRequiredTipsDlg = DialogFactory.createCommonTipsAdapterDlg(this, String.format(CommonUtil.getText(R.string.app_checkout_limit_tip), CommonUtil.formatDollarRule(mCheckoutVM.getMCurrentCountryLimitAmount().toString())), CommonUtil.getText(R.string.app_ok)) {state ->
            if (state) {
                CheckoutTrackManager.trackSpecialRequiredTipsOkClickEvent(screenReferrer)
                // The OK button opens the current address for editing so the missing tax type or
                // code can be entered.
                ActivityUtil.toAddressAddAty(this, mCheckoutVM.currentAddressBeanLD.value, true, mCheckoutGetPoints, mUserGuestEmail, mUserGuestBirthday, null, false, true)
            }
        }
        // Not showing the dialog when it is already added avoids a stacked duplicate. The
        // impression is tracked only when the dialog is actually shown.
        if (!isFinishing && !specialRequiredTipsDlg.isAdded) {
            specialRequiredTipsDlg.show(supportFragmentManager, "required tips")
            CheckoutTrackManager.trackSpecialRequiredTipsDialogImpressionEvent(screenReferrer)
        }
    }

    private fun handleGooglePayCancel() {
        // The order created before the cancel becomes the order being edited. The page then
        // reloads in edit mode, so a second continue pays that order instead of running the
        // new-order checks.
        mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
        mCheckoutVM.isEditCheckoutPageObs.set(!mEditCheckoutPageOrderSn.isNullOrEmpty())
        initNestedScrollView()
        showProgress()
        mCheckoutVM.requestCheckoutPageData(mCheckoutVM.mRecIds, mFreeGiftId, "", isFromDetail, mEditCheckoutPageOrderSn)
    }

    override fun onPause() {
        // The soft keyboard is closed when leaving the screen so it is not left open over the next
        // screen.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.toggleSoftInput()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer = null
        }
        super.onDestroy()
    }

    override val skeletonScreenLayoutResId: Int
        get() = R.layout.layout_checkout_preloader_view
    override val skeletonScreenRootId: Int
        get() = R.id.cl_root_scroll

    // Reaches into Firebase Performance's frame metrics aggregator via reflection and appends an entry to its first metrics array
    override fun onStop() {
        try {
            val clazz = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val field = clazz.getDeclaredField("mFrameMetricsAggregator")
            field.isAccessible = true
            val ag = field[AppStateMonitor.getInstance()] as FrameMetricsAggregator
            val metrics = ag.metrics
            // An append is made only when the first metrics array exists. The key 1 is given the
            // array's current size as its value.
            if (metrics != null && metrics.size > 0) {
                val minus = metrics[0]
                if (minus != null) {
                    minus.append(1, minus.size())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun uri(): String {
        return "checkout"
    }
}
