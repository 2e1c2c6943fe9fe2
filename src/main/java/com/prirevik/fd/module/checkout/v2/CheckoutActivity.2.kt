package com.prirevik.fd.module.checkout.v2

import android.view.View
import androidx.lifecycle.Observer
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.module.checkout.v2.coupons.CheckoutMyCouponsFragment
import com.prirevik.fd.module.checkout.v2.shipping.CheckoutShippingModuleHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.GoogleWalletUtils
import com.prirevik.fd.utils.KActivityUtils
import com.google.android.gms.wallet.PaymentsClient

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {
    @JvmField
    var isFromDetail: Boolean = false

    @JvmField
    var mEditCheckoutPageOrderSn: String? = null

    @JvmField
    var mFreeGiftId: String? = null

    private var mPaymentsClient: PaymentsClient? = null
    private var orderitemsHelper: CheckoutOrderItemHelper? = null
    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null
    private var shippingModuleHelper: CheckoutShippingModuleHelper? = null
    private var mEditCheckoutCurrency: String? = null

    override fun initView() {
        // These compare fixed strings. Only the payment-reduce flag evaluates to true, and the B
        // and D flags are always false.
        mCheckoutVM.isNewRevisedBVersion().set("revised_c" == "revised_b")
        mCheckoutVM.isNewRevisedDVersion().set("revised_c" == "revised_d")
        mCheckoutVM.isPaymentReduceVersion().set("revised_c" == "revised_c")

        mBinding.titlebar.run {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_checkout_title))
            // 设置toolbar监听
            uiSearchBar.setMenuClickListener {
                CheckoutTrackManager.trackBackClickEvent(screenReferrer)
                onBackPressed()
            }
            // 修改字体
            title.setTypeface("font/gothicb.ttf")

            // 是否展示右侧助手图标
            if (FDCommonSwitchesManager.getInstance().checkoutLivechatIsopen) {
                this.rightImg.visibility = View.VISIBLE
                this.rightImg.setImageResource(R.drawable.icon_checkout_livechat)
                this.rightImg.layoutParams.apply {
                    // The icon is square, using px_72 for both height and width. Padding is
                    // cleared so the image fills that size.
                    val sizeH = CommonUtil.getDimension(R.dimen.px_72).toInt()
                    height = sizeH
                    width = sizeH
                }
                this.rightImg.setPadding(0, 0, 0, 0)
                this.rightImg.setOnClickListener {
                    CheckoutTrackManager.trackRightSupportClickEvent(screenReferrer)
                    KActivityUtils.toThirdSdkLiveChatActivity(context = mContext)
                }
                CheckoutTrackManager.trackRightSupportImpressionEvent(screenReferrer)
            }

        }

        CheckoutTrackManager.trackBackImpressionEvent(screenReferrer)

        // The binding needs a lifecycle owner so that LiveData bound in the layout updates the
        // views.
        mBinding.lifecycleOwner = this
        mBinding.module = mCheckoutVM
        mBinding.clUseCouponTile.setOnClickListener(this)
        mBinding.clNoAddressLayout.setOnClickListener(this)
        mBinding.clUserAddressLayout.setOnClickListener(this)
        mBinding.ivCodDisableFlag.setOnClickListener(this)
        mBinding.ivInsuranceTipsFlag2.setOnClickListener(this)
        mBinding.tvContinueButton.setOnClickListener(this)
        mBinding.clUsePointsTile.setOnClickListener(this)
        mBinding.clUseBalanceTile.setOnClickListener(this)
        mBinding.clLayerInsuranceLayout.setOnClickListener(this)
        mBinding.vPudoSelectClickArea.setOnClickListener(this)
        mBinding.tvReselectButton.setOnClickListener(this)
        mBinding.tvPudoSelectButton.setOnClickListener(this)
        mBinding.ivPointsTips.setOnClickListener(this)
        mBinding.btnExchange.setOnClickListener(this)
        mBinding.ivCouponClose.setOnClickListener(this)
        // The same drawable is stopped in the PUDO observer once data arrives.
        mBinding.ivPudoLoading.setImageDrawable(mPudoLoadingDrawable)

        mCheckoutVM.apply {
            checkoutPageInfoLiveData.observe(
                this@CheckoutActivity,
                Observer { t ->
                    hideProgress()
                    // A null page result still hides the progress indicator, but it does not
                    // refresh the page.
                    t?.let { refreshCheckoutPageInfo(it) }
                },
            )
            editCheckoutCurrencyLiveData.observe(
                this@CheckoutActivity,
                Observer {
                    // A null currency from the edit flow falls back to the currency currently
                    // selected in CurrencyManager.
                    mEditCheckoutCurrency = it ?: CurrencyManager.get().selectedCurrencyValue
                },
            )

            summaryInfoLiveData.observe(
                this@CheckoutActivity,
                Observer { t ->
                    hideProgress()
                    t?.let { refreshSummaryInfo(it) }
                },
            )

            paymentMethodLiveData.observe(
                this@CheckoutActivity,
                Observer { list ->
                    list?.let {
                        // The payments client is created once, from the first non-null payment
                        // method list. possiblyShowGooglePayButton runs only at that moment. Later
                        // lists only refresh the adapter. When checkoutEnv is null, an empty
                        // environment string is passed.
                        mPaymentsClient ?: let {
                            mPaymentsClient = GoogleWalletUtils.createPaymentsClient(
                                this@CheckoutActivity,
                                mCheckoutDotComGooglePayParametersData.checkoutEnv ?: "",
                            )
                            possiblyShowGooglePayButton()
                        }
                        paymentMethodHelper?.initPaymentMethodAdapter(list)
                    }
                },
            )

            userCouponsLiveData.observe(
                this@CheckoutActivity,
                Observer { list ->
                    list?.let {
                        initUserCouponAdapter()
                    }
                },
            )

            shipmentMethodLiveData.observe(
                this@CheckoutActivity,
                Observer { list ->
                    list?.let {
                        shippingModuleHelper?.initShippingMethodData(it)
                    }
                },
            )

            createOrderSuccessLiveData.observe(
                this@CheckoutActivity,
                Observer { resultBean ->
                    hideProgress()
                    // The loading group is hidden even when the result is null, so a failed
                    // create-order call does not leave the overlay on screen.
                    mBinding.groupLoading.visibility = View.GONE
                    resultBean?.let {
                        go2Pay(it)
                    }
                },
            )
            sofortRequestResponseLiveData.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.let(::goWebSofortPay)
                },
            )
            thirdWebPayInfoResponseLD.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.let(::goThirdWebPay)
                },
            )
            thirdOfflinePaymentInfoResponseLD.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.let(::goOfflinePay)
                },
            )
            googlePayRequestResponseLD.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.also(::onGooglePayResponse)
                },
            )
            blikPayRequestResponseLD.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.also(::onBilkPayResponse)
                },
            )
            pixPayRequestResponseLD.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.also(::onPixPayResponse)
                },
            )
            payErrorResponseAndChange2EditCheckoutStatusLD.observe(
                this@CheckoutActivity,
                Observer {
                    // Any code other than 10066 and 10011 goes straight to onPaymentFailed with
                    // the response message, and the page is not requested again.
                    when (it.code) {
                        10066 -> {
                            // 置true进入编辑购物页面的流程
                            mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                            // Error 10066 switches the page into edit mode on the order number the
                            // view model already holds. An empty or null order number leaves edit
                            // mode off, and the page is requested again without an order number.
                            mCheckoutVM.isEditCheckoutPageObs().set(mEditCheckoutPageOrderSn.isNullOrEmpty().not())
                            mCheckoutVM.requestCheckoutPageData(
                                recId = mCheckoutVM.mRecIds,
                                freeGiftId = mFreeGiftId,
                                voucherCode = "",
                                isFromDetail = isFromDetail,
                                orderSn = mEditCheckoutPageOrderSn,
                            )
                        }

                        // BLIK错误 先走一遍编辑逻辑 获取order sn 然后重新请求页面数据
                        10011,
                        -> {
                            // Error 10011 follows the same edit path as 10066. It also sets
                            // handleErrorBlikCode before the request, so the refreshed page data
                            // can be handled as a BLIK error. The flag has to be set before
                            // requestCheckoutPageData runs.
                            mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                            mCheckoutVM.isEditCheckoutPageObs().set(mEditCheckoutPageOrderSn.isNullOrEmpty().not())
                            mCheckoutVM.handleErrorBlikCode = true
                            mCheckoutVM.requestCheckoutPageData(
                                recId = mCheckoutVM.mRecIds,
                                freeGiftId = mFreeGiftId,
                                voucherCode = "",
                                isFromDetail = isFromDetail,
                                orderSn = mEditCheckoutPageOrderSn,
                            )
                        }

                        else -> onPaymentFailed(it.message)
                    }
                },
            )
            paymentFailedResponse.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.run {
                        when (code) {
                            // Error 10097 requests the page again in edit mode and shows the CPF
                            // dialog right after starting the request. The dialog does not wait
                            // for the new page data to arrive.
                            10097 -> {
                                // CPF错误 走编辑逻辑重新请求页面数据 并弹出提示
                                mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                                mCheckoutVM.isEditCheckoutPageObs().set(mEditCheckoutPageOrderSn.isNullOrEmpty().not())
                                mCheckoutVM.requestCheckoutPageData(
                                    recId = mCheckoutVM.mRecIds,
                                    freeGiftId = mFreeGiftId,
                                    voucherCode = "",
                                    isFromDetail = isFromDetail,
                                    orderSn = mEditCheckoutPageOrderSn,
                                )
                                showCpfErrorDialog()
                            }

                            else -> {
                                onPaymentFailed(msg)
                            }
                        }
                    }
                },
            )
            pageResponseLiveData.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.run {
                        when (code) {
                            // Codes 10030 and 10051 ask the cart to refresh, show the message and
                            // close checkout. Any code not listed here is ignored by this
                            // observer, apart from hiding the progress indicator.
                            10030,
                            10051 -> {
                                notifyEvent(EventType.cartRefresh, "", "")
                                CommonUtil.ToastS(msg)
                                this@CheckoutActivity.finish()
                            }

                            // Code 10118 only sends the sold-out event. The activity stays open.
                            10118 -> {
                                notifyEvent(EventType.allGoodsSoldOutEvent, "", "")
                            }
                        }
                    }
                },
            )
            // Payment errors without a special code are handled in PayErrorResponseObserver, not
            // inline here.
            payErrorResponse.observe(this@CheckoutActivity, PayErrorResponseObserver(this@CheckoutActivity))

            chooseCouponLiveData.observe(
                this@CheckoutActivity,
                Observer {
                    // The selected coupon is stored before the dialog is dismissed and the totals
                    // are updated. The dialog is dismissed only while it is visible, and with
                    // state loss allowed, so a dismiss after onSaveInstanceState does not throw.
                    mCheckoutVM.selectedCoupon = it
                    couponDialogFragment?.run {
                        if (isVisible) dismissAllowingStateLoss()
                    }
                    // Clearing the coupon resets position to -1 and both fees to 0. couponFee
                    // takes the USD fee, while orderFee takes the fee in order currency.
                    if (it == null) {
                        mCheckoutVM.checkboxChecked = false
                        mCheckoutVM.updateCouponCode(couponCode = null, position = -1, couponFee = 0f, orderFee = 0f, isShippingCoupon = false)
                    } else {
                        mCheckoutVM.checkboxChecked = true
                        mCheckoutVM.updateCouponCode(
                            couponCode = it.couponCode,
                            position = mCheckoutVM.curSelectedCouponPos,
                            couponFee = it.bean.checkResult?.data?.couponUSDFee.parse2Float(),
                            orderFee = it.bean.checkResult?.data?.couponFee.parse2Float(),
                            isShippingCoupon = it.isShippingCouponType,
                        )
                    }
                },
            )

            addNewAddressLiveData.observe(
                this@CheckoutActivity,
                Observer {
                    it?.run {
                        refreshAddress(this)
                    }
                },
            )

            pudoRecommendDataLD.observe(
                this@CheckoutActivity,
                Observer {
                    mPudoLoadingDrawable.stop()
                    mBinding.ivPudoLoading.visibility = View.GONE
                    // Once the PUDO recommendation has loaded, the spinner always stops. With no
                    // recommendation, the manual select button is shown. With a recommendation,
                    // the current selected state is applied again.
                    if (it == null) {
                        mBinding.tvPudoSelectButton.visibility = View.VISIBLE
                    } else {
                        mBinding.tvPudoSelectButton.visibility = View.GONE
                        mCheckoutVM.changePudoSelectedStatus(mCheckoutVM.isPudoShopSelected.get())
                    }
                },
            )

            refreshOrderInfoLD.observe(
                this@CheckoutActivity,
                Observer {
                    refreshProcess24HoursInfo(it)
                },
            )

            checkoutExchangeCouponLD.observe(
                this@CheckoutActivity,
                Observer {
                    // The exchange tip is shown only when both change_id and exchangeMsg are
                    // non-empty. Any null or empty field hides it.
                    if (it == null || null == it.change_id || it.change_id.isEmpty() || null == it.exchangeMsg || it.exchangeMsg.isEmpty()) {
                        mBinding.llExchangeCouponTips.visibility = View.GONE
                    } else {
                        mBinding.llExchangeCouponTips.visibility = View.VISIBLE
                        mBinding.tvExchangeCouponTips.text = it.exchangeMsg ?: ""
                    }
                },
            )
        }
        CheckoutTrackManager.trackContinueButtonImpressionEvent(screenReferrer)
        // The helpers are created after the observers are registered. A LiveData value that
        // arrives before this point finds null helpers and is dropped by the safe calls. These
        // three lines must stay inside initView and before any data request.
        paymentMethodHelper = CheckoutPaymentMethodHelper(this@CheckoutActivity, mBinding, mCheckoutVM)
        shippingModuleHelper = CheckoutShippingModuleHelper(this@CheckoutActivity, mBinding, mCheckoutVM)
        orderitemsHelper = CheckoutOrderItemHelper(this@CheckoutActivity, mBinding, mCheckoutVM)
    }

    private var couponDialogFragment: CheckoutMyCouponsFragment? = null

}
