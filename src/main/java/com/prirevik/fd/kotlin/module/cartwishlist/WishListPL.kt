/*
 * Drives the wish-list tab of a pull-to-refresh list. It fetches the user's favorites from the
 * network, records each favorite's id with UserInfoManager, and turns the response into rows of
 * view type 1015. Each row is then bound into an ItemWishlistGoodsBinding. The host is expected to
 * be a QuickPullLoadFrag, and the sibling CartWishListFragment is found once, when this object is
 * built. That fragment receives the tab count, touch-helper binding, function and delete clicks,
 * and item-status checks. When the list is empty, a button logs a click event and opens the home
 * screen.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemWishlistGoodsBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider

class WishListPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) : QuickPLAction<T>(notify, context) {
    /**
     * View type 1015 must match the value passed to convertFromDomain in pull and load and the
     * branch in convertRecyclerItemData, or rows would get no layout or no binding.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(1015 to R.layout.item_wishlist_goods)

    private var page_code = "";
    private var referrer = "";
    private var uri = "";

    /**
     * Callers must pass at least three strings, in the order page code, referrer, uri; fewer makes
     * args indexing throw during construction.
     */
    init {
        page_code = args[0] ?: ""
        referrer = args[1] ?: ""
        uri = args[2] ?: ""
    }

    /**
     * This initializer runs after the init block, in declaration order, and the lookup is done
     * only once; if no CartWishListFragment is found, every later cartFragment call is skipped.
     */
    private var cartFragment = getCartWishListFragment()

    /**
     * Refresh always asks for order "1", the first page. Only this path updates the tab title with
     * favorites_count.
     */
    override fun pull(event: T, b: () -> Unit) {
        KApi.getInstance()
                .netPageService
                .getUserFavoritesData(order = "1")
                .runWithContext(event, isLoadMore = false) {
                    cartFragment?.updateTabTitle(null, it.favorites_count)
                    it.favorites_list?.takeIf { it.isNotEmpty() }?.forEach {
                        UserInfoManager.get().syncUserFavGoods(it.virtual_goods_id.toString())
                    }
                    it.convertFromDomain(1015)
                }
    }

    /**
     * Load-more passes the paging key it receives straight through as the order parameter and,
     * unlike pull, leaves the tab title alone.
     */
    override fun load(event: T, after: String) {
        KApi.getInstance()
                .netPageService
                .getUserFavoritesData(order = after)
                .runWithContext(event, isLoadMore = true) {
                    it.favorites_list?.takeIf { it.isNotEmpty() }?.forEach {
                        UserInfoManager.get().syncUserFavGoods(it.virtual_goods_id.toString())
                    }
                    it.convertFromDomain(1015)
                }
    }

    /**
     * After the base conversion, the cart fragment rebinds its touch helper, but only when the
     * host is a QuickPullLoadFrag.
     */
    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)

        (mContext as? QuickPullLoadFrag)?.run {
            cartFragment?.bindTouchHelper()
        }
    }

    override fun canStick2TopImgVisible(): Boolean = false

    override fun getEmptyLayout(): Int = R.layout.layout_wishlist_empty

    /**
     * Logs the wishlist_shopping click with this list's page code, referrer and uri, then opens
     * the home activity at index 0.
     */
    override fun getEmptyClickEvent(): (() -> Unit)? = {
        TrackerUtils.commonClick(
                AppCommon(
                        page_code = page_code,
                        referrer = referrer,
                        uri = uri
                ),
                CommonClick(
                        "wishlist_shopping",
                        "",
                        "",
                        "wishlist_shopping",
                        "shopping",
                        "wishlist_shopping",
                        "button",
                        null,
                        "2"
                )
        )
        (mContext as? QuickPullLoadFrag)?.run {
            ActivityUtil.toHomeActivity(activity, 0)
        }
    }

    /**
     * Binds only when all three checks agree: the data is a MultiTypeRecyclerItemData, the view
     * type is 1015, and the binding and payload types match; any other combination leaves the row
     * unbound. The goods status is refreshed before binding so the labels use current values.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        when (data) {
            is MultiTypeRecyclerItemData -> {
                val mData = data.mData
                when (viewType) {
                    1015 -> {
                        if (binding is ItemWishlistGoodsBinding) {
                            if (mData is Goods) {
                                mData.refreshStatus()
                                convertData(binding, pos, mData)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun convertData(binding: ItemWishlistGoodsBinding, pos: Int, data: Goods) {
        if (mContext is QuickPullLoadFrag) {
            val frag = mContext as QuickPullLoadFrag
            with(binding) {
                binding.goodsImg.apply {
                    val layoutParam = layoutParams
                    // Shoe images are made square, so a width of 300 gives a height of 300; other
                    // goods use the fixed px_317 height.
                    if (data.isShoe) {
                        layoutParam.height = layoutParam.width
                    } else {
                        layoutParam.height = CommonUtil.getDimension(R.dimen.px_317).toInt()
                    }

                    layoutParams = layoutParam
                }

                PictureUtil.loadImageNoRoundCorner(frag.context, data.goods_thumb, goodsImg)
                goodsName.text = data.name
                tvSizeValue.text = data.sizeValue
                shopPrice.text = CommonUtil.formatDollarRule(data.shop_price_exchange.toString())
                // The discount label shows for flash sales or when kOff is at least 45, with a
                // null kOff counting as 0; for example, 44 hides it and 45 shows it.
                when {
                    data.is_flash_sale -> {
                        tvFlashsale.visibility = View.VISIBLE
                    }
                    ((data.kOff.get() ?: 0) >= 45) -> {
                        tvFlashsale.visibility = View.VISIBLE
                    }
                    else -> {
                        tvFlashsale.visibility = View.GONE
                    }
                }
                tvFlashsale.text = "-${data.kOff.get()}%"

                CommonUtil.setMarketPriceWithGoodsInfo(marketPrice, data)
                // The function and delete handlers pass the recycler view, the row position and
                // the value 1 to the cart fragment. They do nothing if the load manager or
                // recycler view is null.
                clFunctionContainer.setOnClickListener {
                    frag.mQucikPullLoadManager?.mRecyclerView?.let { rv ->
                        cartFragment?.onItemFunction(rv, pos, 1)
                    }
                }

                clDeleteContainer.setOnClickListener {
                    frag.mQucikPullLoadManager?.mRecyclerView?.let { rv ->
                        cartFragment?.onItemDelete(rv, pos, 1)
                    }
                }

                // The detail screen opens only if the cart fragment's status check runs the
                // callback.
                goodsInfoContainer.setOnClickListener {
                    checkItemStatus {
                        frag.activity?.run {
                            KActivityUtils.toGoodsDetailAty(
                                    context = this,
                                    vid = data.virtual_goods_id,
                                    thumb = data.goods_thumb,
                                    isShoe = data.isShoe,
                                    view = goodsImg,
                                    goodsList = arrayListOf(data),
                                    styleId = data.colorId.toString()
                            )
                        }
                    }
                }

                // The size row shows only when both the size id and the color id are non-zero.
                if (data.sizeId == 0 || data.colorId == 0) {
                    clSizeContainer.visibility = View.GONE
                } else {
                    clSizeContainer.visibility = View.VISIBLE
                }

                when {
                    // A free gift takes precedence over a surprise gift when both flags are set.
                    data.is_gift -> {
                        tvSpecialGoodsFlag.text = frag.context?.resources?.getString(R.string.app_free_gift)
                        tvSpecialGoodsFlag.visibility = View.VISIBLE
                    }
                    data.is_surprise_gift -> {
                        tvSpecialGoodsFlag.text = frag.context?.resources?.getString(R.string.app_surprisegift_title)
                        tvSpecialGoodsFlag.visibility = View.VISIBLE
                    }
                    else -> {
                        tvSpecialGoodsFlag.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Looks up the first CartWishListFragment among the fragments of the host's fragment manager.
    private fun getCartWishListFragment(): CartWishListFragment? {
        (mContext as? QuickPullLoadFrag)?.fragmentManager?.fragments?.forEach {
            if (it is CartWishListFragment) {
                return it
            }
        }
        // Returns null when the host is not a QuickPullLoadFrag, has no fragment manager, or none
        // of its fragments is a CartWishListFragment.
        return null
    }

    /**
     * Forwards the optional callback to the cart fragment; nothing runs when no cart fragment was
     * found.
     */
    internal fun checkItemStatus(func: (() -> Unit)? = null) {
        cartFragment?.checkItemStatus(func)
    }
}
