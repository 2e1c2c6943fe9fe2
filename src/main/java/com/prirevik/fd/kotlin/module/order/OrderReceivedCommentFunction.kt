/*
 * Binds one goods row of a received order in the order list. It shows a gift flag, the quantity,
 * the price in the order's currency and a colour and size line, plus a comment button whose text
 * and visibility follow the goods' comment_type. A click on the button records a tracking event
 * and opens the order comment screen for this goods, with mode 1 or 0 and the source "list". Each
 * bind also reports the row's button impression to the list presenter.
 */
package com.prirevik.fd.kotlin.module.order

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding

import com.prirevik.fd.R
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.databinding.ItemOrderReceivedCommentBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils

class OrderReceivedCommentFunction(
    private val order: Order,
    private val clickEvent: OrderStatusListPL.OrderStatusListPLClickEvent,
    private val context: Context,
    private val statusListPL: OrderStatusListPL<*>,
    private val binding: ViewDataBinding
) : (ItemOrderReceivedCommentBinding, Int, OrderGoods?, Boolean) -> Unit {
    override fun invoke(
        viewBinding: ItemOrderReceivedCommentBinding,
        i: Int,
        orderGoods: OrderGoods?,
        b: Boolean
    ) {
        orderGoods?.also {
            viewBinding.apply {
                clickEvent = this@OrderReceivedCommentFunction.clickEvent
                // Gift wins over surprise gift; an expired surprise gift shows the expired text,
                // and ordinary goods get an empty flag, which hides the flag view.
                val flagStr = when {
                    orderGoods.is_gift -> context.getString(R.string.app_free_gift)
                    orderGoods.is_surprise_gift -> {
                        if (orderGoods.is_surprise_gift_expired) context.getString(
                            R.string.app_expired
                        ) else context.getString(R.string.app_surprisegift_title)
                    }
                    else -> ""
                }
                // Changes goods_number on the goods itself, and the "x" check stops a second
                // prefix on rebind: "3" becomes "x3" once.
                if (orderGoods.goods_number?.startsWith("x") != true) {
                    orderGoods.goods_number = "x${orderGoods.goods_number}"
                }
                if (!TextUtils.isEmpty(flagStr)) {
                    goodsFlag.visibility = View.VISIBLE
                    goodsFlag.text = flagStr
                } else {
                    goodsFlag.visibility = View.GONE
                }
                // comment_type "2" hides the button, "1" shows the upload-image text, and any
                // other value shows the comment entrance text.
                if (orderGoods.comment_type == "2")
                    commentBtn.setVisibilityOnce(View.GONE)
                else if (orderGoods!!.comment_type == "1") {
                    commentBtn.setVisibilityOnce(View.VISIBLE)
                    commentBtn.text =
                        context.resources.getString(R.string.app_order_upload_image)
                } else {
                    commentBtn.setVisibilityOnce(View.VISIBLE)
                    commentBtn.text =
                        context.resources.getString(R.string.app_comment_entrance)
                }
                // The price is formatted with the order's currency, shared by all of the order's
                // goods.
                goodsShopPrice.text = CurrencyManager.getAmountWithCurrency(
                    order.currency,
                    orderGoods.shop_price
                )
                module = orderGoods
                // Called on every bind, so a row bound again reports again.
                statusListPL.trackItemButtonImpression(orderGoods)
                // The style line needs both colour and size: with colour "Red" and size "M" it
                // reads the colour label, ": Red; ", the size label and ": M".
                if (!TextUtils.isEmpty(orderGoods!!.color_value) && !TextUtils.isEmpty(
                        orderGoods.size_value
                    )
                ) {
                    goodsStyleTv.visibility = View.VISIBLE
                    goodsStyleTv.text = context.resources.getString(
                        R.string.app_color
                    ) + ": " + orderGoods.color_value + "; " + context.resources.getString(
                        R.string.app_size
                    ) + ": " + orderGoods.size_value
                } else {
                    goodsStyleTv.visibility = View.GONE
                }
                commentBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Mode 1 goes to the comment screen only for comment_type "1"; every other
                        // type sends 0.
                        var commentModel = 0
                        // comment_type is read at click time, so a change to the goods after
                        // binding is seen here.
                        if (orderGoods.comment_type == "1") {
                            commentModel = 1
                            //更新组件事件跟踪
                            TrackerUtils.commonClick(
                                statusListPL.mAppCommon,
                                CommonClick(
                                    "comment",
                                    "",
                                    pageLocation = "order_list",
                                    pageType = "order_list",
                                    module = "button"
                                )
                            )
                        } else {
                            TrackerUtils.commonClick(
                                statusListPL.mAppCommon,
                                CommonClick(
                                    "upload_images",
                                    "",
                                    pageLocation = "order_list",
                                    pageType = "order_list",
                                    module = "button"
                                )
                            )
                        }

                        // Opens the comment screen for this order and goods.
                        KActivityUtils.toCommentOrder(
                            context,
                            commentModel,
                            order.order_sn,
                            orderGoods,
                            "list"
                        );
                    }
                });
                // Resource 0 clears a shoe background left on a recycled row.
                if (orderGoods!!.isShoe) {
                    goodsImg.setBackgroundResource(R.drawable.item_shoes_bg)
                } else {
                    goodsImg.setBackgroundResource(0)
                }
                PictureUtil.loadImageFitCenter(
                    context,
                    orderGoods!!.goods_thumb,
                    R.drawable.flash_sale_default,
                    goodsImg
                )
            }
        }
    }
}
