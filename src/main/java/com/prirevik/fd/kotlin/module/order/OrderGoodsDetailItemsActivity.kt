/*
 * Shows an order's goods in a vertical RecyclerView, reading the goods list, order number and
 * order status from the intent extras "extra_bundle_0" to "extra_bundle_2". The row binder sets
 * the gift label, adds an "x" prefix to goods_number, and chooses the comment button's state from
 * comment_type when the status is 6. A tap on the comment button records the row position and
 * opens the comment screen with an OrderGoods built from that row. When an orderCommentRefresh
 * event arrives, the item at the recorded position gets the event data as its comment_type and the
 * adapter is refreshed. If the goods extra is missing, no adapter is created and the list stays
 * empty.
 */
package com.prirevik.fd.kotlin.module.order

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.databinding.ActivityOrderGoodsDetailItemsBinding
import com.prirevik.fd.databinding.ItemOrderGoodsDetailBinding
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import java.util.Locale

class OrderGoodsDetailItemsActivity : BaseUI<ActivityOrderGoodsDetailItemsBinding>() {
    /**
     * This is the same list the adapter binds, so edits made in onMessageEventReceived show up on
     * the next rebind.
     */
    private var orderGoodsInfoList: List<OrderGoodsInfo>? = null
    private var mAdapter: QuickAdp<OrderGoodsInfo, ItemOrderGoodsDetailBinding>? = null
    override fun doTransaction() {
        mBinding.titlebar?.let {
            it.menu.setOnClickListener {
                finish()
            }
            it.title.visibility = View.VISIBLE
            // The format argument is an empty string, so the title shows the items label without a
            // count.
            it.title.text =
                String.format(Locale.US, getString(R.string.app_checkout_summary_items), "")
            it.icetSearch.visibility = View.GONE
        }
        intent?.let {
            // If this extra is missing the value is null, and none of the list setup below runs.
            orderGoodsInfoList = it.getParcelableArrayListExtra("extra_bundle_0")
            mOrderSn = it.getStringExtra("extra_bundle_1")
            // A missing extra gives -1, which is non-null and not 6, so the button is hidden. Only
            // a null intent leaves this field null.
            mOrderStatusId = it.getIntExtra("extra_bundle_2", -1)
        }
        orderGoodsInfoList?.let {
            mAdapter =
                QuickAdp(this, R.layout.item_order_goods_detail, it) { binding: ItemOrderGoodsDetailBinding, position: Int, info: OrderGoodsInfo?, _: Boolean ->
                    info?.let {
                        // A plain gift takes priority over the surprise flags. A surprise gift
                        // shows either the expired text or its title. Any other item gets an empty
                        // string, which hides the label further down.
                        val flag =
                            if (it.isIs_gift) {
                                getString(R.string.app_free_gift)
                            } else {
                                if (it.isIs_surprise_gift) {
                                    if (it.isIs_surprise_gift_expired) {
                                        getString(R.string.app_expired)
                                    } else {
                                        getString(R.string.app_surprisegift_title)
                                    }
                                } else {
                                    ""
                                }
                            }
                        // The item itself is changed, so a rebind sees the prefix and does not add
                        // it twice. For example "2" becomes "x2" and "x2" stays as it is. A null
                        // number becomes "xnull", because appending a null String appends "null".
                        if (it.goods_number == null || !it.goods_number.startsWith("x")) {
                            it.goods_number = StringBuilder().apply {
                                append("x")
                                append(it.goods_number)
                            }.toString()
                        }
                        if (!TextUtils.isEmpty(flag)) {
                            binding.goodsFlag.visibility = View.VISIBLE
                            binding.goodsFlag.text = flag
                        } else {
                            binding.goodsFlag.visibility = View.GONE
                        }
                        // The background is reset to 0 for items that are not shoes, because a
                        // recycled row may still carry the shoe background.
                        if (it.isShoe) {
                            binding.goodsImg.setBackgroundResource(R.drawable.item_shoes_bg)
                        } else {
                            binding.goodsImg.setBackgroundResource(0)
                        }
                        PictureUtil.loadImageFitCenter(
                            this,
                            it.goods_thumb,
                            R.drawable.flash_sale_default,
                            binding.goodsImg
                        )
                        // If the status is null, the button's visibility is not touched and keeps
                        // whatever it already had.
                        mOrderStatusId?.let { status ->
                            // the comment button is only shown for order status 6
                            if (status == 6) {
                                binding.commentBtn.visibility = View.VISIBLE
                                // A comment_type of "2" disables the button as already commented,
                                // "1" offers image upload, and any other value, null included,
                                // offers the comment entrance.
                                if (it.comment_type == "2") {
                                    binding.commentBtn.isEnabled = false
                                    binding.commentBtn.text =
                                        resources.getString(R.string.app_acc_orders_comment_done)
                                } else if (it.comment_type == "1") {
                                    binding.commentBtn.isEnabled = true
                                    binding.commentBtn.text =
                                        resources.getString(R.string.app_order_upload_image)
                                } else {
                                    binding.commentBtn.isEnabled = true
                                    binding.commentBtn.text =
                                        resources.getString(R.string.app_comment_entrance)
                                }
                            } else {
                                binding.commentBtn.visibility = View.GONE
                            }
                        }
                        binding.module = it
                        binding.goodsStyleTv.text =
                            getString(R.string.app_color) + ": " + it.color_value + "; " + getString(
                                R.string.app_size
                            ) + ": " + it.size_value
                        // The position is stored so that the orderCommentRefresh event knows which
                        // item to update. The comment screen gets mode 1 when comment_type is "1"
                        // and mode 0 otherwise, and it receives the goods_number that already has
                        // its "x" prefix. Nothing happens when the order number is absent.
                        binding.commentBtn.setOnClickListener { view ->
                            mOrderSn?.let { orderSn ->
                                mSelectedOrderGoodsInfoPos = position
                                KActivityUtils.toCommentOrder(
                                    this@OrderGoodsDetailItemsActivity,
                                    if (info.comment_type == "1") 1 else 0,
                                    orderSn,
                                    OrderGoods(
                                        info.virtual_goods_id, 0, info.goods_name,
                                        info.market_price, info.market_price_usd, info.shop_price,
                                        info.shop_price_usd, info.goods_number, info.color_name,
                                        info.color_value, info.size_name, info.size_value,
                                        info.goods_thumb, info.isIs_gift, false,
                                        info.isIs_surprise_gift, info.isIs_surprise_gift_expired,
                                        info.rec_id.toString(), info.comment_type, info.isShoe,
                                        info.isCanReorder, info.isEditorial
                                    ),
                                    "list"
                                )
                            }
                        }
                    }
                }
            mBinding.goodsDetailItemsRv.apply {
                layoutManager = LinearLayoutManager(this@OrderGoodsDetailItemsActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = mAdapter
            }
        }

    }

    override fun getLayoutId() = R.layout.activity_order_goods_detail_items

    /**
     * These fields are declared after doTransaction but are assigned in it from the intent.
     */
    private var mOrderSn: String? = null
    private var mOrderStatusId: Int? = null
    /**
     * A value of -1 means no row's comment button has been tapped yet.
     */
    private var mSelectedOrderGoodsInfoPos: Int = -1

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.orderCommentRefresh -> {
                orderGoodsInfoList?.let {
                    // The bounds check skips a position that no longer fits the list. The item is
                    // edited in place, and the same list is then given back to the adapter.
                    if (mSelectedOrderGoodsInfoPos != -1 && mSelectedOrderGoodsInfoPos < it.size) {
                        val info = it[mSelectedOrderGoodsInfoPos]
                        // The event data becomes the new comment_type, so for example "2" makes
                        // the row's button disabled on rebind.
                        info.comment_type = event.data
                        mAdapter?.updateData(it)
                    }
                }
            }
            else -> {
            }
        }
    }

}
