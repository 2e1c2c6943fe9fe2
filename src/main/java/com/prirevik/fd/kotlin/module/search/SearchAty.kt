/*
 * Runs the search-results screen: it takes the starting keyword and value from the intent, sets up
 * the title bar (back button, search box and cart badge), and sends screen, click and impression
 * tracking events. Results are shown by a QuickPullLoadFrag of type SEARCH_V2, added under the
 * "search_result" tag. Submitting a new non-empty query stores it in mQuery and refreshes that
 * fragment. globalScroll records scroll offsets, and mCurFocusDp records the offset at the moment
 * the search box is focused or clicked; together they hide the keyboard after scrolling away.
 * onStop changes Firebase Performance's frame aggregator through reflection before the normal
 * stop.
 */
package com.prirevik.fd.kotlin.module.search

import android.view.View
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.Observer
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.databinding.KSearchAtyLayoutBinding
import com.prirevik.fd.extensions.addFrag
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.utils.TrackerUtils
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs

class SearchAty : BaseUI<KSearchAtyLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.k_search_aty_layout
    /**
     * Holds the current search term. It starts from the "keyword" extra and is replaced only by a
     * submitted query that is non-empty after trimming and differs from the current one.
     */
    var mQuery: String = ""
    var mValue: String = ""
    /**
     * mCurDp is the latest offset passed to globalScroll. mCurFocusDp saves that value when the
     * search box gains focus or is clicked, so globalScroll can measure how far the user has
     * scrolled since then.
     */
    var mCurDp = 0
    var mCurFocusDp = 0

    override fun doTransaction() {
        mQuery = intent?.getStringExtra("keyword") ?: ""
        mValue = intent?.getStringExtra("value") ?: ""
        TrackerUtils.screen(
            AppCommon(
                "searchResult", screenReferrer,
                uri()
            ), Screen(
                uri(),
                uri()
            )
        )

        //沉浸式状态栏，标题栏作为状态栏下的内容
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).titleBar(
            mBinding.searchTitleBar.root
        ).init()

        //返回
        mBinding.searchTitleBar.ivBack.visibility = View.VISIBLE
        mBinding.searchTitleBar.ivBack.setOnClickListener {
            TrackerUtils.commonClick(
                AppCommon(
                    "searchResult", screenReferrer, uri()
                ), CommonClick(
                    "result_back", "", "", "search_result", "search_result", "", "button", "", "1"
                )
            )
            finish()
        }
        mBinding.searchTitleBar.etSearchContent.setText(mQuery)
        mBinding.searchTitleBar.etSearchContent.setOwnEditable(true)
        mBinding.searchTitleBar.etSearchContent.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mCurFocusDp = mCurDp
            }
        }
        mBinding.searchTitleBar.etSearchContent.setOnClickListener {
            mCurFocusDp = mCurDp
        }

        //输入框搜索监听
        mBinding.searchTitleBar.etSearchContent.setOnSearchActionClickListener {
            val editText = mBinding.searchTitleBar.etSearchContent
            val query = editText.text?.toString()?.trim()
            // Blank or whitespace-only input does nothing and leaves the keyboard open. An
            // unchanged query hides the keyboard but does not reload results or record the key.
            if (!query.isNullOrEmpty()) {
                if (mQuery != query) {
                    mQuery = query
                    (mQuickPullLoadFrag as? QuickPullLoadFrag)?.refresh()
                    LocalImpressionHelper.getInstance().addSearchKey(query)
                }
                KeyboardManager.hideSoftInput(mContext, mBinding.searchTitleBar.etSearchContent)
                mBinding.searchTitleBar.etSearchContent.clearFocus()
            }
        }
        mBinding.searchTitleBar.etSearchContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                TrackerUtils.commonClick(
                    AppCommon(
                        "searchResult", screenReferrer, uri()
                    ), CommonClick(
                        "result_input", "", "", "search_result", "search_result", "", "button", "", "1"
                    )
                )
            }
        }

        // 购物车
        mBinding.searchTitleBar.groupCartBagAndCount.visibility = View.VISIBLE
        mBinding.searchTitleBar.ivCartBag.setOnClickListener {
            ActivityUtil.toCartActivity(this, "")
            KeyboardManager.showSoftInput(mContext, mBinding.searchTitleBar.etSearchContent)
        }

        // Impression positions "1" and "2" match the result_back and result_input click events
        // logged above.
        val backItem = CommonImpressionItem("", "", "1", "result_back", "button", "")
        val inputItem = CommonImpressionItem("", "", "2", "result_input", "button", "")
        TrackerUtils.commonImpression(
            AppCommon(
                "searchResult", screenReferrer, uri()
            ), "search_result", "search_result",
            arrayListOf(backItem, inputItem)
        )

        val countData = BagManager.get().loadBagCount()
        countData.observe(this, Observer {
            val goodCount = it ?: 0
            // The count is capped for display: 120 shows "99+" and 5 shows "5".
            if (goodCount >= 0) {
                mBinding.searchTitleBar.tvCartGoodsCount.text =
                    if (goodCount > 99) "99+" else it.toString()
            }
        })

        AppStyleManager.get().loadAppStyle().observe(this, Observer {
            it?.navigation?.let { navigation -> mBinding.module = navigation }
        })

        // Must exist before a search submit, because the action listener refreshes this instance
        // through a safe cast.
        mQuickPullLoadFrag = QuickPullLoadFrag.newInstance(QuickPLType.SEARCH_V2.ordinal, true)
        mQuickPullLoadFrag?.let {
            supportFragmentManager.addFrag {
                add(R.id.rootContainer, it, "search_result")
            }
        }

        // Only when offline at startup: the error view's retry action checks the network again.
        // Once the network is back, it hides the error and refreshes the fragment found by the
        // "search_result" tag.
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    val fragment = supportFragmentManager.findFragmentByTag("search_result")
                    if (fragment is QuickPullLoadFrag) {
                        fragment.refresh()
                    }
                }
            }
        }

    }

    override fun applyScreenAdapter(): Boolean = true

    override fun getPageCode(): String? {
        return super.getPageCode()
    }

    /**
     * Example: focus taken at offset 300, then scrolling to 420 gives a difference of 120, which
     * is over 100, so the box loses focus and the keyboard hides. Scrolling back to 190 also
     * triggers, because the difference is absolute.
     */
    fun globalScroll(dy: Int) {
        mCurDp = dy
        if (abs(mCurFocusDp - dy) > 100) {
            mBinding.searchTitleBar.etSearchContent?.apply {
                clearFocus()
                KeyboardManager.hideSoftInput(mContext, this)
            }
        }
    }

    /**
     * Assigned in doTransaction and null before that. The safe casts on it make refresh a no-op if
     * it is not a QuickPullLoadFrag.
     */
    var mQuickPullLoadFrag: BaseFragment<*>? = null

    override fun uri(): String = "searchResult"

    /**
     * Reads the private mFrameMetricsAggregator from the AppStateMonitor singleton through
     * reflection. If its first metrics array is present, it appends key 1 with that array's
     * current size as the value. Any failure, such as a missing class or field or a wrong type, is
     * only printed, so super.onStop still runs.
     */
    override fun onStop() {
        try {
            val clsAppStateMonitor =
                Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            //获取并设置私有变量mFrameMetricsAggregator为可读写
            val field = clsAppStateMonitor.getDeclaredField("mFrameMetricsAggregator")
            field.isAccessible = true
            //获取AppStateMonitor实例，取出mFrameMetricsAggregator
            val mFrameMetricsAggregator =
                field.get(AppStateMonitor.getInstance()) as FrameMetricsAggregator
            //取出mFrameMetricsAggregator中的帧指标数组
            val movAtPerfMetricIndex = mFrameMetricsAggregator.metrics
            if (movAtPerfMetricIndex != null) {
                if (movAtPerfMetricIndex.isNotEmpty()) {
                    if (movAtPerfMetricIndex[0] != null) {
                        movAtPerfMetricIndex[0].append(1, movAtPerfMetricIndex[0].size())
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

}
