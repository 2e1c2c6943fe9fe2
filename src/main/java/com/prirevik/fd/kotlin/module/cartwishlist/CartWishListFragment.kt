/*
 * Hosts a two-tab pager for the cart and the wish list, where each tab is a QuickPullLoadFrag, and
 * keeps the tab titles, the bottom checkout bar, the shipping tips and the countdown banner in
 * step with the counts and cart data that updateTabTitle, setCartGoodsData and
 * updateTipsViewByExtraData receive. Rows in both lists slide sideways to reveal buttons through
 * GoodsItemTouchHelperCallback, which records the open row in mTouchTargetViewHolder, and
 * checkItemStatus closes that row again. onItemFunction and onItemDelete first remove the row
 * locally and adjust counts and totals, then send the move or delete request to the server. Moving
 * goods to the other tab sets needRefreshCart or needRefreshWishList, so that tab reloads the next
 * time it is selected. Checkout opens either the address-add screen or the checkout screen, based
 * on address data from requestUserAddressInfo; bindTouchHelper must run after the child pages have
 * created their RecyclerViews.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Countdown
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityCartWishlistBinding
import com.prirevik.fd.databinding.ItemCartGoodsBinding
import com.prirevik.fd.databinding.ItemWishlistGoodsBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.FragmentEvent
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Collections
import java.util.Locale

/**
 * Fragment that owns both tab pages and also holds the swipe, deletion and checkout logic for the
 * rows inside them.
 */
class CartWishListFragment : BaseFragment<ActivityCartWishlistBinding>() {

    /**
     * The tab indices match the order in which doTransaction adds the pages, and each index is
     * passed to GoodsItemTouchHelperCallback as targetColumnIndex.
     */
    companion object {
        const val INDEX_CART = 0
        const val INDEX_WISH_LIST = 1
    }

    private val mFragmentList by lazy { arrayListOf<QuickPullLoadFrag>() }
    /**
     * Lazy because getString needs the fragment attached to a context; the order must stay the
     * same as INDEX_CART and INDEX_WISH_LIST.
     */
    private val mTitles: Array<String> by lazy {
        arrayOf(
                getString(R.string.app_cart),
                getString(R.string.app_acc_wishlist)
        )
    }
    /**
     * Number of goods units in the cart. It is set through updateTabTitle and changed locally on
     * delete and move; when it is 0, checkBottomLayoutStatus hides the checkout bar.
     */
    var mCartCount = 0
    private var mWishListCount = 0
    /**
     * Tab title pattern: the title followed by the count in brackets, for example "<title> (3)" or
     * "<title> (99+)".
     */
    private val mTitleFormat = "%s (%s)"
    private var isUserEmptyAddress = true  // 默认用户的地址簿中没有地址信息
    private var mPageCode = "cart"
    private var screenReferrer = ""
    private var uri = "cart"
    private var mExtraData: CartExtraData? = null
    /**
     * Read once when the fragment is built. noticeUserScrollEnable sets it and stores it, so the
     * swipe hint does not play again after that.
     */
    private var isNoticeScrollShowed = KSPUtils.getData("cart_scroll_notice_anim", false)
    /**
     * The row that is currently swiped open or playing the hint. Both lists share this field, so
     * opening a row in one list closes the row stored here.
     */
    var mTouchTargetViewHolder: RecyclerView.ViewHolder? = null
    /**
     * scrollToDeleteAnim, scrollToOriginAnim, scrollToDefaultAnim and scrollToOriginAnim2 form one
     * chained hint sequence; noticeItemAnim builds it and checkItemStatus cancels it.
     */
    private var scrollToDeleteAnim: ValueAnimator? = null
    private var scrollToOriginAnim: ValueAnimator? = null
    private var scrollToDefaultAnim: ValueAnimator? = null
    private var scrollToOriginAnim2: ValueAnimator? = null
    /**
     * Cart count saved when the user leaves for the wish list tab. After a pending cart refresh,
     * the bottom bar is shown again right away only if this value was above 1.
     */
    private var mHidingCartTrueCount = 0
    private var mCartGoodsData: CartGoodsData? = null
    /**
     * Value taken from the address page response and passed to the address-add screen; goCheckout
     * uses "20" when it is still null.
     */
    private var getPoint: String? = null
    /**
     * Set when the countdown banner starts sliding in, so the banner is shown at most once for
     * this fragment instance.
     */
    private var isCountDownTimeShowed = false

    override fun getLayoutResId(): Int = R.layout.activity_cart_wishlist

    override fun onResume() {
        super.onResume()

    }

    /**
     * When the host shows this fragment again, it fetches the address state again and reloads both
     * pages, because the cart or wish list may have changed elsewhere.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            requestUserAddressInfo()

            if (mFragmentList.isNotEmpty()) {

                // 刷新视图
                for ((index, item) in mFragmentList.withIndex()) {
                    item.refresh()
                }
            }

        }
    }

    /**
     * Setup must run in this order: the pages are created before the adapter that wraps them, and
     * the TabLayout is linked to the pager before tab texts are set on it.
     */
    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(mBinding.clTitleContainer).statusBarDarkFont(true, 0.3f).init()

        if (mContext is BaseUI<*>) {
            screenReferrer = (mContext as BaseUI<*>).screenReferrer
        }
        TrackerUtils.screen(AppCommon("cart", screenReferrer, uri), Screen(uri, uri))

        // If the arguments are missing, the expression gives null, and an absent key gives -1; in
        // both cases the value is not 2, so the back button stays hidden.
        if (arguments?.getInt("launch_flag", -1) != 2) {
            mBinding.goBackIv.visibility = View.GONE
        } else {

            // 仅当独立activity shell展示时才有该按钮
            mBinding.goBackIv.setOnClickListener {
                activity?.finish()
                TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri), CommonClick("cart_back", "", "", "cart_navigation", "navigation", "cart_back", "button", null, "1"))
            }
        }

        // Each page receives the page code, the referrer and the uri in this order, so its own
        // tracking events use the same context as this fragment.
        mFragmentList.add(QuickPullLoadFrag.newInstance(QuickPLType.CART.ordinal, arrayOf(mPageCode, screenReferrer, uri)) as QuickPullLoadFrag)
        mFragmentList.add(QuickPullLoadFrag.newInstance(QuickPLType.WISH_LIST.ordinal, arrayOf(mPageCode, screenReferrer, uri)) as QuickPullLoadFrag)

        // If fragmentManager is null, the adapter is null and the pager shows no pages.
        val adp = fragmentManager?.let {
            VpFragStateAdp(it, mFragmentList, mTitles.asList())
        }

        mBinding.contentContainer.adapter = adp
        mBinding.contentContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Selecting a tab either applies a refresh that a move flagged earlier or restores the
            // bottom bar, and then logs the tab click.
            override fun onPageSelected(position: Int) {
                when (position) {
                    INDEX_CART -> {
                        // Example: the user leaves the cart with mCartCount 1, so
                        // mHidingCartTrueCount becomes 1, then moves an item to the bag. On return
                        // the cart reloads, but the bar is not shown here; a later updateTabTitle
                        // call brings it back.
                        if (needRefreshCart) {
                            needRefreshCart = false
                            mFragmentList[INDEX_CART].refresh()

                            if (mHidingCartTrueCount > 1) {
                                checkBottomLayoutStatus(View.VISIBLE)
                            }
                        } else {
                            checkBottomLayoutStatus(View.VISIBLE)
                        }

                        TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri), CommonClick("cart_cart_tab", "", "", "cart_navigation", "navigation", "cart_cart_tab", "button", null, "2"))
                    }
                    INDEX_WISH_LIST -> {
                        // The checkout bar applies only to the cart, so it is hidden on the wish
                        // list tab. The count is saved first so the cart tab can decide on return.
                        mHidingCartTrueCount = mCartCount
                        checkBottomLayoutStatus(View.GONE)

                        if (needRefreshWishList) {
                            needRefreshWishList = false
                            mFragmentList[INDEX_WISH_LIST].refresh()
                        }

                        checkWishListStatus()

                       TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri), CommonClick("cart_wishlist_tab", "", "", "cart_navigation", "navigation", "cart_wishlist_tab", "button", null, "3"))
                    }
                }
            }

        })

        // The bag count LiveData drives the cart tab text only; for example, 150 becomes "(99+)",
        // while 7 stays "(7)".
        BagManager.get().loadBagCount().observe(this, Observer<Int> { integer ->
            var showNum = integer.toString()
            if (integer > 99) {
                showNum = "99+"
            }
            mBinding.tabTitleContainer.getTabAt(INDEX_CART)?.text = String.format(Locale.US, mTitleFormat, mTitles[INDEX_CART], showNum)
        })

        mBinding.tabTitleContainer.setupWithViewPager(mBinding.contentContainer)
        // The wish list tab shows 0 until updateTabTitle receives a real count.
        mBinding.tabTitleContainer.getTabAt(INDEX_WISH_LIST)?.text = String.format(Locale.US, mTitleFormat, mTitles[INDEX_WISH_LIST], "0")

        // The positions "1" to "3" match the positions used in the click events for the back
        // button, the cart tab and the wish list tab.
        val list = ArrayList<CommonImpressionItem>(3)
        list.add(CommonImpressionItem("cart_back", null, "1", "", "button", null))
        list.add(CommonImpressionItem("cart_cart_tab", null, "2", "", "button", null))
        list.add(CommonImpressionItem("cart_wishlist_tab", null, "3", "", "button", null))
        TrackerUtils.commonImpression(AppCommon(mPageCode, screenReferrer, uri), "cart_navigation", "navigation", list)

        mBinding.tvBtnCheckout.setOnClickListener {
            TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri), CommonClick("cart_checkout", "", "", "cart_checkout", "checkout", "cart_checkout", "button", null, "1"))
            // The checkout button only starts the flow; login and the choice of address screen
            // happen in toNativeCheckout and goCheckout.
            toNativeCheckout()
        }
        requestUserAddressInfo()
    }

    // 请求接口，判断是否为空列表
    private fun requestUserAddressInfo() {

        // A logged-out user, or a request that fails, leaves isUserEmptyAddress true, so checkout
        // sends the user to add an address first.
        if (UserInfoManager.get().isLoginIn) {

            getPoint.parse2Int(0)
            KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().getSelectedLanguageValueForWeb())
                    .runWithContext(this, FragmentEvent.DESTROY, { _, _ -> isUserEmptyAddress = true }, {
                        // A null address list and an empty one both count as no address.
                        isUserEmptyAddress = it.address_list.isNullOrEmpty()

                        getPoint = it.getPoint
                    })
        } else {
            isUserEmptyAddress = true
        }
    }

    private fun toNativeCheckout() {
        // A logged-in user goes straight on. Otherwise the login screen opens with request code
        // 4098, and its callback continues checkout with the returned bundle.
        if (UserInfoManager.get().isLoginIn) {
            goCheckout(loginUser = true)
        } else {

            KActivityUtils.toFdLoginActivity(mContext, 4098, "", false, false, null, true, false,
                    loginCallback = object : Login2Activity.OnLoginCallback {
                        override fun onLogin(success: Boolean, bundle: Bundle) {
                            // Checkout continues either after a successful login or when the
                            // bundle flag "extra_bundle_1" is set. loginUser is false, so the
                            // stored address count decides the target screen.
                            if (success) {
                                goCheckout(bundle, false)
                            } else if (bundle.getBoolean("extra_bundle_1")) {
                                goCheckout(bundle, false)
                            }
                        }
                    }
            )
        }
    }

    /**
     * Running cart total parsed from the last price string; it is null until the first price
     * arrives, and updateTipsViewByExtraData builds no tips before that.
     */
    var mTotalPrice: Float? = null

    private fun goCheckout(bundle: Bundle? = null, loginUser: Boolean) {
        // The utm values exist only when a login bundle is passed; for a user who is already
        // logged in they are null.
        val utmSource = bundle?.getString("extra_bundle_0", "")
        val utmMedium = bundle?.getString("extra_bundle_2", "")

        // If no cart data has been set yet, nothing happens. Otherwise every cart line's rec_id is
        // sent on, in list order.
        mCartGoodsData?.goodsList?.let { goodsList ->
            val idList = ArrayList<Int>(goodsList.size)
            goodsList.forEach {
                idList.add(it.rec_id)
            }
            // Logged-in users are checked against the fetched isUserEmptyAddress, while users who
            // just logged in are checked against UserInfoManager's address count.
            if (loginUser) {

                if (isUserEmptyAddress) {
                    ActivityUtil.toAddressAddAty(mContext, null, true, getPoint
                            ?: "20", utmSource, utmMedium, idList, false, false)
                } else {
                    ActivityUtil.toCheckoutAty(mContext, null, 0, idList, "", false, utmSource, utmMedium, null)
                }
            } else {
                // 未登录情况下处理
                if (UserInfoManager.get().userAddressCount == 0) {
                    ActivityUtil.toAddressAddAty(mContext, null, true, getPoint
                            ?: "20", utmSource, utmMedium, idList, false, false)
                } else {
                    ActivityUtil.toCheckoutAty(mContext, null, 0, idList, "", false, utmSource, utmMedium, null)
                }
            }
        }
    }

    /**
     * A null argument leaves that side unchanged. The cart count only affects the bottom bar,
     * because the cart tab text comes from the bag LiveData, while the wish list count rewrites
     * the wish list tab title.
     */
    fun updateTabTitle(cartCount: Int?, wishListCount: Int?) {
        cartCount?.let {
            mCartCount = it
            if (mBinding.contentContainer.currentItem == INDEX_CART) {
                checkBottomLayoutStatus(View.VISIBLE)
            }
        }

        wishListCount?.let {
            mWishListCount = it

            // Counts above 99 are capped: 120 gives "(99+)", and 99 gives "(99)".
            mBinding.tabTitleContainer.getTabAt(INDEX_WISH_LIST)?.text = String.format(Locale.US, mTitleFormat, mTitles[INDEX_WISH_LIST], run {
                var showNum = it.toString()
                if (it > 99) {
                    showNum = "99+"
                }
                showNum
            })

            if (mBinding.contentContainer.currentItem == INDEX_WISH_LIST) {
                checkWishListStatus()
            }
        }
    }

    /**
     * 展示和隐藏 底部的验证标题i按钮
     */
    private fun checkBottomLayoutStatus(targetVisibility: Int) {
        // An empty cart always hides the bar, whatever the target visibility, and logs the
        // empty-cart shopping impression on every call. Otherwise the bar changes only when its
        // visibility differs, so the checkout impression is logged once for each time the bar
        // appears.
        if (mCartCount == 0) {

            if (mBinding.layoutBottomContainer.visibility != View.GONE) {
                mBinding.layoutBottomContainer.visibility = View.GONE
            }

            // 埋点
            TrackerUtils.commonImpression(AppCommon(mPageCode, screenReferrer, uri), "cart_shopping", "shopping", Collections.singletonList(CommonImpressionItem("cart_shopping", null, "1", "", "button", null)))

        } else {
            if (mBinding.layoutBottomContainer.visibility != targetVisibility) {

                if (targetVisibility == View.VISIBLE) {
                    // 埋点
                    TrackerUtils.commonImpression(AppCommon(mPageCode, screenReferrer, uri), "cart_checkout", "checkout", Collections.singletonList(CommonImpressionItem("cart_checkout", null, "1", "cart_checkout", "button", null)))
                }

                mBinding.layoutBottomContainer.visibility = targetVisibility
            }
        }
    }

    private fun checkWishListStatus() {
        // Logs the empty wish list shopping impression only when there are no wish list items.
        if (mWishListCount == 0) {
            TrackerUtils.commonImpression(AppCommon(mPageCode, screenReferrer, uri), "wishlist_shopping", "shopping", Collections.singletonList(CommonImpressionItem("wishlist_shopping", null, "1", "wishlist_shopping", "button", null)))
        }
    }

    /**
     * Guards bindTouchHelper. It is set even when a page has no RecyclerView yet, so later calls
     * cannot attach helpers.
     */
    private var isBound = false
    fun bindTouchHelper() {

        if (isBound) {
            return
        }

        isBound = true

        mFragmentList.forEachWithIndex { i, quickPullLoadFrag ->
            val mItemTouchHelperCallback = GoodsItemTouchHelperCallback(i)
            val mItemTouchHelper = ItemTouchHelper(mItemTouchHelperCallback)

            if (i == INDEX_CART) {
                // Load-more is turned off for the cart list only; the wish list keeps paging.
                quickPullLoadFrag.mQucikPullLoadManager?.setEnableLoadMore(false)
            }

            quickPullLoadFrag.mQucikPullLoadManager?.mRecyclerView?.let {
                mItemTouchHelper.attachToRecyclerView(it)

                // The shared scroll listener closes any open row as soon as the list starts
                // moving. With the item animator removed, the removals and range changes from
                // updateCartItem and updateWishListItem apply without the default item animations.
                it.addOnScrollListener(scrollListener)
                it.itemAnimator = null
            }
        }
    }

    /**
     * Stores the data that goCheckout, updateCartItem and the countdown logic read later, and
     * updates the checkout button state.
     */
    fun setCartGoodsData(cartGoodsData: CartGoodsData) {
        mCartGoodsData = cartGoodsData

        checkCheckoutButtonEnable(cartGoodsData)
    }

    /**
     * The checkout button is disabled when the only line is a surprise gift, or when two lines are
     * a gift followed by a surprise gift. An empty list returns without touching the button, and
     * any other list enables it.
     */
    private fun checkCheckoutButtonEnable(cartGoodsData: CartGoodsData) {
        cartGoodsData.goodsList?.let {
            var isSimple = true

            if (it.isEmpty()) {
                return
            } else if (it.size == 1) {
                if (it[0].is_surprise_gift) {
                    isSimple = false
                }
            } else if (it.size == 2) {
                // 添加1为购物车中有赠品，赠品和正常商品各一个的情况
                if (it[0].isGift && it[1].is_surprise_gift) {

                    isSimple = false
                }
            }

            mBinding.tvBtnCheckout.isEnabled = isSimple
        }
    }

    /**
     * Synchronized on the fragment because updateCartItem calls this method while the pages may
     * also push prices into it.
     */
    @Synchronized
    fun updateTipsViewByExtraData(totalPrice: String? = null, extraData: CartExtraData?) {
        totalPrice?.let {
            // A price that cannot be parsed becomes 0, which also hides the bottom bar.
            mTotalPrice = totalPrice.parse2Float(0f)
            mBinding.tvTotalPrice.text = CommonUtil.formatDollarRule(CommonUtil.getDirectoryPrice(totalPrice).toString())

            if ((mTotalPrice ?: 0f) <= 0) {
                checkBottomLayoutStatus(View.GONE)
            }
        }

        // The extra data is cached, so price-only calls such as the one from updateCartItem reuse
        // the last tips settings.
        extraData?.let { mExtraData = it }

        if (mTotalPrice != null) {

            mExtraData?.let { extra ->

                val tipsList = ArrayList<String>()

                extra.tips?.let { it1 -> tipsList.addAll(it1) }

                // Example: with freeShippingBasePrice 49, a total of 30 adds noFreeShippingTip,
                // and a total of 49 or more adds freeShippingTip. A base price of 0 or less adds
                // neither.
                if (extra.freeShippingBasePrice > 0) {

                    // 满X不满X，包运费
                    if ((mTotalPrice ?: 0f) >= extra.freeShippingBasePrice) {
                        tipsList.add(extra.freeShippingTip ?: "")
                    } else {
                        tipsList.add(extra.noFreeShippingTip ?: "")
                    }
                }

                if (tipsList.isNotEmpty()) {
                    mBinding.tvTips.visibility = View.VISIBLE
                    mBinding.tvTips.setTextList(tipsList)
                } else {
                    mBinding.tvTips.visibility = View.GONE
                }

                // The banner needs a positive delay and must not have been shown yet. Each call
                // that passes these checks posts another delayed task, and each task checks the
                // flag again before animating.
                if (extra.tipsV2 != null && extra.tipsV2.duration > 0 && !isCountDownTimeShowed) {

                    if (mBinding.timer == null) {
                        mBinding.timer = TimerModule()
                    }

                    mCartGoodsData?.let {

                        var isTimeIllegal = false

                        // Timer priority is coupon, then flash sale, then common. A timer counts
                        // only when both now_time and end_time are nonzero; otherwise the next one
                        // is tried, and if none qualifies the banner is hidden.
                        if (it.couponTime != null && it.couponTime.now_time != 0L && it.couponTime.end_time != 0L) {
                            mBinding.tvCountDownTips.text = extra.tipsV2.couponTips ?: ""

                            updateCountDownText(mBinding.timer, it.couponTime)
                        } else if (it.flashSaleTime != null && it.flashSaleTime.now_time != 0L && it.flashSaleTime.end_time != 0L) {
                            mBinding.tvCountDownTips.text = extra.tipsV2.flashSaleTips ?: ""

                            updateCountDownText(mBinding.timer, it.flashSaleTime)
                        } else if (it.commonTime != null && it.commonTime.now_time != 0L && it.commonTime.end_time != 0L) {
                            isTimeIllegal = true
                            mBinding.tvCountDownTips.text = extra.tipsV2.commonTips ?: ""

                            updateCountDownText(mBinding.timer, it.commonTime)
                        } else {
                            if (mBinding.clCountDownTipsContainer.visibility != View.GONE) {
                                mBinding.clCountDownTipsContainer.visibility = View.GONE
                            }
                            return
                        }
                        // For the common timer only, the banner is skipped once the app-wide
                        // cartCommonCountDownCount is above showTime.
                        if (isTimeIllegal) {
                            val instance = FDApplication.getInstance()

                            if (instance.cartCommonCountDownCount > extra.tipsV2.showTime) {
                                return
                            }
                        }
                        // 延迟后展示倒计时提示栏
                        DispatcherManager.get().postToMainThread({
                            if (!isCountDownTimeShowed) {
                                countDownTimeAnim()
                            }
                        }, extra.tipsV2.duration * 1000L)
                    }
                }
            }
        }
    }

    // slide in view
    internal fun countDownTimeAnim() {

        val translateHeight = CommonUtil.getDimension(R.dimen.px_114)

        val anim3 = ObjectAnimator.ofFloat(mBinding.clCountDownTipsContainer, "translationY", translateHeight, 0f).apply {
            duration = 500L

            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    mBinding.clCountDownTipsContainer.visibility = View.VISIBLE
                    isCountDownTimeShowed = true
                }

                override fun onAnimationEnd(animation: Animator) {

                }
            })
        }

        anim3.start()
    }

    // 根据计时器刷新倒计时
    private val mCountDownTimeObs = object : Observer<Long> {
        private var timerModule: TimerModule? = null
        private var time: Countdown? = null

        fun setData(timerModule: TimerModule?, time: Countdown?) {
            this.timerModule = timerModule
            this.time = time
        }

        // The tick value itself is not used; it only triggers TimerModule to recompute from the
        // stored times.
        override fun onChanged(currentTime: Long?) {
            time?.let {
                timerModule?.setTime(it.now_time, it.end_time)
            }
        }
    }

    private fun updateCountDownText(timerModule: TimerModule?, time: Countdown?) {
        mCountDownTimeObs.setData(timerModule, time)
        // LiveData accepts the same observer registered again with the same owner, so repeated
        // calls do not stack observers; the observer only receives new data.
        TimerManager.get().timeLD.observe(this, mCountDownTimeObs)
    }

    /**
     * Set by move2Bag and move2Save, and cleared by onPageSelected when the affected tab is opened
     * and reloaded.
     */
    private var needRefreshCart = false
    private var needRefreshWishList = false

    /**
     * Handles the Delete button of the row at pos in the list of the given tab: the row is removed
     * locally, the counts and titles are updated, and then the server request is sent.
     */
    fun onItemDelete(recyclerView: RecyclerView, pos: Int, targetColumnIndex: Int) {
        when (targetColumnIndex) {
            INDEX_CART -> {
                TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri), CommonClick("cart_remove", "", "", "cart_goods", "cart_goods", "cart_remove", "button", null, "4"))
                updateCartItem(recyclerView, pos) { totalNum, it ->
                    mCartCount -= totalNum
                    updateTabTitle(mCartCount, null)

                    deleteCart(it)
                }
            }

            INDEX_WISH_LIST -> {
                TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri), CommonClick("wishlist_remove", "", "", "wishlist_goods", "wishlist_goods", "wishlist_remove", "button", null, "2"))
                updateWishListItem(recyclerView, pos)?.let {
                    // A wish list row always counts as one item, whatever its quantity.
                    mWishListCount--

                    updateTabTitle(null, mWishListCount)

                    deleteFavorites(it)
                }
            }
        }
    }

    /**
     * 移出购物车
     */
    private fun deleteCart(cartGoodsInfo: KCartGoodsInfo) {

        try {
            // For example, rec_id 42 gives the form body "rec_ids[]=42". Decoding leaves the
            // brackets as plain characters in the body.
            val deleteGoodsData = String.format(Locale.US, "%s[]=%d", "rec_ids", cartGoodsInfo.rec_id)
            if (!TextUtils.isEmpty(deleteGoodsData)) {

                val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                        URLDecoder.decode(deleteGoodsData, "UTF-8"))
                KApi.instance.netPageService.delCartV3(body = body)
                        .runWithContext(this, FragmentEvent.DESTROY, { _, _ -> }, {
                            // After success, the current local cart count is broadcast so other
                            // screens can update their badges.
                            CommonUtil.notifyEvent(EventType.cartGoodsCountRefresh, mCartCount.toString(), "")
                        })
            }

        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * 移出收藏
     */
    private fun deleteFavorites(goods: Goods) {

        try {
            // The body has the same form shape, with the goods id, for example
            // "virtual_goods_id[]=7".
            val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                    URLDecoder.decode(String.format(Locale.US, "virtual_goods_id[]=%s", goods.virtual_goods_id.toString()), "UTF-8"))
            KApi.instance.netPageService.delFavV3(body = body)
                    .runWithContext(this, FragmentEvent.DESTROY, { _, _ -> }, {
                        // Clears the stored favorite flag, which is keyed by
                        // "<userId>_<virtual_goods_id>".
                        SPUtils.putBoolean("${UserInfoManager.get().userId}_${goods.virtual_goods_id}", false)
                    })
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    // item的第一个按钮为Function，第二个按钮为Delete
    fun onItemFunction(recyclerView: RecyclerView, pos: Int, targetColumnIndex: Int) {
        // The Function button moves the item to the other list: a cart item goes to the wish list,
        // and a wish list item goes to the bag.
        when (targetColumnIndex) {
            INDEX_CART -> {
                TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri), CommonClick("cart_add_to_wishlist", "", "", "cart_goods", "cart_goods", "cart_add_to_wishlist", "button", null, "3"))
                updateCartItem(recyclerView, pos) { totalNum, it ->
                    mCartCount -= totalNum
                    // The wish list count rises only for an item that was not already a favorite,
                    // because adding a favorite again does not add a wish list item.
                    if (!it.isFavorite) {
                        mWishListCount++
                    }
                    updateTabTitle(mCartCount, mWishListCount)

                    // The add-to-favorites request and the cart deletion request are sent one
                    // after the other without waiting for each other's result.
                    move2Save(it)
                    deleteCart(it)
                }

            }

            INDEX_WISH_LIST -> {
                TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri), CommonClick("wishlist_add_to_cart", "", "", "wishlist_goods", "wishlist_goods", "wishlist_add_to_cart", "button", null, "1"))

                updateWishListItem(recyclerView, pos)?.let {

                    // Moving an item to the bag adds exactly one unit, which matches goods_number
                    // 1 in move2Bag.
                    mWishListCount--
                    mCartCount++
                    updateTabTitle(mCartCount, mWishListCount)

                    move2Bag(it)
                    deleteFavorites(it)
                }
            }
        }

    }

    /**
     * wishlist移入bag
     */
    private fun move2Bag(goods: Goods) {

        // Builds the styles JSON from the numeric color and size ids. For example, color 3 and
        // size 5 give {"select":{"color":"3","size":"5"}}.
        val selectOptionParams = String.format(Locale.US, "{\n" +
                "  \"select\" : {\n" +
                "    \"color\" : \"%d\",\n" +
                "    \"size\" : \"%d\"\n" +
                "  }\n" +
                "}", goods.colorId, goods.sizeId)
        // The flag is set before the request is sent, so the cart tab reloads the next time it is
        // opened.
        needRefreshCart = true
        KApi.instance.netPageService.add2CartV3(
                virtual_goods_id = goods.virtual_goods_id,
                goods_postscript = "",
                goods_number = 1,
                styles = selectOptionParams
        ).runWithContext(this, FragmentEvent.DESTROY, { _, _ -> }, { data ->
            UserInfoManager.get().let { manager ->
                SPUtils.putBoolean("${manager.userId}_${goods.virtual_goods_id}", false)

                // On success, the other screens are told to refresh their favorite and cart count
                // state, the add-to-cart analytics events are logged, and a points task popup is
                // shown when the response has a titled popup.
                CommonUtil.notifyEvent(EventType.FavRefresh, "0", "")
                CommonUtil.notifyEvent(EventType.cartGoodsCountRefresh, mCartCount.toString(), "")

                TrackerUtils.ecommerce(AppCommon(mPageCode, screenReferrer, uri), "add", ProductFieldObject(goods.virtual_goods_id.toString(), goods.name
                        ?: "", "selvevan", (goods.cat_id ?: "").toString(), null, goods.shop_price?.toFloat()
                        ?: 0.0f, 1, null, null, CurrencyManager.get().getSelectedCurrencyValue() ?: "USD"))

                AppDiffManager.instance.firebaseAnalyticsBridge?.trackFirebaseAddToCart(1, goods, goods.colorValue, goods.sizeValue)

                TrackerUtils.logFacebookAdd2CartEvent(JSONUtils.object2JSON(arrayListOf(TrackerUtils.getFacebookTrackContentId(goods.goods_id.toString()))), CurrencyManager.get().getSelectedCurrencyValue() ?: "USD", goods.shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.toDouble())

                data.pointsTaskPopup?.let {
                    if (!it.title.isNullOrEmpty()) {
                        showAddCartTaskSuccessDialog(it, data.event)
                    }
                }
            }
        })
    }

    private fun showAddCartTaskSuccessDialog(pointsTaskPopup: PointsTaskPopup, event: String) {

        // The title and content fall back to empty text; the dialog is created before the host
        // check but shown only after it.
        val dialog = DialogFactory.createSignUpDlg(mContext as Context, 4, pointsTaskPopup.title
                ?: "", pointsTaskPopup.content
                ?: "", false)

        // The dialog is shown and the impression logged only while the host is still running and
        // is a BaseUI that can provide a fragment manager.
        if (!mContext.isFinishing && mContext is BaseUI<*>) {
            dialog.show((mContext as BaseUI<*>).supportFragmentManager, "SaveAddressSuccessDialog")

            TrackerUtils.commonImpression(AppCommon(mPageCode, screenReferrer, uri), "task_completed", "task_completed", Collections.singletonList(CommonImpressionItem("task_completed", "", "", "task_completed", "button", event)))
        }
    }

    /**
     * 购物车移入收藏
     */
    private fun move2Save(cartGoodsInfo: KCartGoodsInfo) {
        // The wish list is marked for a reload on its next selection. On success, the per-user
        // favorite flag for this goods id is set to true.
        needRefreshWishList = true

        KApi.instance.netPageService.add2FavV3(LanguageManager.get().selectedLanguageValueForWeb, cartGoodsInfo.virtual_goods_id.toString(), cartGoodsInfo.color_id
                ?: "", cartGoodsInfo.size_id ?: "").runWithContext(this, FragmentEvent.DESTROY, { _, _ -> }, {
            SPUtils.putBoolean("${UserInfoManager.get().userId}_${cartGoodsInfo.virtual_goods_id}", true)
        })
    }

    /**
     * Removes the cart row at pos and reports the units removed. pos must be in range, otherwise
     * nothing happens. mCartGoodsData.goodsList is treated as index-aligned with the adapter list,
     * so the same position is removed from both.
     */
    private fun updateCartItem(recyclerView: RecyclerView, pos: Int, updateFun: (Int, KCartGoodsInfo) -> Unit) {
        ((recyclerView.adapter) as? BaseMultiTypeAdp)?.let {
            if (it.mDataList.size > pos && pos >= 0) {
                val data = it.mDataList[pos]

                val oldGoodsCount: Int
                var oldTotalCount = 0
                var minusPrice = 0f
                if (data.mData is KCartGoodsInfo) {
                    oldGoodsCount = (data.mData as KCartGoodsInfo).goods_number?.toIntOrNull()
                            ?: 0
                    oldTotalCount += oldGoodsCount
                    // Example: shop_price "15" with goods_number "2" gives a minusPrice of 30.
                    // Values that cannot be parsed count as 0.
                    minusPrice = (data.mData as KCartGoodsInfo).shop_price?.toFloatOrNull()?.times(oldGoodsCount)
                            ?: 0f
                }

                it.mDataList.removeAt(pos)
                recyclerView.adapter?.notifyItemRemoved(pos)
                // The rows after the removed one are rebound so their stored positions stay
                // correct for later swipe actions.
                if (pos < it.mDataList.size) {
                    recyclerView.adapter?.notifyItemRangeChanged(pos, it.mDataList.size - pos)
                }

                mCartGoodsData?.goodsList?.removeAt(pos)

                // Example: with a total of 100 and a minusPrice of 30, "70.0" is passed, which
                // updates the total text, the shipping tip and possibly hides the bar.
                updateTipsViewByExtraData(((mTotalPrice ?: 0f) - minusPrice).toString(), null)

                // 删除移除后只剩下赠品
                if (it.mDataList.size == 1
                        && it.mDataList[0].mData is KCartGoodsInfo) {

                    // A gift left on its own is removed from the adapter list as well, and counted
                    // as one more unit in the total passed to updateFun.
                    if ((it.mDataList[0].mData as KCartGoodsInfo).isGift) {
                        it.mDataList.removeAt(0)
                        recyclerView.adapter?.notifyItemRemoved(0)
                        if (it.mDataList.isNotEmpty()) {
                            recyclerView.adapter?.notifyItemRangeChanged(0, it.mDataList.size)
                        }

                        oldTotalCount++
                    }
                }

                mCartGoodsData?.let {
                    checkCheckoutButtonEnable(it)
                }

                // The callback runs only for cart goods rows; other row types are removed without
                // any count or server change.
                if (data.mData is KCartGoodsInfo) {
                    updateFun(oldTotalCount, data.mData as KCartGoodsInfo)
                }
            }
        }
    }

    /**
     * Removes the wish list row at pos and returns its Goods. It returns null when pos is out of
     * range or the row holds no Goods, and in that case the caller skips the count and server
     * updates.
     */
    private fun updateWishListItem(recyclerView: RecyclerView, pos: Int): Goods? {
        ((recyclerView.adapter) as? BaseMultiTypeAdp)?.let {
            if (it.mDataList.size > pos && pos >= 0) {
                val data = it.mDataList[pos]
                it.mDataList.removeAt(pos)
                recyclerView.adapter?.notifyItemRemoved(pos)
                if (pos < it.mDataList.size) {
                    recyclerView.adapter?.notifyItemRangeChanged(pos, it.mDataList.size - pos)
                }

                if (data.mData is Goods) {
                    return data.mData as Goods
                }
            }
        }
        return null
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Only the cart reloads here; the wish list keeps its state.
            EventType.cartRefresh -> {
                if (mFragmentList.isNotEmpty()) {
                    mFragmentList[INDEX_CART].refresh()
                }
            }
            // Currency, login, logout and country changes can change prices, addresses and both
            // lists, so the address state is fetched again and every page that exists is reloaded.
            EventType.switchCurrency, EventType.FdLoginIn, EventType.FdLoingOut, EventType.switchCountry -> {
                requestUserAddressInfo()
                if (mFragmentList.isNotEmpty()) {
                    mFragmentList[INDEX_CART].refresh()
                    if (mFragmentList.size > 1) {
                        mFragmentList[INDEX_WISH_LIST].refresh()
                    }
                }
            }
            EventType.hasAddressOrNot -> {
                // Only the exact strings "true" and "false" change the flag; any other data leaves
                // it unchanged.
                when (event.data) {
                    "true" -> isUserEmptyAddress = false
                    "false" -> isUserEmptyAddress = true
                }
            }
            else -> {
            }
        }
    }

    /**
     * Created once and added to both lists by bindTouchHelper, so scrolling either list closes the
     * open row.
     */
    private val scrollListener by lazy {

        object : RecyclerView.OnScrollListener() {
            // 列表滚动时复位已滑开的item
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Any non-idle state, dragging or settling, closes the row before the list moves
                // far.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    checkItemStatus()
                }
            }
        }
    }

    /**
     * 检验item状态
     */
    fun checkItemStatus(func: (() -> Unit)? = null) {

        scrollToDeleteAnim?.let {
            it.cancel()
            scrollToDeleteAnim = null
        }

        scrollToOriginAnim?.let {
            it.cancel()
            scrollToOriginAnim = null
        }

        scrollToDefaultAnim?.let {
            it.cancel()
            scrollToDefaultAnim = null
        }

        scrollToOriginAnim2?.let {
            it.cancel()
            scrollToOriginAnim2 = null
        }

        if (mTouchTargetViewHolder != null) {

            mTouchTargetViewHolder?.itemView?.let {
                // The open row scrolls from its current scrollX back to 0 over 200 ms, and the
                // target is cleared at once so the next gesture starts fresh.
                val animator = ValueAnimator.ofInt(it.scrollX, 0)
                animator.addUpdateListener { anim -> it.scrollTo(anim.animatedValue as Int, 0) }

                animator.duration = 200
                animator.start()
            }
            mTouchTargetViewHolder = null
        } else {
            func?.invoke()
        }
    }

    fun noticeUserScrollEnable() {
        // The hint runs only once the stored flag is unset and the cart has at least one unit. The
        // flag is saved before the hint plays, so even an interrupted hint counts as shown.
        if (isNoticeScrollShowed || mCartCount <= 0) {
            return
        }
        isNoticeScrollShowed = true
        KSPUtils.saveData("cart_scroll_notice_anim", true)

        // The 300 ms delay gives the cart list time to lay out its rows. The first visible child
        // becomes the target, so a scroll or touch closes it through checkItemStatus.
        DispatcherManager.get().postToMainThread({

            if (mFragmentList.isEmpty()) {
                return@postToMainThread
            }

            mFragmentList[INDEX_CART].mQucikPullLoadManager?.mRecyclerView?.let {
                if (it.childCount > 0) {
                    mTouchTargetViewHolder = it.getChildViewHolder(it.getChildAt(0))

                    noticeItemAnim()
                }
            }
        }, 300)
    }

    /**
     * Plays the swipe hint on the target row. It does nothing while any stage is still running, so
     * a second call cannot overlap the first.
     */
    private fun noticeItemAnim() {
        mTouchTargetViewHolder?.itemView?.let {
            if (scrollToDeleteAnim?.isRunning == true) {
                return
            }

            if (scrollToOriginAnim?.isRunning == true) {
                return
            }

            if (scrollToDefaultAnim?.isRunning == true) {
                return
            }

            if (scrollToOriginAnim2?.isRunning == true) {
                return
            }

            // A positive scrollX moves the content left and reveals the right-hand button, and a
            // negative one reveals the left-hand button, so the hint shows both sides.
            val halfScrollWid = it.resources.getDimension(R.dimen.px_216).toInt()
            val noticeAnimUpdateListener = ValueAnimator.AnimatorUpdateListener { anim -> it.scrollTo(anim.animatedValue as Int, 0) }

            scrollToDeleteAnim = ValueAnimator.ofInt(0, halfScrollWid)
            scrollToOriginAnim = ValueAnimator.ofInt(halfScrollWid, 0)
            scrollToDefaultAnim = ValueAnimator.ofInt(0, -halfScrollWid)
            scrollToOriginAnim2 = ValueAnimator.ofInt(-halfScrollWid, 0)

            scrollToDeleteAnim?.addUpdateListener(noticeAnimUpdateListener)
            scrollToOriginAnim?.addUpdateListener(noticeAnimUpdateListener)
            scrollToDefaultAnim?.addUpdateListener(noticeAnimUpdateListener)
            scrollToOriginAnim2?.addUpdateListener(noticeAnimUpdateListener)

            scrollToDeleteAnim?.duration = 500
            scrollToOriginAnim?.duration = 500
            scrollToDefaultAnim?.duration = 500
            scrollToOriginAnim2?.duration = 500

            // The stages run one after another through end listeners: 500 ms, then three pauses of
            // 1000 ms each followed by 500 ms, about 5000 ms in total.
            scrollToOriginAnim?.startDelay = 1000
            scrollToDefaultAnim?.startDelay = 1000
            scrollToOriginAnim2?.startDelay = 1000

            scrollToDeleteAnim?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    scrollToOriginAnim?.start()
                }
            })

            scrollToOriginAnim?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    scrollToDefaultAnim?.start()
                }
            })

            scrollToDefaultAnim?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    scrollToOriginAnim2?.start()
                }
            })

            scrollToDeleteAnim?.start()
        }
    }

    /**
     * Uses ItemTouchHelper's swipe only as a source of horizontal dX: the row's itemView is
     * scrolled, not translated, and clamped to the button width. The thresholds set below make the
     * helper bring the row back rather than dismiss it.
     */
    inner class GoodsItemTouchHelperCallback(var targetColumnIndex: Int) : ItemTouchHelper.Callback() {

        /**
         * The settle animation started by animScrollToDistance. It is cancelled before a new one
         * starts so two settles never fight over the same row.
         */
        var animator: ValueAnimator? = null

        /**
         * Decided in onSelectedChanged when the finger lifts, then read by onChildDraw and
         * clearView during the recovery phase.
         */
        private var isNeedScrollToOrigin = false
        private var isNeedScrollToFunction = false

        private val screenWidth by lazy { CommonUtil.getScreenWidth() }
        private val limitScrollWidth by lazy { (CommonUtil.getScreenWidth() * 0.71f).toInt() }

        /**
         * The last clamped offset drawn in the current gesture. It is reset to 0 when each gesture
         * starts and compared with the two-thirds threshold on release.
         */
        private var scrollDistance = 0
        /**
         * The row's scrollX when the gesture starts, so a drag continues from a row that is
         * already open instead of jumping back to 0.
         */
        private var currentScrollOffset = 0
        /**
         * Read once from the delete container's layout width on the first draw; until then it is
         * 0, which clamps every offset to 0.
         */
        private var functionBtnWid: Int = 0

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags = 0
            // Horizontal swipe only; drag flags are 0, so rows cannot be reordered.
            val swipeFlags: Int = ItemTouchHelper.START or ItemTouchHelper.END
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
        }


        /**
         * 每当用户拖动视图时调用此方法。
         * 注意：一个视图可能有一些动画 不代表视图完全由用户的触摸事件控制。例如，如果一个视图被放置，就会出现一个动画。
         */
        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {

            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                if (viewHolder is BindingViewHolder<*>) {
                    val binding = viewHolder.binding

                    val lpCon = if (binding is ItemCartGoodsBinding) {
                        binding.clDeleteContainer.layoutParams
                    } else if (binding is ItemWishlistGoodsBinding) {
                        binding.clDeleteContainer.layoutParams
                    } else {
                        null
                    }

                    if (lpCon is ConstraintLayout.LayoutParams && functionBtnWid == 0) {
                        functionBtnWid = lpCon.width
                    }
                    val absScrollOffset = viewHolder.itemView.scrollX
                    // The finger offset is subtracted, so moving left (negative dX) opens the
                    // right side. Example: start 0, dX -300 gives 300, which is clamped to a
                    // button width of, say, 200.
                    var scrollOffset = currentScrollOffset - dX.toInt()

                    if (mTouchTargetViewHolder == viewHolder) {

                        // After release, the helper keeps calling draw while it recovers; holding
                        // the row at scrollDistance keeps it from following the recovering dX
                        // before clearView settles it.
                        if (isNeedScrollToOrigin || isNeedScrollToFunction) {
                            viewHolder.itemView.scrollTo(scrollDistance, 0)
                        } else {

                            if (scrollOffset >= 0 && scrollOffset > functionBtnWid) {
                                scrollOffset = functionBtnWid
                            } else if (scrollOffset < 0 && scrollOffset < -functionBtnWid) {
                                scrollOffset = -functionBtnWid
                            }

                            viewHolder.itemView.scrollTo(scrollOffset, 0)

                            scrollDistance = scrollOffset
                        }
                    }
                }

            } else {
                // Other states use default drawing; super is skipped for swipes so no translationX
                // is added on top of the scroll.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        /**
         * 手指触摸到View的时候回调(在滑动之前)
         * 只有在swipe滑动删除和drag上下滑动拖拽时该API才有效
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {

            // When a gesture starts, the flags are reset, the start offset is recorded, and any
            // other open row is closed before this row becomes the target.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

                // 每次移动开始都需要更新这个
                isNeedScrollToOrigin = false
                isNeedScrollToFunction = false

                currentScrollOffset = viewHolder?.itemView?.scrollX ?: 0

                scrollDistance = 0

                checkItemStatus()

                if (viewHolder != mTouchTargetViewHolder) {
                    mTouchTargetViewHolder = viewHolder
                }
            } else if (Math.abs(scrollDistance) < functionBtnWid * 2 / 3) {
                isNeedScrollToOrigin = true
                isNeedScrollToFunction = false
            } else {
                isNeedScrollToOrigin = false
                isNeedScrollToFunction = true
            }

            super.onSelectedChanged(viewHolder, actionState)
        }

        /**
         * 拖动手指放开后，进行一些清理和其他恢复。该item归位的地方
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // Settles the row after the helper has finished. It goes to 0 when it was flagged to
            // return or is not the current target; otherwise it opens fully on the side it already
            // leans toward.
            super.clearView(recyclerView, viewHolder)

            if (viewHolder is BindingViewHolder<*>) {
                val dragFlag = viewHolder.itemView.scrollX

                // A positive scrollX means the right-hand button is showing, so dragForward -1
                // leads to an offset of +functionBtnWid.
                val dragForward = when {
                    dragFlag > 0 -> -1
                    dragFlag < 0 -> 1
                    else -> 0
                }

                val targetOffset = if (isNeedScrollToOrigin || mTouchTargetViewHolder != viewHolder) {
                    0// 原位
                } else if (dragForward > 0) {
                    -functionBtnWid
                } else if (dragForward < 0) {
                    functionBtnWid
                } else {
                    0
                }

                // A row already at its target is not animated.
                if (dragFlag != targetOffset) {
                    animScrollToDistance(recyclerView, viewHolder, dragFlag, targetOffset)
                }
            }
        }

        /**
         * 动画滚动到指定位置
         */
        private fun animScrollToDistance(recyclerView: RecyclerView, targetView: RecyclerView.ViewHolder, startOffset: Int, endOffset: Int) {
            // The end listener snaps to the exact endOffset. Cancel also fires onAnimationEnd, so
            // a cancelled settle jumps straight to its own target.
            animator?.cancel()
            animator = ValueAnimator.ofInt(startOffset, endOffset)
            animator?.addUpdateListener { targetView.itemView.scrollTo(it.animatedValue as Int, 0) }
            animator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    targetView.itemView.scrollTo(endOffset, 0)
                }
            })
            animator?.duration = 200
            animator?.start()
        }


        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // No reordering; the drag flags are 0 anyway.
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        // 当前检测着的手指的滑动速度的阈值, 返回一个浮点数，阈值是当前滑动阈值的一百倍
        override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
            // Together with the threshold below, a released row is handed back to the helper's
            // recovery instead of being swiped out, and onSwiped stays empty.
            return defaultValue * 100
        }

        override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
            // The swipe threshold is a fraction of the item width; 1.5 is beyond the full width,
            // so distance alone cannot complete a swipe.
            return 1.5f
        }
    }
}
