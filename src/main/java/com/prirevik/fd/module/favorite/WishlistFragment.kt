/*
 * Shows the signed-in user's favorited goods as a paged list, with swipe-to-delete, a multi-select
 * delete mode and an add-to-cart dialog for each row. doTransaction hooks load-more to
 * getBestSellingPageInfo, which asks FavoriteRepository for the batch after the `after` cursor.
 * Its callbacks feed initUI, which appends to mDataList and builds the RecyclerView adapter on
 * first use. mDataList holds every loaded goods and mDeleteDataList the subset picked for
 * deletion; ivAllSelected tracks whether the two sizes match. Message events reset paging to page
 * 1 and cursor "1" and reload, and most user actions also send click or impression events through
 * TrackerUtils.
 */
package com.prirevik.fd.module.favorite

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemWishlistLayoutV5Binding
import com.prirevik.fd.databinding.LayoutWishlistEmptyV5Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.favorite.repository.FavoriteRepository
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDCommonItemTouchHelperCallback
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * Binds layout_wishlist_empty_v5 through BaseFragment; the host activity is cast to BaseUI for
 * tracking data and to FavoriteActivity in initUI, so it must be both.
 */
class WishlistFragment: BaseFragment<LayoutWishlistEmptyV5Binding>() {
    private var mClickListener: BaseAdapter.ClickListener? = null
    internal var mBaseClickListener: BaseAdapter.ClickListener? = null
    private var mTouchHelperCallback: FDCommonItemTouchHelperCallback? = null
    /**
     * True while multi-select delete mode is on. convertData then shows the selection box instead
     * of the add button, and initUI sends no impressions for new batches.
     */
    private var isDeleteEdit = false
    /**
     * One-based page counter. Value 1 marks a fresh load: initUI clears both lists and
     * getBestSellingPageInfo shows a progress dialog. Load-more increments it before each request.
     */
    var mPage = 1

    /**
     * Set before each request; getBestSellingPageInfo returns at once while it is true, so
     * load-more and event-driven reloads never overlap.
     */
    var isRequesting = false
    var viewItemShowUtils: RecyclerViewItemShowUtils? = null


    val TYPE_WISHLIST_TOP = 1009

    val TYPE_WISHLIST_CELL_ITEM = 1010
    var topTips = CommonUtil.getString(R.string.app_wish_list_empty_tips)
    var topIconRes = R.drawable.icon_wishlist_empty
    var mPageCode = "favorites"
    var mListType = "wishlist"
    var mListImpressionUri = "wishlist_shopping"
    /**
     * Paging cursor sent with each repository request. Every reload from the top resets it to "1"
     * together with mPage.
     */
    var after = "1"

    /**
     * Always 0, so the width below is a plain third of the screen.
     */
    private val mMiddleGoodsMidSeparate: Int by lazy {
        0
    }

    /**
     * With a separator of 0, a 1080 px wide screen gives (1080 - 0) / 3 = 360 px.
     */
    private val mMiddleGoodsTargetWidth by lazy {
        (KUIUtils.screenW - mMiddleGoodsMidSeparate * 2) / 3
    }
    /**
     * Passed into the add-to-cart dialog. Starts true; requestUserAddressInfo sets it from the
     * address list (false when logged out), and hasAddressOrNot events can override it.
     */
    private var isUserEmptyAddress = true
    internal var uri = ""
    internal var screenReferrer = ""

    /**
     * Point value taken from the address page response and handed to the add-to-cart dialog.
     */
    private var points: String? = ""


    /**
     * Every goods loaded so far across all pages, in load order. Rows are rebuilt from it in
     * initUI and refrehsList.
     */
    internal var mDataList: MutableList<Goods> = mutableListOf()
    /**
     * Goods chosen for deletion in edit mode. Membership uses Goods equality through contains and
     * remove.
     */
    internal var mDeleteDataList: MutableList<Goods> = mutableListOf()



    private val mFavoriteRepository: FavoriteRepository by lazy {
        FavoriteRepository(lifecycleScope)
    }

    /**
     * The only view type. Every row built in initUI and refrehsList uses 1180, which maps to the
     * wishlist item layout.
     */
    private val layoutMap = mapOf(
        1180 to R.layout.item_wishlist_layout_v5,
    )


    override fun getLayoutResId(): Int {
        return R.layout.layout_wishlist_empty_v5
    }

    /**
     * Reads uri and screenReferrer from the host before anything else, because the tracking calls
     * in the click handlers use them. Then it registers load-more, starts loading page 1, attaches
     * the swipe helper and fetches the address state.
     */
    override fun doTransaction() {
        uri = (activity as BaseUI<*>).uri
        screenReferrer = (activity as BaseUI<*>).screenReferrer
        viewItemShowUtils = RecyclerViewItemShowUtils()
        mBaseClickListener = BaseAdapter.ClickListener()
        mBinding.ptrFrame?.run {
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(layout: RefreshLayout) {
                    // mPage is advanced before the call, so the request and its callbacks receive
                    // the new page number.
                    mPage += 1
                    getBestSellingPageInfo(mPage)
                }
            })
        }
        getBestSellingPageInfo(mPage)

        // The 75dp value goes through CommonUtil.dip2px before it reaches the callback. The
        // trailing lambda routes the helper's notification into checkItemStatus.
        mTouchHelperCallback = FDCommonItemTouchHelperCallback(
            CommonUtil.dip2px(
                context,
                75f
            ), false
        ) {
            checkItemStatus()
        }
        // Without attaching the helper to mRecyclerview, rows cannot be swiped.
        mTouchHelperCallback?.let {
            val itemTouchHelper = ItemTouchHelper(it)
            itemTouchHelper.attachToRecyclerView(mBinding.mRecyclerview)
        }

        // Runs in parallel with the first page load, so isUserEmptyAddress may still hold its
        // default true if a user taps add before the address request returns.
        requestUserAddressInfo()

        mBinding.rlAll.setOnClickListener { allSelectBtnClicked() }
        mBinding.ftvRemoveAll.setOnClickListener { cancelAllColleted() }

    }
    /**
     * Loads one batch of favorites; both the failure and the success callback clear isRequesting
     * and stop the load-more spinner, so paging can resume either way. The success callback takes
     * the server's next after.
     */
    internal fun getBestSellingPageInfo(mPage: Int? = 0) {
        // Drops the call outright instead of queueing it, so a request made during another one is
        // lost.
        if (isRequesting) return
        // Only the first page gets a blocking progress indicator; later pages rely on the
        // load-more spinner.
        if (mPage == 1) {
            activity?.showProgress()
        }
        isRequesting = true

        // The page number is given to both callbacks so they can tell a first-page load from a
        // load-more.
        mFavoriteRepository.getUserFavoritesData(after, BestSellingNetErrorAction(this, mPage), BestSellingPageHandler(this, mPage))
    }
    /**
     * Merges one fetched batch into the list. A null batch does nothing. An empty batch marks
     * no-more-data and leaves the current rows as they are. Page 1 clears both lists first. The
     * adapter always receives rows for all of mDataList, not only the new batch.
     */
    internal fun initUI(listGoods: List<Goods>?) {
        listGoods ?: return
        NODataUtil.dismiss(mBinding.ptrFrame)

        if (listGoods.isEmpty()) {
            mBinding.ptrFrame.setNoMoreData(true)
            return
        }
        if (mPage == 1) {
            mDeleteDataList.clear()
            mDataList.clear()
        }
        mDataList.addAll(listGoods)
        // Keeps select-all true across paging. For example, with 20 goods all selected and a next
        // batch of 10, both lists reach 30 and the flag stays selected.
        if (mBinding.ivAllSelected.isSelected) {
            mDeleteDataList.addAll(listGoods)
        }
        // When select-all is off, mDeleteDataList holds only hand-picked goods. It is smaller
        // unless every loaded goods was picked by hand, so the flag normally turns off here.
        mBinding.ivAllSelected.isSelected = mDeleteDataList.size == mDataList.size
        // In edit mode the delete button already shows and impressions are deferred;
        // deleteItemOrCancel(false) sends them for all loaded goods later.
        if (!isDeleteEdit) {
            (activity as FavoriteActivity).hideOrShowDeleteBtn(true)
            impressionGoods(listGoods)
        }
        // Rows are built from the whole mDataList, so one page-1 reload replaces everything shown.
        val list = arrayListOf<MultiTypeRecyclerItemData>()
        list.addAll(mDataList.map {
            MultiTypeRecyclerItemData(
                1180, it
            )
        })

        val adapter = mBinding.mRecyclerview.adapter
        // First batch only: sets up the layout manager, the scroll listener, the click listener
        // and the adapter once. Later batches go straight to the existing adapter's addAll.
        if (adapter == null) {
            mBinding.mRecyclerview.layoutManager = LinearLayoutManager(context)
            mBinding.mRecyclerview.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Visible-item impressions are computed both when the scroll state changes and
                    // on every scroll step, with the threshold 1f. They are computed only when
                    // mContext is a BaseUI.
                    if (mContext is BaseUI<*>) {
                        viewItemShowUtils?.getVisibleViewsAndImpression(
                            (mContext as BaseUI<*>).screenReferrer,
                            (mContext as BaseUI<*>).uri(),
                            mPageCode,
                            mListType,
                            recyclerView,
                            1f
                        )
                    }
                    // A new drag closes any row left swiped open.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        checkItemStatus()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (mContext is BaseUI<*>) {
                        viewItemShowUtils?.getVisibleViewsAndImpression(
                            (mContext as BaseUI<*>).screenReferrer,
                            (mContext as BaseUI<*>).uri(),
                            mPageCode,
                            mListType,
                            recyclerView,
                            1f
                        )
                    }
                }
            })
            // The adapter's listener. It keeps the base goodsClick behavior through super and then
            // records a goods click built from the item's analysis data. Row taps bound in
            // convertData go to mBaseClickListener instead.
            mClickListener = object : BaseAdapter.ClickListener() {
                override fun goodsClick(
                    context: Context, view: View?,
                    goods: Goods, position: Int?, goodsList: ArrayList<Goods>?,
                    isAllSquare: Boolean?
                ) {
                    super.goodsClick(context, view, goods, position, goodsList, isAllSquare)

                    // analysisExt map lookups are turned into text with toString, so a missing key
                    // becomes the text "null".
                    val click = GoodsClick(
                        list_uri = goods.analysisExt["list_uri"].toString(),
                        list_type = goods.analysisExt["list_type"].toString(),
                        id = goods.virtual_goods_id.toString(),
                        picture = goods.goods_thumb ?: "",
                        page_position = goods.analysisExt.page_position.toString(),
                        absolute_position = goods.analysisExt.absolute_position.toString(),
                        page_size = goods.analysisExt.page_size,
                        page_no = goods.analysisExt.page_no,
                        element_id = goods.analysisExt.element_id ?: "",
                        element_url = goods.analysisExt.element_url ?: "",
                        picture_group = goods.picture_group,
                        picture_batch = goods.picture_batch

                    )
                    if (mContext is BaseUI<*>) {
                        TrackerUtils.goodsClick(
                            AppCommon(
                                mPageCode, (mContext as BaseUI<*>).screenReferrer,
                                (mContext as BaseUI<*>).uri()
                            ), click
                        )
                    }
                }
            }
            val adp = BaseMultiTypeAdp(mContext, layoutMap, mClickListener)
            // Each BindingViewHolder row is bound through convertData; other holder types are left
            // as they are.
            adp.mDecorator = { holder, dataSize, dataPos, any ->
                if (holder is BindingViewHolder<*>) {
                    convertData(holder.binding, dataSize, dataPos, any)
                }
            }
            mBinding.mRecyclerview.adapter = adp
            adp.addAll(list)

        } else {
            if (adapter is BaseMultiTypeAdp) {
                adapter.addAll(list)
            }
        }

    }

    /**
     * Sends one impression per goods, each for that row's add-to-cart button, with a one-based
     * position. For example, three goods produce positions "1", "2" and "3".
     */
    private fun impressionGoods(listGoods: List<Goods>?) {
        listGoods?.forEachWithIndex { index, goods ->
            TrackerUtils.commonImpression(
                AppCommon(
                    mPageCode, screenReferrer, uri
                ),
                "wishlist",
                "wishlist",
                listOf(
                    CommonImpressionItem(
                        "wishlist_add_to_cart",
                        null,
                        "${index + 1}",
                        "wishlist_add_to_cart",
                        "button"
                    )
                )
            )
        }
    }

    /**
     * Fills one wishlist row from its MultiTypeRecyclerItemData. Anything that is not the 1180
     * type, an ItemWishlistLayoutV5Binding and a Goods is skipped. Rows are recycled, so every
     * visibility, listener and selection state is set on each bind rather than assumed.
     */
    private fun convertData(binding: ViewDataBinding, pos: Int, viewType: Int, baseData: Any?) {
        if (baseData == null || baseData !is MultiTypeRecyclerItemData) {
            return
        }
        val data = baseData.mData
        when (viewType) {
            1180 -> {
                if (binding !is ItemWishlistLayoutV5Binding) return
                if (data !is Goods) return
                // Called before the observable fields kShopPrice and kOff are read below.
                data.refreshStatus()
                binding.apply {
                    root.setTag(R.id.tag_impression_goods, data)
                    this.module = data
                    shopPrice.text = data.kShopPrice.get()
                    // Falls back to the text "0" when the count is null.
                    tvColorValue.text = data.favorite_count ?: "0"
                    if (isDeleteEdit) {
                        flSelectFlagContainer.visibility = View.VISIBLE
                        ivBtnAdd.visibility = View.GONE
                    } else {
                        flSelectFlagContainer.visibility = View.GONE
                        ivBtnAdd.visibility = View.VISIBLE
                    }
                    // Restores the check mark from mDeleteDataList, because a recycled view may
                    // still show another goods' state.
                    ivGoodsSelectedFlag.isSelected = hasSelectedGoods(data)
                    // Listeners are reassigned on every bind so they capture this row's goods and
                    // position.
                    root.setOnClickListener {
                        mBaseClickListener?.goodsClick(mContext, it, data, null, null, null)
                    }
                    ivBtnAdd.setOnClickListener { addToCart(data, pos) }
                    clDeleteContainer.setOnClickListener { cancelCollected(data, pos) }
                    flSelectFlagContainer.setOnClickListener {
                        selectDeleteGoods(
                            data,
                            binding
                        )
                    }

                    // The stock hint stays hidden unless both lowSkuAmount and colorSkuAmount are
                    // non-empty. The warning level falls back to 20 when it is null. Stock at or
                    // below 0 shows the low-stock text; from 1 up to the warning level shows "only
                    // left"; above it and up to 100 shows "left" in color_111111. Above 100 the
                    // hint is hidden. For example, with a warning level of 5, stock 3 gives "only
                    // left", 50 gives "left" and 150 hides the hint.
                    if (TextUtils.isEmpty(data.lowSkuAmount)) {
                        tvStockTips.visibility = View.GONE
                    } else {
                        val warningSKU = data.lowSkuAmount?.parse2Int(0)
                        if (TextUtils.isEmpty(data.colorSkuAmount)) {
                            tvStockTips.visibility = View.GONE
                        } else {

                            val currentColorStock = data.colorSkuAmount?.parse2Int(0)
                            if (currentColorStock != null) {
                                var color = R.color.color_theme
                                tvStockTips.visibility = View.VISIBLE
                                val stockDesc = when {

                                    currentColorStock <= 0 -> {
                                        color = R.color.color_theme
                                        CommonUtil.getString(R.string.app_detail_low_stock)
                                    }

                                    (currentColorStock > 0) && (currentColorStock <= (warningSKU
                                        ?: 20)) -> {
                                        color = R.color.color_theme
                                        String.format(
                                            CommonUtil.getString(R.string.app_detail_only_left),
                                            currentColorStock.toString()
                                        )
                                    }

                                    (currentColorStock > (warningSKU
                                        ?: 20)) && (currentColorStock <= 100) -> {
                                        color = R.color.color_111111
                                        String.format(
                                            CommonUtil.getString(R.string.app_detail_left),
                                            currentColorStock.toString()
                                        )
                                    }

                                    else -> {
                                        tvStockTips.visibility = View.GONE
                                        ""
                                    }
                                }
                                tvStockTips.setTextColor(CommonUtil.getColor(color))
                                tvStockTips.text = stockDesc
                            }
                        }
                    }
                    // Shoe images are made square by setting height to width, with vBg shown.
                    // Other goods get a fixed height from 110dp. Visibility is written only when
                    // it changes.
                    val layoutParams = goodsImg.layoutParams
                    if (data.isShoe) {
                        if (vBg.visibility != View.VISIBLE)
                            vBg.visibility = View.VISIBLE
                        layoutParams.height = layoutParams.width
                    } else {
                        if (vBg.visibility != View.GONE)
                            vBg.visibility = View.GONE
                        layoutParams.height = CommonUtil.dip2px(context, 110f)
                    }
                    goodsImg.layoutParams = layoutParams

                    PictureUtil.loadImageWithoutCircle(
                        mContext, data.goods_thumb, R.drawable.flash_sale_default, goodsImg
                    )
                    //商品右上角标签维护，最新品返回 is_new = 1，显示 New; 售价与原价，折扣高于 45%，显示最终折扣; 若原价与售价一样，则不展示
                    data.apply {
                        // The badge shows only when kOff is above 0 and the goods is a flash sale,
                        // has kOff of at least 45 or is new. A null or zero kOff hides it in every
                        // branch. For example, a new goods with kOff 0 shows no badge, and a
                        // non-flash goods with kOff 50 shows "-50%".
                        val flashSale = root.findViewById<TextView>(R.id.tv_flashsale)
                        if (is_flash_sale) {
                            flashSale?.visibility = View.VISIBLE
                            if ((kOff?.get() ?: 0) <= 0) {
                                flashSale?.visibility = View.GONE
                            }
                        } else {
                            if ((kOff?.get() ?: 0) >= 45 || isNew == true) {
                                flashSale?.visibility = View.VISIBLE
                                if ((kOff?.get() ?: 0) <= 0) {
                                    flashSale?.visibility = View.GONE
                                }
                            } else {
                                flashSale?.visibility = View.GONE
                            }
                        }
                        // A new goods shows the new label instead of the discount, even when it
                        // also has a discount.
                        flashSale?.text =
                            if (isNew == true)
                                CommonUtil.getText(R.string.app_category_new)
                            else
                                "-${kOff?.get()}%"
                    }
                }
            }
        }
    }

    /**
     * Toggles this row's check mark and mirrors the change in mDeleteDataList. It then recomputes
     * select-all, so picking every loaded goods by hand also turns it on.
     */
    private fun selectDeleteGoods(data: Goods, binding: ItemWishlistLayoutV5Binding) {
        binding.ivGoodsSelectedFlag.isSelected = !(binding.ivGoodsSelectedFlag.isSelected)
        if (binding.ivGoodsSelectedFlag.isSelected) {
            mDeleteDataList.add(data)
        } else {
            mDeleteDataList.remove(data)
        }
        mBinding.ivAllSelected.isSelected = mDeleteDataList.size == mDataList.size
    }

    /**
     * Looks the goods up with Goods equality, so the result depends on how Goods defines equals.
     */
    private fun hasSelectedGoods(data: Goods): Boolean {
        return if (mDeleteDataList.contains(data)) {
            true
        } else {
            false
        }
    }

    /**
     * Bulk delete from the remove bar. It always records the click. With nothing selected it only
     * shows a toast; otherwise it opens a confirmation dialog whose positive button goes to
     * CancelAllCollectedClickListener. It then records impressions for both dialog buttons.
     */
    fun cancelAllColleted() {
        TrackerUtils.commonClick(
            AppCommon(mPageCode, screenReferrer, uri),
            CommonClick(
                "multiple_delete",
                "",
                "",
                "wishlist",
                "wishlist",
                "multiple_delete",
                "button",
                null,
                "1"
            )
        )

        if (mDeleteDataList.size <= 0) {
            CommonUtil.ToastL(CommonUtil.getString(R.string.app_cart_delete_tip))
        } else {
            // No dialog is shown, and no impressions are sent, while the host is finishing.
            if (!mContext.isFinishing) {
                FDAlertStyleDialog.Builder()
                    .setContentMessage(CommonUtil.getText(R.string.app_cart_remove_item_tip))
                    .setPositiveButton(
                        CommonUtil.getText(R.string.app_cart_remove),
                        CancelAllCollectedClickListener(this)
                    )
                    .setNegativeButton(
                        CommonUtil.getText(R.string.app_cancel),
                        object : IAlertStyleDialogClickListener {
                            override fun onButtonClick(
                                dialog: FDAlertStyleDialog,
                                editContent: String?
                            ): Boolean {
                                TrackerUtils.commonClick(
                                    AppCommon(
                                        mPageCode,
                                        screenReferrer, uri
                                    ),
                                    CommonClick(
                                        "remove_cancel",
                                        "",
                                        "",
                                        "wishlist_goods",
                                        "wishlist_goods",
                                        "remove_cancel",
                                        "button",
                                        null,
                                        null
                                    )
                                )
                                return false
                            }
                        }
                    )
                    .show(childFragmentManager, "item delete")
                val removeCancel = CommonImpressionItem(
                    "wishlist_remove_cancel",
                    null,
                    "1",
                    "wishlist_remove_cancel",
                    "button",
                    null
                )
                val removeSure = CommonImpressionItem(
                    "wishlist_remove_sure",
                    null,
                    "1",
                    "wishlist_remove_sure",
                    "button",
                    null
                )
                val items = arrayListOf(removeCancel, removeSure)
                TrackerUtils.commonImpression(
                    AppCommon(
                        mPageCode,
                        screenReferrer, uri
                    ),
                    "wishlist_goods",
                    "wishlist_goods",
                    items
                )
            }
        }
    }

    /**
     * Single-item delete. The click is tracked with the one-based position pos + 1, then a
     * confirmation dialog hands the goods and position to CancelCollectedClickListener. Cancel
     * only records a click.
     */
    fun cancelCollected(goods: Goods, pos: Int) {
        TrackerUtils.commonClick(
            AppCommon(
                mPageCode,
                screenReferrer, uri
            ),
            CommonClick(
                "single_delete",
                "",
                "",
                "wishlist",
                "wishlist",
                "single_delete",
                "button",
                null,
                "${pos + 1}"
            )
        )

        if (!mContext.isFinishing) {
            FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_cart_remove_item_tip))
                .setPositiveButton(
                    CommonUtil.getText(R.string.app_cart_remove),
                    CancelCollectedClickListener(this, goods, pos)
                )
                .setNegativeButton(
                    CommonUtil.getText(R.string.app_cancel),
                    object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                            TrackerUtils.commonClick(
                                AppCommon(
                                    mPageCode,
                                    screenReferrer, uri
                                ),
                                CommonClick(
                                    "remove_cancel",
                                    "",
                                    "",
                                    "wishlist_goods",
                                    "wishlist_goods",
                                    "remove_cancel",
                                    "button",
                                    null,
                                    null
                                )
                            )
                            return false
                        }
                    }
                )
                .show(childFragmentManager, "item delete")
            val removeCancel = CommonImpressionItem(
                "wishlist_remove_cancel",
                null,
                "1",
                "wishlist_remove_cancel",
                "button",
                null
            )
            val removeSure = CommonImpressionItem(
                "wishlist_remove_sure",
                null,
                "1",
                "wishlist_remove_sure",
                "button",
                null
            )
            val items = arrayListOf(removeCancel, removeSure)
            TrackerUtils.commonImpression(
                AppCommon(
                    mPageCode,
                    screenReferrer, uri
                ),
                "wishlist_goods",
                "wishlist_goods",
                items
            )
        }
    }

    /**
     * Closes any swiped row, then after 200 ms on the main thread gives the adapter rows rebuilt
     * from mDataList. If the list has become empty, paging restarts from page 1 with cursor "1",
     * so a fresh batch can fill the screen.
     */
    fun refrehsList() {
        checkItemStatus()
        DispatcherManager.get().postToMainThread({
            mBinding.mRecyclerview.adapter.runCatching {
                this as? BaseMultiTypeAdp
            }.getOrNull()?.let {
                val list = ArrayList<MultiTypeRecyclerItemData>()
                val tempList = mDataList.map { good ->
                    MultiTypeRecyclerItemData(
                        1180,
                        good
                    )
                }
                list.addAll(tempList)
                it.addAll(list)
                if (mDataList.size == 0) {
                    mPage = 1
                    after = "1"
                    getBestSellingPageInfo(mPage)
                }

            }
        }, 200)
    }

    /**
     * Switches delete mode. Turning it on closes any swiped row, then after 200 ms shows the
     * remove bar and rebinds every row with selection boxes, and records impressions for
     * select-all and multiple delete. Turning it off hides the bar, clears all selections and
     * sends add-to-cart impressions for every loaded goods.
     */
    fun deleteItemOrCancel(isDelete: Boolean) {
        isDeleteEdit = isDelete
        if (isDeleteEdit) {
            checkItemStatus {}
            DispatcherManager.get().postToMainThread({
                mBinding.llRemove.visibility = View.VISIBLE
                mBinding.mRecyclerview.adapter?.notifyDataSetChanged()
            }, 200)
            val selectAll = CommonImpressionItem(
                "select_all",
                null,
                "1",
                "select_all",
                "button"
            )
            val deleteAll = CommonImpressionItem(
                "multiple_delete",
                null,
                "1",
                "multiple_delete",
                "button"
            )
            val itemList = listOf(selectAll)
            TrackerUtils.commonImpression(
                AppCommon(
                    mPageCode, screenReferrer, uri
                ), "wishlist", "wishlist", itemList
            )
            val itemList2 = listOf(deleteAll)
            TrackerUtils.commonImpression(
                AppCommon(
                    mPageCode, screenReferrer, uri
                ), "wishlist", "wishlist", itemList2
            )
        } else {
            mBinding.llRemove.visibility = View.GONE
            mBinding.mRecyclerview.adapter?.notifyDataSetChanged()
            mDeleteDataList.clear()
            mBinding.ivAllSelected.isSelected = false
            impressionGoods(mDataList)

        }

    }


    /**
     * Asks the swipe callback to reset its last item. func runs only when that call does not
     * return true, which includes the case where no callback exists.
     */
    internal fun checkItemStatus(func: (() -> Unit)? = null) {
        if (mTouchHelperCallback?.resetLastItemStatus() != true) {
            func?.invoke()
        }
    }

    /**
     * Toggles select-all. When it turns on, mDeleteDataList becomes a full copy of mDataList; when
     * it turns off, the list is emptied. Every row is rebound so its check mark follows.
     */
    private fun allSelectBtnClicked() {
        mBinding.ivAllSelected.isSelected = !mBinding.ivAllSelected.isSelected
        if (mBinding.ivAllSelected.isSelected) {
            mDeleteDataList.clear()
            mDeleteDataList.addAll(mDataList)
        } else {
            mDeleteDataList.clear()
        }
        mBinding.mRecyclerview.adapter?.notifyDataSetChanged()
        TrackerUtils.commonClick(
            AppCommon(mPageCode, screenReferrer, uri),
            CommonClick(
                "select_all",
                "",
                "",
                "wishlist",
                "wishlist",
                "select_all",
                "button",
                null,
                "1"
            )
        )
    }

    /**
     * Records the click with a one-based position, then builds the add-to-cart dialog from the
     * goods id, color, address flag and points. It stops if the activity is gone or the dialog is
     * already added; otherwise it records the pop-up impression and shows the dialog.
     */
    internal fun addToCart(goods: Goods, pos: Int) {
        TrackerUtils.commonClick(
            AppCommon(
                mPageCode,
                screenReferrer, uri
            ),
            CommonClick(
                "wishlist_add_to_cart",
                "",
                "",
                "wishlist",
                "wishlist",
                "wishlist_add_to_cart",
                "button",
                null,
                "${pos + 1}"
            )
        )

        val dialog = DialogFactory.createAdd2WishListDialog(
            activity as BaseUI<*>,
            goods.virtual_goods_id,
            isUserEmptyAddress,
            points,
            "list",
            goods.colorId,
            "",
            ""
        ) {}

        if (activity.isNullOrFinishing() || dialog.isAdded) {
            return
        }
        TrackerUtils.commonImpression(
            AppCommon(
                mPageCode,
                screenReferrer, uri
            ),
            "list_goods_add",
            "list_goods_add",
            listOf(
                CommonImpressionItem(
                    "add_pops_ups",
                    "",
                    "1",
                    "list_goods_add",
                    "button",
                    null
                )
            )
        )
        // If there is no fragment manager, the dialog is not shown, but its impression has already
        // been sent.
        dialog.show(fragmentManager ?: return, "add2cart")
    }
    /**
     * For a logged-in user, fetches the address page in the current language, tied to the
     * fragment's DESTROY event. The error lambda is empty, so on failure the current values stay.
     * Success stores the points and whether the address list is null or empty.
     */
    private fun requestUserAddressInfo() {
        if (UserInfoManager.get().isLoginIn) {
            KApi.instance.netPageService.getAddressPageInfo(
                LanguageManager.get().selectedLanguageValueForWeb
            )
                .runWithContext(
                    this,
                    FragmentEvent.DESTROY,
                    { _, _ -> }
                ) {
                    points = it.getPoint
                    isUserEmptyAddress =
                        it.address_list == null || it.address_list.isNullOrEmpty()
                }
        } else {
            isUserEmptyAddress = false
        }
    }

    /**
     * Currency switches, favorite refreshes and log-ins reload from page 1 with cursor "1".
     * hasAddressOrNot accepts only the texts "true" and "false" and ignores other data. Finishing
     * a log-in re-fetches the address state.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.switchCurrency, EventType.FavRefresh, EventType.FdLoginIn -> {

                mPage = 1
                after = "1"
                getBestSellingPageInfo(mPage)
            }
            EventType.hasAddressOrNot -> {
                when (event.data) {
                    "false" -> {
                        isUserEmptyAddress = true
                    }
                    "true" -> {
                        isUserEmptyAddress = false

                    }
                }
            }
            EventType.fdloginFinish -> {
                requestUserAddressInfo()
            }
            else -> {}
        }
    }

}
