/*
 * Drives a paged flash-sale product list inside the pull-to-refresh framework. pull resets the
 * page counter and goods list and fetches page one with the current filter string, load appends
 * later pages, and each response becomes list items through convert2Domain. A FilterVM result
 * shared through the host feeds mFilterParams and starts a fresh pull, so choices made in the
 * filter dialog opened by onFilterClick reload the list. For logged-in users, pull also fetches
 * address and point state, which the add-to-cart dialog receives later; message events can also
 * change the address flag.
 */
package com.prirevik.fd.module.flashsale

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.bean.FlashSaleV3ListBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemFlashSaleV3ListGoodsBinding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.filter.FilterFragmentAdapter
import com.prirevik.fd.module.filter.FilterVM
import com.prirevik.fd.module.products.CommonProductsListDelegate
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.mercadopago.util.TextUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

/**
 * Takes positional string args: title, type, virtual goods id and position. All four indexes are
 * read in the property initializers, so an args array shorter than four throws during
 * construction.
 */
class FlashSaleV3PL<T>(  context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args:String?): CommonProductsListDelegate<T>(context, notify) {
    private val mTitle:String = args[0] ?: "";
    private val mType:String? = args[1];
    private val mVGoodsId:String? = args[2];
    /**
     * A null or non-numeric value falls back to 0, so "3" gives 3 and "x" gives 0. onFilterClick
     * reports this value plus one.
     */
    private val mPosition:Int = args[3]?.toIntOrNull() ?: 0;
    private var mFilterParams:String = ""
        set(value) {
            field = value
        }
    private var mIsFilter = false
        set(value) {
            field = value

        }
    /**
     * Resolved against the hosting Fragment or FragmentActivity, so any other component that asks
     * the same host for FilterVM gets the same instance. For any other host this is null and the
     * init block observes nothing.
     */
    private val mViewModel: FilterVM? by lazy {
        when(mContext){
            is Fragment ->
                ViewModelProviders.of(mContext as Fragment).get(FilterVM::class.java)
            is FragmentActivity ->
                ViewModelProviders.of(mContext as FragmentActivity).get(FilterVM::class.java)
            else -> null
        }
    }

    /**
     * Replaced by filter_sort on each pull response and passed into the filter dialog as its sort
     * options.
     */
    var mSortBeans: ArrayList<FilterSortBean>? =null
    private var mOrderParams = ""
    /**
     * Chooses the shoes layout for pages added by load and is passed on to goodsClick. Every pull
     * response sets it back to false.
     */
    var mIsSquare: Boolean = false
    /**
     * Maps each view type to the layout inflated for it. convertRecyclerItemData adds its own
     * binding only for the two product types.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
                Pair(1010, R.layout.item_recycler_banner_advert_layout),
                Pair(BasePullLoadPresenter.VIEW_TYPE_PRODUCT, R.layout.item_flash_sale_v3_list_goods),
                Pair(BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES, R.layout.item_common_products_shoes_layout_adapter)
        )

    /**
     * Page code sent in the AppCommon of every click and impression this class reports.
     */
    val page_code = "sale"
    var referrer = ""
    var uri = ""
    /**
     * Starts as the title and is used as the prefix of the "<url>/filter" element in filter
     * tracking.
     */
    var mElementUrl: String = mTitle
        get() {
            return field
        }
        set(value) {
            field = value
        }
    /**
     * Starts true. pull sets it to false for logged-out users, the address request and
     * hasAddressOrNot events update it, and the add-to-cart dialog receives it.
     */
    var isUserEmptyAddress = true
    var getPoint: String? = null
    /**
     * referrer and uri are read only when the host is a Fragment inside FlashSaleV3Activity.
     * Otherwise both stay empty for all tracking calls.
     */
    init {
        if (mContext is Fragment) {
            if ((mContext as Fragment).activity is FlashSaleV3Activity) {
                referrer = ((mContext as Fragment).activity as FlashSaleV3Activity).screenReferrer;
                uri = ((mContext as Fragment).activity as FlashSaleV3Activity).uri()
            }
        }

        if (mContext is LifecycleOwner){
            // Each new filter string is stored, marks the list as filtered when it is non-empty,
            // toggles the selected state of the filter button and starts a fresh pull. An empty
            // string clears the filtered state but still reloads.
            mViewModel?.getFilterResult()?.observe(mContext as LifecycleOwner, object : Observer<String>{
                override fun onChanged(s: String) {
                    mFilterParams = s
                    mIsFilter = !TextUtil.isEmpty(mFilterParams)
                    filterView?.isSelected = mIsFilter
                    if (mContext is RxFragmentActivity) {
                        // The DESTROY event binds the new requests until the host is destroyed.
                        // The cast assumes T is the event type of the host's lifecycle.
                        pull(ActivityEvent.DESTROY as T, {})
                    } else if (mContext is RxFragment) {
                        pull(FragmentEvent.DESTROY as T, {})
                    }
                }
            });
        }
        // Reports the goods click first, then delegates to the base handler with the whole loaded
        // list and the current layout mode.
        mClickListener = object : BaseAdapter.ClickListener(){
            override fun goodsClick(context: Context, view: View?, goods: Goods) {

                // Position and paging fields come from the goods' analysisExt. A null thumb,
                // element id or element url is sent as an empty string.
                val goodsClick = GoodsClick(
                    "sale/flash_sale",
                    "flash_sale",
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

                TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri), goodsClick)

                super.goodsClick(
                    context,
                    view,
                    goods,
                    null,
                    mGoodsList,
                    mIsSquare
                )
            }

        }
    }
    /**
     * Number of the next page to request. pull resets it to 1, and each successful response adds
     * one.
     */
    var pageNo = 1;
    /**
     * Holds every goods item loaded so far across pages. It is the list handed to goodsClick.
     */
    var mGoodsList = arrayListOf<Goods>();

    /**
     * Reloads from page one. The list request and, for logged-in users, the address request run
     * independently, and both are bound until the given event.
     */
    override fun pull(event: T, b:(()->Unit)?) {
        pageNo = 1
        mGoodsList.clear()

        // The virtual goods id is sent only when no filter is set or the filter is "recommended".
        // For example, "recommended" sends mVGoodsId, while any other non-empty filter sends null.
        val observable = KApi.getInstance().netPageService.getFlashSaleV3List(LanguageManager.get().selectedLanguageValueForWeb, mFilterParams, mType, pageNo, null, if (TextUtils.isEmpty(mFilterParams) || mFilterParams == "recommended") mVGoodsId else null)

        // Runs on a successful response. Page one has been consumed, so pageNo moves to 2, the
        // list scrolls back to the top and the data is rebuilt. The last expression of the lambda
        // is returned as the page data.
        runWithContext(observable, event, false) { paramT: FlashSaleV3ListBean ->
            pageNo++
            scrollToTop()
            mSortBeans = paramT.filter_sort;
            // The filter button is shown only when sort options came back. The impression below
            // depends on the same condition.
            filterView?.visibility = if (mSortBeans?.isNullOrEmpty() == false) View.VISIBLE else View.GONE;
            // This impression is sent once per pull response, and only when the filter button was
            // made visible above.
            if (mSortBeans?.isNullOrEmpty() == false){
                //有数据才出现
                val filter_open_impression = CommonImpressionItem(
                    "filter",null,"1","filter_open","button","")

                TrackerUtils.commonImpression(
                    AppCommon(
                        page_code,
                        referrer,
                        uri
                    ), "${mElementUrl}/filter",
                    "filter", filter_open_impression
                )

            }
            // Clears again so the list holds only this response's goods, even if entries were
            // added after the clear at the start of pull.
            if (!mGoodsList.isNullOrEmpty()) {
                mGoodsList.clear()
            }

            paramT.goodsList?.let { mGoodsList.addAll(it) }

            // A pull always returns to the regular product layout. Pages that load adds afterwards
            // follow whatever mIsSquare holds then.
            mIsSquare = false
            if (paramT?.goodsList?.isNullOrEmpty() == false) {

            }

            // Pages are converted into regular product rows, and getPaging turns the response
            // paging into the framework's paging data.
            val pullLoadBO = paramT.convert2Domain(BasePullLoadPresenter.VIEW_TYPE_PRODUCT) { paging ->
                getPaging(paging)
            }

            // The caller's callback runs after the list state is updated and before the page data
            // is returned.
            b?.invoke()
            pullLoadBO
        }

        if (UserInfoManager.get().isLoginIn()){
            KApi.getInstance().netPageService.getAddressPageInfo(LanguageManager.get().getSelectedLanguageValueForWeb()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(mContext.bindUntilEvent<BaseResponse<AddressListBean>>(event) as ObservableTransformer<BaseResponse<AddressListBean>, BaseResponse<AddressListBean>>?)
                .subscribe(object :MyObserver<BaseResponse<AddressListBean>>(){
                    override fun onNext1(paramT: BaseResponse<AddressListBean>) {
                        L.v("");
                        // Only code 0 with non-null data updates the flags. On any other code or
                        // on an error, the previous getPoint and address flag are kept.
                        if (paramT.code == 0){
                            val data = paramT.data
                            if (data!=null){
                                getPoint = data.getPoint
                                // A null address list and an empty one both count as having no
                                // address.
                                isUserEmptyAddress = data.address_list == null || data.address_list.isNullOrEmpty()
                            }
                        }

                    }
                    override fun onError1(code: Int, msg: String) {

                    }

                })
        }else{
            // Logged-out users are treated as having an address, so no request is made.
            isUserEmptyAddress = false
        }
    }



    /**
     * Requests pageNo as it stands, with no virtual goods id, and appends the new goods to
     * mGoodsList before converting them.
     */
    override fun load(event: T, after:String) {
        val observable = KApi.getInstance().netPageService.getFlashSaleV3List(LanguageManager.get().selectedLanguageValueForWeb, mFilterParams, mType, pageNo, null, null )
        runWithContext(observable, event, true) { paramT: FlashSaleV3ListBean ->
            paramT.goodsList?.let { mGoodsList.addAll(it) }

            pageNo++

            if (mIsSquare){
                // The view type follows mIsSquare, so one list can hold pages converted as shoes
                // rows after pages converted as product rows.
                paramT.convert2Domain(BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES) { paging ->
                    getPaging(paging)
                };
            }else{
                paramT.convert2Domain(BasePullLoadPresenter.VIEW_TYPE_PRODUCT) { paging ->
                    getPaging(paging)
                };
            }

        }
    }


    /**
     * Marks each row as spanning one column and lets the base class bind it first. The flash-sale
     * specific binding below runs only when the host is a QuickPullLoadFrag inside
     * FlashSaleV3Activity.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        binding.root.setTag(R.id.show_span_count,1)

        super.convertRecyclerItemData(binding, pos, viewType, data)

        if (mContext is QuickPullLoadFrag){
            (mContext as Fragment)?.activity?.let {
                if (it is FlashSaleV3Activity){
                    val activity = it as? FlashSaleV3Activity
                    val item = (data as MultiTypeRecyclerItemData).mData

                    if (activity != null) {

                        when(viewType){
                            BasePullLoadPresenter.VIEW_TYPE_PRODUCT -> {
                                if (binding is ItemFlashSaleV3ListGoodsBinding){
                                    if (item is Goods) {
                                        if (binding.root.tag == null) {
                                            binding.root.tag = item
                                        }



                                        val goodsItem = item as Goods

                                        binding.module = goodsItem

                                        // The exchanged shop price is passed through the dollar
                                        // formatting rule before display.
                                        binding.tvShopPrice.text = CommonUtil.formatDollarRule(goodsItem.shop_price_exchange.toString()).toString()

                                        // The shipping label text comes from shared copywriting
                                        // and is empty when that copy is not loaded.
                                        binding.ftvShipping.visibility =if (goodsItem.showShipping ) View.VISIBLE else View.GONE
                                        binding.ftvShipping.text = LocalImpressionHelper.getInstance().allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
                                        // Progress is a fraction scaled to the bar's range; for
                                        // example, 0.37 becomes 37.
                                        binding.viewSoldProgress.progress = (goodsItem.progress * 100).toInt()
                                        binding.tvSoldPercentProgress.text = goodsItem.percentProgress
                                        // The hot badge and the flash-sale label are exclusive:
                                        // exactly one of them is visible.
                                        binding.llIsHot.visibility = if (goodsItem.isFlashSaleHot) View.VISIBLE else View.GONE
                                        binding.tvFlashsale.visibility = if (goodsItem.isFlashSaleHot) View.GONE else View.VISIBLE
                                        binding.tvSold.text = goodsItem.salesVolume.toString()

                                        // The brand mark shows only in the AD app station and only
                                        // for editorial goods.
                                        if (isADAppStation() && goodsItem.isEditorial){
                                            binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
                                        }else{
                                            binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
                                        }

                                        // On tap, the click is reported and an add-to-cart dialog
                                        // is built. The dialog is shown, and its impression sent,
                                        // only while the activity is alive and the dialog is not
                                        // already added.
                                        binding.ivGoodsAddToCart.setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                TrackerUtils.commonClick(
                                                    AppCommon(
                                                        page_code,
                                                        referrer,
                                                        uri
                                                    ), CommonClick(
                                                        "add_to_cart",
                                                        "",
                                                        null,
                                                        "flash_sale",
                                                        "flash_sale",
                                                        null,
                                                        "button",
                                                        null,
                                                        null
                                                    )
                                                )

                                                // The address flag and point are read when the tap
                                                // happens, so the values from the latest address
                                                // response or message event are used.
                                                val dialogFragment = DialogFactory.createAdd2CartDialogAdapter(
                                                    activity as AppCompatActivity,
                                                    goodsItem.virtual_goods_id,
                                                    isUserEmptyAddress,
                                                    getPoint,
                                                    page_code,
                                                    referrer,
                                                    uri,
                                                    {
                                                    }
                                                )
                                                if (!activity.isNullOrFinishing() && !dialogFragment.isAdded){
                                                    val impressionList: List<CommonImpressionItem> =
                                                        Collections.singletonList(
                                                            CommonImpressionItem(
                                                                "",
                                                                "",
                                                                "",
                                                                "add_to_cart",
                                                                "button",
                                                                null
                                                            )
                                                        )
                                                    TrackerUtils.commonImpression(
                                                        AppCommon(
                                                            page_code,
                                                            referrer,
                                                            uri
                                                        ),
                                                        "flash_sale", "flash_sale", impressionList
                                                    )
                                                    dialogFragment.show(
                                                        activity.supportFragmentManager,
                                                        "add2cart"
                                                    )
                                                }
                                            }

                                        })
                                        val isOrigin = if (goodsItem.is_flash_sale) (goodsItem.kOff.get() ?:0) > 0 else ((goodsItem.kOff.get() ?: 0) >= 45 || goodsItem.isNew == true) && (goodsItem.kOff.get() ?: 0) > 0

                                        // The impression type uri is built from analysisExt's
                                        // list_type; for example, "flash" gives "sale/flash".
                                        binding.root.setTag(R.id.tag_impression_goods_type_uri, "sale/${goodsItem.analysisExt.get("list_type")}")

                                        // Registers the row with the activity's impression tracker
                                        // under the flash_sale element and the row's position.
                                        activity.mRecyclerViewItemShowUtils?.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(
                                            binding.root, goodsItem, activity.screenReferrer,
                                            "flash_sale", "sale", "sale/flash_sale", pos, 1.0f))
                                    }

                                }
                            }

                            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES -> {
                                if (binding is ItemCommonProductsShoesLayoutAdapterBinding){
                                    if (item is Goods) {
                                        if (binding.root.tag == null) {
                                            binding.root.tag = item
                                        }



                                        // The shoes layout gets 5dp side margins and 4dp of top
                                        // padding here, and its colour, favourite and
                                        // colour-swatch views are hidden.
                                        val layoutParams =  binding.root.layoutParams
                                        if (layoutParams is ViewGroup.MarginLayoutParams){
                                            layoutParams.marginStart = CommonUtil.dip2px(mContext.lifecycle2Context(),5f)
                                            layoutParams.marginEnd = CommonUtil.dip2px(mContext.lifecycle2Context(),5f)
                                        }
                                        binding.root.setPadding(0, CommonUtil.dip2px(mContext.lifecycle2Context(),4f),0,0)

                                        binding.ivGoodsColorfulFlag.visibility = View.GONE
                                        binding.ivGoodsFavFlag.visibility = View.GONE
                                        binding.colorContainer.visibility = View.GONE

                                        val goodsItem = item as Goods

                                        // Flash-sale goods show the label when kOff is above 0.
                                        // Other goods need kOff of at least 45 or the new flag,
                                        // and kOff above 0. A null kOff counts as 0, so a new item
                                        // with kOff 0 hides it and kOff 50 shows it.
                                        if (goodsItem.is_flash_sale){
                                            binding.tvFlashsale.visibility = View.VISIBLE
                                            if ((goodsItem.kOff.get() ?:0)  <= 0){
                                                binding.tvFlashsale.visibility = View.GONE
                                            }
                                        }else{
                                            if ((goodsItem.kOff.get() ?:0) >=45|| goodsItem.isNew == true){
                                                binding.tvFlashsale.visibility = View.VISIBLE

                                                if ((goodsItem.kOff.get() ?:0)  <= 0){
                                                    binding.tvFlashsale.visibility = View.GONE
                                                }
                                            }else{
                                                binding.tvFlashsale.visibility = View.GONE
                                            }
                                        }

                                        // Unlike the product branch, these rows are tracked with
                                        // the activity's uri and the "list-category" element.
                                        activity.mRecyclerViewItemShowUtils?.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(
                                            binding.root, goodsItem, activity.screenReferrer,
                                            activity.uri(), "sale", "list-category", pos, 1.0f))

                                        binding.goodsFlags.visibility = View.GONE

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the no-network layout over the swipe-refresh area; a retry tap starts a full pull
     * bound until host destruction.
     */
    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                if (mContext is RxFragmentActivity) {
                    pull(ActivityEvent.DESTROY as T, {})
                } else if (mContext is RxFragment) {
                    pull(FragmentEvent.DESTROY as T, {})
                }
            }

        })
    }

    /**
     * 滑动到顶部
     */
    fun scrollToTop(){
        // Does nothing unless the host is a QuickPullLoadFrag with a recycler view.
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag?)?.mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(
                0
            )
        }
    }

    /**
     * For a QuickPullLoadFrag host, empty and error layouts go over its swipe-refresh layout;
     * otherwise the base target is used.
     */
    override fun getEmptyTarget(): View?{
        return when(mContext){
            is QuickPullLoadFrag ->
                (mContext as QuickPullLoadFrag).view?.findViewById(R.id.idSwipeRefreshLayout)
            else -> super.getEmptyTarget()
        }
    }

    /**
     * Reports the click with the position shown one-based, so position 0 is sent as "1". It then
     * reuses a dialog already registered under "FILTER", or builds a new one from the current
     * filter string and sort options. The activity's fragment manager is used for an activity host
     * and the child fragment manager for a fragment host.
     */
    override fun onFilterClick() {
        TrackerUtils.commonClick(
            AppCommon(page_code, referrer, uri), CommonClick(
                "filter_open", "", "",
                "${mElementUrl}/filter", "filter_open", "filter", "button", null, (mPosition + 1).toString()
            )
        )
        if (mContext is Activity) {
            var filterFragment = UDDialogFragment.findDialogByTag((mContext as FragmentActivity).supportFragmentManager, "FILTER");
            filterFragment?.let { it?.show((mContext as FragmentActivity).supportFragmentManager, "FILTER") } ?: run {
                filterFragment = UDDialogFragment.instantiate(FilterFragmentAdapter.instantiate(null, null, mFilterParams,mSortBeans)  as Fragment);
                filterFragment?.let {it?.show((mContext as FragmentActivity).supportFragmentManager, "FILTER") };
            }

        } else if (mContext is Fragment) {
            var filterFragment = UDDialogFragment.findDialogByTag((mContext as Fragment).childFragmentManager, "FILTER");
            filterFragment?.let { it?.show((mContext as Fragment).childFragmentManager, "FILTER") } ?: run {
                filterFragment = UDDialogFragment.instantiate(FilterFragmentAdapter.instantiate(null, null, mFilterParams,mSortBeans) as Fragment);
                filterFragment?.let {it?.show((mContext as Fragment).childFragmentManager, "FILTER") };
            }
        }

    }

    /**
     * A hasAddressOrNot event carrying "true" marks the user as having an address and "false"
     * marks none. Any other data or event type leaves the flag unchanged.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.hasAddressOrNot -> {
                when(event.data){
                    "true"->{
                        isUserEmptyAddress = false
                    }
                    "false"->{
                        isUserEmptyAddress = true
                    }
                }
            }
            else -> {}
        }
    }

}
