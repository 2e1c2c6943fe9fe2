/*
 * Shows a web page in an FDWebContainer under a native title bar and bridges page calls to the app
 * through FDWebViewVM. initView gets the view model, reads the intent extras and sets up the bar.
 * doTransaction wires observers and builds an FDWebViewHandler, which registers the bridge
 * handlers and loads the converted URL. Back presses and teardown go through that handler.
 */
package com.prirevik.fd.module.web

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityFdWebViewBinding
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.widget.web.FDWebContainer
import com.gyf.immersionbar.ImmersionBar

class FDWebViewActivity : BaseUI<ActivityFdWebViewBinding>() {
    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_ROUTE = "route"
    }
    private var mUrl: String? = null
    private var mTitle: String? = null
    private var mRoute: String? = null
    private lateinit var mHandler: FDWebViewHandler
    private lateinit var mViewModel: FDWebViewVM

    override fun getLayoutId() = R.layout.activity_fd_web_view

    override fun initView() {
        // This must come before getExtraData, which passes the raw URL extra through
        // mViewModel.convertUrl.
        mViewModel = ViewModelProviders.of(this).get(FDWebViewVM::class.java)
        getExtraData()
        mBinding.setVariable(BR.vm, mViewModel)
        mBinding.lifecycleOwner = this
        mBinding.titleBar.run {
            ImmersionBar.with(this@FDWebViewActivity)
                .titleBar(this.uiSearchBar)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true, 0.3f)
                .init()
            this.uiSearchBar.setTitle(mTitle)
            this.uiSearchBar.setMenuClickListener(View.OnClickListener { finish() })
            this.uiSearchBar.setCartAmount()
            this.title.setTypeface("font/gothicb.ttf")
        }
        // This runs after getExtraData, so uri() already includes the route segment.
        mViewModel.attach(screenReferrer,uri())
    }

    override fun doTransaction() {
        addObserve()
        setupHandler()
    }

    private fun getExtraData() {
        mRoute = intent.getStringExtra(EXTRA_ROUTE)
        mTitle = intent.getStringExtra(EXTRA_TITLE)
        L.v(TAG, "url: ${intent.getStringExtra(EXTRA_URL)} screenReferrer: $screenReferrer uri: ${uri()}")
        mUrl = mViewModel.convertUrl(intent.getStringExtra(EXTRA_URL))
        L.v(TAG, "url: $mUrl")
    }

    override fun uri(): String {
        // For example, base uri "screen" with route "promo" gives "screen/promo". Without a route
        // extra, the base uri is returned unchanged.
        return if (mRoute != null) {
            super.uri() + "/" + mRoute
        } else {
            super.uri()
        }
    }

    private fun addObserve() {
        // Each href the view model publishes goes to RouteManager for navigation while this
        // activity is active.
        mViewModel.parseHref.observe(this, Observer {
            RouteManager.parseHref(this,it)
        })
        mBinding.webView.addPageCallback(object : FDWebContainer.PageCallback {
            // The page's own title replaces the title bar text, including the one taken from the
            // title extra.
            override fun onReceivedTitle(title: String?) {
                mBinding.titleBar.uiSearchBar.setTitle(title)
            }

        })
    }

    private fun setupHandler() {
        // This reads mUrl, so getExtraData must have run first. The handler is kept for back and
        // destroy handling.
        val handler = FDWebViewHandler(mBinding.webView, mUrl, mViewModel)
        handler.registerHandlers()
        handler.loadUrl()
        mHandler = handler
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        // event.data must hold an integer string, because it is parsed with toInt.
        if (event.eventType == EventType.webActivityToAddCart){
            DialogFactory.createAdd2CartDialogAdapter(this, event.data!!.toInt(),mViewModel.isUserEmptyAddress,mViewModel.getPoint, "activitylistweb",
                    screenReferrer,uri(), { }).run {
                // The dialog is skipped when the activity is finishing or this dialog is already
                // added.
                if (!this@FDWebViewActivity.isNullOrFinishing() && !this.isAdded){
                    this.show(supportFragmentManager, "add2cart")
                }
            }

        }
    }
    override fun onBackPressed() {
        // The handler runs this only if the page's JS back handler does not answer in time. If the
        // default back fails, finish() is called instead.
        mHandler.onBackPressed(Runnable {
            try {
                super.onBackPressed()
            } catch (e: Exception) {
                e.printStackTrace()
                this@FDWebViewActivity.finish()
            }
        })
    }

    override fun applyScreenAdapter() = true

    override fun onDestroy() {
        mHandler.destroy()
        super.onDestroy()
    }


}
