/*
 * Drives the account tab: it shows the signed-in user's name, email, points, avatar and order
 * counts, or a welcome state when signed out. User data arrives from a shared user-info stream
 * observed in doTransaction, from pull-to-refresh, and from app events that trigger a re-fetch
 * through the presenter. Both paths write into the observable fields of AccModule, which the
 * layout binds to. Taps go through AccClickEvent, whose handlers mostly open a screen when the
 * user is logged in and otherwise open login and log "sign_channel_account".
 */
package com.prirevik.fd.kotlin.module.account

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.KFragmentNativeAccountLayoutBinding
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.kotlin.module.faqs.FAQActivity
import com.prirevik.fd.kotlin.module.invitefriend.KInviteFriendAty
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.usercenter.common.UserCenterEventUtil
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.PictureUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class KNativeAccFrag : BaseFragment<KFragmentNativeAccountLayoutBinding>(){
    /**
     * Assigned only in doTransaction, so requestUserInfo must not run before it or the lateinit
     * access throws.
     */
    lateinit var mPresenter: KNetPresenter
    /**
     * Last known user info, kept for the profile, invite and buyer-show screens; it is set by both
     * the observer and a successful refresh.
     */
    var mUserInfo : UserDataBean.UserInfoBean?=null
    override fun getLayoutResId() : Int = R.layout.k_fragment_native_account_layout

    /**
     * Bound to the layout as its click handler in doTransaction.
     */
    var mClick = AccClickEvent()
    var mModuleAdapter  : AccModule = AccModule()
    /**
     * 处理对应的逻辑
     */
    override fun doTransaction() {
        ImmersionBar.setTitleBar(activity,mBinding.flHeader)
        // Throws ClassCastException if the host context is not an RxAppCompatActivity.
        mPresenter = KNetPresenter(context as RxAppCompatActivity)
        // The fragment is the lifecycle owner. A null value means no user, which switches to the
        // welcome state.
        UserInfoManager.get().userInfoAsync.observe(this, Observer<UserDataBean> {
            if (it!=null){
                mUserInfo = it.userInfo
                // The view is updated only when order_number is present; otherwise mUserInfo is
                // cached but the shown fields keep their old values.
                it.order_number?.run {
                    initUserView(mUserInfo?.user_name,mUserInfo?.email,mUserInfo?.points,mUserInfo?.avatar_url,unpaid,preparing,shipped)
                }
            }else{
                showWel()
            }
        })
        // Only pull-to-refresh is used. Each refresh calls requestUserInfo, which stops the
        // spinner on both success and error.
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {requestUserInfo() }
        mBinding.click = mClick
        mBinding.module = mModuleAdapter
    }

    /**
     * Shows the welcome state and zeroes points and the three order counts; name, email and avatar
     * are left as they were.
     */
    private fun showWel() {
        mModuleAdapter.run {
            isWelcomVisible.set(true)
            mPoints.set(0)
            mUnPaidAmount.set(0)
            mPreparingAmount.set(0)
            mShippedAmount.set(0)
        }
    }

    /**
     * Each non-null argument overwrites its field, and a null keeps the previous value. For
     * example, points = null with unPaid = 2 leaves the old points and shows 2 unpaid. The welcome
     * state is always hidden at the end.
     */
    private fun initUserView(name: String?,email:String?,points : Int? ,picUrl:String?,unPaid :Int?,preparing :Int?,shipped :Int?) {

        mModuleAdapter.run {
            name?.run {mUserName.set(name) }
            email?.run {mEmail.set(email) }
            points?.run {mPoints.set(points) }
            L.v(" initUserView unPaid: $unPaid  pre: $preparing  ship: $shipped")
            unPaid?.run {
                mUnPaidAmount.set(unPaid)
            }
            preparing?.run {  mPreparingAmount.set(preparing)  }
            shipped?.run {mShippedAmount.set(shipped)  }
            // The avatar image is reloaded only when a URL is given.
            picUrl?.run {  PictureUtil.displayAvatar(mContext, picUrl, mBinding.headImg)  }
            isWelcomVisible.set(false)
        }
    }

    /**
     * Unwraps a fetched bean; if userInfo or order_number is null, nothing on screen changes.
     */
    private fun initUserView(info: UserDataBean){
        info.run {
            userInfo?. run {
                order_number?.run {
                    initUserView(userInfo?.user_name,userInfo?.email,userInfo?.points,userInfo?.avatar_url,unpaid,preparing,shipped)
                }
            }
        }
    }
    /**
     * On error only the refresh spinner is stopped, so the screen keeps its last data.
     */
    private fun requestUserInfo() {
        mPresenter.getUserInfo(object : OnResultListener<UserDataBean> {
            override fun e(code: Int, msg: String) {
                mBinding.refreshLayout.finishRefresh()
            }
            override fun sucess(data: UserDataBean) {
                initUserView(data)
                mUserInfo = data.userInfo
                mBinding.refreshLayout.finishRefresh()
            }
        })
    }
    /**
     * Logout resets to welcome. A refresh request, a user-info error or a finished login each
     * trigger a new fetch, and every other event is ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FdLoingOut -> showWel()
            EventType.nativeAccRefresh-> requestUserInfo()
            EventType.getUserInfoError-> requestUserInfo()
            EventType.fdloginFinish-> requestUserInfo()
            else -> {}
        }
    }
    /**
     * Inner class so the handlers can reach the fragment's activity, context and mUserInfo. The
     * activity!! calls throw if the fragment is detached.
     */
    inner class AccClickEvent : BaseAdapter.ClickListener() {

        fun settingsClick() {
            UserCenterEventUtil.recordEvent_account_setting_click()
            ActivityUtil.toAccountSettingAty(activity,"account")
        }

        fun signInClick() {
            // Unlike the login fallbacks in the other handlers, this passes true as the last
            // argument.
            KActivityUtils.toFdLoginActivity(activity!!,null,"account",true)
            AnalyticsAssistUtil.logEvent("sign_channel_account")
        }

        /**
         * The order-list index passed here and below matches the counters: 0 all, 1 unpaid, 2
         * preparing, 3 shipped.
         */
        fun allClick() {
            if (UserInfoManager.get().isLoginIn){
                KActivityUtils.toOrderStatusListAty(context!!,0)
                AnalyticsAssistUtil.logEvent("order_h_all")

            }else{
                KActivityUtils.toFdLoginActivity(activity!!,null,"account")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }

        fun unPaidClick() {
            if (UserInfoManager.get().isLoginIn){
                KActivityUtils.toOrderStatusListAty(context!!,1)
                AnalyticsAssistUtil.logEvent("order_h_unpaid")
            }else{
                KActivityUtils.toFdLoginActivity(activity!!,null,"account")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }

        fun orderPreparingClick() {
            if (UserInfoManager.get().isLoginIn){
                KActivityUtils.toOrderStatusListAty(context!!,2)
                AnalyticsAssistUtil.logEvent("order_h_preparing")
            }else{
                KActivityUtils.toFdLoginActivity(activity!!,null,"account")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }

        fun shippedClick() {
            if (UserInfoManager.get().isLoginIn){
                KActivityUtils.toOrderStatusListAty(context!!,3)
                AnalyticsAssistUtil.logEvent("order_h_shipped")
            }else{
                KActivityUtils.toFdLoginActivity(activity!!,null,"account")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }

        fun unNothindClick() {
        }
        /**
         * Opens rewards with no login check, unlike pointsClick.
         */
        fun checkinClick(){
            KActivityUtils.toRewardsActivity(activity!!)
        }
        fun couponClick(){
            if (UserInfoManager.get().isLoginIn){
                KMyCouponActivity.launchActivity(context)
            }else{
                KActivityUtils.toFdLoginActivity(activity!!,null,"account")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }
        fun favClick(){
            KActivityUtils.toFavoriteActivity(context!!,false)
        }
        fun shipAddrClick(){
            if (UserInfoManager.get().isLoginIn){
                ActivityUtil.toAddressEditAty(activity)
            }else{
                KActivityUtils.toFdLoginActivity(activity!!,null,"account")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }

        /**
         * "my_points" is logged only on the logged-out path, before the login screen opens.
         */
        fun pointsClick() {
            if (UserInfoManager.get().isLoginIn){
                KActivityUtils.toRewardsActivity(mContext)
            }else{
                KActivityUtils.toFdLoginActivity(activity!!,null,"account")
                AnalyticsAssistUtil.logEvent("my_points")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }
        fun profileClick() {
            if (UserInfoManager.get().isLoginIn){
                // Passes the cached mUserInfo, which may be null if no data has arrived yet.
                KActivityUtils.toProfileAty(mContext,mUserInfo)
                // The screen is logged only while the fragment still has an activity.
                activity?.run { KlogScreenUtils.logMyProfilePage(this) }
            }else{
                KActivityUtils.toFdLoginActivity(activity!!,null,"account")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }

        fun inviteFriendClick() {
            // Logged before the login check, so it counts taps from logged-out users too.
            AnalyticsAssistUtil.logEvent("invite_click")
            if(UserInfoManager.get().isLoginIn) {
                KInviteFriendAty.launchAty(mContext, mUserInfo)
            } else {
                KActivityUtils.toFdLoginActivity(activity!!,null,"account")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }
        /**
         * Support, help center, contact and FAQ open without any login check.
         */
        fun supportClick(){
            ActivityUtil.tosupportAty(activity)
        }

        fun helpCenterClick() {
            KActivityUtils.toThirdSdkLiveChatActivity(mContext);
        }

        fun contactUsClick() {
            AnalyticsAssistUtil.appsFlyerTrackEvent(mContext,"settings_help_ContactUs_click", null);
            FirebaseAnalyticsAssist.getInstance().logScreen(activity, "ContactusPage");
            // The URL comes from a static-page path on the API host, and the title comes from a
            // string resource.
            ActivityUtil.toNewWebActivity(activity, CommonUtil.getApiUrlForHttp("/v1/surface/staticpage?page=contact-us"), resources.getString(R.string.settings_contact_us), null);
        }
        fun FAQClick() {
            FAQActivity.launchActivity(mContext)
        }
        fun buyerShowClick(){
            if (UserInfoManager.get().isLoginIn) {
                KActivityUtils.toBuyerShowUpload(mContext,mUserInfo);
                AnalyticsAssistUtil.logEvent("style_gallery_upload_my")
            } else {
                    // When the fragment has no activity, a logged-out tap does nothing at all, not
                    // even the analytics log.
                    activity?.run {
                        KActivityUtils.toFdLoginActivity(activity!!,null,"")
                        AnalyticsAssistUtil.logEvent("sign_channel_account")
                    }

            }
        }
        fun inquiriesClick(){
            if (UserInfoManager.get().isLoginIn) {
                KActivityUtils.toInquiriesAty(mContext);
            } else {
                KActivityUtils.toFdLoginActivity(activity!!,null,"account")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }
    }

    /**
     * Observable state bound to the layout. Strings start empty and counts start at 0, and
     * isWelcomVisible starts false until showWel sets it.
     */
    class AccModule(
        var mUserName : ObservableField<String?> = ObservableField("")  ,
        var mEmail : ObservableField<String?> = ObservableField("") ,
        var mPoints : ObservableField<Int?> =ObservableField(0),
        var mUnPaidAmount : ObservableField<Int?>  = ObservableField(0),
        var mPreparingAmount : ObservableField<Int?>  = ObservableField(0),
        var mShippedAmount : ObservableField<Int?>  = ObservableField(0),
        val isWelcomVisible: ObservableBoolean = ObservableBoolean()
    )
}
