/*
 * Turns a goods detail network response into typed recycler rows for the detail screen and pages
 * in more "you may also like" goods. pull() first applies cached coupons, then fires three
 * independent requests: coupons, detail, and the address list when logged in. The detail result
 * goes through refreshGoodsDetails into convertData, which emits one MultiTypeRecyclerItemData per
 * section using the view types in mLayoutMap. The coupon and detail callbacks can finish in either
 * order, so each rebuilds the coupon wrappers from whatever mUserCoupons and mGoodsDetailPageInfo
 * hold at that moment. pageNo is shared by convertData, load() and convertBestSellingTrackData, so
 * tracking positions depend on call order.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.text.TextUtils
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.BreathProductBean
import com.prirevik.fd.bean.DescriptionAndModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.SizeChartData
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.framework.cache.DataCacheManager
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.EventBus

/**
 * mVirtualId is the goods whose detail is requested and can be reassigned, mGoodsList holds
 * sibling goods whose thumbnails are gathered in convertData, and vm receives the anchor positions
 * of every built row list.
 */
class GoodsDetailPresenterV5(
    context: LifecycleProvider<ActivityEvent>,
    var mVirtualId: Int,
    var mGoodsList: ArrayList<Goods>?,
    var vm: GoodsDetailVM
) : BasePullLoadPresenter<ActivityEvent>(context) {
    /**
     * Filled from the address page response, which is requested only for logged-in users.
     */
    var getPoint: String? = null
    /**
     * Taken from each detail response and forwarded to showLiveChat when the product is not
     * first-in.
     */
    var isClearanceSale = false
    /**
     * Sent with a detail request only while mVirtualId still equals the id given at construction;
     * after a switch, null is sent instead.
     */
    var listStyleId: String? = null

    /**
     * Last response handed to convertData; refreshCoupon and loadCoupons read its product, so they
     * see no XY data before the first detail arrives.
     */
    var mGoodsDetailPageInfo: GoodsDetailPageInfo? = null
    var mUserCoupons: UserCoupons? = null

    /**
     * Snapshot of the constructor id, compared with mVirtualId to tell whether the page has moved
     * to another goods.
     */
    private val mCurrVirtualId: Int = mVirtualId
    /**
     * Recomputed in convertData; it feeds SkuHelper, updateOutOfStack and the add-to-cart event,
     * with callers using true when it is null.
     */
    var isOnSale: Boolean? = true
    /**
     * Layout for every view type this presenter emits, including the out-of-sequence comment
     * content type 15; the best-selling layout is looked up once, at construction.
     */
    override var mLayoutMap: Map<Int, Int>? = mapOf(
        TYPE_GOODS_PICTURE to R.layout.item_goods_picture_v5,
        TYPE_GOODS_PRICE_NAME_INFO to R.layout.item_goods_price_name_info_0308,
        TYPE_GOODS_COLORS to R.layout.item_goods_colors_v5,
        TYPE_GOODS_SIZE_INFO to R.layout.item_size_layout_v5,
        TYPE_GOODS_DESCRIPTION to R.layout.item_goods_detail_description_0308_layout,
        TYPE_GOODS_SHIPPING_INFO to R.layout.item_goods_detail_delivery_layout,
        TYPE_GOODS_COMMENT to R.layout.item_goods_review_v4,
        TYPE_GOODS_COMMENT_CONTENT to R.layout.item_goods_detail_comment_0308_layout,
        TYPE_GOODS_OUTFIT to R.layout.item_goods_detail_outfit_layout_v4,
        TYPE_GOODS_MIGHT_LIKE_TITLE to R.layout.item_goods_might_like_title_v4,
        BasePullLoadPresenter.VIEW_TYPE_BEST_SELLING_V4 to ItemBestSelling.getLayoutIdByHomeSort(),  // 推荐商品
        TYPE_GOODS_OUT_OF_STOCK to R.layout.item_goods_detail_out_of_stock,
        TYPE_POINTS_EXTRA to R.layout.item_goods_detail_coupon_module_layout,
        TYPE_GOODS_BANNER to R.layout.item_home_banner_v4,
        TYPE_FREE_SHIPPING to R.layout.item_goods_free_shipping_v5,
        TYPE_MODEL_MODULE to R.layout.item_goods_detail_model_module_layout,
        TYPE_INTEREST_POINT_MODULE to R.layout.item_goods_detail_interest_points_module_layout
    )


    /**
     * Gathers recommended goods from the detail response and from each load() page;
     * refreshGoodsDetails empties it before a new detail is applied.
     */
    internal val mBestSellingGoodsList = ArrayList<Goods>()
    val bestSellingGoodsList: ArrayList<Goods>
        get() = mBestSellingGoodsList

    /**
     * Replaced only when the response has a non-empty collocation list; otherwise it keeps the
     * previous goods.
     */
    private val mOutfitGoodsList = ArrayList<Goods>()
    val outfitGoodsList: ArrayList<Goods>
        get() = mOutfitGoodsList


    /**
     * Cleared on every convertData and refilled with the size attributes, so it stays empty when
     * the response has none.
     */
    private val mSizeList = ArrayList<StyleAttr>()
    val sizeList: ArrayList<StyleAttr>
        get() = mSizeList

    /**
     * One gallery list per visible color, with the default color's gallery first, as ordered by
     * formatColors.
     */
    private val mCurrentGoodsColorImgList = ArrayList<ArrayList<GoodsGallery>>()


    /**
     * Holds its initial value until refreshGoodsDetails copies the response's size chart.
     */
    var sizeChart = SizeChartData(0, "0")

    /**
     * Index in the built row list of the review header row; it keeps the default 4 until a
     * response with reviews arrives.
     */
    var mCommentCurrentPositon: Int = 4

    /**
     * For logged-in users, true when the address list is null or empty; logged-out users get
     * false.
     */
    var isUserEmptyAddress = true

    // Passed on as the free-gift choice when the address page opens from checkout.
    var mIsShowPayplus = false

    /**
     * When false, refreshGoodsDetails stops before rebuilding rows and before invoking its
     * callback.
     */
    var canRefreshData: Boolean? = true
    /**
     * Set true while a rebuild is running and reset 500 ms later on the main thread, so a second
     * detail response inside that window is dropped.
     */
    var isRefereshing: Boolean? = false

    /**
     * Rebuilt by refreshCoupon; index 0 can hold an XY promotion entry, built from a description
     * and href, ahead of the real coupons.
     */
    var mUserCouponWrapper: ArrayList<UserCouponWrapper> = arrayListOf()

    /**
     * Overwritten by every successful detail response.
     */
    var global24HourSwitch = true   // 全局 H 小时选中开关

    /**
     * Each view type must be unique because checkRecyclerItems and mLayoutMap use these values as
     * map keys.
     */
    companion object {
        // layout type for recyclerview list
        const val TYPE_GOODS_PICTURE = 0  // 商品图片
        const val TYPE_GOODS_PRICE_NAME_INFO = 1  // 商品价格，产品名，品牌名
        const val TYPE_GOODS_COLORS = 2   // 颜色分类列表
        const val TYPE_GOODS_SIZE_INFO = 3  // 商品尺码
        const val TYPE_GOODS_DESCRIPTION = 4  // 商品描述
        const val TYPE_GOODS_SHIPPING_INFO = 5  // 商品发货信息
        const val TYPE_GOODS_COMMENT = 6    // 商品评论
        const val TYPE_GOODS_COMMENT_CONTENT = 15   // 商品评论
        const val TYPE_GOODS_OUTFIT = 7         // 商品可搭配产品
        const val TYPE_GOODS_MIGHT_LIKE_TITLE = 8     // 商品你还喜欢标签
        const val TYPE_GOODS_OUT_OF_STOCK = 9    // 售罄产品选中的尺寸缺货
        const val TYPE_POINTS_EXTRA = 10   // 满减满赠，优惠活动
        const val TYPE_GOODS_BANNER = 11 //商品详情页做底部Banner
        const val TYPE_FREE_SHIPPING = 12   //清仓详情页的免运
        const val TYPE_MODEL_MODULE = 13   // 模特信息
        const val TYPE_INTEREST_POINT_MODULE = 14   // 商品兴趣点
    }


    /**
     * The callback b reaches only refreshGoodsDetails; an error shows a full-page error when no
     * rows exist yet (n == -1 picks the network layout), otherwise just a toast.
     */
    override fun pull(b: (() -> Unit)?) {
        // 获取用户申领到的优惠券信息
        mUserCoupons = DataCacheManager.getInstance().getObject(
            UserInfoManager.get().userId,
            UserCoupons::class.java
        )
        // Applies cached coupons before any request returns; at this point no detail may be
        // loaded, so no XY entry is added.
        refreshCoupon(mUserCoupons)
        loadCoupons(b)

        // The same endpoint is reused by loadGoods; here the comment AB flag is passed as null.
        KApi.getInstance().netPageService.getGoodsDetailInfoV3(LanguageManager.get().selectedLanguageValueForWeb, mVirtualId.toString(),
                1, CommonUtil.getScreenWidth(), if (mCurrVirtualId == mVirtualId) listStyleId else null, null, "new"
            ).runWithContext(mContext, ActivityEvent.DESTROY,{n,msg->
                if (mDatas.isNullOrEmpty()) if (n == -1) handleNetError() else handleInterfaceError() else CommonUtil.ToastS(msg)
            },{ goodsDetailBean->
                isClearanceSale = goodsDetailBean.isClearanceSale
                // The activity's top and bottom layouts are updated from the response before rows
                // are rebuilt.
                global24HourSwitch = goodsDetailBean.global24HourSwitch
                (mContext as GoodsDetailActivityV5).updateTopLayout(goodsDetailBean)  // 先更新goodsDetailBean对象
                (mContext as GoodsDetailActivityV5).updateButtomLayout(true)  // 刷新底部的按钮
                (mContext as GoodsDetailActivityV5).hasRequest = true
                // Rebuilds all rows and then runs b, unless a guard in refreshGoodsDetails returns
                // first.
                refreshGoodsDetails(goodsDetailBean,b)



                // Logs the view with goods_id, or 0 when the response has no product.
                AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseViewItem(goodsDetailBean.product?.goods_id?:0)

            })

        // Address failures are ignored, so isUserEmptyAddress keeps its earlier value.
        if(UserInfoManager.get().isLoginIn){
            KApi.getInstance().netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb).runWithContext(mContext, ActivityEvent.DESTROY,{n,msg->
                },{
                    getPoint = it.getPoint

                    isUserEmptyAddress = it.address_list.isNullOrEmpty()
                })
        }else{
            // Logged-out users are treated as having an address.
            isUserEmptyAddress = false
        }


    }


    /**
     * 详情页优惠券
     */
    fun loadCoupons(b: (() -> Unit)?) {
        // Failures are ignored, leaving the cached coupons in place; the parameter b is not used
        // here.
        KApi.getInstance().netPageService.getUserCouponsInfoV2(LanguageManager.get().selectedLanguageValueForWeb,1,"detail",mVirtualId.toString()).runWithContext(mContext, ActivityEvent.DESTROY, { _, _ ->

            },{
                // Stored before refreshCoupon so that a later convertData falls back to these
                // coupons.
                mUserCoupons = it
                refreshCoupon(it)
                // Cached under the user id; the next pull() starts from this copy.
                DataCacheManager.getInstance().insertObject(UserInfoManager.get().userId, it)
                mUserCoupons?.let { coupon ->
                    refreshItem(MultiTypeRecyclerItemData(TYPE_POINTS_EXTRA, coupon))
                    // The picture and price rows are refreshed together with the coupon row;
                    // before a detail exists their data is a bare Any().
                    refreshItem(MultiTypeRecyclerItemData(TYPE_GOODS_PICTURE, mGoodsDetailPageInfo?.product ?: Any()))
                    refreshItem(MultiTypeRecyclerItemData(TYPE_GOODS_PRICE_NAME_INFO, mGoodsDetailPageInfo?.product ?: Any()))
                }
            })
    }


    /**
     * Always starts from an empty wrapper list, so repeated calls never duplicate entries.
     */
    private fun refreshCoupon(userCoupon: UserCoupons?){
        if (mUserCouponWrapper.isNotEmpty()) {
            mUserCouponWrapper.clear()
        }

        //优先峰区xy信息，若有则第一个只填写峰区信息，若无则填充优惠券第一张
        val xyContent = mGoodsDetailPageInfo?.product?.getXyContent()
        // XY content exists only after a detail response has been stored.
        if (!TextUtils.isEmpty(xyContent)) {
            val discountGoodsNumber = mGoodsDetailPageInfo?.product?.XYItemInfo?.discountGoodsNumber ?: 0
            // Example: discountGoodsNumber 1 picks the singular string, 3 the plural one, and each
            // is filled with the count and the formatted discount amount.
            val describe = String.format(
                CommonUtil.getText(
                    if (discountGoodsNumber == 1) R.string.common_module_get_item_for_only
                    else R.string.common_module_get_items_for_only
                ),
                discountGoodsNumber.toString(),
                CommonUtil.formatDollarRule(
                    mGoodsDetailPageInfo?.product?.XYItemInfo?.discountAmountNotSymbol
                )
            )

            // Put at index 0 so the XY entry comes before every coupon.
            mUserCouponWrapper.add(
                0,
                UserCouponWrapper(describe, mGoodsDetailPageInfo?.product?.XYItemInfo?.href)
            )
        }

        // Only coupons with isDetailSwitch become wrappers, and each one is enabled.
        userCoupon?.user_coupons?.let {
            it.filter { it.isDetailSwitch }.forEach {coupon->
                val wrapper = UserCouponWrapper(coupon)
                wrapper.refresh(0f, 0, 0f)
                wrapper.isEnable = true
                mUserCouponWrapper.add(wrapper)
            }
        }
    }


    /**
     * Stale responses are skipped: rows are rebuilt only when the product's virtual id equals the
     * current mVirtualId, though b still runs in that case.
     */
    private fun refreshGoodsDetails(it: GoodsDetailPageInfo,  b: (() -> Unit)?){
            if (!mBestSellingGoodsList.isNullOrEmpty()) {
                mBestSellingGoodsList.clear()
            }
            // Reset so this detail's recommendations are tracked as page 1; convertData then
            // raises it for the next load().
            pageNo = 1
            // sizeChart is read with !!, so the response must carry one.
            sizeChart = it.sizeChart!!
            if (it.product != null && it.product?.virtual_goods_id == mVirtualId) {
                mBestSellingGoodsList.clear()
                if (it.best_selling?.data != null && !it.best_selling?.data.isNullOrEmpty()) {
                    mBestSellingGoodsList.addAll(it.best_selling?.data!!)
                    // Load-more is turned on only when the response has recommendations.
                    if (mContext is GoodsDetailActivityV5) {
                        (mContext as GoodsDetailActivityV5).setEnableLoadMore(true)
                    }
                }

                // Both guards return before b is invoked, so callers waiting on b, such as the
                // retry overlay, are not dismissed.
                if (!canRefreshData!!) {
                    return
                }
                if (isRefereshing!!) { //防止重复刷新
                    return
                }
                isRefereshing = true

                // The old rows are emptied first so the converted list replaces them rather than
                // adding to them.
                mDatas.clear()
                updateGoodsList(it)
                refreshData(convertData(it), false)

                notifyCommonData(it)
                if (mContext is GoodsDetailActivityV5) {
                    (mContext as GoodsDetailActivityV5).mainRecyclerViewCanScroll = false
                }
                // After 500 ms the guard is released and the activity's placeholder breathing
                // animation stops.
                DispatcherManager.get().postToMainThread({
                    isRefereshing = false
                    if (mContext is GoodsDetailActivityV5) {
                        (mContext as GoodsDetailActivityV5).mModel?.placeholderModel?.releaseBreathing()
                    }
                } , 500)
            }
        // b runs after the rebuild, or right away when the product id did not match.
        b?.invoke()
    }


    /**
     * Swaps in the freshly loaded product for the entry with the same virtual id and carries over
     * its currentStylePosition. A null mGoodsList becomes an empty list.
     */
    private fun updateGoodsList(it: GoodsDetailPageInfo) {
        val goodLists = ArrayList<Goods>()
        mGoodsList?.forEach { goods ->
            val virtualGoodsId = goods.virtual_goods_id
            if (virtualGoodsId == it.product?.virtual_goods_id) {
                it.product?.currentStylePosition = goods.currentStylePosition
                goodLists.add(it.product!!)
            } else {
                goodLists.add(goods)
            }
        }
        // A new list object is assigned, so holders of the old list do not see the swapped
        // product.
        mGoodsList = goodLists
    }


    /**
     * Starts at 1; refreshGoodsDetails resets it, and both convertData and
     * convertBestSellingTrackData increment it once per call.
     */
    private var pageNo = 1
    /**
     * Requests 10 recommendations after the given cursor; a non-empty page is appended to
     * mBestSellingGoodsList and tracked before its rows are built.
     */
    override fun load(after: String, b: (() -> Unit)?) {
        loadWith(
            KApi.getInstance().netPageService.getBestSellingDataV3(
                mCurlanguage, 10, after, "goodsV2", mVirtualId, "3.0"
            ), b
        ) { selling: BestSelling ->
            selling.data?.let { it1 ->
                if(!it1.isEmpty()){
                    mBestSellingGoodsList.addAll(it1)
                    convertBestSellingTrackData(it1)
                }
            }
            selling.convertFromDomain(BasePullLoadPresenter.VIEW_TYPE_BEST_SELLING_V4) { paging -> getPaging(paging) }
        }
    }

    /**
     * Row order follows the sections below. A null input still calls initAnchor and anchorRecord
     * and returns an empty list with null paging.
     */
    fun convertData(goodsDetailPageInfo: GoodsDetailPageInfo?): PullLoadBO {
        var dataList = ArrayList<MultiTypeRecyclerItemData>()
        vm.initAnchor()
        goodsDetailPageInfo?.let {
            // Saved before the coupon section runs, because mGoodsDetailPageInfo decides the
            // clearance branch there.
            mGoodsDetailPageInfo = goodsDetailPageInfo // save goods detail page info obj

            val product = it.product

            product?.let { goods ->
                if(mContext is GoodsDetailActivityV5){
                    (mContext as GoodsDetailActivityV5).updateBottomPriceAndRating(goods)
                }
            }

            product?.refreshStatus()

            // A first-in product always counts as having style data; otherwise both the color and
            // size attribute lists must be non-empty.
            if (product?.isFirstIn == true) {
                product.kIsGoodsStyleHasData?.set(true)
            }else{
                product?.kIsGoodsStyleHasData?.set(!it.color_style?.attrList.isNullOrEmpty() && !it.size_style?.attrList.isNullOrEmpty())
            }

            // Example: kNotOnSale false, style data not false, and not an expired surprise gift
            // gives true. If kNotOnSale is null, "null == false" is false, so the result is false.
            isOnSale = product != null && product.kNotOnSale?.get() == false && product.kIsGoodsStyleHasData.get() != false && !(product.is_surprise_gift && product.is_surprise_gift_expired)

            if(mContext is GoodsDetailActivityV5 && product != null){
                val activity = mContext as GoodsDetailActivityV5

                activity.mModel?.let {
                    val sizeList = product.skuInfo
                    // The SKU helper is rebuilt for each response from the product's skuInfo.
                    it.skuHelper = SkuHelper(sizeList, isOnSale?:true)
                }
                activity.updateOutOfStack(isOnSale?:true,product)

                // Live chat is shown only when isFirstIn is exactly false; null skips it.
                if(product.isFirstIn == false)   activity.showLiveChat(true,isClearanceSale,FDCommonSwitchesManager.getInstance().detailLivechatIsopen)
            }

            // 获取当前详情页产品所在的选中的颜色ID
            var defaultGoodsColorId = mGoodsList?.firstOrNull{ it.virtual_goods_id == mVirtualId}?.defaultColorId?:-1
            // -1 means no default color, and formatColors then keeps the response order.
            if (defaultGoodsColorId == -1) {
                defaultGoodsColorId = it.product?.defaultColorId ?: -1
            }

            // 当前产品详情的颜色列表分类跟图片列表
            val goodsColorStyleList = ArrayList<StyleAttr>()
            val goodsColorImgList = ArrayList<ArrayList<GoodsGallery>>()
            // 所有商品的图片列表
            val allGoodsImgList = ArrayList<ArrayList<GoodsGallery>>()

            // First-in products take colors from mFormatColors, all others from color_style, and
            // in both cases only isShow colors are kept.
            if (product?.isFirstIn == true) {
                it.product?.mFormatColors?.filter { colorItem ->
                    colorItem.isShow
                }?.let { colorList ->
                    formatColors(colorList, product, defaultGoodsColorId, goodsColorStyleList, goodsColorImgList)
                }
            } else {
                it.color_style?.attrList?.filter { colorItem ->
                    colorItem.isShow
                }?.let { colorList ->
                    formatColors(colorList, product, defaultGoodsColorId, goodsColorStyleList, goodsColorImgList)
                }
            }

            // For each sibling goods one image list is collected: the current goods gets its first
            // color gallery, and the others get one thumbnail, from goods_thumb or else the first
            // goods_thumbs entry.
            if (!mGoodsList.isNullOrEmpty()) {
                mGoodsList!!.forEach { goods ->
                    if (goods.virtual_goods_id == mVirtualId) {
                        if (goodsColorImgList.isNotEmpty()) {
                            allGoodsImgList.add(goodsColorImgList[0])
                        }
                    } else {
                        val localImgList = ArrayList<GoodsGallery>(1)
                        if (!goods.goods_thumb.isNullOrEmpty()) {
                            localImgList.add(
                                GoodsGallery(0, goods.goods_id, "", "", "", goods.goods_thumb ?: "")
                            )
                        } else {
                            goods.goods_thumbs?.let { thumbs ->
                                localImgList.add(
                                    GoodsGallery(0, goods.goods_id, "", "", "", thumbs[0])
                                )
                            }
                        }
                        allGoodsImgList.add(localImgList)
                    }
                }
            } else {
                if (goodsColorImgList.isNotEmpty()) {
                    allGoodsImgList.add(goodsColorImgList[0])
                }
            }

            // Replaced rather than merged, so it always matches the colors just built.
            mCurrentGoodsColorImgList.clear()
            mCurrentGoodsColorImgList.addAll(goodsColorImgList)

            //add product pictures gallery
            dataList.add(MultiTypeRecyclerItemData(TYPE_GOODS_PICTURE, it.product ?: Any()))

            //add Product price,name and brand name
            it.product?.run {
                // The price row is skipped when the response has no product.
                dataList.add(MultiTypeRecyclerItemData(TYPE_GOODS_PRICE_NAME_INFO, this))
            }

            //add product style colors. only  while there is an option of product color choose.
            if (goodsColorStyleList.isNotEmpty())
                // The color row appears only when at least one visible color exists.
                dataList.add(MultiTypeRecyclerItemData(TYPE_GOODS_COLORS, goodsColorStyleList))

            // Posted with "0" on every build; a second post with "1" follows only when sizes exist
            // and isOnSale is true, so the last event wins.
            EventBus.getDefault().post(MessageEvent(EventType.enableAddToCart,"0",product?.virtual_goods_id.toString()))

            //add product size list
            it.size_style?.let { size_style ->
                if ((size_style.attrList?.size ?: 0) > 0) {
                    if(isOnSale == true) EventBus.getDefault().post(MessageEvent(EventType.enableAddToCart,"1",product?.virtual_goods_id.toString()))
                    dataList.add(MultiTypeRecyclerItemData(TYPE_GOODS_SIZE_INFO, size_style.attrList))
                }
            }

            // goods points and extra buy
            // 特殊处理,清仓产品免运
            when{
                // Exactly one branch runs: clearance gives a free-shipping row, XY content gives
                // an XY-only coupon row, and otherwise user coupons. Logged-out users get an empty
                // coupon row, and logged-in users with no coupons get none.
                mGoodsDetailPageInfo?.isClearanceSale ==true ->{
                    dataList.add(MultiTypeRecyclerItemData(TYPE_FREE_SHIPPING, it.product ?: Any()))
                }
                !product?.getXyContent().isNullOrEmpty() ->{
                    //优先填写峰区信息，若无则填充优惠券
                    //构建优惠券
                    val coupons = UserCoupons()
                    coupons.xyContent = product?.getXyContent()
                    dataList.add(MultiTypeRecyclerItemData(TYPE_POINTS_EXTRA, coupons))

                    //在UserCouponWrapper首位插入峰区信息
                    if (mUserCouponWrapper.isNotEmpty()) {
                        // When refreshCoupon ran before the detail existed, index 0 is a plain
                        // coupon without xyContent, so the XY entry is inserted here. With no
                        // wrappers at all, nothing is inserted.
                        val wrapper = mUserCouponWrapper[0]
                        // 第一张的xyContent为空时，再判断一次是否XY商品
                        if (TextUtils.isEmpty(wrapper.xyContent)) {
                            if (product != null && product.isXY) {
                                val discountGoodsNumber = product.XYItemInfo?.discountGoodsNumber ?: 0
                                val describe = String.format(
                                    CommonUtil.getText(
                                        if (discountGoodsNumber == 1) R.string.common_module_get_item_for_only
                                        else R.string.common_module_get_items_for_only
                                    ),
                                    discountGoodsNumber.toString(),
                                    CommonUtil.formatDollarRule(
                                        product.XYItemInfo?.discountAmountNotSymbol
                                    )
                                )

                                mUserCouponWrapper.add(
                                    0,
                                    UserCouponWrapper(describe, product.XYItemInfo?.href)
                                )
                            }
                        }
                    }
                }

                else ->{
                    // add product coupon
                    if (!mUserCoupons?.user_coupons.isNullOrEmpty() && mUserCoupons != null){
                        // The coupons come from the cache or from the coupon request, whichever
                        // was last stored.
                        dataList.add(MultiTypeRecyclerItemData(TYPE_POINTS_EXTRA, mUserCoupons!!))
                    }else{
                        if(!UserInfoManager.get().isLoginIn){
                            // A row with empty data is still added for logged-out users.
                            dataList.add(MultiTypeRecyclerItemData(TYPE_POINTS_EXTRA, Any()))
                        }
                    }
                }
            }


            //模特信息模块
            it.goodsModel?.let { model->
                if(model.convert2DataList().isNotEmpty())
                // Added only when the model yields at least one display entry.
                dataList.add(MultiTypeRecyclerItemData(TYPE_MODEL_MODULE,model))
            }

            //add product shipping infos
            it.shippingInfoNew?.forEach { shipInfo ->
                dataList.add(MultiTypeRecyclerItemData(TYPE_GOODS_SHIPPING_INFO, shipInfo))
            }

            //add goods describe
            it.description?.let { desc ->
                val model = it.goodsModel
                // Pairs the description with the model, which may be null.
                dataList.add(
                    MultiTypeRecyclerItemData(
                        TYPE_GOODS_DESCRIPTION,
                        DescriptionAndModel(model,desc)
                    )
                )
            }

            //add product comments
            it.review_list?.let {reviewItem1->
                if(!reviewItem1.data.isNullOrEmpty()){
                    // Stored before the add, so it is the header row's index.
                    mCommentCurrentPositon = dataList.size //记录data0 的位置
                    dataList.add(MultiTypeRecyclerItemData(TYPE_GOODS_COMMENT, it.review_list))
                    val content = ArrayList<String>()
                    val contentImg = ArrayList<String>()
                    // Example: the first review has 3 images and the second 2, so their
                    // absoluteStartPosition values are 0 and 3, and the shared lists hold 5
                    // entries each.
                    var startPos = 0
                    reviewItem1.data?.forEachIndexed { index,datum ->
                        if (index <= 1) {
                            datum.absoluteStartPosition = startPos
                            startPos += datum.commentGalleryList?.size ?: 0
                            datum.commentGalleryList?.let { it1 ->
                                contentImg.addAll(it1)
                            }
                            datum.commentGalleryList?.let { it2 ->
                                for (str in it2) {
                                    // Adds the review text once per image, so content[i] is the
                                    // comment belonging to contentImg[i].
                                    content.add(datum.comment ?: "")
                                }
                            }
                        }
                    }

                    // 2条评论，只显示前两条
                    reviewItem1.data?.forEachIndexed { index,datum ->
                        if(index<=1){
                            // Both shown reviews point to the same combined lists and not to
                            // copies.
                            datum.commentAllList = content
                            datum.commentGalleryAllList = contentImg
                            // Only the first review draws a divider, and only when the response
                            // has more than one review.
                            if (index == 0 && reviewItem1.data?.size ?: 0 > 1) {
                                datum.showLine = true
                            }
                            dataList.add(MultiTypeRecyclerItemData(TYPE_GOODS_COMMENT_CONTENT, datum))
                        }
                    }
                }
            }
            //Banner信息
            it.bannerModel?.takeIf { (it.banner?.size?:0)>0 && (it.size?.width?:0)!=0 }?.run {
                // Added only when there is at least one banner and the width is known and
                // non-zero.
                dataList.add(MultiTypeRecyclerItemData(TYPE_GOODS_BANNER,this))
            }

            //获取可搭配的服装物品
            it.collocation?.takeIf { it.isNotEmpty() }?.run{
                // Outfit goods are tracked with positions 1 to n in a single page.
                mOutfitGoodsList.clear()
                mOutfitGoodsList.addAll(this)
                forEachWithIndex { index, goods ->
                    goods.convertTrackData(1, index + 1, this.size,"product/complete_your_outfit", "complete_your_outfit")
                }
                dataList.add(MultiTypeRecyclerItemData(TYPE_GOODS_OUTFIT, this))
            }

            // Cleared even when the response has no sizes.
            mSizeList.clear()
            it.size_style?.attrList?.takeIf { it.isNotEmpty() }?.run {
                mSizeList.addAll(this)
            }

            //add title of You might like
            it.best_selling?.takeIf { !it.data.isNullOrEmpty() }?.run {
                // The title row appears only when there are recommendations to follow it.
                dataList.add(MultiTypeRecyclerItemData(TYPE_GOODS_MIGHT_LIKE_TITLE, true))
            }
            it.best_selling?.data?.run {
                // Recommendations are tracked with the current pageNo, and each goods becomes one
                // best-selling row after the title.
                mBestSellingGoodsList.addAll(this)
                val goodsImpressionInfoList: MutableList<GoodsImpressionItemProduct> = mutableListOf<GoodsImpressionItemProduct>()
                this.mapIndexed { index, goods ->
                    goods.convertTrackData(pageNo,index + 1, this.size, "product/you_may_also_like","you_may_also_like")
                    goodsImpressionInfoList.add(
                        GoodsImpressionItemProduct(
                            id = goods.virtual_goods_id.toString(),
                            picture = goods.goods_thumb.toString(),
                            page_position = goods.analysisExt.page_position.toString(),
                            absolute_position = goods.analysisExt.absolute_position.toString()
                        )
                    )
                    MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_BEST_SELLING_V4, goods)
                }.let {
                    dataList.addAll(it)
                }
                GoodsImpressionItem(
                    "product/you_may_also_like",
                    "you_may_also_like",
                    pageNo,
                    page_size = mBestSellingGoodsList.size,
                    product_list = goodsImpressionInfoList
                )
            }

            // Raised once per build, even without recommendations.
            pageNo++
            if(mGoodsDetailPageInfo?.isShowBreathing == true){
                // In breathing mode the list becomes the fixed skeleton from checkRecyclerItems.
                dataList = checkRecyclerItems(dataList)
            }

        }

        // Records anchors from the final list, skeleton or full.
        vm.anchorRecord(dataList)

        return PullLoadBO(
            Integer.MAX_VALUE,
            dataList,
            goodsDetailPageInfo?.best_selling?.paging
        )
    }


    /**
     * Returns the existing row for a type, or stores and returns a placeholder holding a
     * BreathProductBean, so the result is never null.
     */
    private fun generateItem(type:Int,listMap:HashMap<Int,MultiTypeRecyclerItemData>):MultiTypeRecyclerItemData?{
        if(listMap[type] == null) listMap.put(type,MultiTypeRecyclerItemData(type,BreathProductBean()))
        return listMap[type]
    }


    /**
     * Keeps the last row of each type and emits exactly 11 rows in a fixed order, filling gaps
     * with placeholders. Types not listed, such as comment content, best-selling and banner rows,
     * are dropped; for example, of two shipping rows only the second survives.
     */
    private fun checkRecyclerItems(list:ArrayList<MultiTypeRecyclerItemData>):ArrayList<MultiTypeRecyclerItemData>{
        val newList = ArrayList<MultiTypeRecyclerItemData>()
        val bMap = HashMap<Int,MultiTypeRecyclerItemData>()
        list.forEach {
            bMap[it.mViewType] = it
        }
        generateItem(TYPE_GOODS_PICTURE,bMap)?.let { newList.add(it) }
        generateItem(TYPE_GOODS_PRICE_NAME_INFO,bMap)?.let { newList.add(it) }
        generateItem(TYPE_GOODS_COLORS,bMap)?.let { newList.add(it) }
        generateItem(TYPE_GOODS_SIZE_INFO,bMap)?.let { newList.add(it) }
        generateItem(TYPE_POINTS_EXTRA,bMap)?.let { newList.add(it) }
        generateItem(TYPE_GOODS_DESCRIPTION,bMap)?.let { newList.add(it) }
        generateItem(TYPE_GOODS_SHIPPING_INFO,bMap)?.let { newList.add(it) }
        generateItem(TYPE_INTEREST_POINT_MODULE,bMap)?.let { newList.add(it) }
        generateItem(TYPE_GOODS_COMMENT,bMap)?.let { newList.add(it) }
        generateItem(TYPE_GOODS_OUTFIT,bMap)?.let { newList.add(it) }
        generateItem(TYPE_GOODS_MIGHT_LIKE_TITLE,bMap)?.let { newList.add(it) }
        return newList
    }

    /**
     * 生成颜色分类列表跟对应的图片列表，默认颜色排在首位
     */
    private fun formatColors(
        attrs: List<StyleAttr>, product: Goods?,
        mDefaultColorId: Int, colorStyleList: ArrayList<StyleAttr>,
        colorImageList: ArrayList<java.util.ArrayList<GoodsGallery>>
    ) {
        // Example: colors with style ids 10, 20 and 30 and default 20 give [20, 10, 30]; a color
        // with no gallery gets a single product thumbnail.
        attrs.forEachIndexed { colorIndex, colorItem ->
            val localImgList = java.util.ArrayList<GoodsGallery>()
            if (colorItem.gallery != null && colorItem.gallery?.isNotEmpty() == true) {
                colorItem.gallery?.forEach { img ->
                    localImgList.add(img)
                }
            } else {
                localImgList.add(
                    GoodsGallery(0, product?.goods_id ?: 0, "", "", "", product?.goods_thumb ?: "")
                )
            }
            // Each match is inserted at index 0, so if two colors match, the later one ends up
            // first.
            if (mDefaultColorId != -1 && colorItem.style_id == mDefaultColorId) {
                colorStyleList.add(0, colorItem)
                colorImageList.add(0, localImgList)
            } else {
                colorStyleList.add(colorItem)
                colorImageList.add(localImgList)
            }
        }
    }

    /**
     * The retry button calls pull again and removes the overlay only when pull's callback runs, so
     * a skipped rebuild leaves the overlay showing.
     */
    override fun handleNetError(){
        if(mContext is GoodsDetailActivityV5){
            (mContext as GoodsDetailActivityV5).updateButtomLayout(false)
            NODataUtil.showNoNet((mContext as GoodsDetailActivityV5).mBinding.baseContainer, R.layout.activity_neterror_layout,object : ClickEvent(){
                override fun onNetClick() {
                    pull{
                        NODataUtil.dismiss((mContext as GoodsDetailActivityV5).mBinding.baseContainer)
                    }
                }
            })
        }
    }

    /**
     * Shows the no-item layout without a click handler, so it offers no retry.
     */
    private fun handleInterfaceError(){
        if(mContext is GoodsDetailActivityV5){
            (mContext as GoodsDetailActivityV5).updateButtomLayout(false)
            NODataUtil.show((mContext as GoodsDetailActivityV5).mBinding.baseContainer, R.layout.layout_page_no_item_found,null)
        }
    }


    /**
     * Tags each goods with pageNo and a position from 1 to the page size, then raises pageNo for
     * the next page.
     */
    internal fun convertBestSellingTrackData(
        goodslist: List<Goods>
    ) {
        var goodsImpressionInfoList = goodslist.mapIndexed{ index, it ->
            it.convertTrackData(pageNo, index +1, goodslist.size, "product/you_may_also_like","you_may_also_like")
            GoodsImpressionItemProduct(
                id = it.virtual_goods_id.toString(),
                picture = it.goods_thumb.toString(),
                page_position = it.analysisExt.page_position.toString(),
                absolute_position = it.analysisExt.absolute_position.toString()
            )
        }as MutableList
        GoodsImpressionItem(
            "product/you_may_also_like",
            "you_may_also_like",
            pageNo,
            page_size = goodslist.size,product_list = goodsImpressionInfoList )
        pageNo++
    }



    /**
     * Fetches another goods' detail without changing presenter state, replaces its product colors
     * with the visible color attributes, and passes it to function; failures are ignored and
     * function is not called.
     */
    fun  loadGoods(vId:Int,function: (GoodsDetailPageInfo) -> Unit){
        KApi.getInstance().netPageService.getGoodsDetailInfoV3(LanguageManager.get().selectedLanguageValueForWeb, vId.toString(),
                1, CommonUtil.getScreenWidth(), if (mCurrVirtualId == mVirtualId) listStyleId else null, LocalImpressionHelper.getInstance().detailCommentAbTest, null
            ).runWithContext(mContext, ActivityEvent.DESTROY,{ _, _->

            },{
                it.run {
                    color_style?.attrList?.filter {
                        it.isShow
                    }?.let { colorList ->
                        this.product?.goods_colors?.clear()
                        this.product?.goods_colors?.addAll(colorList)
                    }
                   // Called even when color_style is missing, in which case goods_colors is left
                   // unchanged.
                   function.invoke(this)
                }
            })
    }



}
