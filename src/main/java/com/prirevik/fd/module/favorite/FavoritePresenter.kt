/*
 * Presenter for the favorites screen, built on a pull-to-load base that it gives a
 * view-type-to-layout map for a header row and product rows. At construction it takes the referrer
 * and uri from the hosting FavoriteActivity, and these, with a fixed page code, form the AppCommon
 * context for every tracking call. A page counter that pull resets to 1 drives the position
 * numbers. The tracking helpers turn a list of Goods into impression records: button impressions
 * for wishlist actions and product impressions with page and absolute positions.
 */
package com.prirevik.fd.module.favorite

import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class FavoritePresenter(context: LifecycleProvider<ActivityEvent>, var mViewModel: FavViewModel) :
    BasePullLoadPresenter<ActivityEvent>(context, args = arrayOf()) {

    // view type -> item layout
    override var mLayoutMap: Map<Int, Int>? = mapOf(
        BasePullLoadPresenter.VIEW_TYPE_FAVORITE_HEAD to R.layout.item_favorite_head_layout,
        BasePullLoadPresenter.VIEW_TYPE_PRODUCT to R.layout.item_common_products_layout
    )


    /**
     * Used both as the AppCommon page code and as the prefix of list_uri, for example
     * "favorites/<list_type>".
     */
    private val page_code = "favorites"
    /**
     * referrer and uri stay empty unless the context is a FavoriteActivity.
     */
    private var referrer = ""
    private var uri = ""
    private var pageNo = 1

    init {
        if (context is FavoriteActivity) {
            referrer = context.screenReferrer
            uri = context.uri()
        }
        pageNo = 1
    }

    /**
     * Resets paging to the first page, so positions computed afterwards start again at 1.
     */
    override fun pull(callback: (() -> Unit)?) {
        pageNo = 1
    }

    /**
     * Sends two separate impression batches, one add-to-cart and one remove entry per goods, with
     * matching positions. With a null or empty list, both commonImpression calls still go out with
     * empty lists.
     */
    private fun trackDelAndAddToCart(favoritesList: ArrayList<Goods>?) {
        val impressions = ArrayList<CommonImpressionItem>()
        val impressions2 = ArrayList<CommonImpressionItem>()
        // Positions count ten per page: with pageNo 2 and i 0 the position is 11.
        favoritesList?.forEachWithIndex { i, goods ->
            val item = CommonImpressionItem(
                element_code = "wishlist_add_to_cart",
                content = "",
                position = ((pageNo - 1) * 10 + i + 1).toString(),
                modal_code = "wishlist_add_to_cart",
                element_type_code = "button",
                action_code = ""
            )
            val item1 = CommonImpressionItem(
                element_code = "wishlist_remove",
                content = "",
                position = ((pageNo - 1) * 10 + i + 1).toString(),
                modal_code = "wishlist_remove",
                element_type_code = "button",
                action_code = ""
            )
            impressions.add(item)
            impressions2.add(item1)
        }
        TrackerUtils.commonImpression(
            AppCommon(page_code, referrer, uri),
            "wishlist_goods",
            "wishlist_goods",
            impressions
        )
        TrackerUtils.commonImpression(
            AppCommon(page_code, referrer, uri),
            "wishlist_goods",
            "wishlist_goods",
            impressions2
        )
    }

    /**
     * The pageNo parameter shadows the field, so positions here come from the caller's page
     * number.
     */
    private fun trackGoodsImpression(
        goodsList: List<Goods>,
        list_type: String,
        pageNo: Int
    ) {
        val list: ArrayList<GoodsImpressionItemProduct> = arrayListOf()
        // convertTrackData must run first, because the product below reads page_position and
        // absolute_position from analysisExt.
        goodsList.forEachWithIndex { i, it ->
            it.convertTrackData(
                page_no = pageNo,
                page_position = i + 1,
                page_size = goodsList.size,
                list_uri = "$page_code/$list_type",
                list_type = list_type
            )
            val product = GoodsImpressionItemProduct(
                id = it.virtual_goods_id.toString(),
                picture = it.goods_thumb.toString(),
                page_position = it.analysisExt.page_position.toString(),
                absolute_position = it.analysisExt.absolute_position.toString()
            )
            list.add(product)
        }
        GoodsImpressionItem(
            list_uri = "$page_code/$list_type",
            list_type = list_type,
            page_no = pageNo,
            page_size = goodsList.size,
            product_list = list
        )
    }

    override fun load(after: String, callback: (() -> Unit)?) {
    }
}
