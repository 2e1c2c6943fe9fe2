/*
 * Shows a tappable order-items row on the checkout screen with the total item count. Tapping it
 * opens a bottom dialog that lists every goods entry from the view model with its image, style,
 * quantity, prices, XY discount tag and a stock hint. initGoodsAdapter must run first to attach
 * the click listener. Each tap then tracks the click, builds a fresh dialog through
 * createOrderItemDlg and shows it. The rows read the view model's mOrderGoodsInfoList and the
 * activity's editCheckoutOrderSn and editCheckoutCurrency at bind time.
 */
package com.prirevik.fd.module.checkout.v2

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.databinding.DialogCheckoutOrderItemBinding
import com.prirevik.fd.databinding.ItemCheckoutOrderItemsTileBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.AnimateDialogFragment

/**
 * Holds the activity, its binding and the view model for its whole life, so it must not outlive
 * the activity.
 */
class CheckoutOrderItemHelper constructor(activity: CheckoutActivity, binding: ActivityCheckoutBinding, viewModel: CheckoutViewModel) {
    private var mContext: CheckoutActivity = activity
    private var mBinding: ActivityCheckoutBinding = binding
    private var mCheckoutVM: CheckoutViewModel = viewModel
    /**
     * Sizes are converted from dp to pixels once, when the helper is built.
     */
    private var oldGoodsImgNormalHeight = CommonUtil.dip2px(mContext, 84f)
    private var newGoodsImgNormalHeight = CommonUtil.dip2px(mContext, 86f)
    /**
     * Replaced on every tap, so it only ever refers to the most recently created dialog.
     */
    private var orderItemsDetailFragment: AnimateDialogFragment? = null

    fun initGoodsAdapter() {
        // Reveals the summary row, which may be hidden until goods data is ready.
        if (mBinding.clOrderItemsLayout.visibility != View.VISIBLE) {
            mBinding.clOrderItemsLayout.visibility = View.VISIBLE
        }
        CheckoutTrackManager.trackOrderItemsImpressionEvent(mContext.screenReferrer)
        val totalCount = mCheckoutVM.totalGoodsNums
        // Picks the plural label above one item, so 0 and 1 both use the singular label, for
        // example "1 item" but "3 items".
        mBinding.tvItemsNum.text = if (totalCount > 1) {
            "$totalCount ${CommonUtil.getText(R.string.app_common_items)}"
        } else {
            "$totalCount ${CommonUtil.getText(R.string.app_checkout_summary_item)}"
        }

        // Repeated calls replace the listener rather than stacking listeners.
        mBinding.clOrderItemsLayout.setOnClickListener {
            showOrderItemDetailDlg()
        }
    }

    private fun showOrderItemDetailDlg() {
        CheckoutTrackManager.trackOrderItemsClickEvent(mContext.screenReferrer)
        orderItemsDetailFragment = createOrderItemDlg()
        // Stops after the dialog is built if the activity is finishing, because showing a fragment
        // then would act on a closing activity.
        if (mContext.isFinishing) {
            return
        }
        // Skips show when the fragment is already attached, so it is not added twice.
        if (orderItemsDetailFragment != null && !orderItemsDetailFragment!!.isAdded) {
            if (null != orderItemsDetailFragment) {
                orderItemsDetailFragment!!.show(mContext.supportFragmentManager, "order items")
            }
        }
    }

    private fun createOrderItemDlg(): AnimateDialogFragment {
        val binding: DialogCheckoutOrderItemBinding? = DataBindingUtil.inflate(mContext.layoutInflater, R.layout.dialog_checkout_order_item, null, false
        )
        val rootView = binding!!.root
        // The dialog wraps the freshly inflated view, so each dialog gets its own RecyclerView and
        // adapter.
        val orderItemsFragment = AnimateDialogFragment.newInstance(rootView)
        orderItemsFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
        //点击view外消失
        binding.ivClose.setOnClickListener {
            // Dismisses while allowing state loss, so a close tap after the activity has saved its
            // state does not throw.
            orderItemsFragment.dismissAllowingStateLoss()
        }
        binding.outsideView.setOnClickListener {
            orderItemsFragment.dismissAllowingStateLoss()
        }

        // When an adapter is already present, it only gets the current list, instead of a second
        // adapter being created.
        if (binding.rvOrderItemsContainer.adapter == null) {
            val adp = QuickAdp(mContext, R.layout.item_checkout_order_items_tile,
                            mCheckoutVM.mOrderGoodsInfoList, null, false
                    ) { binding: ItemCheckoutOrderItemsTileBinding, position, bean, isSelected ->
                        bean?.let {
                            convertOrderItemsData(binding, it)
                            // The stock hint needs both lowSkuAmount and skuAmount; if either is
                            // empty or null, the hint is hidden.
                            if (TextUtils.isEmpty(it.lowSkuAmount)) {
                                binding.tvStockTips.visibility = View.GONE
                            } else {
                                // This parsed threshold is the top of the "only N left" band, with
                                // 20 used if the parsed value is null.
                                val skuConfirmAmount = it.lowSkuAmount?.parse2Int(0)
                                if (TextUtils.isEmpty(it.skuAmount)) {
                                    binding.tvStockTips.visibility = View.GONE
                                } else {
                                    val skuAmount = it.skuAmount?.parse2Int(0) ?: 0
                                    var stockText = ""
                                    var color = R.color.color_theme
                                    binding.tvStockTips.visibility = View.VISIBLE

                                    // With a threshold of 5, a stock of 0 shows the low-stock
                                    // text, 3 shows "only 3 left" in the theme colour, 50 shows
                                    // "50 left" in dark text, and 150 hides the hint.
                                    if (skuAmount <= 0) {
                                        // 无货
                                        color = R.color.color_theme
                                        stockText = CommonUtil.getString(R.string.app_detail_low_stock)
                                    } else if (skuAmount in 1..(skuConfirmAmount ?: 20)) {
                                        color = R.color.color_theme
                                        stockText = String.format(CommonUtil.getString(R.string.app_detail_only_left), skuAmount.toString())
                                    } else if (skuAmount > (skuConfirmAmount ?: 20) && skuAmount <= 100) {
                                        // 黑色
                                        color = R.color.color_111111
                                        stockText = String.format(CommonUtil.getString(R.string.app_detail_left), skuAmount.toString())
                                    } else {
                                        // Above 100 the hint is hidden, but the colour and the
                                        // empty text below are still applied to the hidden view.
                                        binding.tvStockTips.visibility = View.GONE
                                    }
                                    binding.tvStockTips.setTextColor(CommonUtil.getColor(color))
                                    binding.tvStockTips.text = stockText
                                }
                            }
                            // Hides the divider under the last row only; rows are recycled, so
                            // other rows must set it back to visible.
                            if (position == mCheckoutVM.mOrderGoodsInfoList.lastIndex) {
                                if (binding.vBottom.visibility != View.GONE) {
                                    binding.vBottom.visibility = View.GONE
                                }
                            } else {
                                if (binding.vBottom.visibility != View.VISIBLE) {
                                    binding.vBottom.visibility = View.VISIBLE
                                }
                            }
                        }
            }
            binding.rvOrderItemsContainer.layoutManager = LinearLayoutManager(mContext)
            binding.rvOrderItemsContainer.adapter = adp
            // Fixed size tells the RecyclerView that changes to its items do not change its own
            // size.
            binding.rvOrderItemsContainer.setHasFixedSize(true)
        } else {
            (binding.rvOrderItemsContainer.adapter as? QuickAdp<OrderGoodsInfo, *>)?.updateData(mCheckoutVM.mOrderGoodsInfoList)
        }
        // The caller shows the dialog; this method only builds it.
        return orderItemsFragment
    }

    /**
     * Fills one list row from one goods entry; runs on each bind, so every view state is set in
     * both branches to undo recycled values.
     */
    private fun convertOrderItemsData(binding: ItemCheckoutOrderItemsTileBinding, bean: OrderGoodsInfo) {
        val layoutParams = binding.ivGoodsImg.layoutParams
        //动态改变鞋子的背景图
        if (bean.isShoe) {
            // Shoes get a square image on a special background; other goods use the fixed 86dp
            // height and no background.
            layoutParams!!.height = layoutParams.width
            binding.vBg.setBackgroundResource(R.drawable.item_shoes_bg_adapter)
        } else {
            layoutParams!!.height = newGoodsImgNormalHeight
            binding.vBg.setBackgroundResource(0)
        }
        binding.ivGoodsImg.layoutParams = layoutParams

        // Style text is made invisible rather than gone when colour or size is missing, so the row
        // keeps its layout space.
        val needInvisible = TextUtils.isEmpty(bean.size_value) || TextUtils.isEmpty(bean.color_value)
        binding.tvGoodsStyleInfo.setVisibilityOnce(if (needInvisible) View.INVISIBLE else View.VISIBLE)
        PictureUtil.loadImageNoRoundCorner(mContext, bean.goods_thumb, binding.ivGoodsImg)
        binding.tvGoodsName.text = bean.goods_name ?: ""
        binding.tvGoodsStyleInfo.text = "${bean.color_value} / ${bean.size_value}"
        binding.tvQtyValue.text = "x${bean.goods_number ?: ""}"

        // A non-null order number from the activity selects the edit-order path, which formats
        // both prices in the activity's currency.
        if (mContext.editCheckoutOrderSn != null) {
            binding.shopPrice.text = CommonUtil.formatDollarRule(bean.shop_price.toString(), mContext.editCheckoutCurrency).toString()
            binding.marketPrice.text = CommonUtil.formatDollarRule(bean.market_price.toString(), mContext.editCheckoutCurrency).toString()
            //xy只显示sp
            binding.marketPrice.visibility = if (bean.isXY) View.GONE else CommonUtil.getMarketPriceVisibility(bean)
            // Assigning the flags replaces the paint's other flags with strike-through alone.
            binding.marketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Outside edit mode the default currency formatting is used, and the market price
            // setup is left to CommonUtil.
            binding.shopPrice.text = CommonUtil.formatDollarRule(bean.shop_price.toString())
            //xy只显示sp
            if (bean.isXY) {
                binding.marketPrice.visibility = View.GONE
            } else {
                CommonUtil.setMarketPriceWithGoodsInfo(binding.marketPrice, bean)
            }
        }

        if (bean.isXY) {
            binding.groupGoodsXyActivityFlag.setVisibilityOnce(View.VISIBLE)
            // The singular string is used only when exactly one goods number is discounted; the
            // format gets the discount amount in the edit currency, then the count.
            binding.tvXyActivityDetailTips.text = String.format(CommonUtil.getText(
                            if (bean.xyItemInfo.discountGoodsNumber == 1) R.string.common_module_item
                            else R.string.common_module_items),
                    CommonUtil.formatDollarRule(bean.xyItemInfo.discountAmountNotSymbol, mContext.editCheckoutCurrency),
                    bean.xyItemInfo.discountGoodsNumber
            )
        } else {
            binding.groupGoodsXyActivityFlag.setVisibilityOnce(View.GONE)
        }
    }
}
