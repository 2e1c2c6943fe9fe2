/*
 * Shows an empty-list screen: a full-width header row with a tip, an icon and a button to the home
 * screen, followed by a three-column grid of recommended goods loaded twelve per page from
 * BestSellingRepository. doTransaction starts the first request and wires load-more to ask for the
 * next page. Each response goes through getBestSellingPageInfo into initUI. On its first call
 * initUI builds the RecyclerView's layout, spacing, impression reporting and click handling; on
 * later calls it only feeds rows to the existing adapter, and convertData binds every row through
 * the adapter's mDecorator hook. mPage and isRequesting hold the shared paging state, and the
 * tracking string fields, which setTopTipsAndIcon can replace, label every impression and click
 * sent to TrackerUtils.
 */
package com.prirevik.fd.module.favorite

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ItemWishlistEmptyBinding
import com.prirevik.fd.databinding.LayoutWishlistEmptyV5Binding
import com.prirevik.fd.databinding.WishlistRvTopItemBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil

public class WishlistEmptyFragment public constructor() : BaseFragment<LayoutWishlistEmptyV5Binding>() {
    /**
     * Set while a page request is in flight. getBestSellingPageInfo returns at once while it is
     * true, and both the success and the error callbacks clear it, so a call made during a request
     * is dropped, not queued.
     */
    private var isRequesting: Boolean = false

    /**
     * Last value passed to setTopInfo. Any header row built later carries it as its data, and a
     * bare placeholder object is used while it is null.
     */
    private var mCartExtraData: CartExtraData? = null

    /**
     * Created once in initUI's first-time branch and shared by the adapter and by each goods
     * cell's click handler; it is null until then.
     */
    private var mClickListener: com.prirevik.fd.base.adapter.BaseAdapter.ClickListener? = null

    /**
     * Created in doTransaction and called from the scroll listener set up in initUI with the
     * visible rows and the page and list labels.
     */
    public var viewItemShowUtils: com.prirevik.fd.utils.RecyclerViewItemShowUtils? =
            null

    /**
     * Current page number: it starts at 1, grows by one on each load-more and goes back to 1 on a
     * currency switch. initUI compares it with 1 to choose between a first-page load and an
     * appended page.
     */
    public var mPage: kotlin.Int = 1

    public val TYPE_WISHLIST_TOP: kotlin.Int = 1009

    public val TYPE_WISHLIST_CELL_ITEM: kotlin.Int = 1010

    /**
     * Text and drawable shown in the header row; both are read each time the header is bound, so
     * changing them takes effect on the next rebind.
     */
    public var topTips: kotlin.String? =
            com.prirevik.fd.utils.CommonUtil.getString(com.prirevik.fd.R.string.app_wish_list_empty_tips)

    public var topIconRes: kotlin.Int = com.prirevik.fd.R.drawable.icon_wishlist_empty

    /**
     * Tracking labels. mPageCode and mListType also form the list uri given to each goods item,
     * for example "favorites/you_may_also_like" with these defaults.
     */
    public var mPageCode: kotlin.String = "favorites"

    public var mListType: kotlin.String = "you_may_also_like"

    public var mListImpressionUri: kotlin.String = "wishlist_shopping"

    public var mImpressionListName: kotlin.String = "shopping"

    /**
     * This field and the ones after it copy mListImpressionUri once, when the fragment is
     * constructed; assigning mListImpressionUri later does not change them.
     */
    public var mImpressionListUri: kotlin.String = mListImpressionUri

    public var mImpressionName: kotlin.String = mListImpressionUri

    public var mImpressionId: kotlin.String = mListImpressionUri

    public var mElementName: kotlin.String = mListImpressionUri

    public var mListUri: kotlin.String = mListImpressionUri

    public var mListName: kotlin.String = "shopping"

    public var mElementId: kotlin.String = mListImpressionUri
    /**
     * Gap in pixels used to compute the grid cell width; it is evaluated on first use, not at
     * construction.
     */
    private val mMiddleGoodsMidSeparate: kotlin.Int by kotlin.lazy() init@{
        return@init com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10F)
    }

    /**
     * Width of one of three cells after removing two gaps. With a 1080 px screen and a 30 px gap
     * this gives (1080 - 60) / 3 = 340 px, which shoe images then get as their height.
     */
    private val mMiddleGoodsTargetWidth: kotlin.Int by kotlin.lazy() init@{
        return@init (com.prirevik.fd.utils.KUIUtils.getScreenW() - (mMiddleGoodsMidSeparate * 2)) / 3
    }

    /**
     * The repository is created lazily with the fragment lifecycle scope. Its requests are tied to
     * the fragment itself, so they keep working when the view is destroyed and recreated.
     */
    private val mBestSellingRepository: com.prirevik.fd.kotlin.module.home.repository.BestSellingRepository by kotlin.lazy() init@{
        return@init com.prirevik.fd.kotlin.module.home.repository.BestSellingRepository(lifecycleScope)
    }

    // Adapter view types: 1060 is the header row, 1180 a goods cell
    private val layoutMap: Map<kotlin.Int, kotlin.Int> =
            kotlin.collections.mapOf<kotlin.Int, kotlin.Int>(
                    1060 to com.prirevik.fd.R.layout.wishlist_rv_top_item,
                    BasePullLoadPresenter.VIEW_TYPE_BEST_SELLING to com.prirevik.fd.R.layout.item_wishlist_empty
            )

    protected override fun getLayoutResId(): kotlin.Int {
        return com.prirevik.fd.R.layout.layout_wishlist_empty_v5
    }

    /**
     * Requests the first page at once and arms load-more. Each load-more adds one to mPage before
     * asking for that page.
     */
    protected override fun doTransaction() {
        viewItemShowUtils = com.prirevik.fd.utils.RecyclerViewItemShowUtils()
        mBinding.ptrFrame?.setOnLoadMoreListener(
                object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
                    public override fun onLoadMore(layout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                        mPage += 1
                        getBestSellingPageInfo(mPage)
                    }
                }
        )
        getBestSellingPageInfo(mPage)
    }

    /**
     * Lets a host retarget the header and all tracking labels. The optional labels default to cart
     * values, so a caller that passes only the first four gets cart labels, not the favorites
     * defaults declared above.
     */
    public fun setTopTipsAndIcon(
        topTips: kotlin.String,
        topIconRes: kotlin.Int,
        mPageCode: kotlin.String,
        mListType: kotlin.String,
        mElementName: kotlin.String = "cart_shopping",
        mElementId: kotlin.String = "",
        mListName: kotlin.String = "cart",
        mListUri: kotlin.String = "cart",
        mImpressionId: kotlin.String = "cart",
        mImpressionListName: kotlin.String = "cart",
        mImpressionListUri: kotlin.String = "cart",
        mImpressionName: kotlin.String = "cart"
    ) {
        // The fields are assigned before the adapter refresh. If that refresh throws, the
        // exception is swallowed and the new values still apply on the next bind.
        try {
            this.topTips = topTips
            this.topIconRes = topIconRes
            this.mPageCode = mPageCode
            this.mListType = mListType
            this.mElementName = mElementName
            this.mElementId = mElementId
            this.mListName = mListName
            this.mListUri = mListUri
            this.mImpressionId = mImpressionId
            this.mImpressionListName = mImpressionListName
            this.mImpressionListUri = mImpressionListUri
            this.mImpressionName = mImpressionName
            // Rebinding every row makes the header pick up the new tips, icon and labels.
            mBinding.mRecyclerview.adapter?.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Always stores the extra data for headers built later. It swaps the data into the existing
     * header only for a user who is not logged in, and only when loginTipEmpty has text.
     */
    public fun setTopInfo(cartExtraData: CartExtraData) {
        mCartExtraData = cartExtraData
        if (!(com.prirevik.fd.manager.UserInfoManager.get().isLoginIn()) &&
                !android.text.TextUtils.isEmpty(cartExtraData.loginTipEmpty)
        ) {
            val adapter: RecyclerView.Adapter<*>? =
                    mBinding.mRecyclerview.adapter
            val checkedAdapter: com.prirevik.fd.base.adapter.BaseMultiTypeAdp? =
                    adapter as? com.prirevik.fd.base.adapter.BaseMultiTypeAdp
            // Only row 0 is touched, and only when it has the header type 1060. An empty adapter
            // or an adapter of another class leaves the list unchanged.
            if (((checkedAdapter != null) && (checkedAdapter.mDataList.size > 0)) &&
                    ((checkedAdapter.mDataList[0] as com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData).mViewType == 1060)
            ) {
                (checkedAdapter.mDataList[0] as com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData).mData =
                        cartExtraData
                checkedAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Requests the current page only when there is no adapter yet or the adapter holds no rows; a
     * filled list is left alone.
     */
    public fun refreshCheck() {
        val adapter: RecyclerView.Adapter<*>? =
                mBinding.mRecyclerview.adapter
        if ((adapter != null) && (adapter.getItemCount() > 0)) {
        } else {
            getBestSellingPageInfo(mPage)
        }
    }

    /**
     * Fetches one page of twelve goods. On error it only ends the load-more spinner and clears the
     * flag, leaving mPage unchanged. On success it clears the flag, adds tracking data to each
     * item, hands the list to initUI and then ends the spinner.
     */
    private fun getBestSellingPageInfo(page: kotlin.Int? = 0) {
        if (isRequesting) return
        isRequesting = true
        // Each item gets its page, its 1-based position in the response, the response size and the
        // "$mPageCode/$mListType" uri. With the defaults and a full page, the third item of page 2
        // gets 2, 3, 12 and "favorites/you_may_also_like".
        mBestSellingRepository.getIndexBestSellingInfo(
                page ?: 1,
            12,
            onError = {
                mBinding.ptrFrame?.finishLoadMore()
                isRequesting = false
            },
            onSuccess = {
                isRequesting = false
                it.data?.forEachWithIndex { index, data ->
                    data.convertTrackData(page ?: 0,
                            index + 1,
                            it.data.size,
                            "$mPageCode/$mListType",
                            mListType)
                }

                initUI(listGoods = it.data)
                mBinding.ptrFrame?.finishLoadMore()
            }
    )
    }

    /**
     * Turns a page of goods into rows of type VIEW_TYPE_BEST_SELLING; a null list is ignored. The
     * first call also builds the grid and the adapter. Later calls decide whether a header row
     * must be put at the front before the rows go to the adapter.
     */
    public fun initUI(listGoods: List<Goods>?) {
        if (listGoods == null) {
            return
        }
        val itemData: kotlin.collections.MutableList<com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData> =
                kotlin.collections.ArrayList<com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData>()
        val dataList: List<com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData> =
                listGoods.map init@{
                    return@init com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData(
                            BasePullLoadPresenter.VIEW_TYPE_BEST_SELLING,
                            it
                    )
                }

        itemData.addAll(dataList)
        // First-time path: the header row always goes at index 0. The span lookup and the column
        // spacing below both depend on that.
        if (mBinding.mRecyclerview.adapter == null) {
            itemData.add(
                    0,
                    com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData(
                            1060,
                            mCartExtraData ?: Any()
                    )
            )
            // Three columns. Position 0 spans all three so the header fills a whole row, and every
            // other row takes one column.
            mBinding.mRecyclerview.layoutManager = GridLayoutManager(context, 3)
            val gridLayoutManager: GridLayoutManager =
                    mBinding.mRecyclerview.layoutManager as GridLayoutManager
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                public override fun getSpanSize(position: kotlin.Int): kotlin.Int {
                    return if (position == 0) 3 else 1
                }
            }
            // Spacing is picked by column. Subtracting 1 skips the header, so adapter position 1
            // is column 0, position 2 is column 1, position 3 is column 2, and position 4 starts
            // again at column 0.
            mBinding.mRecyclerview.addItemDecoration(
                    object : RecyclerView.ItemDecoration() {
                        public override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            super.getItemOffsets(outRect, view, parent, state)
                            // Only goods cells get offsets; the header row gets none.
                            if (parent.layoutManager?.getItemViewType(
                                                view
                                            ) == BasePullLoadPresenter.VIEW_TYPE_BEST_SELLING
                            ) {
                                when ((parent.getChildAdapterPosition(view) - 1) % 3) {
                                    0 -> {
                                        // Outer column: 15 dp on the screen-edge side and 2 dp
                                        // toward the middle. In right-to-left layouts the first
                                        // column sits on the right, so the two sides are swapped.
                                        if (com.prirevik.fd.utils.CommonUtil.isRtl(
                                                        mContext
                                        )
                                        ) {
                                            outRect.right =
                                                    com.prirevik.fd.utils.CommonUtil.dip2px(
                                                            context,
                                                        15F
                                                    )
                                            outRect.left =
                                                    com.prirevik.fd.utils.CommonUtil.dip2px(
                                                            context,
                                                        2F
                                                    )
                                        } else {
                                            outRect.left =
                                                    com.prirevik.fd.utils.CommonUtil.dip2px(
                                                            context,
                                                        15F
                                                    )
                                            outRect.right =
                                                    com.prirevik.fd.utils.CommonUtil.dip2px(
                                                            context,
                                                        2F
                                                    )
                                        }
                                    }

                                    // The middle column gets 8 dp on both sides.
                                    1 -> {
                                        outRect.right = com.prirevik.fd.utils.CommonUtil.dip2px(
                                            context,
                                            8F
                                        )
                                        outRect.left = com.prirevik.fd.utils.CommonUtil.dip2px(
                                            context,
                                            8F
                                        )
                                    }

                                    // The last column mirrors the first: 15 dp on its outer edge
                                    // and 2 dp inside, swapped for right-to-left.
                                    2 -> {
                                        if (com.prirevik.fd.utils.CommonUtil.isRtl(
                                                        mContext
                                        )
                                        ) {
                                            outRect.left =
                                                    com.prirevik.fd.utils.CommonUtil.dip2px(
                                                            context,
                                                        15F
                                                    )
                                            outRect.right =
                                                    com.prirevik.fd.utils.CommonUtil.dip2px(
                                                            context,
                                                        2F
                                                    )
                                        } else {
                                            outRect.right =
                                                    com.prirevik.fd.utils.CommonUtil.dip2px(
                                                            context,
                                                        15F
                                                    )
                                            outRect.left =
                                                    com.prirevik.fd.utils.CommonUtil.dip2px(
                                                            context,
                                                        2F
                                                    )
                                        }
                                    }
                                }
                            }
                        }
                    }
            )

            // Visible rows are reported both when the scroll state changes and on every scroll
            // step. Each report passes the host screen's referrer and uri along with the page and
            // list labels. Nothing is reported unless the host is a BaseUI.
            mBinding.mRecyclerview.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        public override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: kotlin.Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (mContext is BaseUI<*>) {
                                viewItemShowUtils?.getVisibleViewsAndImpression(
                                        (mContext as BaseUI<*>).screenReferrer,
                                        (mContext as BaseUI<*>).uri(),
                                        mPageCode,
                                        mListType,
                                        recyclerView,
                                    1F
                                )
                            }
                        }

                        public override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: kotlin.Int,
                            dy: kotlin.Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            if (mContext is BaseUI<*>) {
                                viewItemShowUtils?.getVisibleViewsAndImpression(
                                        (mContext as BaseUI<*>).screenReferrer,
                                        (mContext as BaseUI<*>).uri(),
                                        mPageCode,
                                        mListType,
                                        recyclerView,
                                    1F
                                )
                            }
                        }
                    }
            )
            // Shared click handler. It runs the base goodsClick first, then sends a goods click
            // event built from the item's analysisExt values.
            mClickListener = object : com.prirevik.fd.base.adapter.BaseAdapter.ClickListener() {
                public override fun goodsClick(
                    context: Context,
                    view: View?,
                    goods: Goods,
                    position: kotlin.Int?,
                    goodsList: java.util.ArrayList<Goods>?,
                    isAllSquare: kotlin.Boolean?
                ) {
                    super.goodsClick(context, view, goods, position, goodsList, isAllSquare)
                    val goodsClickData: GoodsClick = GoodsClick(
                            goods.analysisExt.get("list_uri").toString(),
                            goods.analysisExt.get("list_type").toString(),
                            goods.virtual_goods_id.toString(),
                            goods.goods_thumb ?: "",
                            goods.analysisExt.page_position.toString(),
                            goods.analysisExt.absolute_position.toString(),
                            goods.analysisExt.page_size,
                            goods.analysisExt.page_no,
                            goods.analysisExt.element_id ?: "",
                            goods.analysisExt.element_url ?: "",
                            goods.picture_group,
                            goods.picture_batch
                    )
                    // Tracking only happens when the host is a BaseUI, because the screen referrer
                    // and uri come from it.
                    if (mContext is BaseUI<*>) {
                        // On the recentlyViewed page the list uri and type are fixed to
                        // "recentlyViewed/you_may_also_like" and "you_may_also_like" rather than
                        // taken from analysisExt. goodsClickData is sent only for other pages.
                        if ("recentlyViewed" == mPageCode) {
                            TrackerUtils.goodsClick(
                                    AppCommon(
                                            mPageCode,
                                            (mContext as BaseUI<*>).screenReferrer,
                                            (mContext as BaseUI<*>).uri()
                                    ),
                                    GoodsClick(
                                            "$mPageCode/you_may_also_like",
                                            "you_may_also_like",
                                            goods.virtual_goods_id.toString(),
                                            goods.goods_thumb ?: "",
                                            goods.analysisExt.page_position.toString(),
                                            goods.analysisExt.absolute_position.toString(),
                                            goods.analysisExt.page_size,
                                            goods.analysisExt.page_no,
                                            goods.analysisExt.element_id ?: "",
                                            goods.analysisExt.element_url ?: "",
                                            goods.picture_group,
                                            goods.picture_batch
                                    )
                            )
                        } else {
                            TrackerUtils.goodsClick(
                                    AppCommon(
                                            mPageCode,
                                            (mContext as BaseUI<*>).screenReferrer,
                                            (mContext as BaseUI<*>).uri()
                                    ),
                                    goodsClickData
                            )
                        }
                    }
                }
            }
            val adapter: BaseMultiTypeAdp = BaseMultiTypeAdp(mContext, layoutMap, mClickListener)
            // Every row is bound through convertData with the holder's data binding. Holders that
            // are not BindingViewHolder are left unbound.
            adapter.mDecorator = { holder, position, viewType, data ->
                if (holder is BindingViewHolder<*>) {
                    convertData(holder.binding, position, viewType, data)
                }
            }
            // The adapter is attached before rows are added. From then on its presence sends later
            // initUI calls down the update path.
            mBinding.mRecyclerview.adapter = adapter
            adapter.addAll(itemData)
            return
        } else if (mBinding.mRecyclerview.adapter is BaseMultiTypeAdp) {

            // Update path. The header is left out only when row 0 is already a header and mPage is
            // above 1. In every other case, including an empty adapter or a first-page reload, a
            // new header is put at index 0.
            val adapter: BaseMultiTypeAdp =
                    mBinding.mRecyclerview.adapter as BaseMultiTypeAdp
            val originDataList: List<com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData> =
                    adapter.mDataList
            if (!originDataList.isEmpty()) {
                // The header row is only kept when the first page is reloaded
                if ((originDataList[0].mViewType == 1060) && (mPage > 1)) {
                } else {
                    itemData.add(
                            0,
                            com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData(
                                    1060,
                                    mCartExtraData ?: Object()
                            )
                    )
                }
            } else {
                itemData.add(
                        0,
                        com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData(
                                1060,
                                mCartExtraData ?: Any()
                        )
                )
            }

            // The second argument is mPage > 1. It is true for load-more pages such as page 2, and
            // false for page 1 after a currency switch or a refresh on an empty list.
            adapter.addAll(itemData, mPage > 1)
            return
        }
    }

    /**
     * Binds one row by its view type. Goods cells show the image, the prices and a click handler.
     * The header shows the tips and icon, sends an impression each time it is bound, and its
     * button opens the home screen.
     */
    private fun convertData(
        binding: ViewDataBinding,
        pos: kotlin.Int,
        viewType: kotlin.Int,
        data: Any
    ) {
        if (data is MultiTypeRecyclerItemData) {
            val goodsInfo: Any? = data.mData
            when (viewType) {
                BasePullLoadPresenter.VIEW_TYPE_BEST_SELLING -> {
                    // Any row that is not a goods cell binding carrying Goods data is skipped.
                    if ((binding is ItemWishlistEmptyBinding) && (goodsInfo is Goods)) {
                        goodsInfo.refreshStatus()
                        // Stores the goods on the row's root view, so code that only holds the
                        // view can find which goods it shows.
                        binding.root.setTag(R.id.tag_impression_goods, goodsInfo)
                        // Sized before the image loads, so the cell already has its final height.
                        goodsInfo.resizeImageView(
                            binding.containerView,
                            binding.goodsImg,
                            goodsInfo
                        )

                        GlideUtils.loadImage(
                                mContext,
                                UrlUtil.refactorUrl(goodsInfo.goods_thumb ?: ""),
                                binding.goodsImg
                        )

                        binding.shopPrice.setText(goodsInfo.kShopPrice.get())
                        com.prirevik.fd.utils.CommonUtil.setMarketPriceWithGoodsInfo(
                                binding.marketPrice,
                                goodsInfo
                        )
                        // A new listener is set on each bind, so a recycled view always clicks
                        // through with the goods it currently shows.
                        binding.root.setOnClickListener(
                                object : View.OnClickListener {
                                    public override fun onClick(view: View) {
                                        if (mClickListener != null) {
                                            mClickListener?.goodsClick(
                                                    mContext,
                                                    binding.goodsImg,
                                                    goodsInfo
                                            )
                                        }

                                        return
                                    }
                                }
                        )

                        return
                    } else {
                        return
                    }
                }

                // The impression is sent on every bind of the header. Each full rebind, such as
                // the one in setTopTipsAndIcon, sends another.
                1060 -> {
                    if (binding is WishlistRvTopItemBinding) {
                        if (mContext is BaseUI<*>) {
                            TrackerUtils.commonImpression(
                                    AppCommon(
                                            mPageCode,
                                            (mContext as BaseUI<*>).screenReferrer,
                                            (mContext as BaseUI<*>).uri()
                                    ),
                                    mImpressionListUri,
                                    mImpressionListName,
                                    CommonImpressionItem(
                                            mImpressionId,
                                            null,
                                            "",
                                            mImpressionName,
                                            "button",
                                            ""
                                    )
                            )
                        }

                        // The separator line is always hidden in this header.
                        binding.topLine.visibility = View.GONE
                        binding.ivTopIcon.setImageResource(topIconRes)
                        binding.ftvEmptyTips.text = topTips
                        // The button click is tracked with the element and list labels and the row
                        // position, then opens the home activity with 0.
                        binding.ftvShipping.setOnClickListener(
                                object : View.OnClickListener {
                                    public override fun onClick(view: View) {
                                        if (mContext is BaseUI<*>) {
                                            TrackerUtils.commonClick(
                                                    AppCommon(
                                                            mPageCode,
                                                            (mContext as BaseUI<*>).screenReferrer,
                                                            (mContext as BaseUI<*>).uri()
                                                    ),
                                                    CommonClick(
                                                            mElementName,
                                                            "",
                                                            "",
                                                            mListUri,
                                                            mListName,
                                                            mElementId,
                                                            "button",
                                                            null,
                                                            pos.toString()
                                                    )
                                            )
                                        }

                                        ActivityUtil.toHomeActivity(
                                                mContext,
                                            0
                                        )
                                    }
                                }
                        )
                    }
                    return
                }

                else -> {
                    return
                }
            }
        } else {
            return
        }
    }

    /**
     * Sets the image height by kind of goods. Shoes get the grid cell width as height plus a shoe
     * background; other goods get 150 dp and no background. The background is reset to 0 because
     * views are recycled, and a cell that once showed a shoe would otherwise keep it. Layout
     * params are reassigned only when the height differs, so the view is not asked to lay out
     * again for nothing. Params of any type other than RelativeLayout leave the view as it is.
     */
    private fun Goods.resizeImageView(
        containerView: View,
        goodsImg: ImageView,
        data: Goods
    ) {
        val containerLayoutParams: ViewGroup.LayoutParams = goodsImg.layoutParams
        if (containerLayoutParams is RelativeLayout.LayoutParams) {
            val pastHeight: kotlin.Int = containerLayoutParams.height
            if (data.isShoe) {
                if (pastHeight != mMiddleGoodsTargetWidth) {
                    containerLayoutParams.height = mMiddleGoodsTargetWidth
                    goodsImg.layoutParams = containerLayoutParams
                }
                containerView.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                val defaultHeight: kotlin.Int =
                        com.prirevik.fd.utils.CommonUtil.dip2px(context, 150F)
                if (pastHeight != defaultHeight) {
                    containerLayoutParams.height = defaultHeight
                    goodsImg.layoutParams = containerLayoutParams
                }
                containerView.setBackgroundResource(0)
            }
        }
    }

    /**
     * A currency switch reloads from page 1, so prices are fetched again and the list restarts at
     * the first page. The reload is skipped if a request is already running.
     */
    protected override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.switchCurrency -> {
                mPage = 1
                getBestSellingPageInfo(mPage)
            }

            else -> {
            }
        }
    }
}
