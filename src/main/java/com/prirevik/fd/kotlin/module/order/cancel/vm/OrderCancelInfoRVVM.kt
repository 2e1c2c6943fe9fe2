/*
 * Binds an order summary row for the cancel screen. bind stores the OrderCancelInfo, refreshes its
 * order and fills a nested goods list, while the two getters format the order number and item
 * count from the stored model, so they reflect whatever was bound last. The nested adapter is
 * built on the first bind and only given a new goods list afterwards. Each goods row's quantity
 * text is rewritten in place on the OrderGoods object before it is shown.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.databinding.ItemOrderCancelOrderInfoLayoutBinding
import com.prirevik.fd.databinding.KCheckoutGoodsRecycleritemLayoutBinding
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelInfo
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil

class OrderCancelInfoRVVM(val orderCancelContract: OrderCancelContract) : BaseRecyclerViewVM<OrderCancelInfo>() {

    var model: OrderCancelInfo? = null

    override fun bind(data: OrderCancelInfo, position: Int) {
        data.orderInfo?.refresh()
        model = data
        data.orderInfo?.let {
            convertSingleOrderGoodsView((viewDataBinding as ItemOrderCancelOrderInfoLayoutBinding).recyclerView, it)
        }
    }

    /**
     * Before any model is bound, or when the order is missing, String.format prints the number
     * part as "null".
     */
    fun getOrderSnStr(): String {
        return String.format(
            "%s: %s",
            CommonUtil.getText(R.string.app_acc_orderdetail_number),
            model?.orderInfo?.order_sn
        )
    }

    fun getOrderItemsNum(): String {
        val num = model?.orderInfo?.order_goods_number ?: 0
        // Only counts above one use the plural format string; 1 and 0 both fall to the singular
        // form, e.g. 0 gives "0 " followed by the singular label.
        return if (num > 1) {
            String.format(
                CommonUtil.getText(R.string.app_checkout_summary_items),
                model?.orderInfo?.order_goods_number ?: ""
            )
        } else {
            "$num" + " " + CommonUtil.getText(R.string.app_checkout_summary_item)
        }
    }

    private fun convertSingleOrderGoodsView(orderGoodsRecyclerView: RecyclerView, order: Order) {
        val adapter = orderGoodsRecyclerView.adapter
        // The first bind creates the adapter over this order's goods; later binds only swap the
        // list, and an adapter that is not a QuickAdp is left as it is.
        if (adapter == null) {
            val adp = QuickAdp<OrderGoods, KCheckoutGoodsRecycleritemLayoutBinding>(
                context,
                R.layout.k_checkout_goods_recycleritem_layout,
                order.orderGoodsList,
                convert = { binding, _, item, _ ->
                    if (item is OrderGoods) {
                        convertCommonGoodsItemView(item, binding)
                    }
                }
            )
            orderGoodsRecyclerView.isFocusableInTouchMode = false
            orderGoodsRecyclerView.adapter = adp
        } else {
            (adapter as? QuickAdp<OrderGoods, out ViewDataBinding>)?.updateData(order.orderGoodsList)
        }
    }

    private fun convertCommonGoodsItemView(
        orderGoods: OrderGoods,
        binding: KCheckoutGoodsRecycleritemLayoutBinding
    ) {
        // Gift, then surprise gift, then plain goods are checked in that order. Gift labels
        // replace the quantity, while plain goods get one "x" prefix, e.g. "2" becomes "x2". A
        // value already starting with "x" is kept, so binding the same object again does not stack
        // prefixes.
        if (orderGoods.is_gift) {
            orderGoods.goods_number = context.getString(R.string.app_free_gift)
        } else if (orderGoods.is_surprise_gift) {
            if (orderGoods.is_surprise_gift_expired) {
                orderGoods.goods_number = context.getString(R.string.app_expired)
            } else {
                orderGoods.goods_number = context.getString(R.string.app_surprisegift_title)
            }
        } else if (orderGoods.goods_number?.startsWith("x") != true) {
            orderGoods.goods_number = "x${orderGoods.goods_number}"
        }
        binding.module = orderGoods
        if (orderGoods.isShoe) {
            binding.goodsImgBg.setImageResource(R.drawable.item_shoes_bg)
        } else {
            // Resource 0 clears the shoe background, so a recycled row does not keep it.
            binding.goodsImgBg.setImageResource(0)
        }
        PictureUtil.loadImageFitCenter(
            context,
            orderGoods.goods_thumb,
            R.drawable.flash_sale_default,
            binding.goodsImg
        )
    }
}
