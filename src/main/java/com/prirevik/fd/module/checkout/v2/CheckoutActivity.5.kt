package com.prirevik.fd.module.checkout.v2

import android.text.Html
import android.view.View
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.OrderInfoV2
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.getAddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.TrackerUtils
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {
    var mEditCheckoutPageOrderSn: String? = null
    var mCurNeedNotShowFreeGiftTips = false
    private val mOrderCountdownObs: OrderCountdownObserver by lazy { OrderCountdownObserver() }
    private var mOrderGoodsInfoList: List<OrderGoodsInfo>? = null
    var mCheckoutGetPoints: String? = null
    private var orderitemsHelper: CheckoutOrderItemHelper? = null
    private var mSummaryInfo: KSummaryInfo? = null
    private var mCurCountryId: String? = null
    private var mCurCountryText: String? = null
    private var isFirstEmptyAddress = false
    private var needShowRequiredFieldTipsDlg = false
    private var mCurAddressId = 0
    private var mEditCheckoutCurrency: String? = null
    private var mCurrentAddressTaxType: String = ""
    private var mCurrentAddressTaxCode: String = ""
    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null

    private fun refreshCheckoutPageInfo(infoV2: CheckoutPageInfoV2) {
        mCheckoutGetPoints = infoV2.getPoints
        if (infoV2.isFlushCart) {
            notifyEvent(EventType.someGoodsSoldOutEvent, "", "")
        }
        if (!infoV2.freeGiftOutOfStock.isNullOrEmpty()) {
            // The flag suppresses exactly one toast and is then cleared, so the next refresh with
            // an out-of-stock gift shows it again.
            if (!mCurNeedNotShowFreeGiftTips) {
                CommonUtil.ToastS(infoV2.freeGiftOutOfStock)
            } else {
                //标记为不展示时跳过本次Toast并重置标记
                mCurNeedNotShowFreeGiftTips = false
            }
            // The cart is refreshed whether or not the toast was shown, since the gift stock
            // changed either way.
            notifyEvent(EventType.cartRefresh, "", "")
        }
        if (infoV2.defaultShippingAddress != null) {
            isFirstEmptyAddress = false
            mCheckoutVM.doContinueEnable.set(true)
            infoV2.defaultShippingAddress!!.let {
                mCurAddressId = it.address_id.parse2Int()
                mCheckoutVM.isShowDefaultAddress.set(true)
                mCurCountryId = it.country_id
                mCurCountryText = it.country_text
                mCurrentAddressTaxType = it.tax_code_type ?: ""
                mCurrentAddressTaxCode = it.tax_code_value ?: ""
                mCheckoutVM.currentAddressBeanLD.postValue(it.getAddAddrBean())
                if (!mCheckoutVM.isClearanceGoodsObs.get()) {
                    CheckoutTrackManager.trackPointsRulesImpressionEvent(screenReferrer)
                }
            }
        } else {
            CheckoutTrackManager.trackNewAddressImpressionEvent(screenReferrer)
            isFirstEmptyAddress = true
            mCheckoutVM.isShowDefaultAddress.set(false)
            mCheckoutVM.doContinueEnable.set(false)
            // With no address the required-field dialog is not wanted, and continuing stays
            // disabled until an address exists.
            needShowRequiredFieldTipsDlg = false
            mCheckoutVM.currentAddressBeanLD.postValue(null)
        }
        // The price detail header and the no-address layout are shown opposite to each other, both
        // keyed on whether a default address exists.
        mBinding.clNoAddressLayout.visibility =
            if (mCheckoutVM.isShowDefaultAddress.get()) View.GONE else View.VISIBLE
        if (mCheckoutVM.isShowDefaultAddress.get()) {
            mBinding.clPriceDetailContainerTile.visibility = View.VISIBLE
        } else {
            mBinding.clPriceDetailContainerTile.visibility = View.GONE
        }
        mCheckoutVM.isSACountry.set(
            CommonUtil.isSACountry(
                infoV2.defaultShippingAddress?.country_text,
                infoV2.defaultShippingAddress?.country_id
            )
        )

        mCheckoutVM.isUsePointSwitchVisible.set(infoV2.pointSwitch)
        mCheckoutVM.isUseBalanceSwitchVisible.set(infoV2.walletSwitch)
        mCheckoutVM.isUseCouponSwitchVisible.set(infoV2.couponSwitch)

        // When editing an order, points and wallet come from the user's values and the wallet is
        // formatted in the order's own currency, not the currently selected one.
        if (mEditCheckoutPageOrderSn != null) {
            mCheckoutVM.mPoints.set(infoV2.orderInfo?.userPoints ?: "0")
            if (infoV2.orderInfo?.userWallet != null) {
                mCheckoutVM.mWalletAmount.set(
                    CommonUtil.formatDollarRule(
                        infoV2.orderInfo.userWallet,
                        mEditCheckoutCurrency
                    )
                )
            }
        } else {
            mCheckoutVM.mPoints.set(infoV2.orderInfo?.points ?: "0")
            if (infoV2.orderInfo?.walletAmount != null) {
                mCheckoutVM.mWalletAmount.set(
                    CommonUtil.getCurrencyValueWithDollar(
                        infoV2.orderInfo.walletAmount
                    )
                )
            }
        }
        mOrderGoodsInfoList = infoV2.orderInfo?.orderGoodsList
        var fbPrice = BigDecimal(0)
        val fbProductId = ArrayList<String>()
        mOrderGoodsInfoList?.let { mOrderGoodsInfoList ->
            val listProductFields = mutableListOf<ProductFieldObject>()
            mOrderGoodsInfoList.forEach {
                // The content id is built as "FDc" + uppercased country code + "l" + language +
                // "g" + goods_id; for country "us", language "en" and goods 12 this yields
                // "FDcUSlenc"-style ids such as "FDcUSleng12".
                fbProductId.add("FDc" + CountryManager.get().getSelectedCountryCodeValue().uppercase(Locale.getDefault()) + "l" + LanguageManager.get().getSelectedLanguageValueForWeb() + "g" + it.goods_id)
                listProductFields.add(
                    ProductFieldObject(
                        it.virtual_goods_id.toString(),
                        it.goods_name,
                        "selvevan",
                        it.cat_id,
                        null,
                        it.shop_price_usd.parse2Float(),
                        it.goods_number.parse2Int(1),
                        null,
                        null,
                        if (mEditCheckoutPageOrderSn != null) mEditCheckoutCurrency else CurrencyManager.get()
                            .getSelectedCurrencyValue()
                            ?: "USD"
                    )
                )
                // A shop_price_usd that BigDecimal cannot parse is skipped, so the summed price
                // just leaves that item out instead of aborting the loop.
                try {
                    fbPrice = fbPrice.add(BigDecimal(it.shop_price_usd))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This event uses mSummaryInfo as it stands now, so totals fall back to 0 and an empty
            // bonus if the summary has not been loaded yet.
            CheckoutTrackManager.trackEcommerceCheckoutEvent(
                screenReferrer,
                mCheckoutVM.mOrderSn ?: "",
                mSummaryInfo?.totalUsd ?: 0f, mSummaryInfo?.shippingPriceUsd ?: 0f,
                mSummaryInfo?.bonusUsd?.toString() ?: "",
                PayTypeConfig.getInstance()
                    .getPayTypeBeanByPayId(paymentMethodHelper?.curPaymentId ?: 0)?.paymentNameEn
                    ?: "",
                listProductFields
            )
        }

        // The Facebook event always reports the selected currency, even when editing an order in
        // another currency, although the summed price is in USD.
        val facebookPriceCurrency = CurrencyManager.get().getSelectedCurrencyValue()
            ?: "USD"
        // This runs even when there is no goods list, in which case it logs an empty id list with
        // a price of 0.
        TrackerUtils.logFacebookCheckoutEvent(
            JSONUtils.object2JSON(fbProductId),
            fbProductId.size, facebookPriceCurrency, fbPrice.toDouble()
        )

        orderitemsHelper?.initGoodsAdapter()
        //新退换货政策时展示底部的退换货政策文案
        if (FDCommonSwitchesManager.getInstance().isNewReturnPolicy) {
            mBinding.groupBottomReturnPolicyTips.visibility = View.VISIBLE
            mBinding.tvLayerShippingNote.visibility = View.GONE
            CheckoutTrackManager.trackReturnPolicyImpressionEvent(screenReferrer)
        } else {
            mBinding.groupBottomReturnPolicyTips.visibility = View.GONE
            mBinding.tvLayerShippingNote.visibility = View.VISIBLE
        }
        if (mCheckoutVM.isPudoShopSelected.get()) {
            mBinding.clPudoDetailInfoContainer.visibility = View.VISIBLE
        }
        refreshProcess24HoursInfo(infoV2.orderInfo)
        //限时清仓需要展示delivery time，普通商品根据库存判断是否展示
        var showDeliveryCountdown = false
        // Clearance sales always show the delivery time; other goods show it only when the switch
        // is on and no line is low on stock.
        if (infoV2.isClearanceSale) {
            mCheckoutVM.process24HoursTimeShow = true
        } else {
            mCheckoutVM.process24HoursTimeShow = false
            //普通商品的判断逻辑
            if (infoV2.isShowDeliveryTime) {
                // With no goods list, the delivery time stays hidden from the reset above.
                infoV2.orderInfo?.orderGoodsList?.let { orderGoodsList ->
                    showDeliveryCountdown =
                        orderGoodsList.none { info ->
                            info.skuAmount.parse2Int(-1) <= infoV2.showDeliveryTimeInventory.parse2Int()
                        }
                    mCheckoutVM.process24HoursTimeShow = showDeliveryCountdown
                }
            }
        }
        convertEditOrderCancelCountdown(infoV2.orderInfo)
        hideBreathing()
    }

    private fun refreshProcess24HoursInfo(orderInfo: OrderInfoV2?) {
        orderInfo?.apply {
            mCheckoutVM.showShipping = showShipping ?: false
            // showShipping may be null, which is treated as hidden.
            if (orderInfo.showShipping == true) {
                mBinding.ftvShippingTips.visibility = View.VISIBLE
                mBinding.ftvShippingTips.text = Html.fromHtml(orderInfo.showShippingMsg)
            } else {
                mBinding.ftvShippingTips.visibility = View.GONE
            }
        }
    }

    private fun convertEditOrderCancelCountdown(orderInfo: OrderInfoV2?) {
        // The cancel countdown only appears when an existing order is being edited and the server
        // reports a positive cancelTime; every other case hides the container.
        if (mEditCheckoutPageOrderSn != null && orderInfo != null && orderInfo.cancelTime > 0) {
            mBinding.clCountdownContainer.root.visibility = View.VISIBLE
            val fdTimeCounterModule = FDTimeCounterModule()
            mBinding.clCountdownContainer.timerModule = fdTimeCounterModule
            // Removing the observer before re-observing keeps a repeated refresh from stacking a
            // second observer on the same timer LiveData, which would tick the countdown twice.
            TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
            // The observer is pointed at the new module before observing starts, so the first tick
            // already updates the module bound just above.
            mOrderCountdownObs.setTimerModule(fdTimeCounterModule, orderInfo.cancelTime)
            TimerManager.get().timeLD.observe(this, mOrderCountdownObs)
        } else {
            mBinding.clCountdownContainer.root.visibility = View.GONE
        }
    }
}
