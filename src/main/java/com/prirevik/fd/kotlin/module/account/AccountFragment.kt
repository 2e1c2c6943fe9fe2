/*
 * Builds the account screen as a RecyclerView of module rows: user info, an optional
 * activity-entrance strip, order entrances with banners, and a grid of page entrances. A
 * multi-type adapter creates each row, and its decorator hands the row's binding to a convert
 * method chosen by view type. User data comes in from UserInfoManager's observable and is pushed
 * into AccountViewModel LiveData. Resume, unhide and pull-to-refresh ask the view model to fetch
 * again, and LiveData observers rebind, insert or remove adapter rows by view type. Taps come back
 * through the view model's click LiveData, and a first-run guide overlay is placed from positions
 * measured during the user-info bind.
 */
package com.prirevik.fd.kotlin.module.account

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AccountPageEntranceBean
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentMineV5Binding
import com.prirevik.fd.databinding.ItemAccountActivityEntranceModuleBinding
import com.prirevik.fd.databinding.ItemAccountOrderEntranceModuleBinding
import com.prirevik.fd.databinding.ItemAccountPageEntranceItemLayoutBinding
import com.prirevik.fd.databinding.ItemAccountPageEntranceModuleBinding
import com.prirevik.fd.databinding.ItemAccountUserInfoModuleBinding
import com.prirevik.fd.databinding.ViewAccountActiveEntranceItemBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity
import com.prirevik.fd.kotlin.module.inquiries.InquiriesAty
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity
import com.prirevik.fd.kotlin.module.order.OrderListActivity
import com.prirevik.fd.kotlin.module.profile.ProfileAty
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.module.main.MainViewModel
import com.prirevik.fd.module.usercenter.common.UserCenterEventUtil
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.UrlUtil
import com.gyf.immersionbar.ImmersionBar

class AccountFragment : BaseFragment<FragmentMineV5Binding>() {

    /**
     * Scoped to the host activity, so this instance is shared with the activity; only its check-in
     * tips LiveData is read and observed here.
     */
    private val mMainViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment and created lazily on first use in doTransaction. It holds the
     * module and entrance lists, the measured guide positions and all page LiveData, so the
     * isEmpty guards below keep repeated setup from appending the same entries twice.
     */
    internal val mAccountViewModel by lazy {
        ViewModelProviders.of(this).get(AccountViewModel::class.java)
    }

    /**
     * Row view types. Each one must match a key in mLayoutMap, a branch in the decorator's when,
     * and the mViewType of the MultiTypeRecyclerItemData rows added to the list.
     */
    companion object {
        private const val TYPE_ACCOUNT_USER_INFO = 11001
        private const val TYPE_ACCOUNT_ACTIVITY_ENTRANCE = 11002
        private const val TYPE_ACCOUNT_ORDER_ENTRANCE = 11003
        private const val TYPE_ACCOUNT_PAGE_ENTRANCE = 11004
    }

    /**
     * Given to BaseMultiTypeAdp so it can pick the row layout from an item's view type; a new
     * module type needs an entry here and a branch in the decorator.
     */
    private val mLayoutMap = mapOf(
        TYPE_ACCOUNT_USER_INFO to R.layout.item_account_user_info_module,
        TYPE_ACCOUNT_ACTIVITY_ENTRANCE to R.layout.item_account_activity_entrance_module,
        TYPE_ACCOUNT_ORDER_ENTRANCE to R.layout.item_account_order_entrance_module,
        TYPE_ACCOUNT_PAGE_ENTRANCE to R.layout.item_account_page_entrance_module
    )

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mine_v5
    }

    /**
     * Setup order matters: the user observer and refresh listener come first, the lists are filled
     * before the adapter copies them in, and the LiveData observers are attached last so they can
     * find rows to notify.
     */
    override fun doTransaction() {
        // Uses ImmersionBar's title-bar adjustment on the top background image so it sits
        // correctly under the status bar.
        ImmersionBar.setTitleBar(this.activity, mBinding.topBgIv)
        (activity as? BaseUI<*>)?.run {
            // Screen and init impressions are logged only when the host is a BaseUI, which
            // supplies screenReferrer; any other host skips tracking silently.
            AccountTrackManager.trackAccountScreenEvent(screenReferrer)
            AccountTrackManager.trackAccountPageInitImpressionEvent(screenReferrer)
        }

        // Every emission ends the refresh spinner, whether it carries user data or null. Null is
        // treated as logged out.
        UserInfoManager.get().userInfoAsync.observe(this) { data ->
            mBinding.refreshLayout.finishRefresh()
            //User Data
            if (data != null) {
                initUserView(data)
            } else {
                showUnLoginView()
            }
        }

        // Pull-to-refresh only; load-more is off because the module list is fixed and not paged.
        mBinding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)

            // The spinner started here is stopped only by the userInfoAsync observer above, so a
            // refresh finishes when that observable emits.
            setOnRefreshListener {
                requestUserInfo()
            }
        }
        // The screen binding needs a lifecycle owner so LiveData used in its layout expressions
        // updates it. The view model is set as its vm variable.
        mBinding.apply {
            lifecycleOwner = this@AccountFragment
            setVariable(BR.vm, mAccountViewModel)
        }

        // Both lists must be filled before the adapter is built, because addAll below seeds the
        // adapter from accountModuleList.
        initAccountModule()
        initPageEntranceData()

        // The adapter is created only when the RecyclerView has none, so running setup again on
        // the same view keeps the existing rows.
        if (mBinding.rvAccountContent.adapter == null) {
            mBinding.rvAccountContent.adapter = BaseMultiTypeAdp(mContext, mLayoutMap).apply {
                // For each holder that is a BindingViewHolder, the decorator sets the lifecycle
                // owner and view model on the item binding and then dispatches on viewType. The
                // is-checks skip the convert call if a layout's binding class does not match its
                // type.
                mDecorator = { holder, _, viewType, _ ->
                    if (holder is BindingViewHolder<*>) {
                        holder.binding.run {
                            lifecycleOwner = this@AccountFragment
                            setVariable(BR.vm, mAccountViewModel)

                            when (viewType) {
                                TYPE_ACCOUNT_USER_INFO -> {
                                    if (this is ItemAccountUserInfoModuleBinding) {
                                        convertUserInfoModule(this)
                                    }
                                }
                                TYPE_ACCOUNT_ACTIVITY_ENTRANCE -> {
                                    if (this is ItemAccountActivityEntranceModuleBinding) {
                                        convertActivityEntranceModule(this)
                                    }
                                }
                                TYPE_ACCOUNT_ORDER_ENTRANCE -> {
                                    if (this is ItemAccountOrderEntranceModuleBinding) {
                                        convertOrderEntranceModule(this)
                                    }
                                }
                                TYPE_ACCOUNT_PAGE_ENTRANCE -> {
                                    if (this is ItemAccountPageEntranceModuleBinding) {
                                        convertPageEntranceModule(this)
                                    }
                                }
                            }
                        }
                    }
                }
                // Seeds the three default rows. The activity-entrance row is added later only if
                // the activityListLD observer gets a non-empty list.
                addAll(mAccountViewModel.accountModuleList)
            }
            mBinding.rvAccountContent.run {
                // With no item animator, the many notifyItemChanged calls from the observers
                // redraw rows in place instead of cross-fading them.
                setItemAnimator(null)
                (layoutManager as? LinearLayoutManager)?.initialPrefetchItemCount = 3
            }
        }

        // Attached after the adapter exists; before that, every index lookup in the observers
        // gives -1 and they do nothing.
        addObserver()
    }

    /**
     * Default row order is user info, order entrance, page entrance. The activity observer relies
     * on user info being at index 0 when it inserts at 1.
     */
    private fun initAccountModule() {
        if (mAccountViewModel.accountModuleList.isEmpty()) {
            mAccountViewModel.accountModuleList.run {
                add(MultiTypeRecyclerItemData(TYPE_ACCOUNT_USER_INFO, Any()))
                add(MultiTypeRecyclerItemData(TYPE_ACCOUNT_ORDER_ENTRANCE, Any()))
                add(MultiTypeRecyclerItemData(TYPE_ACCOUNT_PAGE_ENTRANCE, Any()))
            }
        }
    }

    /**
     * Each entry's name resource ID is also its click key in onPageEntranceClick, so IDs must be
     * unique and each needs a matching branch there. The first two entries use literal strings as
     * the fourth argument and the rest use localized text.
     */
    private fun initPageEntranceData() {
        if (mAccountViewModel.accountPageEntranceBeanList.isEmpty()) {
            mAccountViewModel.accountPageEntranceBeanList.run {
                add(
                    AccountPageEntranceBean(
                        R.mipmap.icon_account_view_history,
                        R.string.app_account_recentiy_viewed,
                        false,
                        "recent"
                    )
                )
                add(
                    AccountPageEntranceBean(
                        R.drawable.icon_account_my_inquiries,
                        R.string.app_acc_my_inquiries,
                        false,
                        "inquiries"
                    )
                )
                add(
                    AccountPageEntranceBean(
                        R.drawable.icon_account_upload_my_styles,
                        R.string.app_acc_upload_style,
                        false,
                        getString(R.string.app_acc_upload_style)
                    )
                )
                add(
                    AccountPageEntranceBean(
                        R.drawable.icon_account_online_service,
                        R.string.app_acc_online_service,
                        false,
                        getString(R.string.app_acc_online_service)
                    )
                )
                add(
                    AccountPageEntranceBean(
                        R.drawable.icon_account_worry_free_return,
                        R.string.app_account_worry_free_return,
                        true,
                        getString(R.string.app_account_worry_free_return)
                    )
                )
                add(
                    AccountPageEntranceBean(
                        R.drawable.icon_account_help,
                        R.string.settings_category_help,
                        false,
                        getString(R.string.settings_category_help)
                    )
                )
            }
        }
    }

    /**
     * Each observer looks up its row by view type in the adapter's mDataList. A lookup gives -1
     * when the adapter is not a BaseMultiTypeAdp or the row is absent, and -1 means nothing is
     * notified.
     */
    private fun addObserver() {
        // The check-in tips flag is read in convertUserInfoModule, so a change rebinds the first
        // user-info row.
        mMainViewModel.showCheckInTipsLD.observe(this) {
            val indexU = mBinding.rvAccountContent.adapter?.let {
                it as? BaseMultiTypeAdp
            }?.run {
                mDataList.indexOfFirst {
                    it.mViewType == TYPE_ACCOUNT_USER_INFO
                }
            } ?: -1
            if (indexU != -1) {
                mBinding.rvAccountContent.adapter?.notifyItemChanged(indexU)
            }
        }
        // The banner list is drawn by the order-entrance row, so it is rebound when banners
        // change.
        mAccountViewModel.accountBannerLD.observe(this) {
            val indexOrder = mBinding.rvAccountContent.adapter?.let {
                it as? BaseMultiTypeAdp
            }?.run {
                mDataList.indexOfLast {
                    it.mViewType == TYPE_ACCOUNT_ORDER_ENTRANCE
                }
            } ?: -1
            if (indexOrder != -1) {
                mBinding.rvAccountContent.adapter?.notifyItemChanged(indexOrder)
            }
        }
        // Keeps the activity row in step with its list. Null or empty removes the row if present;
        // non-empty rebinds it, or inserts it at index 1 if absent. For example, [USER, ORDER,
        // PAGE] becomes [USER, ACTIVITY, ORDER, PAGE].
        mAccountViewModel.activityListLD.observe(this) {
            val indexActive = mBinding.rvAccountContent.adapter?.let {
                it as? BaseMultiTypeAdp
            }?.run {
                mDataList.indexOfLast {
                    it.mViewType == TYPE_ACCOUNT_ACTIVITY_ENTRANCE
                }
            } ?: -1
            if (it.isNullOrEmpty()) {
                if (indexActive != -1) {
                    mBinding.rvAccountContent.adapter?.run {
                        (this as? BaseMultiTypeAdp)?.mDataList?.removeAt(indexActive)
                        notifyItemRemoved(indexActive)
                    }
                }
            } else {
                if (indexActive != -1) {
                    mBinding.rvAccountContent.adapter?.notifyItemChanged(indexActive)
                } else {
                    mBinding.rvAccountContent.adapter?.run {
                        (this as? BaseMultiTypeAdp)?.mDataList?.add(
                            1,
                            MultiTypeRecyclerItemData(TYPE_ACCOUNT_ACTIVITY_ENTRANCE, Any())
                        )
                        notifyItemInserted(1)
                    }
                }
            }
        }
        // Views in the bindings report clicks by their view ID through this LiveData, so every
        // such click lands in onClickView.
        mAccountViewModel.clickEventLD.observe(this) {
            onClickView(it)
        }
    }

    /**
     * Refreshes on every resume. The guide check then decides whether to show the first-run
     * overlay.
     */
    override fun onResume() {
        super.onResume()
        requestUserInfo()
        showGuid()
    }

    /**
     * Show/hide transactions don't trigger onResume, so data is refreshed here when the fragment
     * becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestUserInfo()
        }
    }

    /**
     * User info is requested in both states. Logged in, the inquiries count and order info are
     * fetched too; logged out, the copywriting is fetched, plus the logged-out coupon when the A/B
     * flag is on.
     */
    private fun requestUserInfo() {
        mAccountViewModel.requestUserInfo()
        if (UserInfoManager.get().isLoginIn) {
            mAccountViewModel.getInquiriesCount()
            mAccountViewModel.requestOrderInfo()
        } else {
            mAccountViewModel.requestCopyWriting()
            //账户未登录刷新购物券
            if (WasabiABTestManager.instance.isGoodsDetail2New()) {
                mAccountViewModel.getUnLoginUserCoupon()
            }
        }
    }

    /**
     * All values go through postValue, so observers get them later on the main thread rather than
     * at once. The coupon count is the user's coupon_valid_number parsed with parse2Int, and the
     * logged-out copywriting is cleared.
     */
    private fun initUserView(userInfo: UserDataBean?) {
        mAccountViewModel.userDataBeanLD.postValue(userInfo)
        mAccountViewModel.userCouponCountLD.postValue(userInfo?.coupon_valid_number.parse2Int())
        mAccountViewModel.unLoginCopyWritingBeanDataLD.postValue(null)
    }


    /**
     * Clears the user and order-points data. The coupon count is reset to 0 only when the A/B flag
     * is off, because with the flag on requestUserInfo fetches a logged-out coupon value instead.
     */
    private fun showUnLoginView() {
        mAccountViewModel.userDataBeanLD.postValue(null)
        mAccountViewModel.userOrderPointInfoLD.postValue(null)
        if (!WasabiABTestManager.instance.isGoodsDetail2New()) {
            //账户未登录刷新购物券
            mAccountViewModel.userCouponCountLD.postValue(0)
        }

        (activity as? BaseUI<*>)?.run {
            AccountTrackManager.trackUnLoginImpressionEvent(screenReferrer)
        }
    }

    /**
     * Target width is screen width minus two 15dp side margins and a 3dp gap, and half banners get
     * half of it. For example, on a 1080px screen where dip2px gives 45 and 9, that is 1080 - 90 -
     * 9 = 981, or 490 for a half banner with integer division. The image's own size goes to resize
     * as a "width_height" string.
     */
    private fun loadBannerImage(imageView: ImageView, data: CommonExtraData, isHalfBanner: Boolean) {
        val width = KUIUtils.getScreenW() - CommonUtil.dip2px(context, 15f) * 2 - CommonUtil.dip2px(context, 3f)
        imageView.resize(if (isHalfBanner) width / 2 else width, "${data.imageWidth}_${data.imageHeight}")
        PictureUtil.loadRtlImageNoCircle(context, UrlUtil.refactorUrl(data.url), imageView)
    }

    /**
     * Logout switches to the logged-out state at once, and login completion reloads the wish list.
     * Other events are ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FdLoingOut -> {
                showUnLoginView()
            }
            EventType.fdloginFinish -> {
                mAccountViewModel.requestWishList()
            }
            else -> {}
        }
    }

    /**
     * The guide shows only while the pref flag is still true (its default) and the user is logged
     * in. It places the two highlight views from the measured positions, shows the coupon step,
     * and locks refresh and overscroll so the overlay cannot be dragged. Since the flag is cleared
     * only by tv_get_it_btn, it shows again on each resume until then.
     */
    private fun showGuid() {
        //只在Account viewpager显示的时候才显示
        if (mContext is MainActivity && (mContext as MainActivity).mSelectTab != 3) {
            return
        }
        // Positions come from the posted measurement in convertUserInfoModule. If that has not run
        // yet they are still zero, and adjustGuidePosition leaves the views unchanged.
        if (SPUtils.getBooleanDefaultTrue("show_myself_tips2") && UserInfoManager.get().isLoginIn) {
            adjustGuidePosition(mAccountViewModel.couponGuideCountPosition, mAccountViewModel.couponCountViewWidth, mBinding.ftvGuidGroupCount)
            adjustGuidePosition(mAccountViewModel.pointsGuideCountPosition, mAccountViewModel.pointsCountViewWidth, mBinding.tvTipsPoints)

            mAccountViewModel.showCouponGuideLD.postValue(true)
            mBinding.tvShippingBtn.run {
                // Assigning flags replaces every paint flag, anti-aliasing included, so
                // anti-aliasing is turned back on in the next line.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                paint.isAntiAlias = true
            }
            mBinding.refreshLayout.run {
                setEnableRefresh(false)
                setEnableOverScrollDrag(false)
            }
            if (context is MainActivity) {
                (context as MainActivity).showBottomHolder(true)
            }
            // Returning true consumes every touch on the guide background.
            mBinding.viewGuideBg.setOnTouchListener { _, _ ->
                //防止点击事件穿透
                true
            }
            (activity as BaseUI<*>).run {
                AccountTrackManager.trackAccountGuideImpressionEvent(screenReferrer)
            }
        }
    }

    /**
     * Applies a measured window position only when the array has two entries and neither is 0; a
     * zero coordinate is read as not yet measured, so a view truly at 0 is skipped as well. The
     * view's width and start/top margins are set to the measured width and coordinates. Only
     * ConstraintLayout params are changed, and reassigning layoutParams makes the change take
     * effect.
     */
    private fun adjustGuidePosition(location: IntArray, viewWidth: Int, view: View) {
        if (location.size == 2 && location[0] != 0 && location[1] != 0) {
            view.layoutParams?.run {
                //调整框的大小
                if (this is ConstraintLayout.LayoutParams) {
                    val p = this as ConstraintLayout.LayoutParams
                    p.width = viewWidth
                    p.marginStart = location[0]
                    p.topMargin = location[1]
                    view.layoutParams = this
                }
            }
        }
    }

    /**
     * Dispatches on the clicked view's ID, and IDs with no branch do nothing. Most branches
     * hard-cast the activity to BaseUI for screenReferrer.
     */
    private fun onClickView(viewId: Int) {
        when (viewId) {
            R.id.iv_settings -> {
                AnalyticsAssistUtil.logEvent("my_ac_setting")
                UserCenterEventUtil.recordEvent_account_setting_click()
                ActivityUtil.toAccountSettingAty(activity, "account")
            }
            R.id.siv_user_avatar -> {
                AnalyticsAssistUtil.logEvent("my_ac_photo")
                (activity as BaseUI<*>).run {
                    AccountTrackManager.trackProfileClickEvent(screenReferrer)
                    if (UserInfoManager.get().isLoginIn) {
                        // The profile page log is written only when logged in, but the launch
                        // below happens in both states.
                        KlogScreenUtils.logMyProfilePage(this as Activity)
                    }
                    KActivityUtils.toActivityByNameCheckLoginStatus(
                        this as Context,
                        ProfileAty::class.java.name
                    )
                }
            }
            R.id.user_name_tv -> {
                (activity as BaseUI<*>).run {
                    AccountTrackManager.trackSingInClickEvent(screenReferrer)
                    // When already logged in, tapping the name only records the tracking event.
                    if (!UserInfoManager.get().isLoginIn) {
                        KActivityUtils.toFdLoginActivity(
                            this as Context,
                            null,
                            "account",
                            true,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                        AnalyticsAssistUtil.logEvent("sign_channel_account")
                    }
                }
            }
            R.id.v_coupon -> {
                AnalyticsAssistUtil.logEvent("my_ac_coupon")

                (activity as BaseUI<*>).run {
                    AccountTrackManager.trackCouponClickEvent(screenReferrer)

                    KActivityUtils.toActivityByNameCheckLoginStatus(
                        this as Context,
                        KMyCouponActivity::class.java.name
                    )
                    //拿到新优惠券后,点击我的优惠券后消除小红点
                    mAccountViewModel.userDataBeanLD.value?.showCouponRedPoint = false
                }
            }
            // The points tip background and the points entry share one branch and log two events.
            R.id.points_tips_bg, R.id.v_points -> {
                (activity as BaseUI<*>).run {
                    AnalyticsAssistUtil.logEvent("my_ac_points")
                    KActivityUtils.toRewardsActivity(mContext)
                    AccountTrackManager.trackPointsClickEvent(this.screenReferrer)
                    AnalyticsAssistUtil.logEvent("my_points")
                }
            }
            R.id.v_wish_list -> {
                AnalyticsAssistUtil.logEvent("my_ac_wishlist")
                (activity as BaseUI<*>).run {
                    AccountTrackManager.trackWishListClickEvent(screenReferrer)
                    KActivityUtils.toFavoriteActivity(this as Context, false)
                }
            }
            // Order-list tabs are chosen by the "type" extra: all 0, unpaid 1, preparing 2,
            // shipped 3, comment 4. Each of these also passes the view model's worry-free return
            // flag as return_open.
            R.id.v_all_order -> {
                AnalyticsAssistUtil.logEvent("order_h_all")
                KActivityUtils.toActivityByNameCheckLoginStatus(
                    mContext,
                    OrderListActivity::class.java.name,
                    Bundle().apply {
                        putInt("type", 0)
                        putBoolean("return_open", mAccountViewModel.isWorryFreeReturnOpen)
                    })
            }
            // The review-points text and the comment entry both open the comment tab.
            R.id.tv_review_points, R.id.v_comment -> {
                AnalyticsAssistUtil.logEvent("order_h_comment")
                AccountTrackManager.trackCommentClick()
                KActivityUtils.toActivityByNameCheckLoginStatus(
                    mContext,
                    OrderListActivity::class.java.name,
                    Bundle().apply {
                        putInt("type", 4)
                        putBoolean("return_open", mAccountViewModel.isWorryFreeReturnOpen)
                    })
            }
            R.id.v_unpaid -> {
                AnalyticsAssistUtil.logEvent("order_h_unpaid")
                KActivityUtils.toActivityByNameCheckLoginStatus(mContext, OrderListActivity::class.java.name, Bundle().apply {
                    putInt("type", 1)
                    putBoolean("return_open", mAccountViewModel.isWorryFreeReturnOpen)
                })
            }
            R.id.v_preparing -> {
                AnalyticsAssistUtil.logEvent("order_h_preparing")
                KActivityUtils.toActivityByNameCheckLoginStatus(mContext, OrderListActivity::class.java.name, Bundle().apply {
                    putInt("type", 2)
                    putBoolean("return_open", mAccountViewModel.isWorryFreeReturnOpen)
                })
            }
            R.id.v_shipped -> {
                AnalyticsAssistUtil.logEvent("order_h_shipped")
                KActivityUtils.toActivityByNameCheckLoginStatus(mContext, OrderListActivity::class.java.name, Bundle().apply {
                    putInt("type", 3)
                    putBoolean("return_open", mAccountViewModel.isWorryFreeReturnOpen)
                })
            }
            // Both points-guide buttons end the guide the same way: hide the points step, unlock
            // refresh and overscroll, and hide the bottom holder. Only the index sent to tracking
            // differs, 0 here and 1 for the shipping button.
            R.id.tv_get_earn_btn -> {
                mAccountViewModel.showPointsGuideLD.postValue(false)
                mBinding.refreshLayout.run {
                    setEnableRefresh(true)
                    setEnableOverScrollDrag(true)
                }

                if (context is MainActivity) {
                    (context as MainActivity).showBottomHolder(false)
                }
                (activity as? BaseUI<*>)?.run {
                    AccountTrackManager.trackAccountGuidClickEvent(screenReferrer, 0)
                }
            }
            R.id.tv_shipping_btn -> {
                mAccountViewModel.showPointsGuideLD.postValue(false)
                mBinding.refreshLayout.run {
                    setEnableRefresh(true)
                    setEnableOverScrollDrag(true)
                }
                if (context is MainActivity) {
                    (context as MainActivity).showBottomHolder(false)
                }
                (activity as? BaseUI<*>)?.run {
                    AccountTrackManager.trackAccountGuidClickEvent(screenReferrer, 1)
                }
            }
            // Moves from the coupon step to the points step and stores the pref as false, so
            // showGuid will not open the guide again. Refresh stays locked until a points-guide
            // button is tapped.
            R.id.tv_get_it_btn -> {
                mAccountViewModel.showCouponGuideLD.postValue(false)
                mAccountViewModel.showPointsGuideLD.postValue(true)
                SPUtils.putBoolean("show_myself_tips2", false)
            }
        }
    }

    /**
     * The check-in tips group is visible only when logged in and the shared flag is exactly true;
     * a null value counts as false.
     */
    private fun convertUserInfoModule(uiBinding: ItemAccountUserInfoModuleBinding) {
        uiBinding.run {
            groupCheckInTips.visible(UserInfoManager.get().isLoginIn && mMainViewModel.showCheckInTipsLD.value == true)

            //不要每次刷新都获取位置
            if (!mAccountViewModel.guidePositionInitialized) {
                // The flag is set before posting, so binds that happen before the runnable runs do
                // not queue more measurements.
                mAccountViewModel.guidePositionInitialized = true
                // Posting waits until the row has been laid out, so getLocationInWindow and width
                // give real values. The results are written into the view model's position arrays
                // in place.
                root.post {
                    //获取view的位置
                    tvCouponCount.getLocationInWindow(mAccountViewModel.couponGuideCountPosition)
                    mAccountViewModel.couponCountViewWidth = tvCouponCount.width

                    tvPointsCount.getLocationInWindow(mAccountViewModel.pointsGuideCountPosition)
                    mAccountViewModel.pointsCountViewWidth = tvPointsCount.width
                }
            }
        }
    }

    /**
     * Does nothing while the activity list is null. The inner adapter is built once with the
     * current list; later binds pass the new list to updateData. The impression is tracked on
     * every bind.
     */
    private fun convertActivityEntranceModule(activityEntranceBinding: ItemAccountActivityEntranceModuleBinding) {
        mAccountViewModel.activityListLD.value?.let { list ->
            activityEntranceBinding.rvActivityEntrance.run {
                if (adapter == null) {
                    adapter = QuickAdp(
                        mContext,
                        R.layout.view_account_active_entrance_item,
                        list
                    ) { itemBinding: ViewAccountActiveEntranceItemBinding,
                        _, item, _ ->
                        item?.let {
                            PictureUtil.loadImage(mContext, it.url, itemBinding.ivActiveEntranceItem)
                            itemBinding.tvActiveEntranceItem.text = it.title
                            itemBinding.llActiveEntrance.setOnClickListener {
                                // A tap routes the item's link through RouteManager and then
                                // tracks the click with that item.
                                RouteManager.parseIntentHref(mContext, item)
                                (activity as? BaseUI<*>)?.run {
                                    AccountTrackManager.trackActivityEntranceClickEvent(screenReferrer, item)
                                }
                            }
                        }
                    }
                    // Drops the inner list's change animations, as for the outer list.
                    setItemAnimator(null)
                } else {
                    (adapter as? QuickAdp<CommonExtraData, *>)?.updateData(list)
                }
            }
            (activity as? BaseUI<*>)?.run {
                AccountTrackManager.trackActivityEntranceImpressionEvent(screenReferrer, list)
            }
        }
    }

    /**
     * Banner count picks the layout: none hides both banner views and the separator, one shows the
     * full-width banner, and two or more show the first two as half banners while the rest are
     * ignored.
     */
    private fun convertOrderEntranceModule(orderEntranceBinding: ItemAccountOrderEntranceModuleBinding) {
        // Plain let rather than ?.let, so the block also runs when the value is null and the
        // banners get hidden.
        mAccountViewModel.accountBannerLD.value.let {
            orderEntranceBinding.vSeparateLine.visible(!it.isNullOrEmpty())
            if (it.isNullOrEmpty()) {
                orderEntranceBinding.groupHalfBanner.visible(false)
                orderEntranceBinding.ivFullBanner.visible(false)
            } else {
                if (it.size == 1) {
                    (activity as? BaseUI<*>)?.run {
                        AccountTrackManager.trackFullBannerImpressionEvent(screenReferrer)
                    }
                    orderEntranceBinding.groupHalfBanner.visible(false)
                    orderEntranceBinding.ivFullBanner.visible(true)

                    loadBannerImage(orderEntranceBinding.ivFullBanner, it[0], false)
                } else if (it.size >= 2) {
                    (activity as? BaseUI<*>)?.run {
                        AccountTrackManager.trackHalfBannerImpressionEvent(screenReferrer)
                    }
                    orderEntranceBinding.groupHalfBanner.visible(true)
                    orderEntranceBinding.ivFullBanner.visible(false)

                    loadBannerImage(orderEntranceBinding.ivHalfBanner1, it[0], true)
                    loadBannerImage(orderEntranceBinding.ivHalfBanner2, it[1], true)
                }

                // Listeners are set on all three images whatever their visibility, and each checks
                // the list size before routing the item it opens.
                orderEntranceBinding.ivFullBanner.setOnClickListener { _ ->
                    (activity as? BaseUI<*>)?.run {
                        AccountTrackManager.trackBannerClickEvent(screenReferrer, index = 0, isHalfBanner = false)
                    }
                    if (it.isNotEmpty()) {
                        RouteManager.parseIntentHref(context, it[0])
                    }
                }
                orderEntranceBinding.ivHalfBanner1.setOnClickListener { _ ->
                    (activity as? BaseUI<*>)?.run {
                        AccountTrackManager.trackBannerClickEvent(screenReferrer, index = 0, isHalfBanner = false)
                    }
                    if (it.isNotEmpty())
                        RouteManager.parseIntentHref(context, it[0])
                }
                orderEntranceBinding.ivHalfBanner2.setOnClickListener { _ ->
                    (activity as? BaseUI<*>)?.run {
                        AccountTrackManager.trackBannerClickEvent(screenReferrer, index = 1, isHalfBanner = false)
                    }
                    if (it.size > 1) {
                        RouteManager.parseIntentHref(context, it[1])
                    }
                }
            }
        }
    }

    /**
     * The inner adapter is built once over the view model's entrance list; later binds pass that
     * same list to updateData.
     */
    private fun convertPageEntranceModule(pageEntranceBinding: ItemAccountPageEntranceModuleBinding) {
        pageEntranceBinding.rvPageEntrance.run {
            if (adapter == null) {
                adapter = QuickAdp(
                    mContext,
                    R.layout.item_account_page_entrance_item_layout,
                    mAccountViewModel.accountPageEntranceBeanList
                ) { itemBinding: ItemAccountPageEntranceItemLayoutBinding,
                    _, item, _ ->
                    itemBinding.run {
                        lifecycleOwner = this@AccountFragment
                        setVariable(BR.vm, mAccountViewModel)
                        item?.let {
                            bean = it
                            root.setOnClickListener {
                                // The click key is the entry's name resource ID, which
                                // onPageEntranceClick matches against.
                                onPageEntranceClick(item.pageNameResourceID)
                            }
                        }
                    }
                }
            } else {
                (adapter as? QuickAdp<AccountPageEntranceBean, *>)?.updateData(mAccountViewModel.accountPageEntranceBeanList)
            }
        }
    }

    /**
     * Matches the string resource IDs used in initPageEntranceData; an ID with no branch does
     * nothing.
     */
    internal fun onPageEntranceClick(pageNameResourceID: Int) {
        when (pageNameResourceID) {
            R.string.app_account_recentiy_viewed -> {
                KActivityUtils.toViewHistoryActivity(mContext)
                (activity as? BaseUI<*>)?.run {
                    AccountTrackManager.trackViewHistoryClickEvent(screenReferrer)
                }
            }
            R.string.app_acc_my_inquiries -> {
                AnalyticsAssistUtil.logEvent("my_ac_inquiries")
                KActivityUtils.toActivityByNameCheckLoginStatus(
                    mContext,
                    InquiriesAty::class.java.name
                )
            }
            R.string.app_acc_upload_style -> {
                AnalyticsAssistUtil.logEvent("my_ac_styles")
                KActivityUtils.toActivityByNameCheckLoginStatus(
                    mContext,
                    BuyerShowUploadActivity::class.java.name
                )
            }
            R.string.app_acc_online_service -> {
                AnalyticsAssistUtil.logEvent("my_ac_online")
                KActivityUtils.toThirdSdkLiveChatActivity(mContext)
            }
            // Logged out, this opens login. Logged in, it opens the all-orders tab when worry-free
            // return is open, without the return_open extra, and otherwise the HTTPS return-policy
            // web page.
            R.string.app_account_worry_free_return -> {
                if (!UserInfoManager.get().isLoginIn) {
                    KActivityUtils.toFdLoginActivity(
                        mContext,
                        null,
                        "account",
                        true,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    if (mAccountViewModel.isWorryFreeReturnOpen) {
                        KActivityUtils.toActivityByNameCheckLoginStatus(mContext, OrderListActivity::class.java.name, Bundle().apply {
                            putInt("type", 0)
                        })
                    } else {
                        ActivityUtil.toNewWebActivity(
                            activity,
                            CommonUtil.getUrlForHttps("/return-policy.html"),
                            CommonUtil.getText(R.string.settings_return_policy),
                            "account"
                        )
                    }
                }
            }
            R.string.settings_category_help -> {
                AnalyticsAssistUtil.logEvent("my_ac_help")
                ActivityUtil.tosupportAty(activity)
            }
        }
    }
}
