package com.prirevik.fd.kotlin.module.categorycommon

import android.content.Intent
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.quickpullload.BaseQucikPullLoadAty
import com.prirevik.fd.databinding.ActivityCategorycommonLayoutBinding
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.UiSearchBarUtil
import com.prirevik.fd.widget.UiSearchBar
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Common category goods list: the products of one route_sn under the search bar, with sort and
 * filter bars (KCategoryCommonModel) and a pull-load list (CategoryCommonPL through
 * KCategoryCommonPresenter). Extras: title, route_sn, filter, event.
 */
class KCategoryCommonAty : BaseQucikPullLoadAty<ActivityCategorycommonLayoutBinding>() {

    /**
     * Read on first use. A missing extra becomes an empty string, never null.
     */
    private val mRouteSn: String by lazy { intent.getStringExtra("route_sn") ?: "" }
    private val mEvent: String by lazy { intent.getStringExtra("event") ?: "" }

    override fun getLayoutId(): Int = R.layout.activity_categorycommon_layout

    override fun initView() {
        AnalyticsAssistUtil.logEvent("product_list_qty")
        mContainer = mBinding.rootContainer
        mRootLayout = mBinding.rootCategory
        // Opened from another page: the search bar gets the back arrow and the cart count.
        UiSearchBarUtil(this, mBinding.titlebar?.uiSearchBar, 1, intent.getStringExtra("title"),
                UiSearchBar.CATEGORY_COMMON, true).initUiSearchBar()
    }

    override fun buildPullLoadPresenter(): BasePullLoadPresenter<ActivityEvent> {
        @Suppress("UNCHECKED_CAST")
        return KCategoryCommonPresenter(mContext as LifecycleProvider<ActivityEvent>, mRouteSn, mEvent)
    }

    override fun buildModel(presenter: BasePullLoadPresenter<ActivityEvent>): BaseDecorator {
        // The filter extra may be null; it is passed to the model as it is.
        return KCategoryCommonModel(mContext, mBinding, presenter as KCategoryCommonPresenter, mRouteSn,
                intent.getStringExtra("filter"), mEvent)
    }

    /**
     * The safe cast leaves click null when the model's listener is of another type.
     */
    override fun doTransaction() {
        super.doTransaction()
        // The sort and filter bars call the model's click handler through the layout.
        mBinding.click = mModel.mClickListener as? KCategoryCommonModel.CategoryCommonClick
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume with the event extra, so coming back from another page logs the
        // screen again.
        KlogScreenUtils.logScreen(this, mEvent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The model sees every result, after the base activity has handled it.
        mModel.onActivityResult(requestCode, resultCode, data)
    }
}
