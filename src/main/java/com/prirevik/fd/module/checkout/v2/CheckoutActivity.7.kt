package com.prirevik.fd.module.checkout.v2

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.module.checkout.pudo.PudoPickupPointFragment
import com.prirevik.fd.module.checkout.v2.coupons.CheckoutMyCouponsFragment
import com.prirevik.fd.module.rewards.CouponExchangeHelper
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDDialogFragment
import java.util.Locale

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {
    var mFreeGiftId: String? = null

    var mEditCheckoutPageOrderSn: String? = null

    private var mCurAddressId = 0
    private var mCurCountryText: String? = null
    private var mCurCountryId: String? = null
    private var mCurrentAddressTaxType: String? = null
    private var mCurrentAddressTaxCode: String? = null

    private var couponDialogFragment: CheckoutMyCouponsFragment? = null

    var isFromDetail = false
    private var isPudoPickupPointShowing = false

    private fun refreshAddress(info: AddAddrBean) {
        // A progress indicator is shown only when the country changes; switching between addresses
        // in the same country reloads without a blocking spinner.
        if (mCurCountryId != info.country) {
            this@CheckoutActivity.showProgress()
        }

        mCurAddressId = info.address_id
        mCurCountryText = info.country_text
        mCurCountryId = info.country
        // Missing tax fields are stored as empty strings rather than null, so later reads never
        // see null after an address has been chosen.
        mCurrentAddressTaxType = info.tax_code_type ?: ""
        mCurrentAddressTaxCode = info.tax_code_value ?: ""

        mCheckoutVM.currentAddressBeanLD.postValue(info)
        mCheckoutVM.isShowDefaultAddress.set(true)

        mBinding.clNoAddressLayout.visibility = View.GONE
        mBinding.clPriceDetailContainerTile.visibility = View.VISIBLE

        mCheckoutVM.doContinueEnable.set(true)

        mCheckoutVM.isSACountry.set(
            CommonUtil.isSACountry(
                info.country_text,
                info.country
            )
        )

        // The edit order number is passed through so the view model can tell an order being edited
        // apart from a new checkout.
        mCheckoutVM.changeAddress(info.address_id, isFromDetail, mEditCheckoutPageOrderSn)

        // A pickup point recommendation depends on the address, so a new one is requested whenever
        // the address changes while pickup is selected.
        if (mCheckoutVM.isPudoShopSelected.get()) {
            requestRecommendPudoAddressInfo()
        }
    }

    /**
     * 商品失效提示，点击确定刷新购物车并关闭页面
     */
    internal fun showGoodsExpired() {
        val dialog: FDDialogFragment =
            DialogFactory.createCommonTipsAdapterDlg(
                this,
                getString(R.string.app_surprisegift_checkout_tip),
                getString(R.string.app_ok)
            ) { isConfirm: Boolean ->
                if (isConfirm) {
                    notifyEvent(EventType.cartRefresh, "", "")
                    finish()
                }
            }
        if (!this@CheckoutActivity.isFinishing) {
            dialog.show(this@CheckoutActivity.supportFragmentManager, "")
        }
    }

    private fun showCouponDialog() {
        // One coupon fragment instance is kept and reused, so the selection it holds survives
        // reopening the dialog.
        if (couponDialogFragment == null) couponDialogFragment = CheckoutMyCouponsFragment()
        if (!this@CheckoutActivity.isFinishing) {
            // The isAdded check stops a second tap from showing the same fragment twice, which the
            // fragment manager would reject.
            if (couponDialogFragment != null && !couponDialogFragment!!.isAdded) {
                couponDialogFragment?.show(this@CheckoutActivity.supportFragmentManager, "my coupon")
            }
        }
    }

    /**
     * Back never leaves directly; the user must confirm exiting in the dialog first.
     */
    override fun onBackPressed() {
        showBackDlg()
    }

    private fun showBackDlg() {
        if (!this@CheckoutActivity.isFinishing) {
            val builder = FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_edit_address_exit_editing))
                .setPositiveButton(CommonUtil.getText(R.string.app_common_exit),
                    object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(
                            dialog: FDAlertStyleDialog,
                            editContent: String?
                        ): Boolean {
                            // When an existing order was being edited, leaving returns the user to
                            // that order's page before this screen closes.
                            if (mEditCheckoutPageOrderSn != null) {
                                mEditCheckoutPageOrderSn?.let {
                                    ActivityUtil.toOrderAty(this@CheckoutActivity, it)
                                }
                            }

                            CheckoutTrackManager.trackBackSureClickEvent(screenReferrer)
                            finish()
                            return false
                        }
                    })
                .setNegativeButton(CommonUtil.getText(R.string.app_cancel),
                    object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(
                            dialog: FDAlertStyleDialog,
                            editContent: String?
                        ): Boolean {
                            CheckoutTrackManager.trackBackCancelClickEvent(screenReferrer)
                            return false
                        }
                    })
            builder.show(this@CheckoutActivity.supportFragmentManager, "")
            CheckoutTrackManager.trackBackDialogImpressionEvent(screenReferrer)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_no_address_layout -> doAddAddress()
            R.id.cl_user_address_layout -> changeAddressByChoose()
            R.id.iv_cod_disable_flag -> doQuestionMark(0)
            R.id.iv_insurance_tips_flag2 -> insuranceHelpQuestionMark()
            R.id.tv_continue_button -> doContinue()
            R.id.cl_use_coupon_tile -> {
                CheckoutTrackManager.trackUseCouponClickEvent(screenReferrer)
                // Coupons, points and balance cannot be changed while editing an existing order.
                if (mEditCheckoutPageOrderSn == null) {
                    showCouponDialog()                          //编辑订单不能再使用
                }
            }
            R.id.cl_use_points_tile -> {
                // Points also stay locked while the view model reports clearance goods.
                if (mEditCheckoutPageOrderSn == null &&         //编辑订单不能再使用
                    !mCheckoutVM.isClearanceGoodsObs.get()      //清仓商品时不可用
                ) {
                    // The switch is toggled by hand because the whole tile is the click target;
                    // the new state is applied before the change is sent on.
                    val state = !mBinding.switchPoints.isChecked
                    mBinding.switchPoints.isChecked = state
                    doUsePoints(state)
                }
            }
            R.id.cl_use_balance_tile -> {
                if (mEditCheckoutPageOrderSn == null) {         //编辑订单不能再使用
                    val state = !mBinding.switchBalance.isChecked
                    mBinding.switchBalance.isChecked = state
                    doUseBalance(state)
                }
            }
            R.id.cl_layer_insurance_layout -> {
                val state = !mBinding.switchInsurance.isChecked
                mBinding.switchInsurance.isChecked = state
                doUseInsurance(state)
            }
            R.id.iv_points_tips -> {
                CheckoutTrackManager.trackUsePointsClickEvent(screenReferrer)
                // This guards against a fast double tap opening two tip dialogs.
                if (avoidDouleClick(v)) {
                    showPointsTipsDlg()
                }
            }

            R.id.v_pudo_select_click_area -> {
                // Turning pickup on fetches a recommended shop; turning it off clears the shown
                // shop and tells the view model pickup is no longer selected.
                val purState = !mCheckoutVM.isPudoShopSelected.get()
                mCheckoutVM.isPudoShopSelected.set(purState)
                if (purState) {
                    requestRecommendPudoAddressInfo()
                } else {
                    mCheckoutVM.pudoRecommendAddressShopInfoObs.set(null)
                    mCheckoutVM.changePudoSelectedStatus(false)
                }
            }
            R.id.tv_reselect_button, R.id.tv_pudo_select_button -> {
                showPudoAddressListPage()
            }
            R.id.btn_exchange -> {
                mCheckoutVM.checkoutExchangeCouponLD.value?.let {
                    // A change_id that is missing or does not parse to an int ends the click with
                    // no request made.
                    val changeId = it.change_id?.parse2Int() ?: return
                    CouponExchangeHelper.getInstance().pointsExchangeCoupon(changeId) { status ->
                        if (status) {
                            mBinding.llExchangeCouponTips.visibility = View.GONE
                            CommonUtil.ToastS(CommonUtil.getText(R.string.app_exchange_success_titp))
                            // After a successful exchange the page data is requested again,
                            // keeping the recipients, gift, edit order and current coupon, so the
                            // new coupon and totals appear.
                            mCheckoutVM.requestCheckoutPageData(
                                mRecIds = mCheckoutVM.mRecIds,
                                freeGiftId = mFreeGiftId,
                                couponCode = mCheckoutVM.selectedCoupon?.couponCode ?: "",
                                isFromDetail,
                                mEditCheckoutPageOrderSn
                            )
                        }
                    }
                }
            }
            R.id.iv_coupon_close -> {
                mBinding.llExchangeCouponTips.visibility = View.GONE
            }
        }
    }

    private fun requestRecommendPudoAddressInfo() {
        // The old recommendation is cleared first and the loading state shown so a stale shop is
        // not visible while the new request runs.
        mCheckoutVM.pudoRecommendAddressShopInfoObs.set(null)
        mPudoLoadingDrawable.start()
        mBinding.ivPudoLoading.visibility = View.VISIBLE
        mBinding.tvPudoSelectButton.visibility = View.GONE
        mCheckoutVM.getRecommendPudoAddressInfo()
    }

    private fun showPudoAddressListPage() {
        if (this@CheckoutActivity.isFinishing) return
        // This flag, reset only by the dismiss listener, prevents stacking several pickup point
        // lists from repeated taps.
        if (isPudoPickupPointShowing) return
        isPudoPickupPointShowing = true
        val dialog = PudoPickupPointFragment().apply {
            setOnDismissListener {
                isPudoPickupPointShowing = false
            }
        }
        dialog.show(supportFragmentManager, "pudo address list")
    }

    private fun showPointsTipsDlg() {
        if (!this@CheckoutActivity.isFinishing) {
            val msg = String.format(
                Locale.US,
                CommonUtil.getText(R.string.app_checkout_points_tip),
                mCheckoutVM.pointsDeductionRate
            )
            val points_tips_ddg = DialogFactory.createCommonTipsAdapterDlg(
                this,
                msg, CommonUtil.getText(R.string.app_ok)
            ) { }
            points_tips_ddg.show(this@CheckoutActivity.supportFragmentManager, "points tips")
        }
    }
}
