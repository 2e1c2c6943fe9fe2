/*
 * Shows the cash-reward home screen: a title bar with back and detail actions, a rotating
 * four-slide banner with highlighted captions, and an invite button that opens a share panel.
 * Pressing invite shows a progress indicator and observes a LiveData from loadShareData. Its
 * compute step fetches an invite code (cached in mInviteCode), then an invite share URL, then
 * waits up to three seconds for the locally stored share config. shareObserver hides the progress
 * and passes a non-null config to showSharePanel, which builds mShareManager once and reuses it on
 * later clicks. A login status change clears the code, URL and share manager so the next click
 * starts over, and activity results are forwarded to the share manager.
 */
package com.prirevik.fd.module.cash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.IntentUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.InviteBean
import com.prirevik.fd.bean.ShareConfig
import com.prirevik.fd.databinding.ActivityGetcashmainBinding
import com.prirevik.fd.extensions.handleResponse
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.livedata.ComputableLiveData
import com.prirevik.fd.manager.LocalSetting
import com.prirevik.fd.manager.ShareManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.presenter.contract.AnalystPresenter
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.banner.loader.ImageLoaderInterface
import com.gyf.immersionbar.ImmersionBar
import java.util.Observable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class GetCashMainActivity : BaseUI<ActivityGetcashmainBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_getcashmain
    }

    @SuppressLint("SetTextI18n")
    override fun doTransaction() {
        AnalyticsAssistUtil.logEvent("cash_home_qty")
        AnalystPresenter.cashHomeQty()
        //状态栏字体为深色
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f)
            .titleBar(mBinding.incTitle?.uiSearchBar).init()

        // incTitle is nullable in the binding, so the title, back handler and detail link are set
        // only when the included title bar exists.
        mBinding.incTitle?.let { incTitle ->
            incTitle.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_distribute_title_cash))
            incTitle.uiSearchBar.setMenuClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    AnalyticsAssistUtil.logEvent("cash_home_back")
                    finish()
                }
            })

            incTitle.uiSearchBar.setRightText(
                getString(R.string.app_common_detail),
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        AnalyticsAssistUtil.logEvent("cash_home_detail")
                        KActivityUtils.toGetCashDetailActivity(mContext)
                    }
                })
        }

        // The drawable ids double as banner paths: displayImage looks each id up here to find the
        // matching title and content, so images, titles and contents must keep the same order and
        // length.
        val images = arrayListOf(
            R.drawable.getcash_banner_1,
            R.drawable.getcash_banner_2,
            R.drawable.getcash_banner_3,
            R.drawable.getcash_banner_4
        )
        // One colour is shared by every highlighted span in the four captions.
        val yellow = CommonUtil.getColor(R.color.color_f0415d)
        // Each caption colours a numeric tag inside its prefix and the price string inside the
        // joined text, as worked through in convertText2Spannable.
        val title1 = convertText2Spannable(
            yellow,
            CommonUtil.getText(R.string.app_distribute_pre_1),
            "2",
            CommonUtil.getText(R.string.app_distribute_last_1),
            CommonUtil.getText(R.string.app_distribute_price_1)
        )
        val title2 = convertText2Spannable(
            yellow,
            CommonUtil.getText(R.string.app_distribute_pre_2),
            "4",
            CommonUtil.getText(R.string.app_distribute_last_2),
            CommonUtil.getText(R.string.app_distribute_price_2)
        )
        val title3 = convertText2Spannable(
            yellow,
            CommonUtil.getText(R.string.app_distribute_pre_3),
            "6",
            CommonUtil.getText(R.string.app_distribute_last_3),
            CommonUtil.getText(R.string.app_distribute_price_3)
        )
        val title4 = convertText2Spannable(
            yellow,
            CommonUtil.getText(R.string.app_distribute_pre_4),
            "12",
            CommonUtil.getText(R.string.app_distribute_last_4),
            CommonUtil.getText(R.string.app_distribute_price_4)
        )

        val titles = arrayListOf(title1, title2, title3, title4)
        val contents = arrayListOf(
            CommonUtil.getText(R.string.app_distribute_suber_1),
            CommonUtil.getText(R.string.app_distribute_suber_2),
            CommonUtil.getText(R.string.app_distribute_suber_3),
            CommonUtil.getText(R.string.app_distribute_suber_4)
        )

        mBinding.bvpBanner.setDelayTime(3000)
        mBinding.bvpBanner
            .setImageLoader(object : ImageLoaderInterface<View> {
                override fun createImageView(context: Context): View {
                    return layoutInflater.inflate(R.layout.item_getcash_banner_layout, null)
                }

                override fun displayImage(context: Context?, path: Any?, imageView: View?) {
                    if (imageView != null) {
                        val idx = images.indexOf(path)
                        // A path that is not one of the four drawable ids leaves the slide
                        // unfilled rather than indexing titles or contents out of range.
                        if (idx < 0 || idx >= images.size){
                            return
                        }
                        val ivLogo = imageView.findViewById<ImageView>(R.id.iv_banner)
                        // path can be cast to Int here because indexOf has just matched it against
                        // the Int list.
                        ivLogo?.setImageResource(path as Int)

                        val tvTitle = imageView.findViewById<TextView>(R.id.tv_title)
                        tvTitle?.setText(titles[idx])

                        val tvContent = imageView.findViewById<TextView>(R.id.tv_content)
                        tvContent?.setText(contents[idx])

                    }
                }
            })
        mBinding.bvpBanner.update(images)

        // Posting defers the resize until after layout, when llContent and svContent report real
        // heights; the background is sized from the taller of the two and the screen width.
        mBinding.llContent.post {
            mBinding.ivBg.resize(
                Math.max(mBinding.llContent.height, mBinding.svContent.height),
                CommonUtil.getScreenWidth(mContext), false
            )
        }

        mBinding.btnInvite.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                AnalyticsAssistUtil.logEvent("cash_home_invite")
                // The progress shown here is hidden only in shareObserver, when a value from the
                // computed LiveData arrives.
                showProgress(this@GetCashMainActivity)
                // Every click builds a new LiveData, so the fetch runs again on each click; only
                // the invite code is reused once cached.
                val data = loadShareData()

                data.observe(this@GetCashMainActivity,shareObserver)
            }
        })

        //订阅LoginStatus
        val userInfoManager = UserInfoManager.get()
        // Any login status emission drops the cached invite code, share URL and share manager, so
        // the next invite click fetches fresh values for the current user and rebuilds the panel.
        userInfoManager.getLoginStatus().observe(this, Observer {
            mInviteCode = null
            mInviteShareUrl = null
            mShareManager = null
        })
    }

    /**
     * Joins pre and last with a space and colours two ranges: the first occurrence of tag inside
     * pre, and the last occurrence of tag2 in the joined text. Because pre is the start of the
     * joined text, an index found in pre stays valid there. Example: pre "Invite 2 friends", last
     * "get 5 cash", tag "2", tag2 "5 cash" give "Invite 2 friends get 5 cash" with spans 7..8 and
     * 21..27. An absent tag gives -1 and is skipped.
     */
    private fun convertText2Spannable(
        color: Int,
        pre: String, tag: String,
        last: String, tag2: String
    ): SpannableString {
        val tagIndex = pre.indexOf(tag)
        val priceText = "$pre $last"
        val priceTagIndex = priceText.lastIndexOf(tag2)

        val spannableStringBuilder = SpannableString(priceText)
        spannableStringBuilder.let {
            if (tagIndex >= 0) {
                it.setSpan(
                    ForegroundColorSpan(color),
                    tagIndex,
                    tagIndex + tag.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (priceTagIndex >= 0) {
                it.setSpan(
                    ForegroundColorSpan(color),
                    priceTagIndex,
                    priceTagIndex + tag2.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableStringBuilder
    }

    /**
     * share
     */
    private var mShareManager: ShareManager? = null
    /**
     * Receives the value of the LiveData from loadShareData. The progress is hidden for any value,
     * and a null config, which compute returns on every failure or timeout, opens no panel.
     */
    private val shareObserver = object : Observer<ShareConfig>{
        override fun onChanged(tt: ShareConfig?) {
            hideProgress(this@GetCashMainActivity)
            val shareConfig = tt

            if (shareConfig == null){
                return
            }
            showSharePanel(shareConfig)
        }
    }

    private fun showSharePanel(shareConfig: ShareConfig) {
        AnalyticsAssistUtil.logEvent("cash_home_w_qty")
        // The panel and its platform bindings are built once and reused until the login observer
        // resets mShareManager to null.
        if (mShareManager == null) {
            val userInfoManager = UserInfoManager.get()
            // Without a loaded user the panel is not built: a retry toast is shown and the method
            // returns before show().
            val userInfo = userInfoManager.userInfo?:run {
                CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                return
            }
            val platforms = ShareManager.bindPlatforms(shareConfig,
                object : ShareManager.OnShareItemClick {
                    @SuppressLint("CheckResult")
                    override fun onItemClick(sharePlatformSource: ShareManager.SharePlatformSource?) {
                        // The click handler rereads the current user name and also needs a
                        // non-empty mInviteShareUrl; if either is empty the tap does nothing.
                        val userInfoManager = UserInfoManager.get()
                        val userName = userInfoManager.userInfo?.userInfo?.user_name
                        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(mInviteShareUrl)) {
                            val shareUrl = mInviteShareUrl!!
                            // shareIcon is used only by the Pinterest branch.
                            val shareIcon =
                                CommonUtil.getApiUrlForHttpWithoutLanguage("/public/a/images/selvevan/invitation/ANZHUO.png")
                            val shareTitle =
                                getString(R.string.app_get_cash_share_content)
                            val shareDescription =
                                getString(R.string.app_detail_share_title)
                            // Facebook and Pinterest go through the mShareManager instance, while
                            // the other platforms use static helpers or intents built from the
                            // title and URL.
                            if (sharePlatformSource == ShareManager.SharePlatformSource.Facebook) {
                                AnalyticsAssistUtil.logEvent("cash_home_w_fb")
                                doFaceBookShare(shareUrl, shareTitle, shareDescription)
                            } else if (sharePlatformSource == ShareManager.SharePlatformSource.WhatsApp) {
                                AnalyticsAssistUtil.logEvent("cash_home_w_whatsapp")
                                ShareManager.shareWhatsApp(
                                    this@GetCashMainActivity,
                                    "",
                                    shareTitle,
                                    shareUrl
                                )
                            } else if (sharePlatformSource == ShareManager.SharePlatformSource.Email) {
                                AnalyticsAssistUtil.logEvent("cash_home_w_email")
                                // The title and URL, separated by a line break, are passed as one
                                // argument; the other arguments are empty strings.
                                val intent = IntentUtils.getEmailIntent(
                                    "",
                                    "",
                                    shareTitle + " \n " + shareUrl,
                                    ""
                                )
                                startActivity(intent)
                            } else if (sharePlatformSource == ShareManager.SharePlatformSource.Sms) {
                                AnalyticsAssistUtil.logEvent("cash_home_w_sms")
                                ActivityUtil.share(
                                    mContext,
                                    "",
                                    shareTitle + " \n " + shareUrl
                                )
                            } else if (sharePlatformSource != ShareManager.SharePlatformSource.Twitter) {
                                if (sharePlatformSource == ShareManager.SharePlatformSource.CopyLink) {
                                    AnalyticsAssistUtil.logEvent("cash_home_w_copy")
                                    ShareManager.clipboard(shareUrl)
                                } else if (sharePlatformSource == ShareManager.SharePlatformSource.Pinterest) {
                                    //pinterest
                                    if (mShareManager != null) {
                                        mShareManager?.sharePinterest(
                                            shareUrl,
                                            shareIcon,
                                            shareTitle,
                                            null
                                        )
                                    }
                                } else if (sharePlatformSource == ShareManager.SharePlatformSource.More) {
                                    AnalyticsAssistUtil.logEvent("cash_home_w_more")
                                    val shareIntent =
                                        IntentUtils.getShareTextIntent(shareTitle + "  \n" + shareUrl)
                                    startActivity(shareIntent)
                                }
                            }
                        }
                    }
                })
            // The title and image come from the config's line entry, with an empty title as
            // fallback. The groups keyed "one" and "two" from bindPlatforms fill the two platform
            // sets, and cancel only logs an event.
            mShareManager =
                ShareManager.Builder(this@GetCashMainActivity).title(shareConfig.line?.lang_txt ?: "")
                    .imageUrl(UrlUtil.refactorUrl(shareConfig.line?.img)).addPlatforms(platforms["one"])
                    .add2Platforms(platforms["two"])
                    .setOnCancelClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            AnalyticsAssistUtil.logEvent("cash_home_w_cancel")
                        }
                    })
                    .build()
        }

        mShareManager?.show()
    }

    /**
     * Forwarded before super so that results of activities started through the share manager reach
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mShareManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * FaceBook分享
     * @param shareUrl
     * @param shareContent
     * @param shareDescription
     */
    private fun doFaceBookShare(shareUrl: String, shareContent: String, shareDescription: String) {
        // The call is dropped when mShareManager is null; the second argument is passed empty and
        // the result goes to a new FaceBookShareCallback.
        mShareManager?.shareFacebook(
            shareUrl,
            "",
            shareContent, shareDescription, FaceBookShareCallback()
        )
    }

    /**
     * Cached invite code; once it is set, compute skips the code request until a login change
     * clears it.
     */
    var mInviteCode : String? = null
    /**
     * Share URL from the last successful compute; the share click handler reads it and does
     * nothing while it is null or empty.
     */
    var mInviteShareUrl : String? = null

    /**
     * Fetches in a fixed order and stops with null at the first failure: the invite code (skipped
     * when cached), then the share URL for that code, then the locally stored share config.
     * compute makes blocking execute() calls and waits on a latch, so it must run off the main
     * thread; the local config is observed by posting to the main thread.
     */
    private fun loadShareData(): LiveData<ShareConfig>{
        return object : ComputableLiveData<ShareConfig>(){
            @SuppressLint("RestrictedApi")
            val mLock = CountDownLatch(1)

            init {
                // Registers on the activity's shared observable so that a notification from it
                // releases this latch.
                observable.addObserver { _, _ -> mLock.countDown()}
            }

            override fun compute(): ShareConfig? {
                if (mInviteCode.isNullOrEmpty()){
                    val response : BaseResponse<InviteBean>
                    try{
                        val execute = KApi.getInstance().getNetPageService().getInviteCodeSync().execute()
                        response = execute.body()
                        // When handleResponse returns true, compute stops with null before
                        // mInviteCode is assigned.
                        if (handleResponse(response)) return null
                        mInviteCode = response?.data?.inviteCode
                        if (mInviteCode.isNullOrEmpty()){
                            CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                            return null
                        }
                    }catch (e : Exception){
                        CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                        return null
                    }
                }
                // Runs on every compute, so the share URL is fetched again even when the code was
                // cached.
                if (!mInviteCode.isNullOrEmpty()){
                    val response : BaseResponse<String>
                    try{
                        val exchangeUrl = "inviteFriend"
                        val execute = KApi.getInstance().getNetPageService().staticpageSync(page = exchangeUrl, inviteCode = mInviteCode!!).execute()
                        response = execute.body()
                        if (handleResponse(response)) return null
                        mInviteShareUrl = response?.data
                        if (mInviteShareUrl.isNullOrEmpty()){
                            CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                            return null
                        }
                    }catch (e : Exception){
                        CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                        return null
                    }
                }
                // Written by the main-thread observer below and read here after the wait.
                var shareConfig : ShareConfig? = null
                DispatcherManager.get().postToMainThread{
                    LocalSetting.get().getCashDetailShareConfig().observe(this@GetCashMainActivity,
                        Observer<ShareConfig> {
                            shareConfig = it
                            mLock.countDown()
                        })
                }
                // A timeout leaves shareConfig null, which shows a retry toast and makes
                // shareObserver skip the panel.
                mLock.await(3L,TimeUnit.SECONDS)
                if (shareConfig == null){
                    CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                }
                return shareConfig
            }
        }.liveData
    }

    override fun onDestroy() {
        observable.notifyObservers()
        super.onDestroy()
    }
    /**
     * Shared by every LiveData from loadShareData; each one registers an observer here that counts
     * down its own latch.
     */
    val observable = Observable()
}
