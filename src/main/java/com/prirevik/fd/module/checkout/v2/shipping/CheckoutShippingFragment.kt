/*
 * Shows a bottom dialog that lists shipping methods from the activity-scoped CheckoutViewModel,
 * marks the selected one and prices each row either plainly or with a shipping-coupon discount.
 * onCreateView inflates the binding, and onViewCreated wires the close controls and then calls
 * initShippingMethod, which builds or refreshes the list adapter and fills the two note texts.
 * Tapping a row dismisses the dialog and then passes the row's position and item to the callback
 * stored by setChooseCallback. Amounts use the hosting CheckoutActivity's edit-order currency when
 * it has one, and otherwise the CurrencyManager's selected currency.
 */
package com.prirevik.fd.module.checkout.v2.shipping

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.ValidShipmentV2
import com.prirevik.fd.databinding.FragmentCheckoutShippingChooseDialogBinding
import com.prirevik.fd.databinding.ItemTiledCheckoutShipmentBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.module.checkout.v2.CheckoutActivity
import com.prirevik.fd.module.checkout.v2.CheckoutCalculateHelper
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.AnimateDialogFragment

class CheckoutShippingFragment : AnimateDialogFragment() {

    private lateinit var mBinding: FragmentCheckoutShippingChooseDialogBinding

    /**
     * Scoped to the activity, so this dialog reads the same shipments, selection, coupon and
     * summary state as the checkout screen; it is created on first access, and activity!! throws
     * if that access happens while the fragment is detached.
     */
    private val mCheckoutVM: CheckoutViewModel by lazy {
        ViewModelProviders.of(activity!!).get(CheckoutViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_shipping_choose_dialog, container, false)

        (mBinding.root.parent as? ViewGroup)?.removeView(mBinding.root)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.outsideView.setOnClickListener { dismissAllowingStateLoss() }

        initShippingMethod()
    }

    override fun onStart() {
        setWindowAnimations(R.style.pw_bottom_in_out_style)

        super.onStart()
    }

    /**
     * Stays null until setChooseCallback runs, so a row tap with no callback set only dismisses
     * the dialog.
     */
    private var mChooseCallback: ChooseShipmentCallback? = null

    private fun initShippingMethod() {
        val activity = this.activity
        if (activity != null) {
            val adapter = mBinding.rvShippingMethod.adapter
            // The adapter is built only on the first call; later calls keep the existing adapter
            // and only push the current mShipmentsList through updateData.
            if (adapter == null) {
                val adp = QuickAdp(activity,
                        R.layout.item_tiled_checkout_shipment,
                        mCheckoutVM.mShipmentsList,
                        null,
                        convert = { itemBinding: ItemTiledCheckoutShipmentBinding, pos: Int, bean: ValidShipmentV2?, selected: Boolean ->
                            if (bean is ValidShipmentV2) {
                                itemBinding.tvShippingTitle.text = bean.sml_title
                                // A non-null editCheckoutOrderSn marks editing an existing order,
                                // so the fee is formatted in that order's own currency instead of
                                // the app-wide one.
                                val value = if ((activity as? CheckoutActivity)?.editCheckoutOrderSn !=null) {
                                    CommonUtil.formatDollarRule(bean.shipping_orig.toString(), (activity as? CheckoutActivity)?.editCheckoutCurrency).toString()
                                } else CommonUtil.getCurrencyValueWithDollar(bean.shipping_orig)
                                itemBinding.tvShippingFee.text = value
                                itemBinding.tvShippingFeeOrigin.text = value
                                // The same text goes into the struck-through origin view, which
                                // stands as the crossed-out price next to the discounted fee when
                                // the coupon group is visible; assigning flags replaces any other
                                // paint flags on that view.
                                itemBinding.tvShippingFeeOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                itemBinding.tvShippingTime.text = "(${CommonUtil.getText(R.string.app_checkout_shipping_time)}: ${bean.sml_desc})"
                                itemBinding.tvShippingTimeActivity.text = "(${CommonUtil.getText(R.string.app_checkout_shipping_time)}: ${bean.sml_desc})"
                                // Selection is matched by parsing sm_id and comparing it with
                                // selectedShipmentId, not by list position.
                                itemBinding.ivSelectButton.isSelected = (bean.sm_id.parse2Int() == mCheckoutVM.selectedShipmentId)

                                itemBinding.root.setOnClickListener {
                                    // The dialog is dismissed before the callback runs, so the
                                    // callback sees an already-closing dialog.
                                    dismissAllowingStateLoss()
                                    mChooseCallback?.onChoose(pos, bean)
                                }
                                //无shipping coupon  --  显示原shipping费用
                                val shippingBonusNum = mCheckoutVM.summaryInfoLiveData.value?.shippingBonus ?: 0f
                                // The execution rate just below counts a null or empty
                                // editCheckoutCurrency as missing, through `isEmpty() != false`,
                                // and then falls back to CurrencyManager's selected value, as it
                                // also does when the host is not a CheckoutActivity.
                                val selectShippingCoupon = mCheckoutVM.selectedCoupon
                                //显示运费，通用shipping显示&shipping折扣显示
                                val executionRate =
                                        if ((activity as? CheckoutActivity) !=null) (
                                                if ((activity as? CheckoutActivity)?.editCheckoutCurrency?.isEmpty() != false) CurrencyManager.get().selectedCurrencyValue else
                                                    (activity as? CheckoutActivity)?.editCheckoutCurrency)
                                        else CurrencyManager.get().selectedCurrencyValue

                                // The plain price shows when shipping coupons are off or the bonus
                                // is zero or less; a missing summary gives a bonus of 0f, so it
                                // also takes this branch.
                                if (!mCheckoutVM.isUseShippingCoupon || shippingBonusNum <= 0) {
                                    itemBinding.groupNormalShippingInfo.setVisibilityOnce(View.VISIBLE)
                                    itemBinding.groupShippingCouponDiscount.setVisibilityOnce(View.GONE)
                                    itemBinding.tvShippingFeeOff.setVisibilityOnce(View.GONE)
                                } else {
                                    itemBinding.groupNormalShippingInfo.setVisibilityOnce(View.GONE)

                                    itemBinding.groupShippingCouponDiscount.setVisibilityOnce(View.VISIBLE)
                                    // In edit mode the shipping bonus from the summary is applied
                                    // to the local fee and formatted in the order's currency;
                                    // otherwise the discount is computed from both the local and
                                    // the USD fee, the selected coupon and the execution rate,
                                    // then formatted with the default rule.
                                    itemBinding.tvShippingFeeDiscount.text =
                                            if ((activity as? CheckoutActivity)?.editCheckoutOrderSn !=null) CommonUtil.formatDollarRule(CheckoutCalculateHelper.getShippingFeeWithShippingCoupon(
                                                    bean.shipping_orig.parse2Float(), mCheckoutVM.summaryInfoLiveData.value?.shippingBonus
                                                    ?: 0F).toString(), (activity as? CheckoutActivity)?.editCheckoutCurrency) else
                                                CommonUtil.formatDollarRule(
                                                        CheckoutCalculateHelper.calculateShippingCouponDiscountValue(
                                                                bean.shipping_orig.parse2Float(), bean.shipping_orig_USD.parse2Float(),
                                                                selectShippingCoupon, executionRate!!
                                                        ).toString()
                                                )

                                    // The edit-order coupon value is a fraction that is scaled and
                                    // truncated, for example "0.15" gives 15 and the badge "-15%",
                                    // while "0.155" gives 15.5, truncated to 15.
                                    if ((activity as? CheckoutActivity)?.editCheckoutOrderSn !=null && mCheckoutVM.mEditOrderInfo?.couponConfigType == "percent") {
                                        itemBinding.tvShippingFeeOff.setVisibilityOnce(View.VISIBLE)
                                        itemBinding.tvShippingFeeOff.text = "-${mCheckoutVM.mEditOrderInfo?.couponValue?.let { (it.parse2Float() * 100).toInt() }}%"
                                    } else {
                                        // A missing coupon or coupon type defaults to "static",
                                        // which hides the percent badge.
                                        if ((selectShippingCoupon?.bean?.coupon_config_coupon_type ?: "static") == "percent") {
                                            itemBinding.tvShippingFeeOff.setVisibilityOnce(View.VISIBLE)
                                            itemBinding.tvShippingFeeOff.text = "-${(100 * (selectShippingCoupon!!.bean!!.coupon_config_value!!.toFloat())).toInt()}%"
                                        } else {
                                            itemBinding.tvShippingFeeOff.setVisibilityOnce(View.GONE)
                                        }
                                    }

                                }
                            }

                        })
                // Attaching the layout manager and adapter together shows the rows as a vertical
                // list.
                mBinding.rvShippingMethod.apply {
                    layoutManager = LinearLayoutManager(activity)
                    setAdapter(adp)
                }
            } else (adapter as? QuickAdp<Any?, *>)?.updateData(mCheckoutVM.mShipmentsList)


            //限时抵用券提示文案
            val mBannerCouponFee = mCheckoutVM.mBannerCouponFee ?: "0"

            // An absent banner coupon fee is formatted as "0" so the tip text is still built.
            val formatDollarRuleFee = CommonUtil.formatDollarRule(mBannerCouponFee, (activity as? CheckoutActivity)?.editCheckoutCurrency)
            val tip = String.format(CommonUtil.getText(R.string.app_checkout_exceeds_tip), formatDollarRuleFee)
            val spannableString = SpannableString(tip)
            // The fee is coloured green only when it is found after the first character; if it is
            // missing (-1) or sits at index 0 the tip stays plain. For example, with the tip
            // "Spend $5 more" and the fee "$5", the span covers indexes 6 to 8.
            val startIndex = tip.indexOf(formatDollarRuleFee)
            val endIndex = startIndex + formatDollarRuleFee.length
            if (startIndex > 0 && endIndex > 0 && startIndex < endIndex) {
                spannableString.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_00aa5b)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mBinding.tvShippingNote2.text = spannableString

        }

        val size = mCheckoutVM.mShipmentsList.size
        val selectedPos = mCheckoutVM.selectedShipmentPos
        // The shipping notice is set only when selectedShipmentPos is a valid index; otherwise
        // tvShippingNote keeps its previous text.
        if (size > selectedPos && selectedPos >= 0) {
            // When showShipping is true the delivery time is wrapped in a green font tag, which
            // Html.fromHtml turns into coloured text; otherwise the same notice is shown without
            // colour.
            val format: String = if (mCheckoutVM.showShipping) {
                String.format(CommonUtil.getText(R.string.app_shipping_notice), "<font color=\"#00aa5b\">${(mCheckoutVM.mShipmentsList[mCheckoutVM.selectedShipmentPos]).deliveryTime}</font>")
            } else {
                String.format(CommonUtil.getText(R.string.app_shipping_notice),
                        (mCheckoutVM.mShipmentsList[mCheckoutVM.selectedShipmentPos]).deliveryTime)
            }
            mBinding.tvShippingNote.text = Html.fromHtml(format)
        }

    }

    /**
     * Implemented by the caller to receive the tapped row's adapter position and its shipment
     * item.
     */
    interface ChooseShipmentCallback {
        fun onChoose(pos: Int, bean: ValidShipmentV2)
    }

    /**
     * Replaces any callback stored earlier; only the most recent one is notified when a row is
     * tapped.
     */
    fun setChooseCallback(callback: ChooseShipmentCallback) {
        mChooseCallback = callback
    }

}
