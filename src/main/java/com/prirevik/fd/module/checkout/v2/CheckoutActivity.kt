package com.prirevik.fd.module.checkout.v2

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.databinding.ItemCheckoutCouponLayoutBinding
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.module.checkout.v2.coupons.CheckoutMyCouponsFragment
import com.prirevik.fd.module.checkout.v2.shipping.CheckoutShippingModuleHelper
import com.prirevik.fd.utils.CommonUtil
import com.google.android.gms.wallet.PaymentsClient
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {

    private var mCheckoutGetPoints: String? = null
    private var mUserGuestEmail: String? = null
    private var mUserGuestBirthday: String? = null

    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null
    private var shippingModuleHelper: CheckoutShippingModuleHelper? = null
    private var orderitemsHelper: CheckoutOrderItemHelper? = null
    private var couponDialogFragment: CheckoutMyCouponsFragment? = null

    private var mOrderGoodsInfoList: List<OrderGoodsInfo>? = null
    private var isFromDetail: Boolean = false
    private var mEditCheckoutPageOrderSn: String? = null
    /**
     * Taken from CurrencyManager once, when the activity is created; later currency changes do not
     * update this field.
     */
    private var mEditCheckoutCurrency: String = CurrencyManager.get().getSelectedCurrencyValue()
    private var mPaymentsClient: PaymentsClient? = null
    private var mCurCountryId: String? = null
    private var mCurAddressId: Int = 0

    /**
     * Created on first use and scoped to this activity, so the same view model survives
     * configuration changes.
     */
    val mCheckoutVM: CheckoutViewModel by lazy { ViewModelProviders.of(this).get(CheckoutViewModel::class.java) }

    private var mSummaryInfo: KSummaryInfo? = null
    private var mUserCouponAdapter: QuickAdp<UserCouponWrapper, ItemCheckoutCouponLayoutBinding>? = null
    private var mCurrentAddressTaxType: String = ""
    private var mCurrentAddressTaxCode: String = ""

    private var isInitData = true
    /**
     * Tracks whether the pickup point box is shown.
     */
    private var isPudoPickupPointShowing = false // pick up point 框是否显示
    /**
     * Set while a Google Pay request is in flight.
     */
    private var isGooglePayRequesting = false    // 是否在请求Google Pay
    private var isCountDownFinish = false
    private var isFirstEmptyAddress = false
    private var needShowRequiredFieldTipsDlg = false

    private var mFreeGiftId: String? = null
    private var mCurNeedNotShowFreeGiftTips = false
    private var mCurCountryText: String? = null

    private val mPudoLoadingDrawable: ProgressDrawable by lazy { ProgressDrawable() }

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * The checkout countdown length: 900000 ms is 15 minutes.
     */
    private val mTimeLong = 900000L // 15 分钟
    private var llTimeDownY: Float = 0f

    /**
     * -1 means no coupon position is selected.
     */
    private var mCurCouponPos = -1
    private var mLastCouponPos = -1
    private val judgeEnd = CommonUtil.getDimension(R.dimen.px_30).toInt()

    override fun getLayoutId(): Int = R.layout.activity_checkout

    /**
     * A new intent re-enters this already running activity; an "address_bean" extra is handed to
     * the view model before the rest of the intent is handled.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getParcelableExtra<AddAddrBean>("address_bean")?.apply {
            // postValue delivers on the main thread later, so observers see the new address after
            // this method returns, not during handleIntent.
            mCheckoutVM.addNewAddressLiveData.postValue(this)
        }

        handleIntent(intent)
    }

}
