/*
 * Drives a paged flash-sale product list. pull reloads the first page from the flash-sale API and
 * load appends later pages by cursor; both pass the response to convert2Domain with a plain or
 * square (shoes) view type picked from is_square. Filter results from the shared FilterVM update
 * mFilterParams, set the filter button state and start a fresh pull. onFilterClick opens the
 * "FILTER" dialog with the current params and the sort beans from the last pull.
 * convertRecyclerItemData styles each bound product cell with favorite state from the host
 * FlashSaleActivity, a sale badge, impression tracking and, in two-column mode, a horizontal
 * color-swatch list.
 */
package com.prirevik.fd.module.flashsale

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.convert2Domain
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemGoodsListColorsAdapterBinding
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.module.filter.FilterFragmentAdapter
import com.prirevik.fd.module.filter.FilterVM
import com.prirevik.fd.module.products.CommonProductsListDelegate
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.mercadopago.util.TextUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * args are read by index as title, type, virtual goods id and position, so fewer than four values
 * throws when the init block runs.
 */
class FlashSalePL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) : CommonProductsListDelegate<T>(context, notify) {
    /**
     * Page name passed in every AppCommon built for tracking in this class.
     */
    val page_code = "sale"
    /**
     * Filled in init only when the host is a Fragment inside FlashSaleActivity; otherwise it and
     * uri stay empty strings in tracking calls.
     */
    var referrer = ""
    var uri = ""
    /**
     * Sort and filter options from the most recent pull; null until the first pull succeeds, and
     * handed to the filter dialog when it is first created.
     */
    var mSortBeans : ArrayList<FilterSortBean>? = null
    /**
     * Sent only with first-page requests, and only under the condition in pull.
     */
    private val mVGoodsId: String
    private val mType: String
    /**
     * Latest filter string from FilterVM; empty means no filter, and it is sent with both pull and
     * load requests.
     */
    private var mFilterParams = ""
    /**
     * Reset to 1 by pull and raised by each successful load, so after a pull and two loads it is
     * 3.
     */
    var pageNo = 1
    /**
     * Set by each pull from is_square (null counts as false); load reuses it so appended pages get
     * the same view type as page one.
     */
    var mIsSquare = false
    /**
     * Parsed from args[3], where a non-numeric value gives 0; reported one-based in filter click
     * tracking, so "2" is sent as "3".
     */
    private val mPosition: Int
    private var mIsFilter = false
    private val mTitle: String
    /**
     * Starts as the title; used as the prefix of the "/filter" element url in filter tracking.
     */
    var mElementUrl = ""
    /**
     * Scoped to the host Fragment or FragmentActivity so this list and the filter dialog can share
     * one FilterVM; any other host gives null and the filter observer is never attached.
     */
    private val mViewModel: FilterVM? by lazy {
        when {
            mContext is Fragment -> ViewModelProviders.of(mContext as Fragment).get(FilterVM::class.java)
            mContext is FragmentActivity -> ViewModelProviders.of(mContext as FragmentActivity).get(FilterVM::class.java)
            else -> null
        }
    }
    init {
        // The title also seeds mElementUrl below.
        mTitle = args[0] ?:""
        mType = args[1]
        mVGoodsId = args[2]
        mPosition = args[3]?.toIntOrNull() ?:0
        mElementUrl = mTitle
        // Referrer and uri come from the activity at construction time and are not refreshed
        // later.
        if (mContext is Fragment) {
            if ((mContext as Fragment).activity is FlashSaleActivity)
            {
                referrer = ((mContext as Fragment).activity as FlashSaleActivity).screenReferrer
                uri = ((mContext as Fragment).activity as FlashSaleActivity).uri()
            }
        }
        // The observer follows the host lifecycle. Every new filter result stores the params,
        // marks the filter button selected when they are non-empty, and reloads page one.
        if (mContext is LifecycleOwner) {
            mViewModel?.getFilterResult()?.observe(mContext as LifecycleOwner, Observer {
                mFilterParams = it
                mIsFilter = !TextUtil.isEmpty(mFilterParams)
                filterView?.isSelected = mIsFilter
                // The DESTROY event is cast to T to match the host type; a host that is neither an
                // RxFragmentActivity nor an RxFragment gets the new params but no reload.
                if (mContext is RxFragmentActivity){
                    pull(ActivityEvent.DESTROY as T, {})
                } else if (mContext is RxFragment){
                    pull(FragmentEvent.DESTROY as T, {})
                }
            })
        }
        // Records a goods click built from the item's analysisExt fields, then hands off to the
        // base handler with the whole loaded list and the square flag.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                val click = GoodsClick(goods.analysisExt["list_uri"].toString(), goods.analysisExt["list_type"].toString(),
                        goods.virtual_goods_id.toString(), goods.goods_thumb ?: "",
                        goods.analysisExt.page_position.toString(), goods.analysisExt.absolute_position.toString(),
                        goods.analysisExt.page_size, goods.analysisExt.page_no,
                        goods.analysisExt.element_id ?: "", goods.analysisExt.element_url ?: "",
                        goods.picture_group, goods.picture_batch)
                TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri), click)
                super.goodsClick(context, view, goods, null, mGoodsList, mIsSquare)
            }
        }

    }
    /**
     * Declared after init, but the click listener reads it only when a click happens, by which
     * time it is initialized.
     */
    var mGoodsList = arrayListOf<Goods>()
    /**
     * Only a QuickPullLoadFrag host exposes the recycler view; for other hosts this does nothing.
     */
    fun scrollToTop(){
        if (mContext is QuickPullLoadFrag){
            val mQucikPullLoadManager = (mContext as QuickPullLoadFrag).mQucikPullLoadManager
            mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Reloads the first page. It sends "1" and no cursor, where load sends "0" and the cursor.
     */
    override fun pull(event: T, after: (() -> Unit)?) {
        pageNo = 1
        // the virtual goods id is only sent when no filter or the recommended sort is applied
         runWithContext(KApi.getInstance().netPageService.getFlashSalePageInfoV3(LanguageManager.get().selectedLanguageValueForWeb, "1", mFilterParams,
                 null, mType, if (TextUtils.isEmpty(mFilterParams) || mFilterParams=="recommended")mVGoodsId else null), event, false, {
             // Runs inside the response callback, so a reload jumps back to the top before the new
             // page is shown.
             scrollToTop()
             mSortBeans = it.filter_sort
             // The filter button is hidden when the response has no sort options, and a filter
             // impression is logged on each pull that shows it.
             filterView?.visibility = if (it.filter_sort == null || it.filter_sort!!.isEmpty()) View.GONE else View.VISIBLE
             if (it.filter_sort != null && !it.filter_sort!!.isEmpty()) {
                 val commonImpressionItem = CommonImpressionItem("filter", null, "1", "filter_open", "button", "")
                 com.prirevik.fd.utils.TrackerUtils.commonImpression(AppCommon(page_code, referrer, uri), "$mElementUrl/filter", "filter", commonImpressionItem)
             }
             // Cleared first so the list holds only the new first page. A response with no data
             // leaves it empty.
             if (!mGoodsList.isEmpty()){
                 mGoodsList.clear()
             }
             it.data?.goodsList?.let { goodsList ->
                 mGoodsList.addAll(goodsList)
             }
             mIsSquare = it.is_square ?: false
             if (mIsSquare)
                 // after is invoked inside apply, once convert2Domain has returned, and the
                 // converted result is still the callback's value.
                 it.convert2Domain(BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES, {getPaging(it)}).apply {
                     after?.invoke()
                 }
             else
                 it.convert2Domain(BasePullLoadPresenter.VIEW_TYPE_PRODUCT, {getPaging(it)}).apply {
                     after?.invoke()
                 }
         })
        // Asks FlashSaleActivity to refresh favorite ids once runWithContext returns, separately
        // from the response callback.
        if (mContext is QuickPullLoadFrag){
            if ((mContext as QuickPullLoadFrag).activity is FlashSaleActivity)
            ((mContext as QuickPullLoadFrag).activity as FlashSaleActivity).requestFavIdListInfo()
        }
    }

    /**
     * Appends the page after the given cursor. It passes no virtual goods id and keeps the view
     * type chosen by the last pull.
     */
    override fun load(event: T, after: String) {
        runWithContext(KApi.getInstance().netPageService.getFlashSalePageInfoV3(LanguageManager.get().selectedLanguageValueForWeb, "0", mFilterParams,  after, mType), event, true, {
            it.data?.goodsList?.let { goodsList ->
                mGoodsList.addAll(goodsList)
            }
            // Counts only pages that came back in the callback.
            pageNo++
            if (mIsSquare)
                it.convert2Domain(BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES, {getPaging(it)})
            else
                it.convert2Domain(BasePullLoadPresenter.VIEW_TYPE_PRODUCT, {getPaging(it)})
        })
    }

    /**
     * Reads the column count from FlashSaleActivity through a Fragment cast and stores it on the
     * root under show_span_count before the base binding runs.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        val itemCellCount = (((mContext as Fragment).activity) as FlashSaleActivity).itemCellCount
        binding.root.setTag(R.id.show_span_count, itemCellCount)
        super.convertRecyclerItemData(binding, pos, viewType, data)
        // Extra styling applies only when the host is a QuickPullLoadFrag inside
        // FlashSaleActivity; other hosts get only the base binding.
        if (mContext is QuickPullLoadFrag){
            val RXFlashSaleActivity = (mContext as Fragment).activity as? FlashSaleActivity
            RXFlashSaleActivity?.let {
            val basebean = (data as MultiTypeRecyclerItemData).mData
            when(viewType){
                BasePullLoadPresenter.VIEW_TYPE_PRODUCT -> {
                        if (binding is ItemCommonProductsLayoutAdapterBinding && basebean is Goods){
                            // The root tag is set only on the first bind, so a recycled view keeps
                            // the first goods it showed as its tag.
                            if (binding.root.tag == null){
                                binding.root.tag = basebean
                            }
                            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                marginStart = CommonUtil.dip2px(lifecycle2Context(mContext), 5f)
                                marginEnd = CommonUtil.dip2px(lifecycle2Context(mContext), 5f)
                            }
                            binding.root.setPadding(0, CommonUtil.dip2px(lifecycle2Context(mContext), 4f),0,0)
                            val mFavoritesIdList = it.mFavoritesIdList
                            // Favorite state is updated only once the activity has a favorites
                            // list; until then the item keeps its previous value.
                            if (mFavoritesIdList != null && mFavoritesIdList.favoritesList != null) {
                                (basebean as Goods).isFavObs.set(mFavoritesIdList.favoritesList!!.contains((basebean as Goods).virtual_goods_id.toString()))
                            }
                            binding.ivGoodsColorfulFlag.visibility = View.GONE
                                 // The favorite icon and color swatches appear only in the
                                 // two-column layout; any other count hides both.
                                 if (itemCellCount == 2){
                                     binding.ivGoodsFavFlag.visibility = View.VISIBLE
                                      binding.colorContainer.visibility = View.VISIBLE
                                      bindGoodsColorsView(binding.colorContainer, basebean as Goods,binding, R.drawable.goods_defalut_translucent_placeholder_bg)
                                 }
                                 else{

                                     binding.ivGoodsFavFlag.visibility = View.GONE
                                     binding.colorContainer.visibility = View.GONE
                          }

                            // A null kOff counts as 0. Examples: a flash-sale item with kOff 30
                            // shows the badge; a non-flash item with kOff 30 that is not new hides
                            // it; a non-flash item with kOff 50 shows it; any item with kOff 0
                            // hides it.
                            basebean.apply {
                                if (is_flash_sale){
                                    binding.tvFlashsale.visibility = View.VISIBLE
                                    if ((kOff.get() ?: 0) <= 0)
                                        binding.tvFlashsale.visibility = View.GONE
                                } else if ((kOff.get() ?: 0) < 45 && isNew!=true){
                                    binding.tvFlashsale.visibility = View.GONE
                                } else {
                                    binding.tvFlashsale.visibility = View.VISIBLE
                                    if ((kOff.get() ?: 0) <= 0)
                                        binding.tvFlashsale.visibility = View.GONE
                                }
                            }
                             // Registers the cell for impression tracking with the activity's
                             // referrer and uri, list type "list-category" and its adapter
                             // position.
                             it.mRecyclerViewItemShowUtils?.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding.root, basebean as Goods, it.screenReferrer, it.uri(),
                                     "sale", "list-category", pos, 1f))
                             binding.goodsFlags.visibility = View.GONE
                        }
                }
                // Same styling as the plain product branch, but with the square placeholder for
                // swatch image loads.
                BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES -> {
                    if (binding is ItemCommonProductsShoesLayoutAdapterBinding && basebean is Goods){
                        if (binding.root.tag == null){
                            binding.root.tag = basebean
                        }
                        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            marginStart = CommonUtil.dip2px(lifecycle2Context(mContext), 5f)
                            marginEnd = CommonUtil.dip2px(lifecycle2Context(mContext), 5f)
                        }
                        binding.root.setPadding(0, CommonUtil.dip2px(lifecycle2Context(mContext), 4f),0,0)
                        val mFavoritesIdList = it.mFavoritesIdList
                        if (mFavoritesIdList != null && mFavoritesIdList.favoritesList != null) {
                            (basebean as Goods).isFavObs.set(mFavoritesIdList.favoritesList!!.contains((basebean as Goods).virtual_goods_id.toString()))
                        }
                        binding.ivGoodsColorfulFlag.visibility = View.GONE
                               if (itemCellCount == 2){
                                     binding.ivGoodsFavFlag.visibility = View.VISIBLE
                                        binding.colorContainer.visibility = View.VISIBLE
                                        bindGoodsColorsView(binding.colorContainer, basebean as Goods,binding, R.drawable.goods_defalut_translucent_square_placeholder_bg)
                                } else{
                                     binding.ivGoodsFavFlag.visibility = View.GONE
                                        binding.colorContainer.visibility = View.GONE
                        }

                        basebean.apply {
                            if (is_flash_sale){
                                binding.tvFlashsale.visibility = View.VISIBLE
                                if ((kOff.get() ?: 0) <= 0)
                                    binding.tvFlashsale.visibility = View.GONE
                            }
                            else if ((kOff.get() ?: 0) < 45 && isNew!=true){
                                binding.tvFlashsale.visibility = View.GONE
                            }  else {
                                binding.tvFlashsale.visibility = View.VISIBLE
                                if ((kOff.get() ?: 0) <= 0)
                                    binding.tvFlashsale.visibility = View.GONE
                            }
                        }
                        it.mRecyclerViewItemShowUtils?.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding.root, basebean as Goods, it.screenReferrer, it.uri(),
                            "sale", "list-category", pos, 1f))
                        binding.goodsFlags.visibility = View.GONE
                    }
                }
            }
        }
        }

    }

    /**
     * Binds the color-swatch row of one cell and sets which swatch is selected. Tapping a swatch
     * swaps the main goods image.
     */
    private fun bindGoodsColorsView( recyclerView: RecyclerView, basebeans: Goods,binding: ViewDataBinding,placeholderImgRes: Int) {
        val recycleris = recyclerView.adapter
        // The listener is passed only when the adapter is first created, so it reads the current
        // goods from this tag instead of the captured basebeans, which may belong to an earlier
        // item.
        recyclerView.setTag(R.id.view_bind_data_tag, basebeans)
        val selectedListener =
            object : BaseAdapter.ClickListener() {
                override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
                    try {
                    super.onSingleClick(data, pos, isSelected)
                        val mdata = recyclerView.getTag(R.id.view_bind_data_tag) as? Goods
                        // A swatch with style_id -1000 does not change the image. It resets the
                        // selection to the goods' current style (0 if unset) and forwards the tap
                        // to the parent view.
                        if (data is StyleAttr && data.style_id == -1000){
                            when(recyclerView.adapter is QuickAdp<*,*>){
                                true -> {
                                    val colorsAdapter = recyclerView.adapter as QuickAdp<*, *>
                                    colorsAdapter.mSelectedPos = basebeans.currentStylePosition ?:0
                                    (recyclerView.parent as? View)?.performClick()
                                }
                                else -> {}
                            }
                        } else{
                            // Tapping the swatch that is already current does nothing.
                            if ((mdata?.currentStylePosition ?: 0) == pos) {
                                return
                            }
                            mdata?.currentStylePosition = pos
                            // Uses the first gallery image of the chosen color; a position past
                            // the color list gives an empty url.
                            val imgUrl = mdata?.mFormatColors?.takeIf { mdata.mFormatColors!!.size > pos }?.get(pos)?.gallery?.get(0)?.img_full_url ?:""
                            mdata?.goods_thumb = imgUrl
                            // Loads the new image into the cell's goodsImg view, with the
                            // placeholder this cell passed in.
                            PictureUtil.loadImageCenterCropCornerPlaceholder(binding.root.context,binding.root.findViewById(R.id.goodsImg),UrlUtil.refactorUrl(imgUrl), placeholderImgRes,0)

                        }
                    } catch (e: Exception) {
                    }
                }
            }
        // Binds one swatch. It shows the white marker for white colors, draws a 19dp color bitmap,
        // and shows the selected flag only when selected and not the -1000 entry.
        val colorsConvert = { _binding: ViewDataBinding, i: Int, data: StyleAttr?, isSelect: Boolean ->
           if (_binding is ItemGoodsListColorsAdapterBinding) {
                   when(data !=null){
                       true -> {
                           _binding.colorWhite.visibility = if (basebeans.isRGBWhite(data!!)) View.VISIBLE else View.GONE
                           basebeans.getColorStyleBitmap(data,CommonUtil.dip2px(_binding.root.context,19f))?.let { bitmap ->
                               _binding.colorIv.setImageBitmap(bitmap)
                           }
                       }
                       else -> {}
                   }
                   when(isSelect) {
                       true -> {
                           when(data?.style_id==-1000){
                               true -> _binding.selectedFlagIv.visibility = View.GONE
                               false -> _binding.selectedFlagIv.visibility = View.VISIBLE
                           }
                       }
                       false -> _binding.selectedFlagIv.visibility = View.GONE
                   }
           }
        }
        // The adapter and horizontal layout manager are created once per recycler view; later
        // binds only replace its data.
        when(recycleris== null){
            true -> {
                val result = QuickAdp(recyclerView.context, R.layout.item_goods_list_colors_adapter, basebeans.getFormatColors(), selectedListener,true,convert = colorsConvert)
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                recyclerView.adapter = result
            }
            false -> {
                (recycleris as? QuickAdp<Any?, *>)?.updateData(basebeans.getFormatColors())
            }
        }

        // The tag holds a filter color name. Its part before the first "_" is matched to
        // attr_value ignoring case, so "red_2" matches "Red". No match (-1) and index 0 both give
        // 0.
        if (binding.root.getTag(R.id.filter_selected_color)!=null){
            val colorName = binding.root.getTag(R.id.filter_selected_color).toString()
            val selectedPosition = if (TextUtils.isEmpty(colorName)) 0 else basebeans.goods_colors?.indexOfFirst { it.attr_value!!.toLowerCase() == colorName.split("_")[0].toLowerCase() }?.takeIf { it > 0 } ?:0
           // The filter color is applied only while the goods has no chosen style (-1), so a
           // swatch the user picked is kept.
           if (basebeans.currentStylePosition ==-1) basebeans.currentStylePosition =  selectedPosition
        }
        // An unset style (-1) shows the first swatch as selected.
        when(basebeans.currentStylePosition ==-1){
            false -> (recyclerView.adapter as? QuickAdp<*, *>)?.mSelectedPos = basebeans.currentStylePosition
            true -> (recyclerView.adapter as? QuickAdp<*, *>)?.mSelectedPos = 0
        }
    }

    /**
     * Shows the no-network layout over the empty target. Its retry does a fresh pull with the
     * DESTROY event that fits the host type.
     */
    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent(){
            override fun onNetClick() {
                if (mContext is RxFragmentActivity){
                    pull(ActivityEvent.DESTROY as T, {})
                } else if (mContext is RxFragment){
                    pull(FragmentEvent.DESTROY as T, {})
                }
            }
        })
    }

    /**
     * On a QuickPullLoadFrag host, empty and error layouts go into its idSwipeRefreshLayout; other
     * hosts use the base target.
     */
    override fun getEmptyTarget(): View? = if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).view?.findViewById<View>(R.id.idSwipeRefreshLayout)
        } else super.getEmptyTarget()

    /**
     * Maps each view type to its item layout. The plain and square product types each get their
     * own layout.
     */
    override var mLayoutMap: Map<Int,Int> = mapOf<Int,Int>(1010 to R.layout.item_recycler_banner_advert_layout,BasePullLoadPresenter.VIEW_TYPE_PRODUCT to R.layout.item_common_products_layout_adapter,BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES to R.layout.item_common_products_shoes_layout_adapter)

    /**
     * Tracks the filter click, then shows the dialog tagged "FILTER". Activity hosts use
     * supportFragmentManager and fragment hosts use childFragmentManager. An existing dialog is
     * shown again as it is; only a new one gets the current params and sort beans.
     */
    override fun onFilterClick(){
        TrackerUtils.commonClick(AppCommon(page_code, referrer, uri), CommonClick("filter_open", "", "", "$mElementUrl/filter", "filter_open", "filter", "button", null, (mPosition + 1).toString()))
        if (mContext is Activity) {
            val supportFragmentManager = (mContext as FragmentActivity).supportFragmentManager
            val findDialogByTag = UDDialogFragment.findDialogByTag(supportFragmentManager, "FILTER")
            when (findDialogByTag) {
                null -> UDDialogFragment.instantiate(FilterFragmentAdapter.instantiate(null, null, mFilterParams, mSortBeans)).apply {
                    show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
                }
                else -> {
                    findDialogByTag.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
                }
            }
        } else if (mContext is Fragment) {
            val childFragmentManager = (mContext as Fragment).childFragmentManager
            val findDialogByTag = UDDialogFragment.findDialogByTag(childFragmentManager, "FILTER")
            when (findDialogByTag) {
                null -> UDDialogFragment.instantiate(FilterFragmentAdapter.instantiate(null, null, mFilterParams, mSortBeans)).apply {
                    show((mContext as Fragment).childFragmentManager, "FILTER")
                }
                else -> {
                    findDialogByTag.show((mContext as Fragment).childFragmentManager, "FILTER")
                }
            }
        }
    }

}
