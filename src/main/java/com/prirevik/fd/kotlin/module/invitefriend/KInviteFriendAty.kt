/*
 * Runs the invite-friends screen. It sets up the title bar and styled headings, colors the reward
 * amounts in the benefit texts, and fetches the invite code from the network, plus the user info
 * when the launching intent did not carry it. Sharing waits on a tap: the observed share config
 * builds a ShareManager once, and later taps reuse it. Every share link needs both the user name
 * in mUserInfo and the inviteCode field. A login-finished event fetches both again, and activity
 * results are passed on to the share manager.
 */
package com.prirevik.fd.kotlin.module.invitefriend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirevik.common.util.IntentUtils
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ShareConfig
import com.prirevik.fd.bean.ThirdCallback
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.KActivityInviteFriendBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.LocalSetting
import com.prirevik.fd.manager.ShareManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.FDFontTextView
import com.prirevik.fd.widget.StrokeTextView
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Screen controller bound to KActivityInviteFriendBinding, with the layout supplied through
 * getLayoutId.
 */
class KInviteFriendAty : BaseUI<KActivityInviteFriendBinding>() {
    override fun getLayoutId(): Int{
        return layoutId
    }

    /**
     * Stays null until showSharePanel first runs. After that, the same instance serves every later
     * tap and receives forwarded activity results.
     */
    private var mShareManager: ShareManager? = null
    /**
     * Holds either the user from the launch intent or the result of requestUserInfo. Its user_name
     * gates every share.
     */
    private var mUserInfo: UserDataBean.UserInfoBean? = null
    /**
     * Set only by a successful getInviteCode response that carries a non-null code.
     */
    private var inviteCode: String? = null
    /**
     * True only when the response's facebook_is_show parses to 1.
     */
    private var fackBookShareShow = false

    /**
     * Wires the title bar, the help and rules dialogs and the invite button, then starts the
     * network loads.
     */
    override fun doTransaction(){
        var click = TitleBarClick()
        click.mFinishClick={
            finish()
        }
        mBinding?.titlebar?.run {
            setVariable(BR.click, click)
            title.apply {
                visibility= View.VISIBLE
                text=getString(R.string.app_invite_friend)
            }
            icetSearch.apply {
                visibility= View.GONE
            }
            menu.setOnClickListener{
                finish()
            }
            righttext.apply {
                visibility= View.VISIBLE
                text=getString(R.string.app_records)
            }
            // Logged-in users go to the relationship screen and everyone else to login. A finished
            // login triggers onMessageEventReceived, which reloads the invite code and the user
            // info.
            righttext.setOnClickListener {
                val instance = UserInfoManager.get()
                if (instance.isLoginIn){
                    KActivityUtils.toRelationShipActivity(this@KInviteFriendAty)
                }else{
                    KActivityUtils.toFdLoginActivity(this@KInviteFriendAty)
                }
            }
        }
        // The extra is written under the same "userinfo" key by launchAty. When it is absent or
        // null, the user is fetched from the network.
        mUserInfo = intent.getParcelableExtra("userinfo")
        if (null == mUserInfo) {
            requestUserInfo()
        }
        findViewById<StrokeTextView>(R.id.invite_title_txt1).strokeWidth = CommonUtil.dip2px(this, 2f)
        findViewById<StrokeTextView>(R.id.invite_title_txt2).strokeWidth = CommonUtil.dip2px(this, 2f)

        findViewById<StrokeTextView>(R.id.invite_title_txt1).strokeColor = Color.parseColor("#ab2f30")
        findViewById<StrokeTextView>(R.id.invite_title_txt2).strokeColor = Color.parseColor("#ab2f30")

        // Runs on every screen start, whether or not the user info was passed in.
        getInviteCode()
        val invite_benifit1: FDFontTextView = findViewById(R.id.invite_benifit1)
        // Each call colors only the first match in that view's current text. For example, "50" is
        // colored in the second benefit line if it appears there.
        setSpannableString(invite_benifit1, "20")
        val invite_benifit2: FDFontTextView = findViewById(R.id.invite_benifit2)
        setSpannableString(invite_benifit2, "50")
        val invite_benifit3: FDFontTextView = findViewById(R.id.invite_benifit3)
        setSpannableString(invite_benifit3, "20")
        findViewById<FDFontTextView>(R.id.btn_invite_friends).setOnClickListener {
            AnalyticsAssistUtil.logEvent("invite_button_click")
            // Each read of inviteShareConfig builds a new LiveData, so every tap registers the
            // observer afresh and the loaded config opens the share panel.
            LocalSetting.get().inviteShareConfig.observe(this, shareObserver)
        }
        findViewById<RelativeLayout>(R.id.btn_invite_help).setOnClickListener {
            // The four help lines are joined with newlines into one dialog body.
            val buffer = StringBuffer()
                    .append(getString(R.string.app_acc_invitefriend_tip1)).append("\n")
                    .append(getString(R.string.invite_friend_step2)).append("\n")
                    .append(getString(R.string.invite_friend_step3)).append("\n")
                    .append(getString(R.string.invite_friend_step4))
            val dlgf = DialogFactory.createDialogStyleABCD(this, "", buffer.toString(), null,
                    getString(R.string.app_ok), true, null, null, null,
                    CommonUtil.getColor(R.color.color_666666), true)
            // The dialog is skipped while the activity is finishing, so no fragment is added to a
            // screen that is closing.
            if (!mContext.isFinishing) dlgf.show(supportFragmentManager, "")
        }

        findViewById<FDFontTextView>(R.id.rules_txt).let {
            // Uppercases the layout's rules label with the default locale.
            it.text= it.text.toString().toUpperCase()
        }
        findViewById<LinearLayout>(R.id.rules_btn_layout).setOnClickListener {
            val buffer = StringBuffer()
                    .append(getString(R.string.invite_friend_rules1)).append("\n")
                    .append(getString(R.string.invite_friend_rules2)).append("\n")
                    .append(getString(R.string.invite_friend_rules3)).append("\n")
                    .append(getString(R.string.invite_friend_rules4))
            val dlgf = DialogFactory
                    .createDialogStyleABCD(this, getString(R.string.app_rules), buffer.toString(), null,
                            getString(R.string.app_ok), true, null, null, null,
                            CommonUtil.getColor(R.color.color_666666), true)
            if (!mContext.isFinishing) dlgf.show(supportFragmentManager, "")
        }
    }

    /**
     * Shares to Facebook with the invitation page link and its image. It returns silently when the
     * user name is null or empty. The only shown caller is the share panel, which has already
     * checked inviteCode.
     */
    private fun doFaceBookShare(content: String, title: String) {
        val userName = mUserInfo?.user_name
        if (TextUtils.isEmpty(userName)) return

        // A null inviteCode would be formatted as the literal text null here.
        val tmpl = String.format("/v1/surface/staticpage?page=invitation&inviteCode=%s&nickName=%s", inviteCode, userName)
        val link = CommonUtil.getApiUrlForHttp(tmpl)
        val imgUrl = CommonUtil.getApiUrlForHttpWithoutLanguage("/public/a/images/selvevan/invitation/ANZHUO.png")
        AnalyticsAssistUtil.logEvent("invite_w_fb_click")
        mShareManager?.shareFacebookWithImg(link, imgUrl, content, title, object : ThirdCallback {})
    }

    /**
     * Builds the same invitation link as the Facebook share and posts it to Pinterest. It does
     * nothing when the user name is missing.
     */
    private fun doPinterestShare() {
        val userName = mUserInfo?.user_name
        if (!TextUtils.isEmpty(userName)) {
            val tmpl = String.format("/v1/surface/staticpage?page=invitation&inviteCode=%s&nickName=%s", inviteCode, userName)
            val link = CommonUtil.getApiUrlForHttp(tmpl)
            val imgUrl = CommonUtil.getApiUrlForHttp("/public/a/images/selvevan/invitation/ANZHUO.png")
            mShareManager?.sharePinterest(link, imgUrl, getString(R.string.app_common_invite_friends) + "\n"
                    + getString(R.string.app_invite_friends_share_description), null)
        }
    }

    /**
     * Colors the first occurrence of matchStr in the view's text. Example: with the text "Earn 20
     * coins" and matchStr "20", indexOf returns 5, so characters 5 to 7 turn red. If the text does
     * not contain matchStr, the view is left unchanged.
     */
    private fun setSpannableString(tgtView: TextView, matchStr: String) {
        val sourceStr = tgtView.text.toString()
        when {
            sourceStr.contains(matchStr) -> {
                val spanStr = SpannableString(sourceStr)
                spanStr.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_invite_red_txt)), sourceStr.indexOf(matchStr),
                        sourceStr.indexOf(matchStr) + matchStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                tgtView.text = spanStr
            }
        }
    }

    /**
     * The request is bound to the activity until its DESTROY event. The empty first callback means
     * a failed request leaves the code view and inviteCode as they were.
     */
    private fun getInviteCode() {
        KApi.instance.getNetPageService().getInviteCode().runWithContext(this, ActivityEvent.DESTROY, { _, _ ->
        }, {
            if (null != it.inviteCode) {
                findViewById<FDFontTextView>(R.id.my_invite_code).text = it.inviteCode
                inviteCode = it.inviteCode
                val showFlag = it.facebook_is_show
                // A null flag, or any value that does not parse to 1, turns the Facebook flag off.
                fackBookShareShow = showFlag != null && showFlag.parse2Int() == 1
            }
        })

    }

    /**
     * Shows a progress indicator until either callback runs. Only the second callback replaces
     * mUserInfo, with the response's userInfo.
     */
    private fun requestUserInfo() {
        showProgress()
        KApi.instance.getNetPageService().getUserInfo().runWithContext(this, { _, _ ->
            hideProgress()
        }, {
            hideProgress()
            mUserInfo = it.userInfo
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This does nothing until showSharePanel has built mShareManager.
        mShareManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // After login the invite code and the user info are both fetched again.
            EventType.fdloginFinish -> {
                getInviteCode()
                requestUserInfo()
            }
            else -> {}
        }
    }

    private val layoutId = R.layout.k_activity_invite_friend
    /**
     * 显示分享弹窗
     */
    private fun showSharePanel(shareConfig: ShareConfig) {
        if (mShareManager == null) {
            val platforms = ShareManager.bindPlatforms(shareConfig, ShareManager.OnShareItemClick { platform ->
                val userName = mUserInfo?.user_name
                if (!TextUtils.isEmpty(userName) && inviteCode != null) {
                    // Until the invite-code request has returned a code, inviteCode is null and
                    // the share is skipped.
                    val tmpl = String.format("/v1/surface/staticpage?page=invitation&inviteCode=%s&nickName=%s", inviteCode, userName)
                    val link = CommonUtil.getApiUrlForHttp(tmpl)
                    val imgUrl = CommonUtil.getApiUrlForHttpWithoutLanguage("/public/a/images/selvevan/invitation/ANZHUO.png")
                    var dis = ""
                    // With a null discount, dis stays empty and the share description and title
                    // are formatted without an amount.
                    shareConfig.discount?.let {
                        dis = CommonUtil.getCurrencyValueWithDollar(shareConfig.discount)
                    }
                    val desc = String.format(getString(R.string.app_detail_invite_share), dis)
                    val title = String.format(getString(R.string.app_invite_share_title), dis)
                    when {
                        platform === ShareManager.SharePlatformSource.Facebook -> {
                            doFaceBookShare(desc, title)
                        }
                        platform === ShareManager.SharePlatformSource.WhatsApp -> ShareManager.shareWhatsApp(this, "", desc, link)
                        platform === ShareManager.SharePlatformSource.Email -> {
                            // The email body and the SMS text both put the description and the
                            // link on separate lines.
                            val emailIntent = IntentUtils.getEmailIntent("", "", "$desc \n $link", "")
                            this.startActivity(emailIntent)
                        }
                        platform === ShareManager.SharePlatformSource.Sms -> ActivityUtil.share(mContext, "", "$desc \n $link")
                        platform === ShareManager.SharePlatformSource.Twitter -> {
                        }
                        // Copies only the link, without the description.
                        platform === ShareManager.SharePlatformSource.CopyLink -> ShareManager.clipboard(link)
                        platform === ShareManager.SharePlatformSource.Pinterest -> mShareManager?.sharePinterest(link, imgUrl, getString(R.string.app_common_invite_friends) + "\n"
                                + getString(R.string.app_invite_friends_share_description), null)
                        platform === ShareManager.SharePlatformSource.GooglePlus -> {
                        }
                        platform === ShareManager.SharePlatformSource.More -> {
                            // The generic share sends the fixed invite text and leaves out the
                            // personal link.
                            val shareTextIntent = IntentUtils.getShareTextIntent(getString(R.string.app_common_invite_friends) + "\n"
                                    + getString(R.string.app_invite_friends_share_description))
                            this.startActivity(shareTextIntent)
                        }
                    }
                }
            })
            // The "one" and "two" entries from bindPlatforms fill the two platform groups. The
            // panel title and image come from the config's line field, with an empty title when it
            // is missing.
            mShareManager = ShareManager.Builder(this)
                    .title(shareConfig.line?.lang_txt ?: "")
                    .imageUrl(UrlUtil.refactorUrl(shareConfig.line?.img))
                    .addPlatforms(platforms["one"])
                    .add2Platforms(platforms["two"])
                    .build()
        }
        mShareManager?.show()
    }

    /**
     * Ignores null configs, so the panel appears only once a config value arrives.
     */
    private val shareObserver = object : androidx.lifecycle.Observer<ShareConfig> {
        override fun onChanged(shareConfig: ShareConfig?) {
            if (shareConfig != null) {
                showSharePanel(shareConfig)
            }
        }
    }

    companion object {
        /**
         * Starts this screen with an optional user. Passing null makes the screen fetch the user
         * itself.
         */
        fun launchAty(context: Context, userinfo: UserDataBean.UserInfoBean?) {
            val taskIntent = Intent()
            taskIntent.setClass(context, KInviteFriendAty::class.java)
            taskIntent.putExtra("userinfo", userinfo)
            context.startActivity(taskIntent)
        }
    }
}
