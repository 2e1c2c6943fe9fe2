/*
 * Drives the shipping block of the checkout screen. It wires the click targets for the shipping
 * chooser, the shipping tips and the return-policy text. It resolves which server-supplied
 * shipment is selected and pushes that shipment's fees into CheckoutViewModel. It then renders the
 * title, fee, delivery time and discount views. curShipmentId and curSelectPos are the local
 * record of the selection, mirrored into the view model's selectedShipmentId and
 * selectedShipmentPos. initShippingMethodData, the chooser callback doChangeShipmentMethod and
 * updateUIDue2RefreshSummaryInfo all read and write this shared state and the same binding views.
 */
package com.prirevik.fd.module.checkout.v2.shipping

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.prirevik.appdiff.ConstantDiff
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.ValidShipmentV2
import com.prirevik.fd.bean.model.ValidShipmentsBean
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.databinding.ItemCheckoutShipmentBinding
import com.prirevik.fd.databinding.ItemTiledCheckoutShipmentBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.module.checkout.v2.CheckoutActivity
import com.prirevik.fd.module.checkout.v2.CheckoutTrackManager
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import java.util.Locale

class CheckoutShippingModuleHelper(activity: CheckoutActivity,
                                   binding: ActivityCheckoutBinding,
                                   viewModel: CheckoutViewModel) {
    private val mContext = activity
    private val mBinding = binding
    private val mCheckoutVM = viewModel
    private var shippingTipsFragment: FDDialogFragment? = null
    private var returnPolicyTipsFragment: AnimateDialogFragment? = null
    private var shippingDialogFragment: CheckoutShippingFragment? = null
    /**
     * Formatted once with Locale.US and 14 as the format argument, then reused by initView and by
     * every shipment UI refresh.
     */
    private val returnTips by lazy {
        String.format(Locale.US, CommonUtil.getText(R.string.app_product_detail_return_or_exchange_within_days), 14)
    }
    /**
     * -1 means no shipment resolved yet; initShippingMethodData then falls back to the view
     * model's saved position.
     */
    private var curShipmentId: Int = -1
    /**
     * Index into the latest shipment list; updateShipmentMethodUIV_bde indexes the list with it
     * and the adapters are notified at it.
     */
    private var curSelectPos = 0
    private var mShipmentAdapter: QuickAdp<ValidShipmentsBean,ItemCheckoutShipmentBinding>? = null
    private var mShipmentTileAdapter: QuickAdp<ValidShipmentsBean,ItemTiledCheckoutShipmentBinding>? = null


    /**
     * initView runs from the constructor, so the binding's views must already exist when the
     * helper is created.
     */
    init {
        initView()
    }

    private fun initView() {

        mBinding.clLayerShippingLayout.setOnClickListener { showShippingChooseDlg() }
        mBinding.tvLayerShippingNote.text = returnTips
        mBinding.ivShippingTips.setOnClickListener { showShippingTipsDlg() }

        //设置退货政策可点击
        val fullReturnPolicy = CommonUtil.getText(R.string.app_checkout_return)
        val sp = SpannableString(fullReturnPolicy)
        val poi = CommonUtil.getText(R.string.app_common_return_policy_with_point)
        // indexOf gives -1 on a miss; the check below styles the phrase only when it is found
        // after the first character, otherwise the text stays plain.
        val startIdx = fullReturnPolicy.indexOf(poi)
        val endIdx = startIdx + poi.length
        run {
            if (startIdx > 0 && endIdx > 0 && startIdx < endIdx) {
                // Only the phrase is coloured and underlined, but the click listener below covers
                // the whole TextView.
                sp.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_222222)), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sp.setSpan(UnderlineSpan(), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        mBinding.tvReturnPolicyTips.text = sp
        mBinding.tvReturnPolicyTips.setOnClickListener { showReturnPolicyTipsDlg() }

    }

    /**
     * The dialog and its callback are created once and reused. The isFinishing and isAdded checks
     * keep it from being shown on a closing activity or added twice.
     */
    private fun showShippingChooseDlg() {
        CheckoutTrackManager.trackShippingChooseDialogClickEvent(mContext.screenReferrer)
        if (shippingDialogFragment == null) {
            shippingDialogFragment = CheckoutShippingFragment()
            shippingDialogFragment?.setChooseCallback(object : CheckoutShippingFragment.ChooseShipmentCallback{

                override fun onChoose(pos: Int, bean: ValidShipmentV2) {
                    doChangeShipmentMethod(pos, bean)
                }

            })
        }
        // With a null fragment the safe call yields null, which is not equal to false, so nothing
        // is shown.
        if (!mContext.isFinishing && shippingDialogFragment?.isAdded() == false) {
            shippingDialogFragment?.show(mContext.supportFragmentManager, "shipping method")
        }
    }

    private fun showShippingTipsDlg() {
        if (shippingTipsFragment == null) {
            shippingTipsFragment = DialogFactory.createCheckoutShippingTipsDlg(mContext)
        }
        if (!mContext.isFinishing && shippingTipsFragment?.isAdded == false) {
            shippingTipsFragment?.show(mContext.supportFragmentManager, "shipping tips")
        }
    }

    private fun showReturnPolicyTipsDlg() {
        CheckoutTrackManager.trackReturnPolicyTipsDialogClickEvent(mContext.screenReferrer)
        if (null == returnPolicyTipsFragment) {
            returnPolicyTipsFragment = DialogFactory.createReturnPolicyTipsAdapterDlg(mContext)
        }
        if (!mContext.isFinishing && returnPolicyTipsFragment?.isAdded == false) {
            returnPolicyTipsFragment?.show(mContext.supportFragmentManager, "return policy tips")
        }
    }

    /**
     * An empty or null list returns before any tracking or state change. Otherwise the selection
     * is resolved, its fees go to the view model, the COD fee view is set and the summary row is
     * rendered.
     */
    fun initShippingMethodData(shipmentMethodList: List<ValidShipmentV2>?) {
        if (shipmentMethodList.isNullOrEmpty())
            return
        CheckoutTrackManager.trackShippingMethodImpressionEvent(mContext.screenReferrer)
        // Example with no prior choice, saved position 2 and size 3: index 2's sm_id is taken at
        // once. With saved position 5 and size 3, the position resets to 0 and i restarts at 0, so
        // the next pass takes index 0. With curShipmentId 7 found at index 1, curSelectPos becomes
        // 1.
        var i = 0
        while (i < shipmentMethodList.size) {
            val method = shipmentMethodList[i]
            if (curShipmentId == -1) {
                curSelectPos = mCheckoutVM.selectedShipmentPos
                val size = shipmentMethodList.size
                if (curSelectPos >= 0 && size > curSelectPos) {
                    val smId = shipmentMethodList[curSelectPos].sm_id
                    curShipmentId = smId.parse2Int()
                    mCheckoutVM.selectedShipmentId = smId.parse2Int()
                    break
                }
                // Resetting to 0 guarantees the restarted pass finds a valid index, because the
                // list is known to be non-empty, so the loop ends.
                mCheckoutVM.selectedShipmentPos = 0
                // 从头重新查找
                i = -1
            } else if (curShipmentId == method.sm_id.parse2Int()) {
                curSelectPos = i
                mCheckoutVM.selectedShipmentId = curShipmentId
                break
            } else if (i == shipmentMethodList.size - 1) {
                //没有找到默认的选项，随便从里面选一个
                curShipmentId = -1
                i = -1
            }
            i++
        }

        // A null codFee or codFeeUsd is treated as "0" before parsing, so the view model always
        // receives four numbers.
        if (curShipmentId != -1){
            val size = shipmentMethodList.size
            if (curSelectPos >= 0 && size > curSelectPos) {
                val mainShipment = shipmentMethodList.get(curSelectPos)
                mCheckoutVM.updateShipmentMethodByChoose(curShipmentId, mainShipment.shipping_orig.toString().parse2Float(), mainShipment.shipping_orig_USD.toString().parse2Float(), (mainShipment.codFee ?: "0").toString().parse2Float(), (mainShipment.codFeeUsd ?: "0").toString().parse2Float())
            }
        }

        CheckoutTrackManager.trackShippingMethodChangeImpressionEvent(mContext.screenReferrer)
        // The COD fee line appears only when the list holds exactly one method, its id is
        // SHIPPING_COD and isCod stringifies to "true". When editing an order, the fee is
        // formatted in editCheckoutCurrency; a null fee displays as "0.00".
        if (shipmentMethodList.size == 1 && shipmentMethodList[0].sm_id.parse2Int() == ConstantDiff.ShippingSmId.SHIPPING_COD) {
            if ("true" == shipmentMethodList[0].isCod.toString()) {
                mCheckoutVM.isCodFeeTextViewVisibile.set(true)
                if (mContext.editCheckoutOrderSn != null) {
                    mCheckoutVM.mCodFee.set(CommonUtil.formatDollarRule(shipmentMethodList[0].codFee ?: "0.00", mContext.editCheckoutCurrency).toString())
                } else {
                    mCheckoutVM.mCodFee.set(CommonUtil.getCurrencyValueWithDollar(shipmentMethodList[0].codFee ?: "0.00"))
                }

            } else {
                mCheckoutVM.isCodFeeTextViewVisibile.set(false)
            }
        } else {
            mCheckoutVM.isCodFeeTextViewVisibile.set(false)
        }

        updateShipmentMethodUIV_bde(shipmentMethodList)
    }



    /**
     * curSelectPos has been bounded by the caller's loop. A fee of zero or less shows the free
     * flag instead of an amount. The amount is also copied into tvShippingFeeOrigin, which the
     * discount view shows struck through.
     */
    private fun updateShipmentMethodUIV_bde(shipmentMethodList: List<ValidShipmentV2>) {
        if (shipmentMethodList.isEmpty()) return

        val mainShipmentMethod = shipmentMethodList[curSelectPos]
        mBinding.tvLayerShippingTitle.text = mainShipmentMethod.sml_title
        if (mainShipmentMethod.shipping_orig.parse2Float() <= 0) {
            mBinding.tvLayerShippingFreeFlag.setVisibilityOnce(View.VISIBLE)
            mBinding.tvLayerShippingFee.setVisibilityOnce(View.GONE)
        } else {
            mBinding.tvLayerShippingFreeFlag.setVisibilityOnce(View.GONE)
            mBinding.tvLayerShippingFee.setVisibilityOnce(View.VISIBLE)
            val shippingStr = if (mContext.editCheckoutOrderSn != null) {
                CommonUtil.formatDollarRule(mainShipmentMethod.shipping_orig, mContext.editCheckoutCurrency)
            } else {
                CommonUtil.formatDollarRule(mainShipmentMethod.shipping_orig)
            }
            mBinding.tvLayerShippingFee.text = shippingStr
            mBinding.tvShippingFeeOrigin.text = shippingStr
        }

        val timeText = CommonUtil.getText(R.string.app_checkout_shipping_time)
        val value = mainShipmentMethod.sml_desc
        val deliverTimeStr = "$timeText: $value"

        mBinding.tvLayerShippingTime.text = deliverTimeStr

        mBinding.tvLayerShippingNote.text = returnTips

        // The assignment replaces the paint flags with strike-through alone rather than adding it
        // to the existing ones.
        mBinding.tvShippingFeeOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG//中间横线
    }

    /**
     * Callback from CheckoutShippingFragment. The ids are always recorded. Both the old and the
     * new row are notified so each redraws its selected state. The visible row and the view-model
     * fees change only when a different position is picked, so re-picking the current row leaves
     * the totals untouched.
     */
    private fun doChangeShipmentMethod(pos: Int, mShipment: ValidShipmentV2) {
        val shipment = mShipment
        val sm_id = shipment.sm_id
        val smTitle = shipment.sml_title
        val smDesc = shipment.sml_desc
        val shippingFee = shipment.shipping_orig.parse2Float()
        val shippingFeeUSD = shipment.shipping_orig_USD.parse2Float()
        val orderMethodETD = shipment.deliveryTime
        //COD
        val codFee = shipment.codFee.parse2Float()
        val codFeeUsd = shipment.codFeeUsd.parse2Float()
        CheckoutTrackManager.trackShippingMethodChangeClickEvent(mContext.screenReferrer)
        mCheckoutVM.selectedShipmentPos = pos
        mCheckoutVM.selectedShipmentId = sm_id.parse2Int()
        curShipmentId = sm_id.parse2Int()
        // Redraws the previously selected row before curSelectPos moves.
        if (curSelectPos != -1) {
            mShipmentAdapter?.notifyItemChanged(curSelectPos)
            mShipmentTileAdapter?.notifyItemChanged(curSelectPos)
        }
        if (curSelectPos != pos) {
            curSelectPos = pos
            mShipmentAdapter?.notifyItemChanged(curSelectPos)
            mShipmentTileAdapter?.notifyItemChanged(curSelectPos)
            mBinding.tvLayerShippingTitle.text = smTitle

            if (shipment.shipping_orig.parse2Float() <= 0) {
                mBinding.tvLayerShippingFreeFlag.setVisibilityOnce(View.VISIBLE)
                mBinding.tvLayerShippingFee.setVisibilityOnce(View.GONE)
            } else {
                mBinding.tvLayerShippingFreeFlag.setVisibilityOnce(View.GONE)
                mBinding.tvLayerShippingFee.setVisibilityOnce(View.VISIBLE)
                val shippingStr = if (mContext.editCheckoutOrderSn != null) {
                    CommonUtil.formatDollarRule(shipment.shipping_orig, mContext.editCheckoutCurrency)
                } else {
                    CommonUtil.formatDollarRule(shipment.shipping_orig)
                }
                mBinding.tvLayerShippingFee.text = shippingStr
                mBinding.tvShippingFeeOrigin.text = shippingStr
            }

            val timeText = CommonUtil.getText(R.string.app_checkout_shipping_time)
            mBinding.tvLayerShippingTime.text = "$timeText: $smDesc"

            // The view model recomputes totals from the newly parsed fees; nothing here updates
            // the COD fee text.
            mCheckoutVM.updateShipmentMethodByChoose(sm_id.parse2Int(), shippingFee, shippingFeeUSD, codFee, codFeeUsd)
        }
    }

    /**
     * 刷新summary info数据引起的Shipping部分的刷新
     */
    fun updateUIDue2RefreshSummaryInfo(selectedCoupon: UserCouponWrapper?, summaryInfo: KSummaryInfo?) {
        // A null summary leaves the shipping views as they were.
        if (summaryInfo == null) return
        //运费优惠部分
        val shippingFeeDiscount = summaryInfo.shippingBonus
        // The discounted layout needs both the shipping-coupon flag and a positive shippingBonus.
        // It hides the plain fee and shows the discounted fee next to the struck-out original.
        if (mCheckoutVM.isUseShippingCoupon && shippingFeeDiscount > 0) {
            mCheckoutVM.isShippingFeeDiscountTextViewVisible.set(true)
            mBinding.tvLayerShippingFee.visibility = View.GONE
            mBinding.tvShippingFeeDiscount.visibility = View.VISIBLE
            mBinding.tvShippingFeeOrigin.visibility = View.VISIBLE
            // Currency choice here keys on editCheckoutCurrency being non-null, not on
            // editCheckoutOrderSn.
            if (mContext.editCheckoutCurrency != null) {
                mBinding.tvShippingFeeDiscount.text = CommonUtil.formatDollarRule(summaryInfo.shippingFeeDiscount.toString(), mContext.editCheckoutCurrency)
            } else {
                mBinding.tvShippingFeeDiscount.text = CommonUtil.formatDollarRule(summaryInfo.shippingFeeDiscount.toString())
            }
            if (selectedCoupon?.bean?.getCoupon_config_coupon_type() == "percent") {
                //percent
                mBinding.tvShippingFeeOff.visibility = View.VISIBLE
                // The coupon value is a fraction. For example, 0.25 becomes 25 and is shown as
                // "-25%"; toInt truncates any remainder.
                val discount = selectedCoupon.bean.getCoupon_config_value().toFloat()
                mBinding.tvShippingFeeOff.text = "-" + (discount * 100).toInt() + "%"
            } else {
                mBinding.tvShippingFeeOff.visibility = View.GONE
            }
            // The observable receives shippingBonus (the local shippingFeeDiscount) with a leading
            // minus, while the view above shows summaryInfo.shippingFeeDiscount.
            mCheckoutVM.mShippingFeeDiscountExchangeObs.set((if (mContext.editCheckoutCurrency != null) "-" + CommonUtil.formatDollarRule(shippingFeeDiscount.toString(), mContext.editCheckoutCurrency) else "-" + CommonUtil.formatDollarRule(shippingFeeDiscount.toString())))
        } else {
            // Resetting every discount view restores the plain fee when the coupon is removed or
            // the bonus drops to zero.
            mCheckoutVM.isShippingFeeDiscountTextViewVisible.set(false)
            mBinding.tvLayerShippingFee.visibility = View.VISIBLE
            mBinding.tvShippingFeeDiscount.visibility = View.GONE
            mBinding.tvShippingFeeOrigin.visibility = View.GONE
            mBinding.tvShippingFeeOff.visibility = View.GONE
        }
    }
}
