/*
 * Runs the search entry screen, which has a search box, a list of recent searches kept on the
 * device and a list of popular tags. On start it shows the popular tags from a disk cache, then
 * always asks the network for fresh tags. It rewrites the cache and the list only when the network
 * result differs from what it read from the cache. The recent-search list comes from
 * LocalImpressionHelper and is rebuilt in onResume whenever a search from this screen set
 * mLocalRefresh. Taps open the search screen or route a tag's jump URL, send click and impression
 * tracking, and a touch outside the focused search box hides the keyboard.
 */
package com.prirevik.fd.kotlin.module.search

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.app.FrameMetricsAggregator
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.SearchTagsData
import com.prirevik.fd.bean.Tag
import com.prirevik.fd.databinding.KSearchTagsAtyLayoutBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.SchemeManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KFileUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FlowLayout
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class SearchTagsAty: BaseUI<KSearchTagsAtyLayoutBinding>() {

    private val layoutId = R.layout.k_search_tags_aty_layout

    private var mHotKeysAdapter: Adapter<Tag>? = null
    private var localKeysAdapter: Adapter<String>? = null

    var mQuery: String? = null
    var mValue: String? = null
    /**
     * Holds the tags parsed from the disk cache; request compares each network result against it
     * so that unchanged data is not written or rebound.
     */
    private var mCacheSearchTagsData: SearchTagsData? = null
    /**
     * Starts true so that the first onResume builds the history list; each search started here
     * sets it again so the list is rebuilt on return.
     */
    private var mLocalRefresh = true

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Wraps one popular tag; tagClick stores the tag's name and value in mQuery/mValue, opens the
     * search screen with source flag "1", logs the event and closes this screen.
     */
    inner class Module(val mTag: Tag) {

        fun tagClick() {
            L.v(" tagclick: ${mTag.name}")

            mQuery = mTag.name
            mValue = mTag.value

            KActivityUtils.toSearchAty(mContext as Activity, mQuery, mValue, "1")

            L.d("LogEvent", "search_hot")
            AnalyticsAssistUtil.logEvent("search_hot")

            finish()
        }
    }

    /**
     * Shows the network-error view; its retry calls request, whose success callback hides the
     * error view before the result is applied.
     */
    fun error() {
        showNetError {
            request {
                hideNetError()
            }
        }
    }

    /**
     * Fetches popular tags, tied to the activity's DESTROY lifecycle event; the error callback is
     * empty. On success the optional f runs first, then the result is applied.
     */
    fun request(f:(()->Unit)?=null) {
        KApi.getInstance().netPageService.getSearchV2Tags().runWithContext(
            this@SearchTagsAty,
            ActivityEvent.DESTROY,
            { _: Int, _: String ->
            },
            { it: SearchTagsData ->
                f?.invoke()
                // With no parsed cache (first run or unreadable cache) every result is written and
                // shown; otherwise it is written and shown only when it is not equal to the cached
                // object.
                if (mCacheSearchTagsData == null || mCacheSearchTagsData != it) {
                    KFileUtils.aysnWriteCache(
                            JSONUtils.object2JSON(it), "search_tag_cache"
                    )
                    initRecycler(it.tags)
                }
            })
    }


    /**
     * Wires the search box, cancel, clear and delete-history controls, sends the two fixed button
     * impressions off the main thread, then starts the cache-then-network load of popular tags.
     */
    override fun doTransaction() {
        ImmersionBar.with(this)
            .titleBar(mBinding.placeHolder)
            .statusBarDarkFont(true, 0.3f)
            .init()

        // With no network the popular-searches title is hidden from the start; the list itself
        // still fills from cache if one exists.
        if (!CommonUtil.isNetworkAvailable()) {
            mBinding.tagText.visibility = View.GONE
        }

        mBinding.icetSearch.setOwnEditable(true)
        // A tracking click is sent each time the box gains focus, not only on the first focus.
        mBinding.icetSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                TrackerUtils.commonClick(AppCommon("search", screenReferrer, uri()), CommonClick("search_input", "", "", "search", "search", "", "button", "", "1"))
            }
        }
        mBinding.icetSearch.setOnSearchActionClickListener {
            val key = mBinding.icetSearch.text.toString()
            // Blank or whitespace-only input is ignored, so "   " neither starts a search nor
            // enters history.
            if (TextUtils.isEmpty(key.trim())) {
                return@setOnSearchActionClickListener
            }
            val keyRefined = key.trim()

            LocalImpressionHelper.getInstance().addSearchKey(keyRefined)
            // Marks history as stale so onResume shows the new key when the user comes back from
            // the search screen.
            mLocalRefresh = true

            // The trimmed text is passed as both query and value; typed and history searches use
            // source flag "0", while Module.tagClick uses "1".
            KActivityUtils.toSearchAty(mContext as Activity, keyRefined, keyRefined, "0")
            mBinding.icetSearch.clearFocus()
        }

        mBinding.clearImg.setOnClickListener {mBinding.icetSearch.setText("")}
        mBinding.cancelText.setOnClickListener {
            L.d("LogEvent", "search_back")
            AnalyticsAssistUtil.logEvent("search_back")

            TrackerUtils.commonClick(AppCommon("search", screenReferrer, uri()), CommonClick("cancel", "", "", "search", "search", "", "button", "", "2"))

            finish()
        }

        // Deleting history refreshes the list at once, and refreshLocalKeyUI then hides the
        // section because the list is empty.
        mBinding.ivDeleteKeys.setOnClickListener {

            TrackerUtils.commonClick(AppCommon("search", screenReferrer, uri()), CommonClick("clear_history", "", "", "search", "search", "", "button", "", "1"))

            LocalImpressionHelper.getInstance().deleteAllKeys()
            refreshLocalKeyUI()
        }

        DispatcherManager.get().executeOnDiskIO(object : Runnable {
            override fun run() {
                val commonImpressionItem1 = CommonImpressionItem(
                    "",
                    "",
                    "1",
                    "search_input",
                    "button",
                    ""
                )
                val commonImpressionItem2 = CommonImpressionItem(
                    "",
                    "",
                    "2",
                    "cancel",
                    "button",
                    ""
                )
                TrackerUtils.commonImpression(
                    AppCommon("search", screenReferrer, uri()),
                    "search", "search", arrayListOf(
                        commonImpressionItem1,
                        commonImpressionItem2
                    )
                )
            }
        })

        // Runs last so the tag list fills after the views and listeners above are ready.
        readCacheData()
    }

    /**
     * Reads the cached JSON on an IO thread and handles it on the main thread. Both the error path
     * and the success path go on to call request, so the network fetch follows the cache read in
     * either case.
     */
    private fun readCacheData() {
        KFileUtils
            .asynReadCache("search_tag_cache")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<String>() {
                override fun onError1(code: Int, msg: String) {
                    request()
                }

                override fun onNext1(paramT: String) {
                    L.v("asynReadCache $paramT")
                    try {
                        // A parse failure leaves mCacheSearchTagsData null, so request will treat
                        // any network result as new.
                        mCacheSearchTagsData = KApi.gson.fromJson(paramT, SearchTagsData::class.java)
                        initRecycler(mCacheSearchTagsData?.tags)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // In finally, so a cache that cannot be parsed still leads to a network
                        // fetch.
                        request(null)
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // Rebuilds only after a search started here, not on every resume; the flag is cleared so
        // the next resume skips the rebuild.
        if (mLocalRefresh) {
            refreshLocalKeyUI()
            mLocalRefresh = false
        }
    }

    /**
     * Reads every stored key and hides the section when there are none. Otherwise it sends one
     * impression per key plus one for the clear button, then binds or replaces the data in the
     * flow layout.
     */
    private fun refreshLocalKeyUI() {
        val searchKeys = LocalImpressionHelper.getInstance().getAllSearchKeys()
        if (searchKeys.isEmpty()) {
            mBinding.llLocalKeys.visibility = View.GONE
        }
        else {
            mBinding.llLocalKeys.visibility = View.VISIBLE
		
			DispatcherManager.get().executeOnDiskIO(object : Runnable {
                override fun run() {
                    val commonImpressionItems = ArrayList<CommonImpressionItem>(searchKeys.size)
                    // Positions are 1-based, so the first stored key is reported as "1" and the
                    // third as "3".
                    searchKeys.forEachWithIndex { i, item ->
                        val commonImpressionItem = CommonImpressionItem(
                            item,
                            "",
                            (i + 1).toString(),
                            "recent_searches",
                            "button",
                            ""
                        )
                        commonImpressionItems.add(commonImpressionItem)
                    }
                    TrackerUtils.commonImpression(AppCommon("searchResult", screenReferrer, uri()), "search", "search", commonImpressionItems)

                    val commonImpressionItem = CommonImpressionItem(
                        "",
                        "",
                        "1",
                        "clear_history",
                        "button",
                        ""
                    )
                    TrackerUtils.commonImpression(AppCommon("searchResult", screenReferrer, uri()), "search", "search", Collections.singletonList(commonImpressionItem))
                }
            })
			
            // The adapter and its listeners are built once. Later refreshes only swap the data.
            // The click listener reads the key the adapter shows now, so it follows later updates.
            if (null == localKeysAdapter) {
                localKeysAdapter = object : Adapter<String>(
                    this@SearchTagsAty,
                    searchKeys,
                    intArrayOf(R.layout.k_search_tags_recycleritem_layout)
                ) {
                    override fun convert(helper: AdapterHelper?, item: String?) {
                        helper?.setText(com.prirevik.fd.R.id.ftv_key, item ?: "")
                    }
                }

                mBinding.flLocalLayout.setmLineSpacing(CommonUtil.dip2px(this, 15f))
                // Caps the history at three rows; how many keys fit is reported through the
                // measure callback below.
                mBinding.flLocalLayout.setMaxLine(3)
                mBinding.flLocalLayout.setmTagSpacing(CommonUtil.dip2px(this, 15f))
                mBinding.flLocalLayout.setAdapter(localKeysAdapter)
                mBinding.flLocalLayout.itemClickListener = object : FlowLayout.TagItemClickListener {
                    override fun itemClick(index: Int) {
                        val key = localKeysAdapter?.getItem(index) ?: return
                        TrackerUtils.commonClick(AppCommon("search", screenReferrer, uri()), CommonClick("recent_searches", "", "", "search", "search", key, "button", "", (index + 1).toString()))
						
                        KActivityUtils.toSearchAty(mContext as Activity, key, key, "0")
                        // The tapped key is added to history again and a rebuild is flagged for
                        // the next resume.
                        LocalImpressionHelper.getInstance().addSearchKey(key)
                        mLocalRefresh = true
                    }
                }
                // When the layout reports that only maxCount keys fit in three rows, stored keys
                // from that index on are removed. For example, 12 keys with maxCount 9 trims
                // storage to the first 9.
                mBinding.flLocalLayout.setMeasureMaxCountCallback(FlowLayout.IMeasureMaxCountCallback { maxCount: Int ->
                    if (searchKeys.size > maxCount) {
                        LocalImpressionHelper.getInstance().removeAllFromPosition(maxCount)
                    }
                })
            }
            else {
                localKeysAdapter?.replaceAll(searchKeys)
            }
        }
    }

    /**
     * On each ACTION_DOWN outside the focused EditText, hides the keyboard and moves focus away
     * from the search box before the event is dispatched as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev) && v != null) {
                val binder = v.windowToken
                if (binder != null) {
                    hideKeybord(binder)
                    mBinding.icetSearch.clearFocus()

                    // Making the root focusable and requesting focus on it gives focus somewhere
                    // to go, so it does not stay with or return to the search box.
                    mBinding.root.isClickable = true
                    mBinding.root.isFocusable = true
                    mBinding.root.isFocusableInTouchMode = true
                    mBinding.root.requestFocusFromTouch()
                }
            }
        }
        // The event goes to the normal view dispatch first; only if nothing consumes it does the
        // activity's own onTouchEvent get it.
        return if (super.dispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * return true if input method shall be hidden.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Stays false when nothing has focus or the focused view is not an EditText, so other
        // views never trigger hiding.
        var isShouldHideKeyboard = false
        if (null != v && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The check uses strict bounds in window coordinates. For a box at left 40, top 100,
            // size 600x80, a touch at (50,150) keeps the keyboard open, and a touch at (50,300) or
            // exactly on an edge hides it.
            if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                // if user click is inside EditText, return false;
                isShouldHideKeyboard = false
            } else {
                isShouldHideKeyboard = true
            }
        }
        return isShouldHideKeyboard
    }


    /**
     * Runs once with cached tags and again with network tags when they differ. The first non-empty
     * list builds the adapter and the later one only replaces its data.
     */
    private fun initRecycler(tags: List<Tag>?) {
        if (null != tags && !tags.isEmpty()) {
            mBinding.llHotKeys.visibility = View.VISIBLE
            mBinding.flLayout.setmLineSpacing(CommonUtil.dip2px(this, 15f))
            mBinding.flLayout.setmTagSpacing(CommonUtil.dip2px(this, 15f))
            // Popular-search impressions are sent only when the adapter is first created. A later
            // update through replaceAll sends none. The click listener reads the tag the adapter
            // holds now, so it follows later updates.
            if (null == mHotKeysAdapter) {
			
			    // Impressions are built off the main thread from the list given at creation,
			    // reporting lang_code with 1-based positions.
			    DispatcherManager.get().executeOnDiskIO(object : Runnable {
                    override fun run() {
                        val commonImpressionItems = ArrayList<CommonImpressionItem>(tags.size)
                        tags.forEachWithIndex { i, item ->
                            val commonImpressionItem = CommonImpressionItem(
                                item.lang_code,
                                "",
                                (i + 1).toString(),
                                "popular_searches",
                                "button",
                                ""
                            )
                            commonImpressionItems.add(commonImpressionItem)
                        }
                        TrackerUtils.commonImpression(AppCommon("searchResult", screenReferrer, uri()), "search", "search", commonImpressionItems)
                    }
                })
				
                mHotKeysAdapter = object : Adapter<Tag>(
                    this@SearchTagsAty,
                    tags,
                    intArrayOf(R.layout.k_search_tags_recycleritem_layout)
                ) {
                    // Each chip shows lang_pack in the second text view, hides the first, and
                    // shows the icon only when is_show_icon is 1.
                    override fun convert(helper: AdapterHelper?, item: Tag?) {
                        helper?.setText(com.prirevik.fd.R.id.ftv_key2, item?.lang_pack)
                        helper?.setVisible(com.prirevik.fd.R.id.ftv_key, false)
                        helper?.setVisible(com.prirevik.fd.R.id.ftv_key2, true)
                        helper?.setVisible(com.prirevik.fd.R.id.iv_huo, item?.is_show_icon == 1)
                    }
                }
                mBinding.flLayout.setAdapter(mHotKeysAdapter)
                mBinding.flLayout.itemClickListener = object : FlowLayout.TagItemClickListener {
                    override fun itemClick(index: Int) {
                        val tag = mHotKeysAdapter?.getItem(index) ?: return
                        TrackerUtils.commonClick(AppCommon("search", screenReferrer, uri()), CommonClick("popular_searches", "", "", "search", "search", tag.lang_code ?: "", "button", "", (index + 1).toString()))

                        // A routing failure is caught, so a bad URL leaves the user on this screen
                        // after the click has been tracked.
                        try {
                            RouteManager.parseHref(mContext as Context?, getHrefIfIsListResult(tag.jump_url, tag.lang_pack))
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            else {
                mHotKeysAdapter?.replaceAll(tags)
            }
        }
        else {
            // With no tags, the section is hidden, and the keyboard is opened on the search box
            // only when there is no recent history to show either.
            mBinding.llHotKeys.visibility = View.GONE

            if (LocalImpressionHelper.getInstance().getAllSearchKeys().isEmpty()) {
                showKeybord(mBinding.icetSearch)
            }
        }
    }

    /**
     * Returns href with "&title=" plus title added when it resolves to one of six listing routes,
     * and the href unchanged otherwise. For example, "…?id=5" routed to /prirevik/category with
     * title "Shoes" becomes "…?id=5&title=Shoes".
     */
    private fun getHrefIfIsListResult(href: String, title: String): String {
        val middleData = MiddleData(
            null,
            "",
            false,
            "original",
            href,
            null,
            "",
            -1
        )
        // The route path is looked up only when the converted data still has type "original".
        if ("original" == middleData.data2CommonData().type) {
            val routeMap: Map<String, Any> = SchemeManager.convertOrigin2Path(middleData.href)
            val routePath = routeMap[Constant.Key.ROUTE_PATH] as String?
            if (routePath == "/prirevik/category"
                || routePath == "/prirevik/customAct"
                || routePath == "/prirevik/superSavings"
                || routePath == "/prirevik/topSellers"
                || routePath == "/prirevik/newArrivals"
                || routePath == "/prirevik/oneToThree"
            ) {
                return "$href&title=$title"
            }
        }
        return href
    }


    /**
     * Used as the page name in every AppCommon built on this screen.
     */
    override fun uri(): String {
        return "search"
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }



    /**
     * Logs the same "search_back" event as the cancel button before the normal back handling
     * closes the screen.
     */
    override fun onBackPressed() {
        L.d("LogEvent", "search_back")
        AnalyticsAssistUtil.logEvent("search_back")
		
		
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the exit has no transition animation.
        overridePendingTransition(0, 0)
    }

    /**
     * Through reflection, reads the private FrameMetricsAggregator field of the Firebase
     * Performance AppStateMonitor singleton. Any failure, such as a missing class or field, is
     * printed and onStop goes on.
     */
    override fun onStop() {
        try {
            val cls = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val field =
                cls.getDeclaredField("mFrameMetricsAggregator")
            field.isAccessible = true
            val mFrameMetricsAggregator: FrameMetricsAggregator =
                field[AppStateMonitor.getInstance()] as FrameMetricsAggregator
            val values = mFrameMetricsAggregator.metrics
            // When the first metrics array exists, appends an entry with key 1 whose value is that
            // array's current size, before super.onStop runs.
            if (values != null && values.size > 0 && values[0] != null) {
                values[0].append(
                    1, values[0].size()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

}
