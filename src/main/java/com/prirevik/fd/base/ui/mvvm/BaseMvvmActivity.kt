/*
 * Base activity that binds a data-binding layout to a view model and turns the view model's state
 * into screen feedback. onCreate registers with EventBus, reads the intent extras, inflates the
 * layout from getLayoutId, binds the view model, runs doTransaction, and then passes network
 * changes to a listener if one is registered. The view model's loading and responseStatus LiveData
 * drive a loading dialog and an error or empty overlay on the view that the subclass names. Each
 * activity started from here gets this screen's uri as its referrer extra. onDestroy reverses the
 * registrations.
 */
package com.prirevik.fd.base.ui.mvvm

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseLanguageHandleActivity
import com.prirevik.fd.base.ui.ScreenAdapterProvider
import com.prirevik.fd.base.ui.SkeletonScreenProvider
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.NoItemResponseStatus
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.listener.INetworkChangedListener
import com.prirevik.fd.livedata.NetworkChangeLiveData
import com.prirevik.fd.manager.ScreenAdapterManager
import com.prirevik.fd.manager.ScreenManager
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.widget.FDSkeletonScreenContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : BaseMvvmVm> : BaseLanguageHandleActivity(), ScreenAdapterProvider {
    companion object {
        protected val TAG = this::class.java.simpleName
    }
    private var networkChangeListener: INetworkChangedListener? = null
    var skeletonScreenContainer: FDSkeletonScreenContainer? = null
    /**
     * The lazy delegate builds the dialog on its first access, from showLoading, dismissLoading or
     * onDestroy.
     */
    private val mLoadingDialog: Dialog? by lazy {
        AppDiffManager.getInstance().createLoadingDialog(this)
    }
    lateinit var vb: VB
    lateinit var vm: VM
    var screenReferrer: String = ""
    var uri: String = ""
    /**
     * Filled from the "m_jump" extra. When it is not empty, uri() appends it as a query parameter.
     */
    var m_jump = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Runs before setup and getExtra, so screenReferrer and m_jump are set before uri() is
        // first computed for statistics and the view model.
        getInternalExtra()
        getExtra()
        vb = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        setContentView(vb.root)
        // setup needs vb, so it must follow the inflate. doTransaction then runs with vm already
        // bound.
        setup()
        doTransaction()
        // Changes that arrive before registerNetworkChangeListener is called are dropped, because
        // the listener is still null.
        NetworkChangeLiveData(this).observe(this, Observer {
            networkChangeListener?.onNetworkChanged(it)
        })
    }

    @CallSuper
    override fun applyScreenDesignSize() = super.applyScreenDesignSize()
    @CallSuper
    override fun setupScreenAdapter(resources: Resources) = super.setupScreenAdapter(resources)

    /**
     *拿取 vb、vm，并设置
     */
    private fun setup() {
        // vm is lateinit, so reading it before this line throws.
        vm = getVM()
        vb.lifecycleOwner = this
        vb.setVariable(BR.vm, vm)
        vm.screenReference = screenReferrer
        vm.uri = uri()
        vm.setup(lifecycle)
        // A skeleton is built only when the subclass also implements SkeletonScreenProvider.
        if (this is SkeletonScreenProvider) {
            skeletonScreenContainer = setupSkeleton(layoutInflater)
        }
        addObserve()
    }

    open fun addObserve() {
        vm.loading.observe(this, Observer {
            onLoading(it)
            // The subclass hook runs before the dialog is shown or dismissed.
            if (it) showLoading() else dismissLoading()
        })
        vm.responseStatus.observe(this, Observer {
            // Success always removes the overlay. NoItem uses the layout with a button,
            // NetworkError uses the default network error layout, and any other status changes
            // nothing.
            if (it is SuccessResponseStatus) {
                handleResponseStatusLayout(getResponseStatusTargetLayout(), false)
            } else if (it is NoItemResponseStatus) {
                handleResponseStatusLayout(getResponseStatusTargetLayout(), it.show, R.layout.include_error_noitem_with_button_layout)
            } else if (it is NetworkErrorResponseStatus) {
                handleResponseStatusLayout(getResponseStatusTargetLayout(), it.show)
            }
        })
    }

    protected open fun onMessageEventReceived(event: MessageEvent) {}

    open fun onLoading(loading: Boolean) {
    }

    private fun showLoading() {
        // Showing is skipped while the activity is finishing, but dismissing is not guarded.
        if (!isFinishing) mLoadingDialog?.show()
    }

    private fun dismissLoading() {
        mLoadingDialog?.dismiss()
    }

    abstract fun getResponseStatusTargetLayout(): View

    /**
     * When show is true, it puts layout id over target and sends empty or network clicks to the
     * view model. When it is false, it removes the overlay.
     */
    private fun handleResponseStatusLayout(target: View, show: Boolean, id: Int = R.layout.include_mvvm_network_error_layout) {
        if (show) {
            NODataUtil.show(target, id, object : ClickEvent() {
                override fun onEmptyClick() {
                    vm.onEmptyClick()
                }

                override fun onNetClick() {
                    vm.onNetworkErrorClick()
                }
            })
        } else {
            NODataUtil.dismiss(target)
        }
    }

    abstract fun getLayoutId(): Int

    open fun uri(): String {
        // Example: with no page code, a class named OrderActivity gives "orderactivity", and
        // m_jump "push" turns that into "orderactivity?m_jump=push".
        return (ScreenManager.get().pageCode(this) ?: this::class.java.simpleName.toLowerCase())
                .let { uriPrefix -> if (TextUtils.isEmpty(m_jump)) uriPrefix else "$uriPrefix?m_jump=$m_jump" }
    }

    fun notifyEvent(type: EventType, data: String, from: String) {
        EventBus.getDefault().post(MessageEvent(type, data, from))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        onMessageEventReceived(event)
    }

    abstract fun getVM(): VM

    open fun getExtra() {
    }

    private fun getInternalExtra() {
        screenReferrer = intent?.getStringExtra("analytics_screen_referrer").orEmpty()
        m_jump = intent?.getStringExtra("m_jump").orEmpty()
        Statistic.getInstance().register(this::class.java, AppCommon(ScreenManager.get().pageCode(this), screenReferrer, uri()))
    }

    abstract fun doTransaction()
    override fun startActivity(intent: Intent?, options: Bundle?) {
        // This replaces any referrer the caller already put on the intent.
        intent?.putExtra("analytics_screen_referrer", uri())
        super.startActivity(intent, options)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        intent?.putExtra("analytics_screen_referrer", uri())
        super.startActivityForResult(intent, requestCode)
    }

    override fun getResources(): Resources {
        // apply returns the same Resources object. If the target metrics (or the system metrics
        // when adapting is off) differ from the current content, the adapter is set up again.
        return super.getResources().apply {
            val newDisplayMetrics = if (applyScreenAdapter()) {
                ScreenAdapterManager.getInstance().getTargetDisplayMetrics(applyScreenDesignSize())
            } else {
                Resources.getSystem().displayMetrics
            }
            if (!ScreenAdapterManager.getInstance().isSameContent(newDisplayMetrics)) {
                setupScreenAdapter(super.getResources())
            }
        }
    }

    override fun onStop() {
        try {
            // An IllegalArgumentException from the superclass stop is logged and swallowed, so the
            // activity keeps running.
            super.onStop()
        } catch (e: IllegalArgumentException) {
            L.e(TAG, e)
        }
    }
    override fun onDestroy() {
        // Statistics are unregistered before the superclass teardown. EventBus is unregistered
        // last, after the skeleton and the dialog are closed.
        Statistic.getInstance().unregister(this::class.java)
        super.onDestroy()
        skeletonScreenContainer?.hide()
        mLoadingDialog?.dismiss()
        EventBus.getDefault().unregister(this)
    }

    fun registerNetworkChangeListener(listener: INetworkChangedListener) {
        this.networkChangeListener = listener
    }

    override fun applyScreenAdapter() = true
}
