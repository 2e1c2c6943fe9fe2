/*
 * Provides a base Activity that wraps each screen's data-bound layout inside a shared frame
 * holding a progress bar, a no-network view and an optional skeleton placeholder. onCreate reads
 * the referrer and jump extras, registers the page with Statistic, builds the layout, then runs
 * the subclass hooks initView and doTransaction in that order. EventBus messages, network changes
 * and touch tracking flow into overridable hooks. Outgoing intents carry this screen's uri() as
 * the referrer, and finish reports a bounce event unless a touch landed outside the back item
 * view.
 */
package com.prirevik.fd.base.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.common.util.NetworkUtils
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseLanguageHandleActivity
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.TrackCommonParam
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityBaseBinding
import com.prirevik.fd.listener.INetworkChangedListener
import com.prirevik.fd.livedata.NetworkChangeLiveData
import com.prirevik.fd.manager.ScreenAdapterManager
import com.prirevik.fd.manager.ScreenManager
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDSkeletonScreenContainer
import com.prirevik.fd.widget.ISkeletonScreenLayoutRes
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseUI<T : ViewDataBinding>(var mClickListener: BaseAdapter.ClickListener? = null) : BaseLanguageHandleActivity(),
    ISkeletonScreenLayoutRes,
    ScreenAdapterProvider {
    /**
     * Set once any touch lands outside the back item view; finish then skips the bounce event.
     */
    private var mIsTouch = false
    /**
     * Views disabled by avoidDouleClick, re-enabled together by clearClickView.
     */
    private var clickView: ArrayList<View>? = null
    var mContext: BaseUI<T> = this
    val TAG = this.javaClass.simpleName
    lateinit var mBinding: T
    lateinit var mBaseBinding: ActivityBaseBinding
    private var skeletonScreenContainer: FDSkeletonScreenContainer? = null
    private lateinit var mHandler: Handler

    /**
     * Filled from the "analytics_screen_referrer" extra, which startActivity in another BaseUI
     * sets to its own uri().
     */
    var screenReferrer: String = ""

    var uri: String = ""

    private var networkChangeListener: INetworkChangedListener? = null

    private val mLoadingDialog by lazy {
        AppDiffManager.getInstance().createLoadingDialog(this)
    }

    private val mLoadingProgressBar by lazy {
        mBaseBinding.progressBar
    }

    var m_jump: String = ""

    /**
     * Inflates the base frame and the subclass layout separately, then inserts the subclass root
     * at index 0 so the frame's own overlays stay drawn above it.
     */
    override fun setContentView(layoutResID: Int) {
        mBaseBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_base, null, false
        )
        mBinding =
            DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        val progressDrawable =
            CircularProgressDrawable(mContext)
        progressDrawable.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.color_ff9a9a
            ),
            ContextCompat.getColor(this, R.color.color_ff6e61)
        )
        progressDrawable.setStyle(CircularProgressDrawable.LARGE)
        mBaseBinding.progressBar.indeterminateDrawable = progressDrawable
        mBaseBinding.baseContainer.addView(mBinding.root, 0)
        // Calls the View overload, not this Int override, so there is no recursion.
        setContentView(mBaseBinding.root)

        /**
         * Initialize skeleton screen layout
         */
        val resId: Int = getSkeletonScreenLayoutResId()
        // A zero resource id, the default, means the screen has no skeleton placeholder.
        if (resId != 0) {
            val container = FDSkeletonScreenContainer(this@BaseUI)
            skeletonScreenContainer = container
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val mShimmerView: View = layoutInflater.inflate(resId, null)
            container.addView(mShimmerView, params)
            val rootId: Int = getSkeletonScreenRootId()
            // A non-zero root id puts the skeleton inside that view; it is looked up after
            // setContentView so the view already exists.
            if (rootId != 0) {
                val containRoot = findViewById<ViewGroup>(rootId)
                containRoot?.addView(container, params)
            } else {
                mBaseBinding.baseContainer.addView(container, params)
            }
        }
    }

    override fun getSkeletonScreenLayout(): ViewGroup {
        return mBaseBinding.baseContainer
    }

    override fun getSkeletonScreenLayoutResId(): Int {
        return 0
    }

    override fun getSkeletonScreenRootId(): Int {
        return 0
    }

    fun hideBreathing() {
        skeletonScreenContainer?.hide()
    }

    open fun isStatusbar(): Boolean {
        return false
    }

    /**
     * Order matters: the extras must be read before Statistic registration and uri(), and mHandler
     * must exist before onDestroy clears it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenReferrer = intent?.getStringExtra("analytics_screen_referrer") ?: ""
        m_jump = intent?.getStringExtra("m_jump") ?: ""
        Statistic.getInstance()
            .register(this.javaClass, AppCommon(ScreenManager.get().pageCode(this), screenReferrer, this.uri()))
        setContentView(getLayoutId())
        EventBus.getDefault().register(this)
        mHandler = Handler()
        initView()
        doTransaction()
        // Bound after doTransaction, so the layout's click variable is unset while initView and
        // doTransaction run.
        mClickListener?.let {
            mBinding.setVariable(BR.click, it)
        }
        networkChangeListener = registerNetworkChangeListener()
        NetworkChangeLiveData(this).observe(this, Observer<NetworkUtils.NetworkType> {
            networkChangeListener?.onNetworkChanged(it)
        })
    }

    open fun getPageCode(): String? {
        return null
    }

    /**
     * Only fdloginFinish is routed; other event types are ignored unless a subclass overrides
     * this.
     */
    protected open fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.fdloginFinish -> {
                onLoginFinishEvent()
            }
            else -> {
            }
        }
    }

    protected open fun onLoginFinishEvent() {
    }

    open fun registerNetworkChangeListener(): INetworkChangedListener? {
        return null
    }

    open fun getBackItemView(): View? {
        return null
    }

    /**
     * 展示键盘
     * @param editText  输入框
     */
    fun showKeybord(editText: View): Unit {
        //此处为得到焦点并显示软键盘
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        editText.requestFocus()
        imm.showSoftInput(editText, 0)
    }

    /**
     *  关闭键盘
     *  @param windowToken 编辑文本框的窗口Token，一般是输入框directView.getWindowToken
     */
    fun hideKeybord(windowToken: IBinder): Unit {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        onMessageEventReceived(event)
    }

    /**
     * Dismisses the dialog and hides the skeleton before super.onDestroy; EventBus unregistration
     * mirrors the registration in onCreate.
     */
    override fun onDestroy() {
        mLoadingDialog?.dismiss()
        skeletonScreenContainer?.hide()
        Statistic.getInstance().unregister(this.javaClass)
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    fun notifyEvent(type: EventType, data: String, from: String) {
        EventBus.getDefault().post(MessageEvent(type, data, from))
    }

    abstract fun getLayoutId(): Int

    protected open fun initView() {}

    abstract fun doTransaction()

    /**
     * 断网重连
     */
    @Suppress("SameParameterValue")
    fun showNetError(f: () -> Unit) {
        L.v("   handleNetError 22")
        mBaseBinding.viewstubNonet.viewStub?.visibility = View.VISIBLE
        mBaseBinding.viewstubNonet.root.visibility = View.VISIBLE
        // The empty listener consumes taps so they do not reach views under the no-network
        // overlay.
        mBaseBinding.viewstubNonet.root.setOnClickListener { }
        mBaseBinding.viewstubNonet.root.findViewById<Button>(R.id.neterror_btn).setOnClickListener {
            // Retries only when the network is reachable; otherwise it shows a toast and leaves
            // the overlay up.
            if (CommonUtil.isNetworkAvailable()) {
                f()
            } else {
                CommonUtil.ToastS(resources.getString(R.string.home_no_internet))
            }
        }
    }

    /**
     * 隐藏断网重连
     */
    fun hideNetError() {
        L.v("   hideNetError 22")
        // Only hides the root; the caller's retry lambda stays attached to the button.
        mBaseBinding.viewstubNonet.root?.visibility = View.GONE
    }

    val handler: Handler
        get() = mHandler

    fun showLoadingProgress() {
        mLoadingProgressBar.visibility = View.VISIBLE
    }

    fun dismissLoadingProgress() {
        mLoadingProgressBar.visibility = View.GONE
    }

    fun showLoading() {
        // Skipped while finishing, so a dialog is not shown on a closing Activity.
        if (!isFinishing) {
            mLoadingDialog?.show()
        }
    }

    fun dismissLoading() {
        mLoadingDialog?.dismiss()
    }

    fun handleLoading(visible: Boolean) {
        if (visible) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // With no back item view, mIsTouch never turns true, so every finish reports the bounce
        // event when evData is set.
        if (ev != null && getBackItemView() != null && !isInView(getBackItemView()!!, ev)) {
            mIsTouch = true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares raw screen coordinates with strict bounds, so a touch exactly on an edge counts as
     * outside; a view that is not visible always returns false.
     */
    private fun isInView(view: View, event: MotionEvent): Boolean {
        if (view.visibility != View.VISIBLE)
            return false
        val x = event.rawX
        val y = event.rawY
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val left = loc[0]
        val top = loc[1]
        val right = left + view.width
        val bottom = top + view.height

        return x > left && x < right && y > top && y < bottom
    }

    /**
     * Tracks "index_bounce" only when evData is present and no qualifying touch occurred; evData
     * is cleared either way, so it is consumed by a single finish.
     */
    override fun finish() {
        if (!mIsTouch) {
            TrackerUtils.evData?.let {
                TrackerUtils.trackSelfDescribingEvent(
                    this, TrackCommonParam(
                        page_code = ScreenManager.get().getUri(this),
                        event = "index_bounce",
                        version = "1-0-0"
                    ), it
                )
            }
        }
        TrackerUtils.evData = null
        super.finish()
    }

    /**
     * Stamps this screen's uri() as the referrer, which the next BaseUI reads in onCreate.
     */
    override fun startActivity(intent: Intent?, options: Bundle?) {
        @Suppress("NAME_SHADOWING")
        val intent: Intent? = intent?.apply {
            putExtra("analytics_screen_referrer", uri())
        }
        super.startActivity(intent, options)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        @Suppress("NAME_SHADOWING")
        val intent: Intent? = intent?.apply {
            putExtra("analytics_screen_referrer", uri())
        }
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * An IllegalArgumentException from super.onStop is logged and swallowed instead of crashing.
     */
    override fun onStop() {
        try {
            super.onStop()
        } catch (e: IllegalArgumentException) {
            L.e(TAG, e)
        }
    }

    /**
     * Uses the registered page code, or the lower-cased class name when there is none, then
     * appends the jump value; for class MainActivity with m_jump "abc" the result is
     * "mainactivity?m_jump=abc".
     */
    open fun uri(): String {
        var screenName = ScreenManager.get().pageCode(this)
        if (screenName == null) {
            screenName = this.javaClass.simpleName.toLowerCase(Locale.getDefault())
        }
        if (!TextUtils.isEmpty(m_jump)) {
            screenName += "?m_jump=$m_jump"
        }
        return screenName
    }

    /**
     * Every call disables the view and queues it in clickView; only the first call since the last
     * clear returns true, and all later calls return false.
     */
    open fun avoidDouleClick(view: View?): Boolean {
        if (null == clickView) {
            clickView = ArrayList()
        }

        try {
            view?.apply {
                isClickable = false
                clickView?.add(this)
                // An oldId of -1 marks a fresh window: it records the time and id, then schedules
                // clearClickView 500 ms later.
                if (oldId != null && oldId == -1) {
                    lastClickTime = Calendar.getInstance().timeInMillis
                    oldId = id
                    DispatcherManager.get().postToMainThread({ clearClickView() }, 500)
                    return true
                }

                // A repeat on the same id within 500 ms sets the view id to 0; a view already at 0
                // gets oldId back.
                if (id == oldId) {
                    val nowTime = Calendar.getInstance()
                    val currentTime = nowTime.timeInMillis
                    // 如果时间间隔小于500毫秒
                    if (currentTime - lastClickTime!! < 500) {
                        id = 0
                    }
                } else if (id == 0) {
                    lastClickTime = SystemClock.elapsedRealtime()
                    oldId?.let {
                        id = it
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Re-enables every queued view, restores any id set to 0, and resets oldId to -1 so the next
     * call starts a new window.
     */
    private fun clearClickView() {
        clickView?.apply {
            forEach {
                it.isClickable = true
                oldId?.let { o ->
                    if (it.id == 0) {
                        it.id = o
                    }
                }
            }
            clickView = null
            oldId = -1
        }
    }

    /**
     * -1 means no click window is open.
     */
    private var oldId: Int? = -1
    private var lastClickTime: Long? = 0L

    /**
     * Builds the metrics for the current mode, either the adapted design size or the system
     * display, and reruns setupScreenAdapter only when ScreenAdapterManager reports that they
     * differ from what it last applied.
     */
    override fun getResources(): Resources {
        var displayMetrics: DisplayMetrics?
        if (applyScreenAdapter()) {
            displayMetrics = ScreenAdapterManager.getInstance().getTargetDisplayMetrics(applyScreenDesignSize())
        } else {
            displayMetrics = Resources.getSystem().displayMetrics
        }

        //检测是否需要重新更新适配的参数
        if (!ScreenAdapterManager.getInstance().isSameContent(displayMetrics)) {
            setupScreenAdapter(super.getResources())
        }

        return super.getResources()
    }
}
