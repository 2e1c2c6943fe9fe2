/*
 * Base for data-bound fragments. It inflates the subclass layout into a binding, receives EventBus
 * messages while the view exists, and tracks whether the fragment is currently visible. Once the
 * host activity exists, it registers a statistics entry for this fragment class from the page code
 * and the host's referrer and uri, then runs doTransaction. onDestroy removes that entry.
 * Subclasses supply the layout and doTransaction, and may override initView and
 * onMessageEventReceived.
 */
package com.prirevik.fd.base.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.manager.ScreenManager
import com.prirevik.fd.statistic.Statistic
import com.trello.rxlifecycle2.components.support.RxFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<T : ViewDataBinding> : RxFragment() {
    var TAG: String = this::class.java.simpleName
        protected set
    lateinit var mBinding: T
    /**
     * Set by setUserVisibleHint or onHiddenChanged, whichever ran last, and reset to false when
     * the view is destroyed.
     */
    var isFragmentNowVisible = false
    lateinit var mContext: Activity
    private var screenName: String? = null

    /**
     * Lets callers check for the binding first, because reading mBinding before onCreateView has
     * assigned it throws.
     */
    fun isMBindingInitialzed(): Boolean {
        return this::mBinding.isInitialized
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only these two host types expose screenReferrer and uri(). Under any other activity no
        // statistics entry is registered, but doTransaction still runs.
        if (activity is BaseUI<*>) {
            Statistic.getInstance().register(
                this::class.java,
                AppCommon(
                    ScreenManager.get().pageCode(this),
                    referrer = (activity as BaseUI<*>).screenReferrer,
                    uri = (activity as BaseUI<*>).uri()
                )
            )
        } else if (activity is BaseMvvmActivity<*, *>) {
            Statistic.getInstance().register(
                this::class.java,
                AppCommon(
                    ScreenManager.get().pageCode(this),
                    referrer = (activity as BaseMvvmActivity<*, *>).screenReferrer,
                    uri = (activity as BaseMvvmActivity<*, *>).uri()
                )
            )
        }
        // Runs after the statistics registration, and after onCreateView, so mBinding is already
        // set here.
        doTransaction()
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), container, false)
        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists. Registering again without that unregister would make EventBus throw.
        EventBus.getDefault().register(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Delivered on the main thread and handed to onMessageEventReceived, which does nothing unless
     * a subclass overrides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        onMessageEventReceived(messageEvent)
    }

    protected open fun onMessageEventReceived(messageEvent: MessageEvent) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        isFragmentNowVisible = false
    }

    open fun getPageCode(): String? {
        return null
    }

    open fun getBackItemView(): View? {
        return null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isFragmentNowVisible = isVisibleToUser
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.isFragmentNowVisible = !hidden
    }

    override fun onDestroy() {
        // Removes the entry, keyed by this class, that onActivityCreated registered.
        Statistic.getInstance().unregister(this::class.java)
        super.onDestroy()
    }

    protected abstract fun getLayoutResId(): Int

    protected abstract fun doTransaction()

    protected open fun initView() {}
}
