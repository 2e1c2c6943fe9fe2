/*
 * Binds one ordered goods row of an order detail list onto a
 * CheckoutGoodsRecycleritemLayoutBinding and wires its three clicks. bind reads the shared
 * OrderDetailViewModel's orderDetailBeanLD for order status, currency code and goods count, so
 * those reflect whatever the LiveData holds when a row is bound or clicked. Clicks go to
 * caller-supplied lambdas or KActivityUtils screens, and every bind logs an impression.
 */
package com.prirevik.fd.module.order.vm

import android.graphics.Paint
import android.view.View

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.databinding.CheckoutGoodsRecycleritemLayoutBinding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.module.order.orderdetail.OrderDetailTrackManager
import com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil

/**
 * orderSn is a function, so the comment screen gets the order number current at click time;
 * requestReorderGoods receives the row's rec_id as text and a size.
 */
class OrderDetailGoodsRVVM(val vm: OrderDetailViewModel,val orderSn: () -> String,
                           val requestReorderGoods: (recId: String, size: Int) -> Unit) : BaseRecyclerViewVM<OrderGoodsInfo>() {

    override fun bind(data: OrderGoodsInfo, position: Int) {
        val binding = viewDataBinding as CheckoutGoodsRecycleritemLayoutBinding
        // Fires on every bind, so scrolling a row back into view logs its impression again.
        OrderDetailTrackManager.trackOrderGoodsButtonImpressionEvent(screenReferrer, data)

        val detailBean = vm.orderDetailBeanLD.value
        // The comment button is shown only when the detail has loaded and its order_status_id
        // equals 6; a null detail hides it.
        if (detailBean == null || detailBean.order_status_id != 6) {
            binding.commentBtn.setVisibilityOnce(View.GONE)
        } else {
            // 2 已评论，隐藏按钮
            if ("2" == data.comment_type) {
                binding.commentBtn.setVisibilityOnce(View.GONE)
            } else if ("1" == data.comment_type) {
                binding.commentBtn.setVisibilityOnce(View.VISIBLE)
                binding.commentBtn.text = CommonUtil.getText(R.string.app_order_upload_image)
            } else {
                binding.commentBtn.setVisibilityOnce(View.VISIBLE)
                binding.commentBtn.text = CommonUtil.getText(R.string.app_comment_entrance)
            }
        }

        if (isADAppStation() && data.isEditorial) {
            binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        } else {
            binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }

        binding.commentBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 1 客评，其他 上传图片
                var isComment = if ("1" == data.comment_type) 1 else 0
                if (isComment == 1) {
                    OrderDetailTrackManager.trackToCommentClickEvent(screenReferrer)
                } else {
                    OrderDetailTrackManager.trackToUploadImageClickEvent(screenReferrer)
                }
                // Repacks the row into an OrderGoods for the comment screen; the fifteenth
                // argument is always false and rec_id is passed as a String.
                val orderGoods = OrderGoods(data.virtual_goods_id, data.goods_id.parse2Int(0), data.goods_name,
                        data.market_price, data.market_price_usd, data.shop_price, data.shop_price_usd, data.goods_number,
                        data.color_name, data.color_value, data.size_name, data.size_value, data.goods_thumb, data.is_gift,
                        false, data.is_surprise_gift, data.is_surprise_gift_expired, data.rec_id.toString(), data.comment_type, data.isShoe, data.isCanReorder, data.isEditorial)
                KActivityUtils.toCommentOrder(context, isComment, orderSn.invoke(), orderGoods, "list", false)
            }
        })

        // The button shows only when isCanReorder is true, but its listener is set either way.
        binding.btnItemReorder.visible(data.isCanReorder)
        binding.btnItemReorder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requestReorderGoods.invoke(data.rec_id.toString(), -1)
            }

        })

        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping a gift row does nothing; other rows log the click with their position
                // and the order's goods count, 0 if the detail is not loaded, then open goods
                // detail.
                if (!data.is_gift) {// 如果不是下单赠品
                    OrderDetailTrackManager.trackOrderGoodsClickEvent(screenReferrer, data, position.toString(), vm.orderDetailBeanLD.value?.order_info?.orderGoodsList?.size?:0)
                    KActivityUtils.toGoodsDetailAty(context, data.virtual_goods_id, data.goods_thumb, data.isShoe, binding.goodsImg,styleId = data.color_id)
                }
            }
        })

        binding.goodsName.text = data.goods_name
        // Color and size show only when both values are non-empty, e.g. "Color: Red / Size: M";
        // the names themselves are not checked.
        if (!data.color_value.isNullOrEmpty() && !data.size_value.isNullOrEmpty()) {
            binding.goodsColorAndSize.setVisibilityOnce(View.VISIBLE)
            binding.goodsColorAndSize.text = data.color_name + ": " + data.color_value + " / " + data.size_name + ": " + data.size_value
        } else {
            binding.goodsColorAndSize.setVisibilityOnce(View.GONE)
        }

        // Prices use the order's currency_code, which is null until the detail loads.
        binding.goodsShopPrice.text = CommonUtil.formatDollarRule(data.shop_price, vm.orderDetailBeanLD.value?.order_info?.currency_code)
        CommonUtil.setMarketPriceWithGoodsInfo(binding.goodsMarketPrice, data)
        binding.goodsMarketPrice.text = CommonUtil.formatDollarRule(data.market_price, vm.orderDetailBeanLD.value?.order_info?.currency_code)
        binding.goodsMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.goodsCount.text = "x" + data.goods_number
        // is_gift is checked first, so a row that is both kinds of gift shows the free gift label;
        // an expired surprise gift shows the expired label.
        if (data.is_gift) {
            binding.goodsFreeGiftTips.setVisibilityOnce(View.VISIBLE)
            binding.goodsFreeGiftTips.text = CommonUtil.getText(R.string.app_free_gift)
        } else if (data.is_surprise_gift) {
            binding.goodsFreeGiftTips.setVisibilityOnce(View.VISIBLE)
            binding.goodsFreeGiftTips.text = CommonUtil.getText(if (data.is_surprise_gift_expired) R.string.app_expired else R.string.app_surprisegift_title)
        } else {
            binding.goodsFreeGiftTips.setVisibilityOnce(View.GONE)
        }

        if (data.isShoe) {
            binding.goodsImgBg.setBackgroundResource(R.drawable.item_shoes_bg)
        } else {
            // Resource 0 clears the shoe background a recycled shoe row left behind.
            binding.goodsImgBg.setBackgroundResource(0)
        }
        PictureUtil.loadImageFitCenter(context, data.goods_thumb, R.drawable.flash_sale_default, binding.goodsImg)
    }
}
