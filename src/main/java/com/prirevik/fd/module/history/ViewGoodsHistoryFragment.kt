/*
 * Shows the shopper's recently viewed goods as a paged, swipeable list. Rows can be removed one at
 * a time or by multi-select, and each row opens an add-to-cart dialog. getBestSellingPageInfo
 * hands the repository a page number and callback objects; initUI merges each answered page into
 * mDataList and builds or feeds the BaseMultiTypeAdp, whose rows are bound in convertData. Rows
 * picked for bulk removal live in mDeleteDataList, which the row flags, the select-all toggle and
 * initUI keep in step with mDataList. isDeleteEdit switches every row between add-to-cart mode and
 * selection mode, and most actions also send TrackerUtils events.
 */
package com.prirevik.fd.module.history

import android.content.Context
import android.content.res.Resources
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
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemViewHistoryLayoutBinding
import com.prirevik.fd.databinding.LayoutWishlistEmptyV5Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDCommonItemTouchHelperCallback
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * Inflates layout_wishlist_empty_v5, so mBinding is that layout's binding. It holds the pull
 * frame, the list, the select-all row and the remove bar used throughout this class.
 */
class ViewGoodsHistoryFragment : BaseFragment<LayoutWishlistEmptyV5Binding>() {

    /**
     * True while rows show selection flags instead of the add button. Only deleteItemOrCancel sets
     * it; convertData and initUI read it.
     */
    private var isDeleteEdit = false
    /**
     * Set when a page request starts. While it is true, getBestSellingPageInfo returns at once, so
     * overlapping load-more, resume and event reloads are dropped rather than queued.
     */
    var isRequesting = false
    private var mBaseClickListener: BaseAdapter.ClickListener? = null
    private var mClickListener: BaseAdapter.ClickListener? = null
    /**
     * Swipe helper attached in doTransaction; checkItemStatus asks it to close the last
     * swiped-open row.
     */
    private var mTouchHelperCallback: FDCommonItemTouchHelperCallback? = null
    var viewItemShowUtils: RecyclerViewItemShowUtils? = null
    /**
     * Local page counter: load-more adds one and every reset sets it to 1. initUI clears both
     * lists when it is 1.
     */
    var mPage: Int = 1
    val TYPE_WISHLIST_TOP: Int = 1009
    val TYPE_WISHLIST_CELL_ITEM: Int = 1010
    var topTips: String? = CommonUtil.getString(R.string.app_wish_list_empty_tips)
    var topIconRes: Int = R.drawable.icon_wishlist_empty
    var mPageCode: String = "recentlyViewed"
    var mListType: String = "recently_viewed"
    var mListImpressionUri: String = "wishlist_shopping"
    /**
     * String page number that is actually sent to the repository; every reset writes "1" here
     * together with mPage = 1.
     */
    var page: String = "1"
    /**
     * Eight dp in pixels from the system density, e.g. 24 px at density 3.
     */
    private val mMiddleGoodsMidSeparate: Int by lazy { (8 * Resources.getSystem().displayMetrics.density).toInt() }
    /**
     * Width of one of three columns after two gaps: on a 1080 px screen at density 3, (1080 - 2 *
     * 24) / 3 = 344 px.
     */
    private val mMiddleGoodsTargetWidth: Int by lazy {
        (KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2) / 3
    }

    override fun getLayoutResId(): Int = R.layout.layout_wishlist_empty_v5

    /**
     * Starts true and changes only through requestUserAddressInfo and hasAddressOrNot events;
     * addToCart passes it to the dialog factory.
     */
    private var isUserEmptyAddress = true
    /**
     * Points value from the address page answer, passed to the add-to-cart dialog; stays empty
     * until that answer arrives.
     */
    private var points: String? = ""

    /**
     * Every return to the foreground restarts from the first page, so the list reflects removals
     * or views made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        mPage = 1
        page = "1"
        loadData()
    }

    /**
     * Tracking context copied from the host activity in doTransaction; both stay empty when the
     * host is not a BaseUI.
     */
    internal var screenReferrer = ""
    internal var uri = ""
    override fun doTransaction() {
        uri = (activity as? BaseUI<*>)?.uri.orEmpty()
        screenReferrer = (activity as? BaseUI<*>)?.screenReferrer.orEmpty()
        viewItemShowUtils = RecyclerViewItemShowUtils()
        mBaseClickListener = BaseAdapter.ClickListener()
        // Load-more advances mPage before requesting. If a request is already running the call
        // returns, but mPage has still moved on.
        mBinding.ptrFrame?.setOnLoadMoreListener { v ->
            mPage++
            getBestSellingPageInfo(mPage)
        }
        // Swipe callback with a 75 dp width; its hook only runs checkItemStatus, with no follow-up
        // action.
        mTouchHelperCallback = FDCommonItemTouchHelperCallback(
            CommonUtil.dip2px(
                context,
                75f
            ), false
        ) { checkItemStatus() }

        mTouchHelperCallback?.also {
            ItemTouchHelper(it).apply {
                attachToRecyclerView(mBinding.mRecyclerview)
            }
        }

        // Fetched up front so that add-to-cart already knows the user's points and whether they
        // have an address.
        requestUserAddressInfo()
        //删除相关
        mBinding.rlAll.setOnClickListener { allSelectBtnClicked() }
        mBinding.ftvRemoveAll.setOnClickListener { cancelAllColleted() }

    }

    fun loadData() {
        getBestSellingPageInfo(mPage)
    }

    /**
     * Created on first use and tied to the fragment's lifecycleScope, so its requests run in that
     * scope.
     */
    internal val mRepository: ViewGoodsHistoryRepository by lazy {
        ViewGoodsHistoryRepository(lifecycleScope)
    }

    /**
     * mDataList mirrors every loaded row in order. mDeleteDataList holds the rows picked for bulk
     * removal and is matched by Goods equality through contains and remove.
     */
    internal var mDataList: MutableList<Goods> = ArrayList()
    internal var mDeleteDataList: MutableList<Goods> = ArrayList()

    /**
     * The page argument only decides the spinner: it shows for page 1, and the default 0 never
     * shows it.
     */
    internal fun getBestSellingPageInfo(page: Int? = 0) {
        if (isRequesting) return
        if (page == 1) activity?.showProgress()
        // Raised before the repository call; no code in this class lowers it.
        isRequesting = true
        // The request always passes the string field page, not the page argument; mPage is bumped
        // by load-more, and page takes the page the server answers with.
        mRepository.getViewGoodsDetailHistory(this.page.toInt(), BestSellingPageInfoAction(this, page), BestSellingPageInfoHandler(this, page))

    }

    /**
     * A null response or a null goodsList returns without touching the list or the no-data view.
     */
    internal fun initUI(shoppingCartResponse: ViewHistoryBean?) {
        shoppingCartResponse?.apply {
            val goodsList = this.goodsList ?: return
            NODataUtil.dismiss(mBinding.ptrFrame)
            // An empty page marks the end of paging and returns before any clearing, so rows
            // already shown stay.
            if (goodsList.isNullOrEmpty()) {
                mBinding.ptrFrame.setNoMoreData(true)
                return
            }
            // The first page replaces everything, dropping both the earlier rows and the
            // selection.
            if (mPage == 1) {
                mDeleteDataList.clear()
                mDataList.clear()
            }
            mDataList.addAll(goodsList)
            // While select-all is on, newly loaded rows join the selection so it stays complete.
            // With 20 rows all selected, a page of 10 makes both lists 30 and the flag stays set.
            if (mBinding.ivAllSelected.isSelected) mDeleteDataList.addAll(goodsList)

            mBinding.ivAllSelected.isSelected = mDeleteDataList.size == mDataList.size
            // In normal mode the activity's delete button is shown and only the newly loaded page
            // gets impressions; in edit mode neither happens.
            if (!isDeleteEdit) {
                (activity as? ViewGoodsHistoryActivity)?.hideOrShowDeleteBtn(true)
                impressionGoods(goodsList)
            }

            // Built from the whole mDataList, not just this page, and handed to the adapter in
            // both branches below.
            val list = mDataList.map {
                MultiTypeRecyclerItemData(1180, it)
            }
            // The layout manager, scroll listener, click listener and adapter are set up once, on
            // the first non-empty page; later pages only feed the existing adapter.
            if (mBinding.mRecyclerview.adapter == null) {
                mBinding.mRecyclerview.layoutManager =
                    LinearLayoutManager(context)
                mBinding.mRecyclerview.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {

                    // Reports visible rows as impressions on every state change. It also closes
                    // any swiped-open row as soon as the user starts dragging.
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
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
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            checkItemStatus()
                        }
                    }

                    // Also reports on each scroll step, using mContext's screen referrer and uri
                    // rather than the copies taken in doTransaction.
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
                // Runs the base click handling first. Then, only when mContext is a BaseUI, it
                // tracks the click with position and paging fields taken from the goods'
                // analysisExt.
                mClickListener = object : BaseAdapter.ClickListener() {
                    override fun goodsClick(
                        context: Context,
                        view: View?,
                        goods: Goods,
                        position: Int?,
                        goodsList: ArrayList<Goods>?,
                        isAllSquare: Boolean?
                    ) {
                        super.goodsClick(context, view, goods, position, goodsList, isAllSquare)
                        val bean = GoodsClick(
                                list_uri =  goods.analysisExt["list_uri"].toString(),
                                list_type =  goods.analysisExt["list_type"].toString(),
                                id =  goods.virtual_goods_id.toString(),
                                picture =  goods.goods_thumb ?: "",
                                page_position =  goods.analysisExt.page_position.toString(),
                                absolute_position =  goods.analysisExt.absolute_position.toString(),
                                page_size =  goods.analysisExt.page_size,
                                page_no =  goods.analysisExt.page_no,
                                element_id =  goods.analysisExt.element_id ?: "",
                                element_url =  goods.analysisExt.element_url ?: "",
                                picture_group =  goods.picture_group,
                                picture_batch =  goods.picture_batch
                            )
                            if (mContext is BaseUI<*>) {
                                            TrackerUtils.goodsClick(AppCommon(mPageCode,
                                                (mContext as BaseUI<*>).screenReferrer,
                                                (mContext as BaseUI<*>).uri()
                                            ), bean)
                            }

                    }
                }
                // Rows are bound through mDecorator rather than by the adapter itself; holders
                // that are not BindingViewHolder are left unbound.
                val adp = BaseMultiTypeAdp(mContext, layoutMap, mClickListener)
                adp.mDecorator = { holder, pos, viewType, baseData ->
                    if (holder is BindingViewHolder<*>) {
                        convertData(holder.binding, pos, viewType, baseData)
                    }
                }
                mBinding.mRecyclerview.adapter = adp
                adp.addAll(list)
            } else {
                mBinding.mRecyclerview.adapter?.apply {
                    if (this is BaseMultiTypeAdp) {
                        addAll(list)
                    }
                }
            }


        }


    }

    /**
     * Sends one impression per goods, numbered from 1 within the passed list. Three goods give
     * values "1", "2", "3", and a second page starts again at "1".
     */
    private fun impressionGoods(listGoods: List<Goods>?) {
        listGoods?.forEachWithIndex { i, goods ->
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri), "recently_viewed", "recently_viewed",
                listOf(
                    CommonImpressionItem(
                        eventId1 = "",
                        customParams1 = null,
                        eventValue1 = "${i + 1}",
                        eventName1 = "recently_viewed_add_to_cart",
                        eventTarget = "button"
                    )
                )
            )
        }
    }

    // view type 1180 is the history goods row
    private val layoutMap: Map<Int, Int> = mapOf(
        Pair(
            1180,
            R.layout.item_view_history_layout
        )
    )


    /**
     * Binds one history row; any view type other than 1180, or a payload that is not Goods, is
     * ignored. refreshStatus runs before price and discount are read.
     */
    private fun convertData(binding: ViewDataBinding, pos: Int, viewType: Int, baseData: Any?) {
        val data =(baseData as? MultiTypeRecyclerItemData)?.mData
            when (viewType) {
                1180 -> {
                    (binding as? ItemViewHistoryLayoutBinding)?.let { binding ->
                        (data as? Goods)?.let {g ->
                            g.refreshStatus()
                            binding.root.setTag(R.id.tag_impression_goods, data)
                            binding.module = g
                            binding.shopPrice.text = g.kShopPrice.get()
                            binding.tvColorValue.text = g.favorite_count ?:"0"
                            // Edit mode swaps the add button for the selection flag. The flag's
                            // state comes from mDeleteDataList, so it survives rebinding.
                            if (isDeleteEdit) {
                                binding.flSelectFlagContainer.visibility = View.VISIBLE
                                binding.ivBtnAdd.visibility = View.GONE
                            } else {
                                binding.flSelectFlagContainer.visibility = View.GONE
                                binding.ivBtnAdd.visibility = View.VISIBLE
                            }
                            binding.ivGoodsSelectedFlag.isSelected = hasSelectedGoods(g)

                            // Row taps go through mClickListener so they get the same tracking as
                            // adapter clicks, with no position or list.
                            binding.root.setOnClickListener { view ->
                                mClickListener?.goodsClick(view.context, view, g, null, null, null)
                            }
                            // pos is the adapter position at bind time and is passed on unchanged.
                            binding.ivBtnAdd.setOnClickListener { addToCart(g, pos) }

                            //删除某个
                            binding.clDeleteContainer.setOnClickListener{ cancelCollected(g, pos)}
                            //全选时添加到临时的可以删除列表中
                            binding.flSelectFlagContainer.setOnClickListener { selectDeleteGoods(g, binding) }
                            val params = binding.goodsImg.layoutParams
                            // Shoe images are square with a backing view shown; other images get a
                            // fixed 110 dp height.
                            if (g.isShoe) {
                                if (binding.vBg.visibility != View.VISIBLE) {
                                    binding.vBg.visibility = View.VISIBLE
                                }
                                params.height = params.width
                            } else {
                                if (binding.vBg.visibility != View.GONE) {
                                    binding.vBg.visibility = View.GONE
                                }
                                params.height = CommonUtil.dip2px(context, 110f)
                            }
                            binding.goodsImg.layoutParams = params
                            PictureUtil.loadImageWithoutCircle(
                                mContext,
                                g.goods_thumb,
                                R.drawable.flash_sale_default,
                                binding.goodsImg
                            )

                            // A flash sale shows the label whenever the discount is above 0.
                            // Otherwise the label needs a discount of 45 or more, or isNew, and
                            // still hides at 0. For example: non-flash at 30% and not new hides,
                            // 50% shows "-50%", new at 20% shows, and new at 0 hides.
                            val view = binding.root.findViewById<TextView>(R.id.tv_flashsale)
                            if (g.is_flash_sale) {
                                view?.visibility = View.VISIBLE
                                if (g.kOff.get() ?: 0 <= 0) {
                                    view?.visibility = View.GONE
                                }
                            } else {
                                if (g.kOff.get() ?: 0 < 45 && g.isNew != true) {
                                    view?.visibility = View.GONE
                                } else {
                                    view?.visibility = View.VISIBLE
                                    if (g.kOff.get()  ?: 0 <= 0) {
                                        view?.visibility = View.GONE
                                    }
                                }
                            }
                            // New goods show the new text instead of a percentage, even when they
                            // have a discount.
                            view?.text =
                                if (g.isNew == true) CommonUtil.getText(R.string.app_category_new) else "-${g.kOff.get()}%"
                            // The sold line is hidden when monthSales is null or empty.
                            val monthSales = g.monthSales
                            if (monthSales.isNullOrEmpty()) {
                                binding.tvSold.setVisibilityOnce(View.GONE)
                            } else {
                                binding.tvSold.setVisibilityOnce(View.VISIBLE)
                                binding.tvSold.text = monthSales
                            }

                            val favoriteCount = g.favorite_count
                            if (favoriteCount.isNullOrEmpty()) {
                                binding.tvFavNum.setVisibilityOnce(View.GONE)
                            } else {
                                binding.tvFavNum.setVisibilityOnce(View.VISIBLE)
                                // A count that parses to exactly 1 gets the singular word; any
                                // other count gets the plural one.
                                binding.tvFavNum.text =
                                    if (g.favorite_count.parse2Int() == 1) g.favorite_count + " " + CommonUtil.getText(
                                        R.string.app_goods_single_fav_like
                                    ) else g.favorite_count + " " + CommonUtil.getText(R.string.app_goods_plural_fav_likes)
                            }
                        }
                    }
                }

            }
        }

    /**
     * Flips the row's flag, updates the selection to match, then recomputes select-all. With 3
     * rows, selecting the third makes both sizes 3 and sets the flag.
     */
    private fun selectDeleteGoods(data: Goods, binding: ItemViewHistoryLayoutBinding) {
        binding.ivGoodsSelectedFlag.isSelected = !binding.ivGoodsSelectedFlag.isSelected

        if (binding.ivGoodsSelectedFlag.isSelected) mDeleteDataList.add(data) else mDeleteDataList.remove(
            data
        )
        mBinding.ivAllSelected.isSelected = mDeleteDataList.size == mDataList.size
    }

    /**
     * Membership is by Goods equality through contains.
     */
    private fun hasSelectedGoods(data: Goods): Boolean {
        return when {
            mDeleteDataList.contains(data) -> true
            else -> false
        }
    }


    /**
     * The click is tracked even when nothing is selected, and an empty selection only shows a
     * toast. The dialog and its two button impressions appear only while the context is not
     * finishing.
     */
    fun cancelAllColleted() {
        TrackerUtils.commonClick(
            AppCommon(mPageCode, screenReferrer, uri),
            CommonClick(
                "multiple_delete",
                "",
                "",
                "recently_viewed",
                "recently_viewed",
                "",
                "button",
                null,
                ""
            )
        )
        if (mDeleteDataList.size <= 0) {
            CommonUtil.ToastL(CommonUtil.getString(R.string.app_cart_delete_tip))
            return
        }
        if (!mContext.isFinishing) {
            val alertFragment = FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_cart_remove_item_tip))
                // The selected goods are deleted at the shop; they leave the list when it answers.
                .setPositiveButton(CommonUtil.getText(R.string.app_cart_remove), CancelAllCollectedListener(this))
                .setNegativeButton(CommonUtil.getText((R.string.app_cancel)), null)
            (alertFragment.show(childFragmentManager, "item delete"))
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri), "wishlist_goods", "wishlist_goods",
                arrayListOf<CommonImpressionItem>().apply {
                    add(
                        CommonImpressionItem(
                            "wishlist_remove_cancel",
                            null,
                            "1",
                            "wishlist_remove_cancel",
                            "button",
                            null
                        )
                    )
                    add(
                        CommonImpressionItem(
                            "wishlist_remove_sure",
                            null,
                            "1",
                            "wishlist_remove_sure",
                            "button",
                            null
                        )
                    )
                }
            )
        }
    }

    /**
     * Asks for confirmation before removing one goods. The click is tracked before the finishing
     * check, but the impression is sent only when the dialog is shown.
     */
    fun cancelCollected(goods: Goods, position: Int) {
        TrackerUtils.commonClick(
            AppCommon(mPageCode, screenReferrer, uri),
            CommonClick(
                "recently_viewed_remove",
                "",
                "",
                "recently_viewed",
                "recently_viewed",
                "",
                "button",
                null as String?
            )

        )
        if (!mContext.isFinishing) {
            val alertFragment = FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_cart_remove_item_tip))
                .setPositiveButton(
                    CommonUtil.getText(R.string.app_cart_remove),
                    IAlertStyleDialogClickListener { dialog, editContent ->
                        // The goods is deleted at the shop and leaves the list when the shop
                        // answers; it leaves the selection now so a later select-all count stays
                        // consistent.
                        mDeleteDataList.remove(goods)
                        CancelCollectedListener(this, goods, position).onButtonClick(dialog, editContent)
                    }
                )
                .setNegativeButton(CommonUtil.getText((R.string.app_cancel)), null)
            (alertFragment.show(childFragmentManager, "item delete"))

            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri), "recently_viewed", "recently_viewed",
                arrayListOf<CommonImpressionItem>().apply {
                    add(
                        CommonImpressionItem(
                            "",
                            null,
                            "",
                            "single_delete",
                            "button",
                            null
                        )
                    )

                }
            )
        }

    }



    /**
     * Closes any swiped-open row, then after 200 ms hands the full mDataList to the adapter again.
     * When the list has become empty, paging restarts from page 1.
     */
    fun refrehsList() {
        checkItemStatus()
        DispatcherManager.get().postToMainThread(
            {
                mBinding.mRecyclerview.adapter?.apply {
                    when (this) {
                        is BaseMultiTypeAdp -> {
                            val list = mDataList.map {
                                MultiTypeRecyclerItemData(1180, it)
                            }
                            addAll(list)
                            if (mDataList.size == 0) {
                                mPage = 1
                                page = "1"
                                getBestSellingPageInfo(mPage)
                            }
                        }
                    }
                }
            },
            200
        )
    }

    //点击删除按钮
    fun deleteItemOrCancel(isDelete: Boolean) {
        // Set before any rebinding so that convertData picks up the new mode.
        isDeleteEdit = isDelete
        if (isDelete) {
            // Closes an open swiped row; the empty lambda runs only when no row was reset.
            checkItemStatus { }
            // The remove bar appears and the rows rebind after 200 ms.
            DispatcherManager.get().postToMainThread(
                {
                    mBinding.llRemove.visibility = View.VISIBLE
                    mBinding.mRecyclerview.adapter?.notifyDataSetChanged()
                },
                200
            )
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri), "recently_viewed", "recently_viewed",
                arrayListOf<CommonImpressionItem>().apply {
                    add(
                        CommonImpressionItem(
                            eventId1 = "",
                            eventName1 = "select_all",
                            eventValue1 = "",
                            eventTarget = "button",
                            customParams1 = null
                        )
                    )
                }
            )
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri), "recently_viewed", "recently_viewed",
                arrayListOf<CommonImpressionItem>().apply {
                    add(
                        CommonImpressionItem(
                            eventId1 = "",
                            eventName1 = "multiple_delete",
                            eventValue1 = "",
                            eventTarget = "button",
                            customParams1 = null
                        )
                    )

                }
            )

        } else {
            // Leaving edit mode rebinds at once and drops the whole selection. It then re-records
            // impressions for every loaded row, not just the last page.
            mBinding.llRemove.visibility = View.GONE
            mBinding.mRecyclerview.adapter?.notifyDataSetChanged()
            mDeleteDataList.clear()
            mBinding.ivAllSelected.isSelected = false
            impressionGoods(mDataList)
        }

    }

    /**
     * Runs func only when the helper is missing or resetLastItemStatus() does not return true.
     */
    internal fun checkItemStatus(func: (() -> Unit)? = null) {
        if (mTouchHelperCallback?.resetLastItemStatus() != true) {
            func?.invoke()
        }
    }

    /**
     * Select-all either copies every loaded row into the selection or empties it, then rebinds all
     * rows so their flags follow.
     */
    private fun allSelectBtnClicked() {
        mBinding.ivAllSelected.isSelected = !mBinding.ivAllSelected.isSelected
        if (mBinding.ivAllSelected.isSelected) {
            mDeleteDataList.apply {
                clear()
                addAll(mDataList)
            }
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
                "recently_viewed",
                "recently_viewed",
                "",
                "button",
                null,
                ""
            )
        )
    }


    /**
     * Tracks the click, then builds the add dialog only when the host is a BaseUI, passing the
     * address flag and points gathered earlier.
     */
    internal fun addToCart(item: Goods, pos: Int) {
        TrackerUtils.commonClick(
            AppCommon(mPageCode, screenReferrer, uri),
            CommonClick(
                "recently_viewed_add_to_cart",
                "",
                "",
                "recently_viewed",
                "recently_viewed",
                "",
                "button",
                ""
            )
        )
        (activity as? BaseUI<*>)?.let { ui ->
            val dialogFragment = DialogFactory.createAdd2WishListDialog(
                ui, item.virtual_goods_id, isUserEmptyAddress,
                points, "list", item.colorId,
                "", ""
            ) { }
            // Shown through the parent fragmentManager only while the activity is alive and the
            // dialog is not already added.
            if (!activity.isNullOrFinishing()) {

                if (!dialogFragment.isAdded) {
                    TrackerUtils.commonImpression(
                        AppCommon(mPageCode, screenReferrer, uri), "list_goods_add", "list_goods_add",
                        arrayListOf<CommonImpressionItem>().apply {
                            add(
                                CommonImpressionItem(
                                    "add_pops_ups",
                                    "",
                                    "1",
                                    "list_goods_add",
                                    "button",
                                    null
                                )
                            )

                        }
                    )
                    fragmentManager?.let { dialogFragment.show(it, "add2cart") }
                }
            }
        }
    }


    /**
     * Only signed-in users fetch address info; failures fall into the empty error lambda, and the
     * request is bound to DESTROY. Signed-out users are treated as having an address.
     */
    private fun requestUserAddressInfo() {
        if (UserInfoManager.get().isLoginIn) {
            KApi.instance.getNetPageService().getAddressPageInfo(
                LanguageManager.get().selectedLanguageValueForWeb
            ).runWithContext(
                this, FragmentEvent.DESTROY,
                { _, _ -> }
            ) {
                points = it.getPoint
                //判断实际当前的收获地址
                isUserEmptyAddress = it.address_list.isNullOrEmpty()
            }
        } else {
            isUserEmptyAddress = false
        }
    }

    //处理事件回调
    override fun onMessageEventReceived(event: MessageEvent) {
        // An event with no type is ignored.
        when (event.eventType ?: return) {
            // Currency, favourite and login changes reload from page 1, but the isRequesting guard
            // still applies.
            EventType.switchCurrency, EventType.FavRefresh, EventType.FdLoginIn -> {
                mPage = 1
                page = "1"
                getBestSellingPageInfo(mPage)
            }
            EventType.hasAddressOrNot -> {
                // Only the exact strings "true" and "false" change the flag; any other data leaves
                // it as it was.
                when (event.data) {
                    "true" -> {
                        isUserEmptyAddress = false
                    }
                    "false" -> {
                        isUserEmptyAddress = true
                    }
                }
            }
            // After login finishes, the points and address state are fetched again.
            EventType.fdloginFinish -> {
                requestUserAddressInfo()
            }
            else -> {}
        }
    }
}
