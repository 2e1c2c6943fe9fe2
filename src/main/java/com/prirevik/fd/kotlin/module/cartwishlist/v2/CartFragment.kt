/*
 * Drives the shopping-cart screen. It asks CartViewModel for cart data, observes its LiveData
 * streams and turns the results into rows of one multi-type RecyclerView. Cart goods, extra cart
 * data and user coupons arrive separately. Each arrival updates shared fields (mCartGoodsInfoList,
 * mCartShippingCouponData, the coupon and activity lists and the free-shipping prices), then
 * recomputes the summary, checkout button and top tips from whatever those fields now hold. Row
 * callbacks hand clicks and swipes to CartClickEventHelper and FDCommonItemTouchHelperCallback. A
 * second area below the cart shows either a flat recommendation grid or category tabs paged
 * through a ViewPager, depending on which LiveData fires last.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CartShippingCouponData
import com.prirevik.fd.bean.CartXYActivityTipsWrapper
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.SummaryInfo
import com.prirevik.fd.bean.XYActivityData
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.FragmentCartBinding
import com.prirevik.fd.databinding.ItemCartFreeGiftTitleBinding
import com.prirevik.fd.databinding.ItemCartGoodsV2Binding
import com.prirevik.fd.databinding.ItemCartRecommendWishListBinding
import com.prirevik.fd.databinding.ItemCartTopActivityTipsBinding
import com.prirevik.fd.databinding.ItemCartTopTitleTipsBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryFragment
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDCommonItemTouchHelperCallback
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

import java.math.BigDecimal
import java.util.ArrayList

/**
 * Cart screen fragment bound to FragmentCartBinding. initView wires the adapter and observers, and
 * doTransaction sets up the title bar and makes the first cart request.
 */
class CartFragment : BaseFragment<FragmentCartBinding>() {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so the same instance serves
     * every observer registered in initView and every requestData call. It is created on first
     * access, which is in initView.
     */
    private val mCartVm by lazy {
        ViewModelProviders.of(this).get(CartViewModel::class.java)
    }

    /**
     * Recomputed by refreshSummary from mCartGoodsInfoList. Its count becomes mSelectedCartCount,
     * and its rec_ids are the selected goods passed on by goCheckout.
     */
    private val mSummaryInfo by lazy {
        SummaryInfo()
    }
    
    // 购物列表数据
    private val mCartGoodsInfoList = ArrayList<KCartGoodsInfo>() // 实际有效Items

    /**
     * Replaced wholesale only when a user-coupon payload carries user_coupons.
     * updateCartTopTipsInfo reads only element 0 of it, to build the coupon tip.
     */
    private val mUserCouponWrapperList = ArrayList<UserCouponWrapper>()
    /**
     * Activity entries from the user-coupon payload. updateCartTopTipsInfo turns each of them into
     * zero, one or two top tips.
     */
    private val mXYActivityInfoList = ArrayList<XYActivityData>()
    /**
     * Rebuilt by updateCartTopTipsInfo on every refresh. The nested top-tips adapter receives this
     * same instance, so it is cleared and refilled, never reassigned.
     */
    private val mCartXYActivityTipsList = ArrayList<CartXYActivityTipsWrapper>()

    /**
     * The main cart adapter. initView creates it only when the RecyclerView has no adapter yet.
     */
    private var mAdapter: BaseMultiTypeAdp? = null
    /**
     * Maps each view type to its layout. The same keys are used by the rows built in
     * updateCartGoodsInfo and initCartGoodsList and by the branches of convertRecyclerItemView, so
     * a new row type needs an entry in all three places.
     */
    private val mLayoutMap = mapOf(
        80 to R.layout.item_cart_top_activity_tips,
        1060 to R.layout.item_cart_top_title_tips,
        1155 to R.layout.item_cart_goods_v2,
        VIEW_TYPE_FREE_GIFT_TITLE to R.layout.item_cart_free_gift_title
    )

    /**
     * Swipe helper for goods rows, built with functionBtnWid as the reveal width. Its
     * currentTouchedTargetViewHolder is the row that the hint animation and checkItemStatus act
     * on.
     */
    private var mCartHelperCallback: FDCommonItemTouchHelperCallback? = null

    /**
     * 顶部全选&删除部分的Data，使用fake数据, 逻辑合成数据
     * */
    private lateinit var mTopItemData: MultiTypeRecyclerItemData

    /**
     * Created in initView with this fragment and mCartVm. Select-all, delete, size, function and
     * recommendation add-to-cart actions are delegated to it, and it is given the adapter and the
     * current goods list.
     */
    var mClickEventHelper: CartClickEventHelper? = null

    //title
    private var mCartCount = 0
    /**
     * mCartCount comes from the server goodsCount and drives the title and the tip rules. This
     * field comes from mSummaryInfo.count and drives the checkout button label and the rule in
     * onCheckoutButtonClick.
     */
    private var mSelectedCartCount = 0
    /**
     * Shared by the title and the checkout button. For example, with 3 items the title becomes the
     * app_cart text followed by " (3)".
     */
    private val mTitleFormat = "%s (%s)"

    /*ShippingCoupon*/
    private var mCartShippingCouponData: CartShippingCouponData? = null
    /**
     * Starts true, so a logged-in user checking out before userEmptyAddressLD or a hasAddressOrNot
     * event arrives is sent to the add-address screen.
     */
    private var isUserEmptyAddress = true

    /**
     * Page code used by the goods-click tracking, by recommendation track data (as mPageCode +
     * "/you_may_also_like") and by impression reporting.
     */
    var mPageCode = "cart"
    /**
     * Filled from the hosting BaseUI in doTransaction, and used by the goods-click and impression
     * tracking in this fragment.
     */
    private var screenReferrer = ""
    /**
     * Sent alongside mPageCode and screenReferrer in AppCommon and in the impression calls.
     */
    private var uri = "cart"

    /**
     * Reports impressions of the visible recommendation grid items each time the outer
     * NestedScrollView scrolls.
     */
    private val mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()

    /**
     * Observer registered on TimerManager's timeLD by updateNewRegisterCountDownText, and removed
     * in newRegisterTimeOut.
     */
    private val mNewRegisterTimeObserver =
        NewRegisterTimeObserver(this)

    /**
     * Pager adapter for the recommendation category tabs. It is rebuilt every time
     * setupRecommendCategory receives a non-empty list.
     */
    private var mPagerAdapter: NavigationAdapter<HomeCategoryModel>? = null

    /**
     * When true, updateRecommendModuleGoodsData shows the whole recommendation list instead of the
     * first six items.
     */
    var isShowedMoreRecommendYMLData = false

    /**
     * "You May Also Like"推荐
     * */
    var mRecommendModuleAdapter: QuickAdp<Goods, ItemCartRecommendWishListBinding>? = null

    /**
     * Click listener for the recommendation grid. It builds a GoodsClick from each item's
     * analysisExt tracking data before running the base click handling.
     */
    private val mClickEvent = object : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, goods: Goods) {
            val click = GoodsClick(
                list_uri = "${goods.analysisExt["list_uri"]}",
                list_type = "${goods.analysisExt["list_type"]}",
                id = "${goods.virtual_goods_id}",
                picture = goods.goods_thumb ?: "",
                page_position = "${goods.analysisExt.page_position}",
                absolute_position = "${goods.analysisExt.absolute_position}",
                page_size = goods.analysisExt.page_size,
                page_no = goods.analysisExt.page_no,
                element_id = goods.analysisExt.element_id ?: "",
                element_url = goods.analysisExt.element_url ?: "",
                picture_group = goods.picture_group,
                picture_batch = goods.picture_batch
            )
            // The tracking call is made only when the host is a MainActivity or a
            // BaseMvvmActivity. In any other host the click still proceeds without being tracked.
            if (mContext is MainActivity || mContext is BaseMvvmActivity<*, *>) {
                TrackerUtils.goodsClick(AppCommon(mPageCode, screenReferrer, uri), click)
            }
            // Runs after tracking, so the click is recorded before the base listener acts on it.
            super.goodsClick(context, view, goods)
        }
    }

    /**
     * Full recommendation list from the last update, kept even when only the first six items are
     * displayed.
     */
    val mRecommendModuleGoodsList = ArrayList<Goods>()

    /**
     * Read once when the fragment is constructed. noticeUserScrollEnable sets it to true and
     * persists it under the same key, so the swipe hint plays at most once per stored preference.
     */
    private var isNoticeScrollShowed = KSPUtils.getData("address_scroll_notice_anim", false)
    /**
     * 75dp converted to pixels. It is both the swipe reveal width and the end offset of the hint
     * animation.
     */
    val functionBtnWid by lazy { CommonUtil.dip2px(context, 75f) }

    companion object {
        /**
         * View type for the free-gift section title row. It sits beside the literal types 80
         * (activity tips), 1060 (select-all bar) and 1155 (goods row) in mLayoutMap.
         */
        private const val VIEW_TYPE_FREE_GIFT_TITLE = 6

        /**
         * Stored as refreshType when extra cart data arrives. Only DATA_REFRESH_TYPE_USER_COUPON
         * allows the coupon tip to be shown.
         */
        private const val DATA_REFRESH_TYPE_CART_DATA = 1
        private const val DATA_REFRESH_TYPE_USER_COUPON = 2

        /**
         * 购物车
         * */
        private const val XY_ACTIVITY_TIPS_TYPE_LOGIN = 1
        /**
         * Tip kind for the login tip shown when the cart has items. XY_ACTIVITY_TIPS_TYPE_LOGIN
         * marks the variant shown for an empty cart.
         */
        private const val XY_ACTIVITY_TIPS_TYPE_REGISTE = 2
        /**
         * Tip kind for an activity that still needs remainderNum more items.
         */
        private const val XY_ACTIVITY_TIPS_TYPE_ACTIVITY = 3
        /**
         * Tip kind for an activity whose isValid flag is set.
         */
        private const val XY_ACTIVITY_TIPS_TYPE_ACTIVITY_ENJOYED = 4
        /**
         * Tip kind for the first user coupon's hint.
         */
        private const val XY_ACTIVITY_TIPS_TYPE_COUPON = 5
    }

    override fun getLayoutResId() = R.layout.fragment_cart

    /**
     * Builds the cart list, subscribes to every ViewModel stream and attaches the swipe, checkout,
     * view-more and scroll listeners. It runs before doTransaction issues the first request.
     */
    override fun initView() {
        mClickEventHelper = CartClickEventHelper(this, mCartVm)

        // Top Fake Data
        mTopItemData = MultiTypeRecyclerItemData(1060, Any())

        // Before any data arrives, the list holds only the select-all bar row, backed by a
        // placeholder payload.
        val dataList = listOf(mTopItemData /* fake */)


        // The adapter is created only when the RecyclerView has none. If one is already attached,
        // the placeholder row is added to it instead.
        with(mBinding.rvNormalCartContainer) {
            if (adapter == null) {
                mAdapter = BaseMultiTypeAdp(
                    mContext,
                    mLayoutMap,
                    BaseAdapter.ClickListener()
                )

                mAdapter?.apply {
                    // Each bound holder is routed to convertRecyclerItemView, which chooses the
                    // binding code by view type. Holders that are not BindingViewHolder are
                    // skipped.
                    mDecorator = { holder, position, viewType, data ->
                        if (holder is BindingViewHolder<*>) {
                            convertRecyclerItemView(holder.binding, position, viewType, data)
                        }
                    }
                }

                layoutManager = LinearLayoutManager(mContext)
                adapter = mAdapter

                //防止出现删除闪烁问题
                itemAnimator = null
                // Focus and nested scrolling are off because the list sits inside the outer
                // NestedScrollView, which does the scrolling.
                isFocusable = false
                isFocusableInTouchMode = false
                isNestedScrollingEnabled = false

                // As soon as the user starts dragging the list, any swiped-open row is closed and
                // the hint animation is cancelled.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            checkItemStatus()
                        }
                    }
                })

                // Adds the placeholder row and then hands the adapter to the click helper, which
                // needs it for its own row updates.
                mAdapter?.addAll(dataList)

                mClickEventHelper?.setAdatper(mAdapter)
            } else {
                (adapter as? BaseMultiTypeAdp)?.addAll(dataList)
            }
        }

        // Every cart response hides the progress dialog and rebuilds the rows. The swipe hint
        // check then runs, and it posts its work 500 ms later so the new rows are laid out before
        // it looks for one.
        mCartVm.cartGoodsDataLD.observe(this, Observer {
            hideProgress(mContext)
            updateCartGoodsInfo(it)
            /**
             * 目前，延后一点执行通知逻辑
             * */
            noticeUserScrollEnable()
        })

        // Extra cart data and user coupons arrive on separate streams. Both go through
        // updateShippingCouponData, tagged so the tip builder can tell which one triggered the
        // refresh.
        mCartVm.cartExtraDataLD.observe(this, Observer {
            updateShippingCouponData(it, null, DATA_REFRESH_TYPE_CART_DATA)
        })

        mCartVm.userCouponsLD.observe(this, Observer {
            updateShippingCouponData(null, it, DATA_REFRESH_TYPE_USER_COUPON)
        })

        // After a move-to-saved succeeds, the open row is closed. No reload is requested here.
        mCartVm.move2SaveSucLD.observe(this, Observer {
            if (it) {
                // 保存成功，关闭已经展开的Item
                checkItemStatus()
            }
        })

        // After a delete succeeds, the open row is closed and the cart is reloaded with the
        // progress dialog shown.
        mCartVm.delCartSucLD.observe(this, Observer {
            if (it) {
                // 删除成功
                checkItemStatus()
                requestData()
            }
        })

        // The progress dialog is hidden even when the style result is null. The size dialog opens
        // only for a non-null style.
        mCartVm.currentGoodsStylesLD.observe(this, Observer {
            hideProgress(mContext)
            it?.let { goodsStyle ->
                mClickEventHelper?.showSizeChooseDlg(goodsStyle)
            }
        })

        // The cart is reloaded only on an explicit true. A false or null result just hides the
        // progress dialog.
        mCartVm.updateGoodsInfoSucLD.observe(this, Observer {
            hideProgress(mContext)
            if (it == true) {
                requestData()
            }
        })

        // A null response or an empty address list both count as having no address. getPoint is
        // kept for the add-address screen opened by goCheckout.
        mCartVm.userEmptyAddressLD.observe(this, Observer {
            isUserEmptyAddress = it == null || it.address_list.isNullOrEmpty()
            mGetPoints = it?.getPoint
        })

        // The cart is reloaded only when the result object reports isResult true.
        mCartVm.updateGoodsSelectStatusLD.observe(this, Observer {
            hideProgress(mContext)
            if (it?.isResult == true) {
                requestData()
            }
        })

        // The flat recommendation list and the category tabs share the area below the cart. Each
        // of these two streams hides the other's views, so the last one to fire decides what is
        // shown.
        mCartVm.recommendGoodsListLD.observe(this, Observer {
            updateRecommendModuleGoodsData(it)
        })

        mCartVm.recommendCategoryLD.observe(this, Observer {
            setupRecommendCategory(it.categoryList)
        })

        // Whenever the callback reports a swipe change, checkItemStatus closes the previously
        // opened row.
        mCartHelperCallback = FDCommonItemTouchHelperCallback(functionBtnWid) { checkItemStatus() }

        mCartHelperCallback?.let {
            ItemTouchHelper(it).attachToRecyclerView(mBinding.rvNormalCartContainer)
        }

        // The tap is tracked before the checkout rules in onCheckoutButtonClick run.
        mBinding.tvBtnCheckout.setOnClickListener {
            trackEventUseScreenReferrer(TrackCheckoutClick)
            onCheckoutButtonClick()
        }

        mBinding.vViewMoreClickArea.setOnClickListener(ViewMoreClickListener(this))

        // The shipping link in the empty-cart header opens the home activity at index 0.
        mBinding.llEmptyCartHeader.ftvShipping.setOnClickListener {
            ActivityUtil.toHomeActivity(mContext, 0)
        }
        // Every scroll of the outer container re-evaluates which recommendation items are visible
        // and reports impressions for them, with a visibility ratio of 1f.
        mBinding.nestedSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
                _: NestedScrollView?,
                _: Int,
                _: Int,
                _: Int,
                _: Int ->
            mRecyclerViewItemShowUtils.getVisibleViewsAndImpression(
                screenReferrer, uri, mPageCode,
                "you_may_also_like", mBinding.rvNormalExtraModuleContainer, 1f
            )
        })
    }

    /**
     * Bottom CTA Btn event
     * */
    private fun onCheckoutButtonClick() {
        // True only when exactly one item is selected and the first item found with
        // isSelectOnService == 1 is a gift. For example, if the single selected entry is a free
        // gift, checkout is refused with the free-gift toast.
        val onlyOneItemAndFreeGift = when (mSelectedCartCount) {
            1 -> {
                var isFreeGiftChecked = false
                if (mCartGoodsInfoList.isNotEmpty()) {
                    for (cartGoodsInfo in mCartGoodsInfoList) {
                        // The loop stops at the first item selected on the server, whether or not
                        // it is a gift. When the selected count is 1, that item is the only one
                        // that matters.
                        if (cartGoodsInfo.isSelectOnService == 1) {
                            if (cartGoodsInfo.isGift) {
                                isFreeGiftChecked = true
                            }
                            break
                        }
                    }
                }
                isFreeGiftChecked
            }
            else -> {
                //none items or ≥2
                false
            }
        }

        when {
            // The branches are checked in order: a lone gift is rejected first, any other non-zero
            // selection goes to checkout, and zero selected items shows the select-items toast.
            onlyOneItemAndFreeGift -> {
                CommonUtil.ToastS(R.string.app_cart_free_gift_request)
            }
            mSelectedCartCount > 0 -> {
                toNativeCheckout()
            }
            else -> {
                CommonUtil.ToastS(R.string.app_cart_select_item_pay)
            }
        }
    }

    /**
     * Each time the fragment becomes visible again, the cart is reloaded quietly, without the
     * progress dialog and without a category refresh.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestData(false)
        }
    }

    /**
     * Runs after initView. It reads the host's referrer, styles the title bar and wishlist icon,
     * and starts the first load with a category refresh but no progress dialog.
     */
    override fun doTransaction() {

        // Only a BaseUI host provides a screenReferrer. With any other host the field stays empty.
        if (mContext is BaseUI<*>) {
            screenReferrer = (mContext as BaseUI<*>).screenReferrer
        }

        trackEventUseScreenReferrer(DoTransactionTrack)

        with(mBinding.titlebar) {
            ImmersionBar.setTitleBar(activity, root)
        }

        updateCartTitleCount()

        mBinding.titlebar.title.setTypeface(CommonUtil.getText(R.string.text_font_gothicb))

        var isNormalShown = false

        if (arguments != null) {
            val from = arguments?.getInt("launch_flag", -1)
            // A launch_flag of 2 makes the menu button close the host activity and marks the page
            // as shown normally. A missing or other flag hides the menu icon but keeps its layout
            // space, since it uses INVISIBLE.
            if (from != null && from == 2) {
                mBinding.titlebar.uiSearchBar.setMenuClickListener(View.OnClickListener {
                    activity?.finish()
                    trackEventUseScreenReferrer(MenuClickTrack)
                })
                isNormalShown = true
            } else {
                mBinding.titlebar.uiSearchBar.menuImageView.visibility = View.INVISIBLE
            }
        } else {
            mBinding.titlebar.uiSearchBar.menuImageView.visibility = View.INVISIBLE
        }

        mBinding.titlebar.rightImg.visibility = View.VISIBLE

        mBinding.titlebar.rightImg.setImageResource(R.drawable.icon_goods_wishlist_2)

        // The wishlist icon is made a 28dp square, with 5dp horizontal and 3dp vertical padding.
        mBinding.titlebar.rightImg.layoutParams.height = CommonUtil.dip2px(context, 28f)
        mBinding.titlebar.rightImg.layoutParams.width =
            mBinding.titlebar.rightImg.layoutParams.height
        mBinding.titlebar.rightImg.setPadding(
            CommonUtil.dip2px(context, 5f),
            CommonUtil.dip2px(context, 3f),
            CommonUtil.dip2px(context, 5f),
            CommonUtil.dip2px(context, 3f)
        )
        mBinding.titlebar.rightImg.setOnClickListener {
            trackEventUseScreenReferrer(WishlistClickTrack)
            KActivityUtils.toFavoriteActivity(activity ?: throw NullPointerException(), false)
        }

        // Reports whether the title bar was opened with launch_flag 2.
        trackEventUseScreenReferrer(TitleRefTrack(booleanArrayOf(isNormalShown)))

        requestData(false, true)
    }

    /**
     * Skips the request entirely while one is already running, so overlapping triggers are dropped
     * instead of queued. The progress dialog is shown only when showLoading is exactly true, and
     * categoryRefresh is passed through to getCartInfoV3.
     */
    private fun requestData(showLoading: Boolean? = true, categoryRefresh: Boolean = false) {
        if (mCartVm.isCartRequesting) return
        if (showLoading == true) {
            showProgress(mContext)
        }
        mCartVm.getCartInfoV3(categoryRefresh)
    }

    /**
     * A logged-in user goes straight to goCheckout. Otherwise the login screen is opened with a
     * callback that continues checkout after it returns.
     */
    private fun toNativeCheckout() {
        val isLoginIn = UserInfoManager.get().isLoginIn
        if (isLoginIn) {
            goCheckout(null, true)
        } else {
            KActivityUtils.toFdLoginActivity(
                mContext,
                4098,
                "",
                false,
                false,
                null,
                true,
                false,
                loginCallback = object : Login2Activity.OnLoginCallback {
                    override fun onLogin(success: Boolean, bundle: Bundle) {
                        if (success) {
                            goCheckout(bundle, false)
                        } else {
                            // A failed login still continues to checkout when the result bundle
                            // has extra_bundle_1 set to true. Otherwise nothing further happens.
                            if (bundle.getBoolean("extra_bundle_1")) {
                                goCheckout(bundle, false)
                            }
                        }
                    }
                }
            )
        }
    }

    /*Register Check*/
    private var mGetPoints: String? = null

    /**
     * Sends the user either to the add-address screen or to checkout, passing the selected rec_ids
     * and the store id and test content strings from the login bundle. Both strings are null when
     * there is no bundle.
     */
    private fun goCheckout(bundle: Bundle?, loginUser: Boolean) {
        val storeId = bundle?.getString("extra_bundle_0", "")
        val abCheckoutTestContent =
            bundle?.getString("extra_bundle_2", "")
        val selectedGoods = mSummaryInfo.rec_ids

        // Logged-in users are judged by isUserEmptyAddress. Users who have just logged in are
        // judged by the address count in UserInfoManager, since this fragment's address flag
        // predates their login.
        if (loginUser && isUserEmptyAddress || !loginUser && UserInfoManager.get().userAddressCount == 0) {
            // mGetPoints comes from the last address response. When it is null, the literal "20"
            // is passed instead.
            ActivityUtil.toAddressAddAty(
                mContext,
                null,
                true,
                mGetPoints ?: "20",
                storeId,
                abCheckoutTestContent,
                selectedGoods,
                false,
                false
            )
        } else {
            ActivityUtil.toCheckoutAty(
                mContext,
                null,
                0,
                selectedGoods,
                "",
                false,
                storeId,
                abCheckoutTestContent,
                null
            ) // cart 2 checkout
        }
    }

    /**
     * With an empty cart the title is the plain cart text. Otherwise the count is added through
     * mTitleFormat, for example the cart text followed by " (5)".
     */
    private fun updateCartTitleCount() {
        if (mCartCount == 0) {
            with(mBinding.titlebar.uiSearchBar) {
                setTitle(CommonUtil.getText(R.string.app_cart))
            }
        } else {
            with(mBinding.titlebar.uiSearchBar) {
                setTitle(
                    String.format(
                        mTitleFormat,
                        CommonUtil.getText(R.string.app_cart),
                        mCartCount.toString()
                    )
                )
            }
        }
    }

    /**
     * Any selection makes the button show the count on a solid green background. Zero selected
     * items shows the plain label on grey.
     */
    private fun updateCheckoutCount() {
        if (mSelectedCartCount > 0) {
            mBinding.tvBtnCheckout.text = String.format(
                mTitleFormat,
                CommonUtil.getText(R.string.app_checkout_title),
                mSelectedCartCount.toString()
            )
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.rounder_corner_solid_00aa5b_4dp_bg)
        } else {
            mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_checkout_title)
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.rounder_corner_solid_cccccc_4dp_bg)
        }
    }

    /**
     * @param baseData 购物车基础数据
     * @param userCoupons  用户优惠券数据
     * @param refreshType 更新类型:1、购车车基础数据刷新；2、购车车当前用户优惠券刷新
     * */
    private fun updateShippingCouponData(
        baseData: CartExtraData?,
        userCoupons: UserCoupons?,
        refreshType: Int
    ) {

        // Both the extra-data stream and the coupon stream hide the progress dialog here, because
        // either may finish a loading sequence.
        hideProgress(mContext)

        // The holder object is created once and kept across refreshes. Later calls only empty its
        // coupon list.
        if (mCartShippingCouponData == null) {
            mCartShippingCouponData = CartShippingCouponData()
        } else {
            mCartShippingCouponData?.couponList.let {
                if (!it.isNullOrEmpty()) {
                    mCartShippingCouponData?.couponList?.clear()
                }
            }
        }

        // Coupons are wrapped and refreshed with zero values. The stored list is replaced only
        // when the payload actually contains user_coupons, so a call with null coupons keeps the
        // previous list.
        userCoupons?.user_coupons?.let {
            val list = it.map { dataBean ->
                 UserCouponWrapper(dataBean, true).apply {
                    refresh(0F, 0, 0F)
                }
            }
            if (mUserCouponWrapperList.isNotEmpty()) {
                mUserCouponWrapperList.clear()
            }
            mUserCouponWrapperList.addAll(list)
        }

        // Activity entries follow the same rule as the coupons: they are replaced only when
        // present and kept otherwise.
        userCoupons?.getxYCoupons()?.let {
            if (mXYActivityInfoList.isNotEmpty()) {
                mXYActivityInfoList.clear()
            }
            mXYActivityInfoList.addAll(it)
        }

        // Extra data is kept until new extra data arrives, so a coupon-only refresh still finds
        // the previous cartExtraData and banner.
        baseData?.let {
            mCartShippingCouponData?.cartExtraData = it
            updateCartBannerData(it.bannerModel)
        }

        // This tag is read by updateCartTopTipsInfo, which resets it to -1 at the end of every
        // run.
        mCartShippingCouponData?.refreshType = refreshType

        refreshSummary()
    }


    /**
     * Recomputes the summary and the checkout button, and then rebuilds the top tips from the
     * current shared state.
     */
    private fun refreshSummary() {

        // The summary waits for extra data because it needs the exchange rate, which falls back to
        // 1.0 when absent. shipping_price becomes -1f when there is no free-shipping base price.
        if (mCartShippingCouponData?.cartExtraData != null) {
            mSummaryInfo.initSummaryNew(
                mCartGoodsInfoList,
                mCartShippingCouponData?.cartExtraData?.exchangeRate ?: 1.0,
                true
            )
            mSummaryInfo.shipping_price =
                mCartShippingCouponData?.cartExtraData?.freeShippingBasePrice?.toFloat() ?: -1f
            // mSelectedCartCount is updated only in this block. Without extra data it keeps its
            // previous value, which the checkout rules then use.
            mSelectedCartCount = mSummaryInfo.count
            updateCheckoutCount()
        }
        /**
         * * liveData 数据更新触发
         * 结算金额、与当前选中金额变化
         *
         * */
        updateCartTopTipsInfo(mCartShippingCouponData)
    }

    /**
     * Both free-shipping values come from each cart response and control the free-shipping line in
     * updateCartTopTipsInfo. A negative base price hides the line.
     */
    private var mFreeShippingBasePrice = 0.0
    private var mFreeShippingExtraPrice = 0.0

    /**
     * @network success callback
     * */
    private fun updateCartGoodsInfo(cartGoodsData: CartGoodsData?) {

        // A non-null response rebuilds the whole list. A null response shows the network-error
        // layout, whose retry reloads the cart with the progress dialog and a category refresh.
        cartGoodsData?.let { info ->

            mFreeShippingBasePrice = info.freeShippingBasePrice
            mFreeShippingExtraPrice = info.freeShippingExtraPrice

            // Any successful response removes the placeholder and any network-error view, even
            // when the cart turns out to be empty.
            mBinding.sscPlaceholderContainer.hide()
            mBinding.tvBtnCheckout.visibility = View.VISIBLE
            NODataUtil.dismiss(mBinding.flEmptyFragmentContainer)

            // The flat goods list is emptied before rebuilding, because initCartGoodsList appends
            // to it for both the normal section and the gift section.
            if (mCartGoodsInfoList.isNotEmpty()) {
                mCartGoodsInfoList.clear()
            }

            // Row order: activity tips (type 80), then the select-all bar and the goods rows,
            // then, when hasGiftSection is true, the free-gift title and the gift rows.
            val list = ArrayList<MultiTypeRecyclerItemData>()
            list.add(
                MultiTypeRecyclerItemData(
                    80,
                    Any()
                )
            )

            // With no goods, the empty-cart view is shown and the list is not updated, so the
            // goods list stays empty for the summary and the tips.
            if (info.goodsList.isNullOrEmpty()) {
                showEmptyCartView()
                cartEmptyShowTip()
            } else {
                showNormalCartView()
                initCartGoodsList(info.goodsList, list)
                if (info.hasGiftSection == true) {
                    initCartGoodsList(info.giftList ?: ArrayList(), list, true)
                }

                updateAllCartGoodsData(list)
            }

            // If the stored bag count differs from the server's goodsCount, BagManager is
            // invalidated.
            val bagCount = BagManager.get().loadBagCount()
            val bzCartGoodsCount = info.goodsCount
            if (bagCount.value != bzCartGoodsCount) {
                BagManager.get().invalidate()
            }

            // The title count and the summary are updated on every successful response, including
            // an empty cart.
            mCartCount = info.goodsCount
            updateCartTitleCount()
            refreshSummary()

            mBinding.tvTotalPrice.text =
                CommonUtil.getCurrencyValueWithDollar(info.goodsAmountSelected ?: "0")

            // The market price is shown struck through only when the selected amount is strictly
            // lower. For example, 40.00 against 50.00 compares to -1 and shows the market price,
            // while equal amounts hide it.
            var number = CommonUtil.getSafetyPrice(info.goodsAmountSelected)
            var largeNumber = CommonUtil.getSafetyPrice(info.goodsMarketAmountSelected)
            val value = BigDecimal(number).compareTo(BigDecimal(largeNumber))
            if (value == -1) {
                mBinding.tvTotalMarketPrice.visibility = View.VISIBLE
                mBinding.tvTotalMarketPrice.text =
                    CommonUtil.getCurrencyValueWithDollar(info.goodsMarketAmountSelected ?: "0")
                mBinding.tvTotalMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                mBinding.tvTotalMarketPrice.visibility = View.GONE
            }

        } ?: run {

            NODataUtil.show(
                mBinding.flEmptyFragmentContainer,
                R.layout.activity_neterror_layout,
                object : ClickEvent() {
                    override fun onNetClick() {
                        requestData(true, true)
                    }
                })

        }
    }

    /**
     * Appends one section's rows to list and to mCartGoodsInfoList. The normal section starts with
     * the shared select-all row and the gift section with a new title row. The helper is then
     * given the updated flat list.
     */
    private fun initCartGoodsList(
        cartGoodsInfoList: List<KCartGoodsInfo>?,
        list: ArrayList<MultiTypeRecyclerItemData>,
        freeGift: Boolean = false
    ) {
        if (!freeGift) {
            /*顶部全选和删除*/
            list.add(mTopItemData)
        } else {
            list.add(
                MultiTypeRecyclerItemData(
                    VIEW_TYPE_FREE_GIFT_TITLE,
                    Any()
                )
            )
        }
        cartGoodsInfoList!!.forEach {
            // Each item's local selection is set from the server flag. Items in the gift section
            // are also marked isGift, which onCheckoutButtonClick and convertCartGoodsInfo rely
            // on.
            it.isSelected = it.isSelectOnService == 1
            if (freeGift) {
                it.isGift = true
            }
            list.add(MultiTypeRecyclerItemData(1155, it))
            mCartGoodsInfoList.add(it)
        }
        mClickEventHelper?.setCartGoodsInfoList(mCartGoodsInfoList)
    }

    /**
     * The whole row list is handed to the adapter at once.
     */
    private fun updateAllCartGoodsData(list: ArrayList<MultiTypeRecyclerItemData>) {
        (mAdapter as? BaseMultiTypeAdp)?.addAll(list)
    }

    /**
     * Switches to the empty-cart header and records the empty-cart event.
     */
    private fun showEmptyCartView() {
        mBinding.groupNormalContainer.visibility = View.GONE
        mBinding.rvNormalCartContainer.visibility = View.GONE
        mBinding.llEmptyCartHeader.root.visibility = View.VISIBLE

        trackEventUseScreenReferrer(EmptyCartTrack)
    }

    /**
     * Shows the list container and hides the empty header.
     */
    private fun showNormalCartView() {
        mBinding.groupNormalContainer.visibility = View.VISIBLE
        mBinding.rvNormalCartContainer.visibility = View.VISIBLE
        mBinding.llEmptyCartHeader.root.visibility = View.GONE

        trackEventUseScreenReferrer(NormalCartTrack)
    }

    /**
     * Called for every bound row. The payload must be a MultiTypeRecyclerItemData, and each branch
     * also checks the binding class before binding, so a mismatched layout is skipped.
     */
    private fun convertRecyclerItemView(view: ViewDataBinding, position: Int, viewType: Int, data: Any) {
        val multiTypeItemData = data as? MultiTypeRecyclerItemData ?: return
        var mData = multiTypeItemData.mData
        when (viewType) {
            1155 -> {
               if (view is ItemCartGoodsV2Binding) {
                   if (mData is KCartGoodsInfo) {
                       convertCartGoodsInfo(view, mData, position)
                   }
               }
            }
            80 -> {
                if (view is ItemCartTopActivityTipsBinding) {
                    convertCartTopActivityInfo(view)
                }
            }
            1060 -> {
                if (view is ItemCartTopTitleTipsBinding) {
                    convertGoodsTopController(view)
                }
            }
            // Free Gift Title
            VIEW_TYPE_FREE_GIFT_TITLE -> {
                // Tapping the free-gift title opens the free-gift activity, provided the fragment
                // still has a context.
                if (view is ItemCartFreeGiftTitleBinding) {
                    view.root.setOnClickListener {
                        context?.apply {
                            KActivityUtils.toFreeGuessActivity(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * The empty-cart tip is recorded only once extra cart data has arrived.
     */
    private fun cartEmptyShowTip() {
        if (mCartShippingCouponData?.cartExtraData == null) return
        trackEventUseScreenReferrer(CartEmptyTipTrack)
    }

    /**
     * Rebuilds mCartXYActivityTipsList in this order: login tip, activity tips, coupon tip. It
     * then sets the separate free-shipping line, rebinds row 0 and clears refreshType.
     */
    private fun updateCartTopTipsInfo(baseData: CartShippingCouponData?) {
        val cartExtraData = baseData?.cartExtraData
        cartExtraData?.let {
            mCartShippingCouponData?.cartExtraData = it
        }
        // Without extra data there is nothing to build, so the tips list and the free-shipping
        // line keep their previous state.
        if (mCartShippingCouponData?.cartExtraData == null) {
            return
        }

        if (mCartXYActivityTipsList.isNotEmpty()) mCartXYActivityTipsList.clear()

        // Login tips apply only when the user is logged out and loginTip is non-empty. Because of
        // that outer check, the empty-cart loginTipEmpty variant is reached only when loginTip is
        // also non-empty.
        if (!UserInfoManager.get().isLoginIn
            && !mCartShippingCouponData?.cartExtraData?.loginTip.isNullOrEmpty()
        ) {
            if (!mCartShippingCouponData?.cartExtraData?.loginTip.isNullOrEmpty() && mCartCount > 0) {
                trackEventUseScreenReferrer(TopTipsLoginTrack)
                mCartXYActivityTipsList.add(
                    CartXYActivityTipsWrapper(
                        null,
                        XY_ACTIVITY_TIPS_TYPE_REGISTE,
                        SpannableString(mCartShippingCouponData?.cartExtraData?.loginTip ?: "")
                    )
                )
            } else if (!mCartShippingCouponData?.cartExtraData?.loginTipEmpty.isNullOrEmpty() && mCartCount == 0) {
                trackEventUseScreenReferrer(TopTipsEmptyTrack)
                mCartXYActivityTipsList.add(
                    CartXYActivityTipsWrapper(
                        null,
                        XY_ACTIVITY_TIPS_TYPE_LOGIN,
                        SpannableString(mCartShippingCouponData?.cartExtraData?.loginTipEmpty ?: "")
                    )
                )
            }
        }

        // activity
        if (mXYActivityInfoList.isNotEmpty() && mCartCount > 0) {
            // Both of an entry's tips are skipped while the cart is empty. A single entry can add
            // a progress tip and an enjoyed tip.
            for (xyActivityInfo in mXYActivityInfoList) {
                if (xyActivityInfo.remainderNum > 0) {
                    val remainderNum = xyActivityInfo.remainderNum.toString()
                    val money =
                        CommonUtil.formatDollarRule(xyActivityInfo.discountAmountNotSymbol
                            ?: "0")

                    // The singular template is chosen when exactly one more item is needed. The
                    // arguments are the remaining count, the discount goods number and the
                    // formatted discount.
                    val tips = String.format(
                        CommonUtil.getText(
                            if (xyActivityInfo.remainderNum == 1) R.string.cart_add_more_item_to_enjoy_for_item else
                                R.string.cart_add_more_items_to_enjoy_for_items
                        ),
                        remainderNum,
                        xyActivityInfo.discountGoodsNumber.toString(),
                        money
                    )
                    val spannableString = SpannableString(tips)
                    try {
                        // indexOf finds the first occurrence, so the remaining count and the money
                        // value are coloured wherever they first appear in the formatted text. A
                        // missing value returns -1 and no span is added.
                        val remainderNumStart = tips.indexOf(remainderNum)
                        if (remainderNumStart >= 0) {
                            spannableString.setSpan(
                                ForegroundColorSpan(CommonUtil.getColor(R.color.color_ce2021)),
                                remainderNumStart,
                                remainderNumStart + remainderNum.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val moneyStart = tips.indexOf(money)
                        if (moneyStart >= 0) {
                            spannableString.setSpan(
                                ForegroundColorSpan(CommonUtil.getColor(R.color.color_ce2021)),
                                moneyStart,
                                moneyStart + money.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mCartXYActivityTipsList.add(
                        CartXYActivityTipsWrapper(
                            xyActivityInfo.href,
                            XY_ACTIVITY_TIPS_TYPE_ACTIVITY,
                            spannableString
                        )
                    )
                }

                // The singular enjoyed template is chosen when discountGoodsNumber is 0, and the
                // plural one otherwise.
                if (xyActivityInfo.isValid) {
                    val tips = String.format(
                        CommonUtil.getText(
                            if (xyActivityInfo.discountGoodsNumber == 0)
                                R.string.cart_you_have_enjoyed_only_for_item
                            else
                                R.string.cart_you_have_enjoyed_only_for_items
                        ),
                        CommonUtil.formatDollarRule(xyActivityInfo.discountAmountNotSymbol)
                            ?: "",
                        xyActivityInfo.discountGoodsNumber.toString()
                    )
                    val spannableString = SpannableString(tips)
                    mCartXYActivityTipsList.add(
                        CartXYActivityTipsWrapper(
                            null,
                            XY_ACTIVITY_TIPS_TYPE_ACTIVITY_ENJOYED,
                            spannableString
                        )
                    )
                }
            }
        }

        // coupon：优惠券提示
        if (mUserCouponWrapperList.isNotEmpty() && mCartCount > 0 && baseData != null && baseData.refreshType == DATA_REFRESH_TYPE_USER_COUPON) {
            trackEventUseScreenReferrer(CouponTipsTrack)

            if (mUserCouponWrapperList.isNotEmpty()) {
                // Only the first coupon is considered, and only when isCartSwitch is set and its
                // checkResult code is 0. A null checkResult counts as -1 and is skipped.
                val userCouponWrapper = mUserCouponWrapperList[0]
                if (userCouponWrapper.bean.isCartSwitch
                    && userCouponWrapper.bean.checkResult?.code ?: -1 == 0
                ) {
                    val spannableString: SpannableString
                    if (userCouponWrapper.bean?.isNItemsCoupon == true) {
                        spannableString =
                            SpannableString(userCouponWrapper.bean?.couponTips ?: "")
                    } else {
                        // Percent coupons are shown as value times 100, truncated to an integer.
                        // For example, "0.15" becomes "15%". Other types are formatted as a dollar
                        // amount, with "0.00" used when the value is null.
                        val stringAmount = if ("percent" == userCouponWrapper.bean?.coupon_config_coupon_type) ((parse2Float(userCouponWrapper.bean.coupon_config_value)) * 100).toInt().toString() + "%" else (CommonUtil.formatDollarRule(userCouponWrapper.bean.coupon_config_value ?: "0.00"))

                        var stringToShow =
                            String.format(CommonUtil.getText(R.string.cart_detail_benefits_coupon_use_next_step), stringAmount)

                        // Shipping coupons choose a template by priority: a positive minimum goods
                        // number first, then a positive minimum amount, then the plain fee
                        // template.
                        if (userCouponWrapper.isShippingCouponType) {
                            if ((parse2Float(userCouponWrapper.bean?.coupon_config_minimum_goods_number)) > 0) {
                                stringToShow = String.format(
                                    CommonUtil.getText(
                                        R.string.cart_shipping_discount_limit_goods_number_tips_use_next_step
                                    ),
                                    userCouponWrapper.bean?.coupon_config_minimum_goods_number
                                        ?: "",
                                    stringAmount
                                )
                            } else if ((parse2Float(userCouponWrapper.bean?.coupon_config_minimum_amount)) > 0) {
                                stringToShow = String.format(
                                    CommonUtil.getText(
                                        R.string.cart_shipping_discount_limit_goods_amount_tips_use_next_step
                                    ),
                                    CommonUtil.formatDollarRule(
                                        userCouponWrapper.bean?.coupon_config_minimum_amount
                                    ),
                                    stringAmount
                                )
                            } else {
                                stringToShow = String.format(
                                    CommonUtil.getText(R.string.cart_shipping_discount_fee_tips_use_next_step),
                                    stringAmount
                                )
                            }
                        }

                        spannableString = SpannableString(stringToShow)

                        try {
                            // The amount text is coloured green at its first occurrence in the
                            // sentence. Percent and dollar amounts are coloured the same way.
                            val amountStart = stringToShow.indexOf(stringAmount)
                            if (amountStart >= 0) {
                                spannableString.setSpan(
                                    ForegroundColorSpan(CommonUtil.getColor(R.color.color_00aa5b)),
                                    amountStart,
                                    amountStart + stringAmount.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    mCartXYActivityTipsList.add(
                        CartXYActivityTipsWrapper(
                            null,
                            XY_ACTIVITY_TIPS_TYPE_COUPON,
                            spannableString
                        )
                    )
                }
            }
        }

        // freeShipping:
        if (mFreeShippingBasePrice >= 0) {


            mBinding.tvFreeShippingTips.setVisibilityOnce(View.VISIBLE)

            var freeTips: CharSequence? = null
            // A positive shortfall shows grey, clickable text with an arrow on the side given by
            // index 1 in RTL and 3 otherwise. Both the free-shipping phrase and the amount are
            // coloured green.
            if (mFreeShippingExtraPrice > 0) {

                CartTrackManager.trackFreeShippingImpression()

                mBinding.tvFreeShippingTips.isClickable = true
                mBinding.tvFreeShippingTips.setTextColor(
                    CommonUtil.getColor(
                        R.color.color_666666
                    )
                )
                CommonUtil.addDrawableToTextView(
                    mContext, mBinding.tvFreeShippingTips, R.drawable.menu_arrow_right,
                    if (CommonUtil.isRtl(mContext)) 1 else 3
                )

                val strFree = CommonUtil.getText(R.string.app_strong_free_shipping)
                val dollar = CommonUtil.formatDollarRule(mFreeShippingExtraPrice.toString())
                val all = CommonUtil.getText(R.string.cart_free_shipping_extra_price)

                freeTips = CommonUtil.getCommonColorSpannableStrList(
                    arrayListOf(
                        strFree,
                        dollar
                    ),
                    String.format(all, strFree, dollar),
                    CommonUtil.getColor(R.color.color_00aa5b)
                )
            } else {
                // With no shortfall, the arrow is removed and the eligible text is shown in green.
                mBinding.tvFreeShippingTips.setCompoundDrawables(
                    null, null, null,
                    null
                )
                freeTips =
                    CommonUtil.getText(R.string.cart_eligible_free_shipping)
                mBinding.tvFreeShippingTips.setTextColor(CommonUtil.getColor(R.color.color_00aa5b))
                mBinding.tvFreeShippingTips.isClickable = false
            }

            // The listener is attached only once, on the first pass. Later passes change only the
            // text, the colour and the clickable flag.
            if (!mBinding.tvFreeShippingTips.hasOnClickListeners()) {
                mBinding.tvFreeShippingTips.setOnClickListener {
                    KActivityUtils.toCartRecommendActivity(mContext)
                    CartTrackManager.trackFreeShippingClick()
                }
            }

            mBinding.tvFreeShippingTips.text = freeTips


            trackEventUseScreenReferrer(FreeShippingTrack)
        } else {
            mBinding.tvFreeShippingTips.setVisibilityOnce(View.GONE)
        }

        // Position 0 is the type-80 tips row that updateCartGoodsInfo puts first. Rebinding it
        // makes convertCartTopActivityInfo push the rebuilt tips list.
        mAdapter?.notifyItemChanged(0)

        // Clearing the tag means only the refresh that came from the coupon stream can show the
        // coupon tip.
        baseData?.refreshType = -1
    }

    /**
     * The nested adapter is created on the first bind with mCartXYActivityTipsList itself. Later
     * binds call updateData with the same list, which this fragment has rebuilt in place.
     */
    private fun convertCartTopActivityInfo(view: ItemCartTopActivityTipsBinding) {
        with(view.rvCartTopTips) {
            if (adapter == null) {
                val catTopTipsAdp = QuickAdp(
                    mContext,
                    R.layout.item_cart_top_tips_detail,
                    mCartXYActivityTipsList,
                    convert = CartTopTipsAdapterDecorator(this@CartFragment)
                )
                layoutManager = LinearLayoutManager(mContext)
                adapter = catTopTipsAdp
            } else {
                (adapter as? QuickAdp<CartXYActivityTipsWrapper, *>)?.updateData(mCartXYActivityTipsList)
            }
        }
    }

    private fun convertGoodsTopController(view: ItemCartTopTitleTipsBinding) {
        // The state is read when the row is bound, and the click requests the opposite state. With
        // no helper, everything is treated as selected, so a tap would ask to deselect all.
        val isAllSelected = mClickEventHelper?.isAllSelected() ?: true
        trackEventUseScreenReferrer(ConvertTopTrack)

        view.ivAllSelectedFlag.isSelected = isAllSelected
        view.ivAllSelectedFlag.setOnClickListener {
            trackEventUseScreenReferrer(SelectAllTrack)
            mClickEventHelper?.doAllGoodsSelectedChanged(
                !isAllSelected,
                SelectAllAction
            )
        }
        view.ivBtnDelAll.setOnClickListener {
            trackEventUseScreenReferrer(DelAllTrack)
            mClickEventHelper?.delGoodsList()
        }
    }

    /**
     * Binds one goods row. It sets the image size, discount, stock line, the controls for gift,
     * surprise-gift, invalid or normal goods, the selection radio, the minus/delete icon and the
     * XY activity flag, then attaches click listeners that carry this row's position.
     */
    private fun convertCartGoodsInfo(view: ItemCartGoodsV2Binding, cartGoodsInfo: KCartGoodsInfo, position: Int) {
        cartGoodsInfo.refreshStatus()
        view.module = cartGoodsInfo
        view.shippingTips =
            LocalImpressionHelper.getInstance().allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
        view.ftvShippingLongTime.text = String.format(
            CommonUtil.getText(R.string.cart_factory_shipping_days),
            cartGoodsInfo.factoryShippingDays
        )

        view.ftvExtraCouponTips.text =
            String.format(
                CommonUtil.getText(R.string.order_comment_success_get_append),
                "${CommonUtil.getText(R.string.cart_factory_shipping_coupon)} >"
            )
        view.ftvExtraCouponTips.setOnClickListener {
            if (!mContext.isFinishing) {
                val gotIt = CommonUtil.getText(R.string.cart_factory_shipping_coupon)
                FDAlertStyleDialog.Builder()
                    .setContentMessage(
                        CommonUtil.getCommonColorHtmlStr(
                            gotIt,
                            String.format(
                                CommonUtil.getText(R.string.cart_factory_shipping_coupon_alert),
                                gotIt
                            ),
                            CommonUtil.getColor(R.color.color_00aa5b)
                        ),
                        true
                    )
                    .setPositiveButton(CommonUtil.getText(R.string.app_ok), null)
                    .show(childFragmentManager, "delivery time long tips")
            }
        }
        // Shoe items get a square image, with height set to the layout width, on the extra
        // background. Other items use a fixed 110dp height. Assigning layoutParams back applies
        // the new size.
        if (cartGoodsInfo.isShoe) {
            view.vBg.setVisibilityOnce(View.VISIBLE)

            view.goodsImg.layoutParams.height = view.goodsImg.layoutParams.width
        } else {
            view.vBg.setVisibilityOnce(View.GONE)
            view.goodsImg.layoutParams.height = CommonUtil.dip2px(context, 110f)
        }
        view.goodsImg.layoutParams = view.goodsImg.layoutParams
        PictureUtil.loadImageWithoutCircle(
            mContext,
            cartGoodsInfo.goods_thumb,
            R.drawable.flash_sale_default,
            view.goodsImg
        )

        if (isADAppStation() && cartGoodsInfo.isEditorial) {
            view.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        } else {
            view.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }

        // 折扣
        view.tvFlashsale.text =
            StringBuilder().run {
                append('-')
                // A kOff of 0 or null is shown as 100. For example, 30 gives "-30%", while 0 gives
                // "-100%".
                append(cartGoodsInfo.kOff.get()?.run {
                    if (this == 0) null
                    else this
                } ?: 100)
                append('%')
                toString()
            }

        view.tvQtyValue.text = cartGoodsInfo.goods_number

        // 库存
        if (!TextUtils.isEmpty(cartGoodsInfo.lowSkuAmount) && cartGoodsInfo.us24h) {
            val lowSkuAmount = cartGoodsInfo.lowSkuAmount?.run {
                this.parse2Int(0)
            }
            if (TextUtils.isEmpty(
                    cartGoodsInfo.skuAmount
                )
            ) view.tvStockTips.visibility = View.GONE else {
                val skuAmount = cartGoodsInfo.skuAmount?.run {
                    this.parse2Int(0)
                }
                if (skuAmount != null) {
                    var tvStockText = ""
                    var color = R.color.color_theme
                    view.tvStockTips.visibility = View.VISIBLE
                    // Thresholds use lowSkuAmount, which falls back to 20 when null. With the
                    // fallback: 0 or less shows the low-stock text, 1 to 20 shows "only left" in
                    // the theme colour, 21 to 100 shows "left" in dark grey, and anything above
                    // 100 hides the line.
                    when {
                        skuAmount <= 0 -> {
                            color = R.color.color_theme
                            tvStockText = CommonUtil.getString(R.string.app_detail_low_stock)
                        }
                        skuAmount in 1..(lowSkuAmount ?: 20) -> {
                            color = R.color.color_theme
                            tvStockText = String.format(
                                CommonUtil.getString(R.string.app_detail_only_left),
                                skuAmount.toString()
                            )
                        }
                        skuAmount in (lowSkuAmount?.let { lowSkuAmount + 1 } ?: 21)..100 -> {
                            color = R.color.color_111111
                            tvStockText = String.format(
                                CommonUtil.getString(R.string.app_detail_left),
                                skuAmount.toString()
                            )
                        }
                        else -> {
                            view.tvStockTips.visibility = View.GONE
                        }
                    }
                    view.tvStockTips.setTextColor(CommonUtil.getColor(color))
                    view.tvStockTips.text = tvStockText
                }
            }
        } else {
            view.tvStockTips.visibility = View.GONE
        }

        /*失效*/
        val isInvalid = "0" == cartGoodsInfo.size_id || "0" == cartGoodsInfo.color_id

        view.ivBtnSave.setVisibilityOnce(View.VISIBLE)

        /*Special Goods*/
        if (cartGoodsInfo.isGift) {
            /**
             * 购物车免费赠品售罄*/
            if (cartGoodsInfo.isFreeGiftOutOfStock && cartGoodsInfo.us24h) {
                view.tvFreeGiftSoldOut.setVisibilityOnce(View.VISIBLE)
                view.tvFreeGiftSoldOut.text = CommonUtil.getText(R.string.app_common_sold_out)
                view.tvSpecialGoodsFlag.setVisibilityOnce(View.GONE)
            } else {
                /* 普通免费赠品*/
                view.tvSpecialGoodsFlag.text = CommonUtil.getText(R.string.app_free_gift)
                view.tvSpecialGoodsFlag.setVisibilityOnce(View.VISIBLE)
                view.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)
            }

            view.ivBtnSave.setVisibilityOnce(View.INVISIBLE)
            view.clSizeContainer.setVisibilityOnce(View.VISIBLE)
            view.ivBtnDel.setVisibilityOnce(View.INVISIBLE)
            view.tvQtyValue.setVisibilityOnce(View.INVISIBLE)
            view.ivBtnAdd.setVisibilityOnce(View.INVISIBLE)

            val ruleDesc = cartGoodsInfo.ruleDesc ?: ""
            view.tvFreeGiftTips.setVisibilityOnce(if (ruleDesc.isEmpty()) View.GONE else View.VISIBLE)
            view.tvFreeGiftTips.text = ruleDesc
        } else if (cartGoodsInfo.is_surprise_gift) {
            view.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)
            /* 普通惊喜赠品*/
            view.tvSpecialGoodsFlag.text = CommonUtil.getText(R.string.app_surprisegift_title)
            view.tvSpecialGoodsFlag.setVisibilityOnce(View.VISIBLE)

            view.clSizeContainer.setVisibilityOnce(View.VISIBLE)
            view.ivBtnDel.setVisibilityOnce(View.INVISIBLE)
            view.tvQtyValue.setVisibilityOnce(View.INVISIBLE)
            view.ivBtnAdd.setVisibilityOnce(View.INVISIBLE)

            view.tvFreeGiftTips.setVisibilityOnce(View.GONE)
        } else if (isInvalid) {
            view.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)
            view.tvSpecialGoodsFlag.setVisibilityOnce(View.GONE)

            view.clSizeContainer.setVisibilityOnce(View.INVISIBLE)
            view.ivBtnDel.setVisibilityOnce(View.VISIBLE)
            view.tvQtyValue.setVisibilityOnce(View.VISIBLE)
            view.ivBtnAdd.setVisibilityOnce(View.VISIBLE)

            view.tvFreeGiftTips.setVisibilityOnce(View.GONE)
        } else {
            view.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)
            view.tvSpecialGoodsFlag.setVisibilityOnce(View.GONE)

            view.clSizeContainer.setVisibilityOnce(View.VISIBLE)
            view.ivBtnDel.setVisibilityOnce(View.VISIBLE)
            view.tvQtyValue.setVisibilityOnce(View.VISIBLE)
            view.ivBtnAdd.setVisibilityOnce(View.VISIBLE)

            view.tvFreeGiftTips.setVisibilityOnce(View.GONE)
        }

        // Regardless of the branch above, an item without us24h hides its quantity text and add
        // button.
        if (!cartGoodsInfo.us24h) {
            view.tvQtyValue.visible(false)
            view.ivBtnAdd.visible(false)
        }

        // A non-selectable item is disabled. It gets the disabled icon only when it is not
        // selected on the server, so a selected but locked item keeps its current image.
        if (!cartGoodsInfo.canSelect) {
            if (cartGoodsInfo.isSelectOnService != 1) {
                view.ivGoodsSelectedFlag.setImageResource(R.drawable.icon_radiobutton_disable)
            }
            view.ivGoodsSelectedFlag.isEnabled = false
        } else {
            view.ivGoodsSelectedFlag.setImageResource(R.drawable.selector_checkout_radiobutton_status_bg_b)
            view.ivGoodsSelectedFlag.isEnabled = true
        }

        view.ivGoodsSelectedFlag.isSelected = cartGoodsInfo.isSelectOnService == 1

        // More than one unit with us24h shows the minus icon. Otherwise the delete icon is shown.
        // DelClickListener receives the same count to decide what a tap does.
        val goodsNumber = parse2Int(cartGoodsInfo.goods_number)
        if (goodsNumber > 1 && cartGoodsInfo.us24h) {
            view.ivBtnDel.setImageResource(R.drawable.icon_cart_del_minus)
            trackEventUseScreenReferrer(MinusTrack)
        } else {
            view.ivBtnDel.setImageResource(R.drawable.icon_cart_delete)
        }

        //Estimated Price
        if (!TextUtils.isEmpty(cartGoodsInfo.estimatedPrice) && cartGoodsInfo.us24h) {
            view.estimatedPriceLayout.setVisibilityOnce(View.VISIBLE)
        } else {
            view.estimatedPriceLayout.setVisibilityOnce(View.GONE)
        }

        // The activity flag lists the discount and the goods number. The singular template is used
        // when discountGoodsNumber is 1, and a null xyItemInfo counts as 0.
        if (cartGoodsInfo.isXY && cartGoodsInfo.us24h) {
            view.groupGoodsXyActivityFlag.setVisibilityOnce(View.VISIBLE)
            view.tvXyActivityDetailTips.text = String.format(
                CommonUtil.getText(
                    if (cartGoodsInfo.xyItemInfo?.discountGoodsNumber
                            ?: 0 == 1
                    ) R.string.common_module_item else R.string.common_module_items
                ),
                CommonUtil.formatDollarRule(cartGoodsInfo.xyItemInfo?.discountAmountNotSymbol),
                cartGoodsInfo.xyItemInfo?.discountGoodsNumber?.toString() ?: "0"
            )
        } else {
            view.groupGoodsXyActivityFlag.setVisibilityOnce(View.GONE)
        }
        // Listeners are rebuilt on every bind, so each one carries the current item and adapter
        // position.
        view.ivBtnDel.setOnClickListener(DelClickListener(this, goodsNumber, cartGoodsInfo, position))

        view.ivBtnAdd.setOnClickListener(
            AddClickListener(this, cartGoodsInfo)
        )

        view.ivBtnSave.setOnClickListener(
            SaveClickListener(this, cartGoodsInfo, position)
        )
        view.flSelectFlagContainer.setOnClickListener(
            SelectFlagClickListener(this, cartGoodsInfo, position)
        )
        view.clSizeContainer.setOnClickListener(
            SizeClickListener(this, cartGoodsInfo)
        )
        view.clGoodsInfoContainer.setOnClickListener(
            GoodsInfoClickListener(this, cartGoodsInfo, view)
        )
        view.clFunctionContainer.setOnClickListener {
            mClickEventHelper?.onItemFunction(cartGoodsInfo, position)
            trackEventUseScreenReferrer(FunctionTrack)
        }
        view.clDeleteContainer.setOnClickListener {
            trackEventUseScreenReferrer(DeleteTrack)
            mClickEventHelper?.onItemDelete(cartGoodsInfo, position)
        }

        trackEventUseScreenReferrer(CartGoodsTrack)
    }

    /**
     * Points the observer at the countdown module and observes the shared timer with this fragment
     * as lifecycle owner, so it is removed automatically when the fragment is destroyed.
     */
    private fun updateNewRegisterCountDownText(timeCounterModule: FDTimeCounterModule) {
        mNewRegisterTimeObserver.setTimerModule(timeCounterModule)
        TimerManager.get().timeLD.observe(this, mNewRegisterTimeObserver)
    }

    /**
     * When the countdown ends, the cart is reloaded with the progress dialog and the timer
     * observer is removed.
     */
    internal fun newRegisterTimeOut() {
        requestData(true)
        TimerManager.get().timeLD.removeObserver(mNewRegisterTimeObserver)
    }


    /**
     * Fills the "You May Also Like" grid and hides the category tabs. More than six items are cut
     * to six with a view-more control until isShowedMoreRecommendYMLData is set.
     */
    private fun updateRecommendModuleGoodsData(dataList: List<Goods>?) {

        mBinding.recommendCategoryGroup.visible(false)
        mBinding.tvRecommendModuleTitle.text =
            CommonUtil.getText(R.string.detail_you_may_also_like)

        // Each item gets track data with a 1-based position and the total count. For example, the
        // third of ten items gets position 3 of 10.
        dataList?.forEachIndexed { index, goods ->
            goods.convertTrackData(1,
                index + 1,
                dataList.size,
                mPageCode + "/you_may_also_like",
                "you_may_also_like",
                goods.virtual_goods_id.toString(),
                "")
        }

        var needShowAtr = true

        if (mRecommendModuleGoodsList.isNotEmpty()) {
            mRecommendModuleGoodsList.clear()
        }

        if (dataList.isNullOrEmpty()) {
            mBinding.rvNormalExtraModuleContainer.visibility = View.GONE
            mBinding.tvRecommendModuleTitle.visibility = View.GONE
            mBinding.groupViewMore.visibility = View.GONE
        } else {
            mRecommendModuleGoodsList.addAll(dataList)
            val goodsList: List<Goods>
            // For example, with ten items not yet expanded, six are shown, view-more is visible
            // and needShowAtr stays true. With five items, or ten already expanded, all are shown
            // and view-more is hidden.
            if (dataList.size > 6) {
                if (!isShowedMoreRecommendYMLData) {
                    mBinding.groupViewMore.visibility = View.VISIBLE
                    goodsList = dataList.take(6)
                } else {
                    mBinding.groupViewMore.visibility = View.GONE
                    goodsList = dataList
                    needShowAtr = false
                }
            } else {
                mBinding.groupViewMore.visibility = View.GONE
                goodsList = dataList
                needShowAtr = false
            }

            if (needShowAtr) {
                trackEventUseScreenReferrer(RecommendTrack)
            }

            trackRecommendAdd2CartImpression(goodsList)

            mBinding.rvNormalExtraModuleContainer.visibility = View.VISIBLE
            mBinding.tvRecommendModuleTitle.visibility = View.VISIBLE

            // The grid adapter is created once, with three columns. Later calls pass the new list
            // to updateDataByCalculate with a RecommendAdapterUpdater.
            if (mRecommendModuleAdapter == null) {
                mRecommendModuleAdapter = QuickAdp(
                    mContext,
                    R.layout.item_cart_recommend_wish_list,
                    goodsList,
                    clickListener = mClickEvent,
                    convert = RecommendItemDecorator(this)
                )

                with(mBinding.rvNormalExtraModuleContainer) {
                    layoutManager = GridLayoutManager(mContext, 3)
                    adapter =
                        mRecommendModuleAdapter
                    //防止出现删除闪烁问题
                    itemAnimator = null
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isNestedScrollingEnabled = false

                    addOnScrollListener(RecommendScrollListener())

                }
            }

            mRecommendModuleAdapter?.let {
                it.updateDataByCalculate(
                    goodsList,
                    RecommendAdapterUpdater(it, goodsList)
                )
            }
        }
    }

    /**
     * Replaces the flat recommendation grid with a tab per category, each paging a
     * CartRecommendCategoryFragment. An empty or null list only hides the category group.
     */
    private fun setupRecommendCategory(list: List<HomeCategoryModel>?) {

        mBinding.rvNormalExtraModuleContainer.visible(false)
        mBinding.tvRecommendModuleTitle.visible(false)
        mBinding.groupViewMore.visible(false)

        if (!list.isNullOrEmpty()) {

            CartTrackManager.trackRecommendCategoryImpression()

            mBinding.recommendCategoryGroup.visible(true)
            mBinding.tvRecommendModuleTitle.visible(true)

            // The pager adapter doubles as the category fragments' contract. Add-to-cart clicks
            // inside them are forwarded to the click helper.
            mPagerAdapter = object : NavigationAdapter<HomeCategoryModel>(childFragmentManager),
                CartRecommendCategoryFragment.CartRecommendCategoryContract {
                override fun createFragment(
                    data: HomeCategoryModel,
                    position: Int
                ): Fragment {
                    return CartRecommendCategoryFragment.getInstance(
                        data.routeSn ?: "", this
                    )
                }

                override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                    (fragment as? CartRecommendCategoryFragment)?.refreshPage(list[position])
                }

                override fun onRecommendModuleAdd2CartClick(goods: Goods) {
                    mClickEventHelper?.onRecommendModuleAdd2CartClick(goods)
                }
            }.apply {
                addAll(list)
            }

            with(mBinding.viewPager) {
                adapter = mPagerAdapter
            }

            with(mBinding.tabLayout) {
                setupWithViewPager(mBinding.viewPager)

                // With a single category, the tab strip is hidden and the pager still shows that
                // category.
                visibility = when {
                    list.size <= 1 -> View.GONE
                    else -> View.VISIBLE
                }

                // A selected tab scrolls the current category page to the top and gets the bold
                // font and indicator. An unselected tab goes back to the medium font with no
                // indicator.
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        (mPagerAdapter?.currentFragment as? CartRecommendCategoryFragment)?.scrollToTop()
                        handleTabSelected(tab)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.customView?.run {
                            val tag = tag
                            if (tag != null && tag is ItemCommonProductsTabLayoutAdapterBinding) {
                                val itemBinding = tag
                                itemBinding.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_medium))
                                itemBinding.vIndicate.visibility = View.GONE
                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                        handleTabSelected(tab)
                    }
                })

                // Each tab gets a custom view with its category title. The binding is stored as
                // the view's tag so the selection callbacks can restyle it, and the parent's
                // padding is removed.
                for (i: Int in 0 until tabCount) {
                    val tabAt = getTabAt(i)
                    tabAt?.let { tab ->
                        val itemBinding: ItemCommonProductsTabLayoutAdapterBinding =
                            DataBindingUtil.inflate(
                                mContext.layoutInflater,
                                R.layout.item_common_products_tab_layout_adapter,
                                null,
                                false
                            )
                        itemBinding.tvTitle.text = list[i].title ?: ""
                        itemBinding.tvTitle.setTypeface(
                            CommonUtil.getText(
                                if (tab.isSelected) R.string.text_font_arialbd else R.string.text_font_arial
                            )
                        )
                        itemBinding.tvTitle.isSelected = tab.isSelected
                        itemBinding.vIndicate.visibility = if (tab.isSelected) View.VISIBLE else View.GONE
                        itemBinding.root.setOnClickListener(TabItemClick(i, this@CartFragment, list))
                        tab.customView = itemBinding.root
                        tab.customView?.apply {
                            (parent as View).setPadding(0, 0, 0, 0)
                            tag = itemBinding
                        }
                    }
                }

                // Selecting the first tab fires onTabSelected, or onTabReselected if it is already
                // selected, so it is styled and tracked.
                getTabAt(0)?.select()

                // In right-to-left layouts the tab strip is adjusted in a posted runnable, after
                // layout.
                if (CommonUtil.isRtl(Utils.getApp())) {
                    with(this) {
                        post(TabLayoutRtlRunnable(this))
                    }
                }
            }

        } else {
            mBinding.recommendCategoryGroup.visible(false)
        }
    }

    /**
     * Styles the selected tab and records a tab click with a 1-based position, along with a tab
     * impression.
     */
    private fun handleTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.run {
            val tag = tag
            if (tag != null && tag is ItemCommonProductsTabLayoutAdapterBinding) {
                val itemBinding = tag
                itemBinding.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_bold))
                itemBinding.vIndicate.visibility = View.VISIBLE
                CartTrackManager.trackRecommendCategoryTabClick(
                    itemBinding.tvTitle.text.toString(),
                    tab.position + 1
                )
                CartTrackManager.trackRecommendCategoryTabImpression(itemBinding.tvTitle.text.toString())
            }
        }
    }

    /**
     * Records an add-to-cart impression only for a non-empty list.
     */
    internal fun trackRecommendAdd2CartImpression(goodsList: List<Goods>?) {

        if (!goodsList.isNullOrEmpty()) {
            trackEventUseScreenReferrer(RecommendImpressionTrack(goodsList))
        }
    }

    /**
     * The banner is shown only when it has entries and a size with a positive width, which also
     * keeps the height/width division below from dividing by zero.
     */
    private fun updateCartBannerData(bannerData: BannerModuleData?) {

        if (!bannerData?.banner.isNullOrEmpty() && bannerData?.size != null && bannerData.size.width > 0) {
            mBinding.rvBannerContainer.setVisibilityOnce(View.VISIBLE)

            try {
                bannerData.banner?.let { banner ->
                    if (banner.isNotEmpty()) {
                        with(mBinding.rvBannerContainer) {
                            setDelayTime(3000)
                            setImageLoader(BannerImageLoader(this))
                            setOnBannerListener(
                                BannerClickListener(
                                    banner,
                                    this@CartFragment,
                                    bannerData
                                )
                            )

                            // Height/width ratio used to resize the banner. For example, a 750 by
                            // 300 size gives 0.4.
                            var bannerScale = bannerData.size.height.toFloat() / bannerData.size.width

                            this.resize(bannerScale)

                            // The page indicator is hidden for a single banner. Images are loaded
                            // from each entry's url.
                            setIndicatorVisibility(if (banner.size <= 1) View.GONE else View.VISIBLE)
                            update(banner.map { commonExtra -> commonExtra.url })
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mBinding.rvBannerContainer.setVisibilityOnce(View.GONE)
        }
    }


    /**
     * Plays the swipe hint once. After 500 ms it looks for the first visible goods row (type
     * 1155), persists the shown flag, makes that row the callback's target and starts the
     * animation.
     */
    private fun noticeUserScrollEnable() {
        if (!isNoticeScrollShowed) {
            DispatcherManager.get().postToMainThread({
                if (mBinding.rvNormalCartContainer.childCount > 0) {
                    for (i in 0 until mBinding.rvNormalCartContainer.childCount) {
                        val childViewHolder =
                            mBinding.rvNormalCartContainer.getChildViewHolder(
                                mBinding.rvNormalCartContainer.getChildAt(
                                    i
                                )
                            )
                        if (childViewHolder is BindingViewHolder<*> && childViewHolder.itemViewType == 1155) {
                            isNoticeScrollShowed = true
                            KSPUtils.saveData("address_scroll_notice_anim", isNoticeScrollShowed)

                            mCartHelperCallback?.currentTouchedTargetViewHolder = childViewHolder

                            noticeItemAnim()
                            break
                        }
                    }
                }
            }, 500)
        }
    }

    private var noticeAnim: ValueAnimator? = null

    /**
     * Scrolls the target row from 0 to functionBtnWid to reveal its action buttons.
     * NoticeItemAnimEnd runs when that finishes.
     */
    internal fun noticeItemAnim() {
        mCartHelperCallback?.currentTouchedTargetViewHolder?.run {
            startScrollValueAnimator(
                0,
                functionBtnWid,
                0,
                NoticeItemAnimEnd(this@CartFragment)
            )
        }
    }

    /**
     * Replaces noticeAnim so that checkItemStatus and onDestroy can cancel it. Each animated value
     * scrolls the target row's itemView horizontally, over 500 ms after the given delay.
     */
    internal fun startScrollValueAnimator(start: Int, end: Int, delay: Long, animationEndFunc: (() -> Unit)? = null) {
        noticeAnim = ValueAnimator.ofInt(start, end)
        noticeAnim?.let {
            it.addUpdateListener {
                val value = it.animatedValue as? Int
                value?.run {
                    mCartHelperCallback?.currentTouchedTargetViewHolder?.itemView?.scrollTo(
                        this,
                        0
                    )
                }
            }

            it.addListener(object : AnimatorEndListener(animationEndFunc) {
            })
            it.duration = 500
            it.startDelay = delay
            it.start()
        }
    }

    /**
     * Cancels any hint animation and resets the last swiped row. recoverEnd runs here immediately
     * only when the reset does not return true.
     */
    internal fun checkItemStatus(recoverEnd: (() -> Unit)? = null) {
        noticeAnim?.cancel()
        noticeAnim = null
        if (mCartHelperCallback?.resetLastItemStatus() != true) {
            recoverEnd?.invoke()
        }
    }

    /**
     * 行为上报使用宿主Activity的screenReferrer
     * */
    internal fun trackEventUseScreenReferrer(trackFunc: (referrer: String) -> Unit) {
        // The activity is copied to a local value so it can be smart-cast. With a host that is not
        // a BaseUI, the tracking function is never called.
        val activity = activity
        if (activity is BaseUI<*>) {
            trackFunc(activity.screenReferrer)
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Cart, currency, login, logout, sold-out and country events all reload the cart with
            // the progress dialog and a category refresh.
            EventType.cartRefresh,
            EventType.switchCurrency,
            EventType.FdLoginIn,
            EventType.FdLoingOut,
            EventType.someGoodsSoldOutEvent,
            EventType.allGoodsSoldOutEvent,
            EventType.switchCountry -> {
                requestData(true, true)
            }
            EventType.hasAddressOrNot -> {
                // The event data must be exactly "true" or "false". Any other value leaves the
                // address flag unchanged.
                when (event.data) {
                    "true" -> isUserEmptyAddress = false
                    "false" -> isUserEmptyAddress = true
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // The hint animation is cancelled before the fragment is destroyed, because its update
        // listener scrolls a row view that belongs to this fragment.
        noticeAnim?.cancel()
        noticeAnim = null
        super.onDestroy()
    }
}
