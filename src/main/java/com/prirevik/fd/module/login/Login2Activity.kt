/*
 * Hosts the login screen: a tab bar over a pager with a sign-up page and a sign-in page, both
 * given the same two boolean flags from the launching intent. doTransaction builds the title bar,
 * tabs and pager, creates the view model, and picks the first page from the intent or a stored
 * email. After a login, loginSuccess either follows push data or sets RESULT_OK, may start a named
 * destination activity, and finishes. finish() then, on the main thread, tells each callback in
 * the shared static set the login state and empties the set. A birthday tip card slides down from
 * above the tab bar on demand and slides back out 4 seconds after it arrives.
 */
package com.prirevik.fd.module.login

import android.animation.Animator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.app.FrameMetricsAggregator
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.common.util.ReflectUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.VMProviderFactory
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.PushData
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.databinding.ActivityLogin2Binding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.PushUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode

/**
 * Page indexes used by the pager adapter and the start-page logic; position 0 is the sign-up page
 * and any other position is the sign-in page.
 */
class Login2Activity : BaseUI<ActivityLogin2Binding>() {
    companion object {
        const val TAB_SING_UP = 0
        const val TAB_SING_IN = 1

        /**
         * Shared by every instance of this activity. Entries are removed one by one after
         * notification in finish(), and the whole set is cleared in onDestroy when there is no
         * configuration change.
         */
        private var onLoginCallbacks = hashSetOf<OnLoginCallback>()

        /**
         * Because the container is a set, adding the same callback object twice still notifies it
         * only once.
         */
        @Synchronized
        fun addCallback(onLoginCallback: OnLoginCallback) {
            onLoginCallbacks.add(onLoginCallback)
        }
    }

    /**
     * Extra data for login callbacks; finish() copies it into a new Bundle for each callback, so
     * one callback changing its bundle does not affect this one or the others.
     */
    val bundle = Bundle()
    /**
     * Both flags default to false when the extra is missing or there is no intent, and they are
     * read once on first use.
     */
    private val mIsFromCheckout: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getBooleanExtra(
            "extra_bundle_0",
            false
        ) ?: false
    }
    private val isShowNewUserToast: Boolean by lazy {
        intent?.getBooleanExtra(
            "extra_bundle_1",
            false
        ) ?: false
    }

    /**
     * Created lazily so the intent is available when the flags are read; the adapter hands back
     * this same instance every time, so each page keeps one fragment.
     */
    internal val mSignFragment by lazy {
        SignFragment().apply {
            arguments = Bundle().apply {
                putBoolean(
                    "extra_bundle_0",
                    mIsFromCheckout
                )
                putBoolean(
                    "extra_bundle_1",
                    isShowNewUserToast
                )
            }
        }
    }
    internal val mRegisterFragment by lazy {
        RegisterFragment().apply {
            arguments = Bundle().apply {
                putBoolean(
                    "extra_bundle_0",
                    mIsFromCheckout
                )
                putBoolean(
                    "extra_bundle_1",
                    isShowNewUserToast
                )
            }
        }
    }

    /**
     * Set from the "launch_flag" extra in doTransaction.
     */
    private var mLauncherFlag = false
    /**
     * True while the birthday tip is shown or sliding in; showBirthdayTips and hideBirthdayTips
     * check it so repeated calls do nothing.
     */
    private var mBirthdayTipsShow = false
    private var mLoginVM: Login2VM? = null

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_login2

    override fun uri(): String = "login"

    /**
     * Order matters here: tabs are created before setupWithViewPager links them to the pager, and
     * the pager needs its adapter before setCurrentItem picks a page.
     */
    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(mBinding?.titlebar?.uiSearchBar).statusBarDarkFont(
            true,
            0.3f
        ).init()

        mBinding?.titlebar?.run {
            uiSearchBar.showTitleImage()
            uiSearchBar.titleImage.visibility = View.VISIBLE
            uiSearchBar.titleImage.setImageResource(R.drawable.logo_home_top)
            // The layout params are changed in place and then assigned back to the view at the
            // end, so the new title image size takes effect.
            val titleLayoutParams = uiSearchBar.titleImage.layoutParams
            uiSearchBar.menuImageView.setImageResource(R.drawable.go_exit_black)
            if ("fd" == "cb") {
                titleLayoutParams.height = CommonUtil.dip2px(this@Login2Activity, 31f)
                titleLayoutParams.width = CommonUtil.dip2px(this@Login2Activity, 31f)
            } else if ("ad" == "cb") {
                titleLayoutParams.height = CommonUtil.dip2px(this@Login2Activity, 30f)
                titleLayoutParams.width = CommonUtil.dip2px(this@Login2Activity, 73f)
            } else {
                titleLayoutParams.height = CommonUtil.dip2px(this@Login2Activity, 17f)
                titleLayoutParams.width = CommonUtil.dip2px(this@Login2Activity, 127f)
            }
            uiSearchBar.titleImage.layoutParams = titleLayoutParams

            // The close button logs two analytics events and then goes through onBackPressed, so
            // it behaves like the system back action.
            uiSearchBar.setMenuClickListener {
                AnalyticsAssistUtil.logEvent("click_login_signup_close")
                StatisticServices.getInstance()?.loginStatisticService?.trackElementClick("close")
                onBackPressed()
            }
            alignLine.visibility = View.GONE
        }

        // The tab titles also serve as the adapter's page count and page titles, so adding a page
        // means adding a title here.
        val ss = arrayOf(
            CommonUtil.getText(R.string.app_login_sign_up),
            CommonUtil.getText(R.string.app_signin).toUpperCase()
        )
        mBinding?.tlTab?.let {
            it.setTabIndicatorFullWidth(false)
            it.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_111111
                )
            )
            it.setTabRippleColorResource(android.R.color.white)
            for (s in ss) {
                val tab = it.newTab()

                tab.text = s
                // The font change runs 200 ms later, after addTab below has run. It reads the tab
                // view's private "textView" field by reflection, and any failure is logged, so the
                // tab keeps its default font.
                it.postDelayed({
                    try {
                        val textView: TextView =
                            ReflectUtils.reflect(tab.view).field("textView").get()
                        setTypeface(
                            textView,
                            CommonUtil.getText(R.string.text_font_arialbd)
                        )
                    } catch (e: Throwable) {
                        L.e(TAG, e)
                    }
                }, 200)
                it.addTab(tab)
            }

        }


        mBinding?.viewpager?.run {
            // getItem returns the lazily created fragments, so a page is only built when the pager
            // first asks for it.
            adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int) = when (position) {
                    TAB_SING_UP -> mRegisterFragment
                    else -> mSignFragment
                }

                override fun getCount() = ss.size

                override fun getPageTitle(position: Int) = ss[position]
            }
        }
        mBinding?.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires on programmatic page changes as well as swipes and tab taps, so a
            // setCurrentItem that changes the page also records the tab-click events.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    AnalyticsAssistUtil.logEvent("click_login_signin_signuptab")
                    StatisticServices.getInstance()?.loginStatisticService?.trackElementClick("SIGN UP")
                    StatisticServices.getInstance()?.loginStatisticService?.trackScreen("login")
                } else if (position == 1) {
                    AnalyticsAssistUtil.logEvent("click_login_signup_signintab")
                    StatisticServices.getInstance()?.loginStatisticService?.trackElementClick("SIGN IN")
                    StatisticServices.getInstance()?.loginStatisticService?.trackScreen("login")
                }
            }
        })
        // Links the tab bar to the pager so that tabs follow the pager's page titles and selection
        // follows swipes.
        mBinding?.tlTab?.setupWithViewPager(mBinding?.viewpager, true)

        // The view model is created here and gets the event name, and later receives activity
        // results through onActivityResult.
        mLoginVM = ViewModelProviders.of(
            this,
            VMProviderFactory.loadDefaultFactory(this)
        ).get(Login2VM::class.java)
        val intent = intent
        if (intent != null) {
            mLauncherFlag = intent.getBooleanExtra("launch_flag", false)

            mEventName =
                if (intent.hasExtra("event")) intent.getStringExtra("event") else null
            mLoginVM?.mEventName = mEventName

            TrackerUtils.screen(
                AppCommon("login", screenReferrer, uri()),
                Screen(uri(), uri())
            )

            // -1 means no page was requested.
            val jumpType = intent.getIntExtra("login_jump_type", -1)

            val emailKeep: String? = KSPUtils.getData("user_email_keep", "")

            // childCount counts the page views attached to the pager, not the adapter's page
            // count. Example: no "login_jump_type" extra gives -1, so the fallback applies: a
            // non-empty stored "user_email_keep" opens sign in (1), an empty one opens sign up
            // (0).
            mBinding?.viewpager?.let {
                val childCount = it.childCount
                if (jumpType < 0 || childCount <= jumpType) {
                    if (!emailKeep.isNullOrEmpty()) {
                        mBinding?.viewpager?.setCurrentItem(1, false)
                    } else {
                        mBinding?.viewpager?.setCurrentItem(0, false)
                    }
                } else {
                    mBinding?.viewpager?.setCurrentItem(jumpType, false)
                }
            }
        }

        KlogScreenUtils.logSignInPage(this)

    }

    /**
     * Called once a login completes. With "push_data" in the intent it opens the push target
     * instead of setting a result. finish() at the end triggers the callback notification.
     */
    fun loginSuccess() {
        if (intent.hasExtra("push_data")) {
            toPushDestPage()
        } else {
            setResult(Activity.RESULT_OK)
        }
        loginSuccessGo2Destination()
        finish()
    }

    /**
     * Does nothing unless the user is logged in and the intent names a destination class.
     */
    private fun loginSuccessGo2Destination() {
        val userInfoManager =
            UserInfoManager.get()
        if (userInfoManager.isLoginIn) {
            var dest: String? = null
            intent?.apply {
                dest = getStringExtra("login_for_destination")
            }
            if (dest.isNullOrEmpty()) return
            // The extra is removed before this activity's own intent is reused to start the
            // destination. The destination gets every other extra, but not this one.
            intent?.removeExtra("login_for_destination")
            // If starting the named activity throws, the exception is printed and the login screen
            // still finishes.
            try {
                val component = ComponentName(this, dest!!)
                intent?.let {
                    it.component = component
                    startActivity(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var mEventName: String? = null

    /**
     * Copies the four push fields into a string map, turning null fields into empty strings, and
     * passes it to PushUtils.
     */
    private fun toPushDestPage() {

        if (intent.hasExtra("push_data")) {
            val pushData =
                intent.getSerializableExtra("push_data") as PushData

            val extras =
                HashMap<String, String>()

            extras["event_type"] =
                pushData.event_type ?: ""
            extras["message_id"] =
                pushData.message_id ?: ""
            extras["order_sn"] =
                pushData.order_sn ?: ""
            extras["href"] =
                pushData.href ?: ""

            PushUtils.toDestPage(
                this,
                extras,
                true
            )
        }
    }

    override fun onDestroy() {
        DispatcherManager.get().removeCallbackFromMainThread(mShowCallback)
        super.onDestroy()
        // Unless the activity is being recreated for a configuration change, this clears every
        // registered callback, including ones added after finish() queued the
        // runnable. The callback runnable posted in finish() may run after onDestroy, and then it
        // finds an empty set.
        if (!isChangingConfigurations) {
            onLoginCallbacks.clear()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        mLoginVM?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * Posting the notification means callbacks run after the current main-thread work, once this
     * activity is already finishing. Each one gets the current login state and its own copy of the
     * bundle.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.top_in,
            R.anim.top_out
        )
        DispatcherManager.get().postToMainThread(Runnable {
            with(onLoginCallbacks.iterator()) {
                while (hasNext()) {
                    val bundle = Bundle()
                    bundle.putAll(this@Login2Activity.bundle)

                    next().onLogin(
                        UserInfoManager.get().isLoginIn,
                        bundle
                    )
                    // Removing each entry as it is notified means a callback fires once per
                    // registration; a later login needs a new addCallback.
                    remove()
                }
            }
        })
    }


    /**
     * Returns true for every instance of this screen.
     */
    override fun applyScreenAdapter(): Boolean {
        return true
    }

    /**
     * The height falls back to a measured value when the card has not been laid out yet, for
     * example while it was GONE.
     */
    private fun showBirthdayTips() {
        if (mBirthdayTipsShow) {
            return
        } else {
            mBinding?.cvBirthdayTips?.visibility = View.VISIBLE
        }

        mBirthdayTipsShow = true

        var height = mBinding?.cvBirthdayTips?.height ?: 0
        if (height == 0) {
            mBinding?.cvBirthdayTips?.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            height = mBinding?.cvBirthdayTips?.measuredHeight ?: 0
        }
        val offSet = (mBinding?.tlTab?.height ?: 0) / 2
        // Example: tab bar top at 300 px with height 100 and a 60 px card gives getInitLocationY()
        // = 350 - 30 = 320, so endTranslateY = 380 and the card moves from -380 to 0.
        val endTranslateY = getInitLocationY() + height

        ValueAnimator.ofInt(-endTranslateY, 0).apply {
            duration = 500
            // The evaluator sets translationY itself at each frame. At fraction 0.5 with start
            // -380 it sets -190, and at fraction 1 it sets 0.
            setEvaluator(object : TypeEvaluator<Int> {
                override fun evaluate(
                    fraction: Float,
                    startValue: Int?,
                    endValue: Int?
                ): Int {
                    if (startValue != null && endValue != null) {
                        val fractionValue = startValue * (1 - fraction)

                        mBinding?.cvBirthdayTips?.translationY = fractionValue
                        return fractionValue.toInt()
                    } else {
                        return 0
                    }
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                // When the slide-in ends, the card is pinned at 0 and the auto-hide is posted for
                // 4000 ms; onDestroy removes that pending runnable.
                override fun onAnimationEnd(animation: Animator?) {
                    removeAllListeners()
                    mBinding?.cvBirthdayTips?.translationY = 0f
                    DispatcherManager.get().postToMainThread(
                        mShowCallback,
                        4000
                    )
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    mBinding?.cvBirthdayTips?.translationY = endTranslateY.toFloat()
                }
            })
        }.start()
    }

    /**
     * Posted after the card appears and removed in onDestroy, so the hide does not run after the
     * screen is destroyed.
     */
    private val mShowCallback = Runnable { hideBirthdayTips() }

    /**
     * 这里返回的 Y 值是指 tablayout 中间线 - 生日浮标高度的一半
     */
    private fun getInitLocationY(): Int {
        // Screen coordinates are used, so the value includes anything above the tab bar on screen,
        // such as the status bar.
        var lastLocation = intArrayOf(0, 0)
        mBinding?.tlTab?.getLocationOnScreen(lastLocation)
        val top = lastLocation[1] + (mBinding?.tlTab?.height ?: 0) / 2
        var height = mBinding?.cvBirthdayTips?.height ?: 0
        if (height == 0) {
            mBinding?.cvBirthdayTips?.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            height = mBinding?.cvBirthdayTips?.measuredHeight ?: 0
        }
        return top - height / 2
    }

    /**
     * Returns early if the tip is not shown, so a click that shows it again after this has run is
     * not blocked.
     */
    private fun hideBirthdayTips() {
        if (!mBirthdayTipsShow) {
            return
        } else {
            mBinding?.cvBirthdayTips?.visibility = View.VISIBLE
        }

        mBirthdayTipsShow = false
        var height = mBinding?.cvBirthdayTips?.height ?: 0
        if (height == 0) {
            mBinding?.cvBirthdayTips?.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            height = mBinding?.cvBirthdayTips?.measuredHeight ?: 0
        }
        val offsetY = getInitLocationY() + height
        // Moves from 0 to -offsetY. At fraction 0.5 the evaluator sets translationY to half of the
        // end value, and at the end the card is hidden with GONE so it takes no space.
        ValueAnimator.ofInt(0, -offsetY).apply {
            duration = 500
            setEvaluator(object : TypeEvaluator<Int> {
                override fun evaluate(
                    fraction: Float,
                    startValue: Int?,
                    endValue: Int?
                ): Int {
                    return if (startValue != null && endValue != null) {
                        val evaluate = endValue * fraction
                        mBinding?.cvBirthdayTips?.translationY = evaluate
                        evaluate.toInt()
                    } else {
                        0
                    }
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    removeAllListeners()
                    mBinding?.cvBirthdayTips?.translationY = -offsetY.toFloat()
                    mBinding?.cvBirthdayTips?.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }
            })
        }.start()
    }

    /**
     * Shows the tip only when it is not already visible.
     */
    fun onBirthdayTipsClick() {
        showBirthdayTips()
    }

    /**
     * Reads a private FrameMetricsAggregator from the Firebase performance AppStateMonitor by
     * reflection. If its first metrics array exists, it appends key 1 with that array's current
     * size as the value. Any reflection or cast failure is printed, and super.onStop() runs in
     * either case.
     */
    override fun onStop() {
        try {
            val aClass =
                Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val declaredField =
                aClass.getDeclaredField("mFrameMetricsAggregator")
            declaredField.setAccessible(true)
            val any = declaredField.get(AppStateMonitor.getInstance())
            val frameMetricsAggregator = any as FrameMetricsAggregator
            val metrics = frameMetricsAggregator.metrics
            if (metrics != null && metrics.isNotEmpty() && metrics[0] != null) {
                metrics[0].append(
                    1,
                    metrics[0].size()
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onStop()
    }

    /**
     * Called on the main thread from the runnable posted in finish(), with the login state at that
     * moment and a private copy of the activity's bundle.
     */
    interface OnLoginCallback {
        fun onLogin(isLoginSuccess: Boolean, bundle: Bundle)
    }
}
