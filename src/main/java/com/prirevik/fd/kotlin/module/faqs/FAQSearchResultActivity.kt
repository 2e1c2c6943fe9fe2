/*
 * Shows paged FAQ search results for a query passed in the launching intent, with a search box for
 * running a new query. doTransaction reads the query and issues the first request. requestData
 * fetches a page through KApi, appends the returned FAQs to mDataList and pushes a header row plus
 * one row per FAQ into a multi-type adapter, whose decorator sends each bound row to convertData.
 * The page counter and searchKey are shared by the search action, load-more and the network
 * callbacks, and isSoftKeyboardShowing links the search-box tap handler to dispatchTouchEvent.
 */
package com.prirevik.fd.kotlin.module.faqs

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.FAQSearchResultBean
import com.prirevik.fd.bean.SearchResultFaq
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshData
import com.prirevik.fd.databinding.ActivityFaqSearchResultBinding
import com.prirevik.fd.databinding.ItemFaqSearchResultDetailBinding
import com.prirevik.fd.databinding.ItemFaqSearchResultTitleBinding
import com.prirevik.fd.extensions.convertHtml
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.SoftKeyBoardListener
import com.trello.rxlifecycle2.android.ActivityEvent

class FAQSearchResultActivity : BaseUI<ActivityFaqSearchResultBinding>() {


    private var TYPE_RESULT_TITLE = 0
    private val TYPE_RESULT_DETAIL = 1
    private lateinit var mAdatper: BaseMultiTypeAdp
    private lateinit var mDataList: java.util.ArrayList<SearchResultFaq>

    /**
     * View type 0 maps to the title layout and 1 to the detail layout, so the row types built in
     * getData must match these keys.
     */
    private val mLayoutMap: Map<Int, Int> = mapOf(
        TYPE_RESULT_TITLE to R.layout.item_faq_search_result_title,
        TYPE_RESULT_DETAIL to R.layout.item_faq_search_result_detail
    )

    /**
     * Set when the search box is tapped and cleared when a search runs or a touch closes the
     * keyboard; dispatchTouchEvent reads it to swallow touches.
     */
    private var isSoftKeyboardShowing: Boolean = false
    /**
     * Assigned in initView and passed to each FAQ's refreshData during binding, so all detail rows
     * share one instance.
     */
    private var mViewModel: FAQLinkSpanViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_faq_search_result
    }

    override fun initView() {
        mViewModel = ViewModelProviders.of(this).get(FAQLinkSpanViewModel::class.java)
        mDataList = ArrayList()
        mAdatper = BaseMultiTypeAdp(this, mLayoutMap, null)
        // Rows whose holder is not a BindingViewHolder get no data bound.
        mAdatper.mDecorator =
            { holder: RecyclerView.ViewHolder, pos: Int, viewType: Int, data: MultiTypeRecyclerItemData ->
                if (holder is BindingViewHolder<*>) {
                    convertData(holder.binding, pos, viewType, data)
                }
            }
        mBinding.faqSearchResultRv.apply {
            layoutManager = LinearLayoutManager(this@FAQSearchResultActivity)
            adapter = this@FAQSearchResultActivity.mAdatper
            // The observer is given a lambda that reissues a page-1 request, so this path also
            // resets the no-more-data flag.
            adapter?.registerAdapterDataObserver(
                FDAdapterDataObserverForEmpty(
                    recyclerView = this
                ) { requestData(true) }
            )
        }
        mBinding.refreshLayout.apply {
            // Pull-to-refresh is off, so new results come only from the search action or the
            // empty-data reload, and extra pages come from load-more.
            setEnableRefresh(false)
            setOnLoadMoreListener {
                requestData(false)
            }
        }
        mBinding.searchLayout.setOnClickListener {
            mBinding.searchEdit.run {
                requestFocus()
                findFocus()
                // Puts the cursor after the existing query text so typing extends it.
                setSelection(mBinding.searchEdit.text.toString().length)
            }
            isSoftKeyboardShowing = true
            CommonUtil.showSoftInput(mBinding.searchEdit, 0)
        }

        mBinding.searchEdit.setOnEditorActionListener(keyboard@{ view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input keeps the old results, but the action is still reported as handled.
                searchKey = view.text.toString()
                if (!TextUtils.isEmpty(searchKey)) {
                    isSoftKeyboardShowing = false
                    CommonUtil.hideSoftInputFromWindow(view, 0)
                    mBinding.refreshLayout.setNoMoreData(false)
                    requestData(true)
                    mBinding.searchEdit.clearFocus()
                }
                return@keyboard true
            }
            return@keyboard false
        })
    }

    /**
     * Casts data to MultiTypeRecyclerItemData without a check, and skips rows whose binding or
     * payload type does not match the view type.
     */
    private fun convertData(binding: ViewDataBinding?, pos: Int, viewType: Int, data: Any?) {
        if (viewType == TYPE_RESULT_TITLE) {
            if (binding is ItemFaqSearchResultTitleBinding) {
                val obj = (data as MultiTypeRecyclerItemData).mData
                if (obj is FAQSearchResultBean) {
                    binding.searchResultTv.text = CommonUtil.fromHtml(obj.searchResult?.convertHtml())
                    binding.yourSearchTv.text = CommonUtil.fromHtml(obj.yourSearch?.convertHtml())
                }
            }
        } else if (viewType == TYPE_RESULT_DETAIL) {
            if (binding is ItemFaqSearchResultDetailBinding) {
                val obj = (data as MultiTypeRecyclerItemData).mData
                if (obj is SearchResultFaq) {
                    // refreshData runs before the answer is set, because resultAnswer takes
                    // htmlAnswer instead of converting raw text here.
                    obj.refreshData(mViewModel)
                    binding.frequentlyTv.text = CommonUtil.fromHtml(obj.frequently?.convertHtml())
                    binding.resultQuestion.text = CommonUtil.fromHtml(obj.title?.convertHtml())
                    binding.resultAnswer.text = obj.htmlAnswer.get()
                    // LinkMovementMethod makes links in the answer's spans respond to taps.
                    binding.resultAnswer.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

    }

    /**
     * A null bean yields an empty list. Otherwise the bean itself becomes the first (title) row,
     * followed by one detail row per FAQ in order, so two FAQs give three rows.
     */
    private fun getData(data: FAQSearchResultBean?): List<MultiTypeRecyclerItemData> {
        val mList = ArrayList<MultiTypeRecyclerItemData>()
        data?.let {
            mList.add(MultiTypeRecyclerItemData(TYPE_RESULT_TITLE, it))
            it.faqs?.let { faqs ->
                mList.addAll(faqs.map { faq ->
                    MultiTypeRecyclerItemData(TYPE_RESULT_DETAIL, faq)
                })
            }
        }
        return mList
    }

    override fun doTransaction() {
        mBinding.titlebar?.apply {
            menu.setOnClickListener { finish() }
            title.visibility = View.VISIBLE
            title.text = getString(R.string.page_search_search_results)
            icetSearch.visibility = View.GONE
            righttext.visibility = View.GONE
        }
        intent?.apply {
            // A missing extra becomes an empty query rather than null.
            searchKey = getStringExtra("searchKey") ?: ""
        }

        mBinding.searchEdit.setText(searchKey)
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                CommonUtil.setBackgroundAlpha(this@FAQSearchResultActivity, 0.7f)
            }

            override fun keyBoardHide(height: Int) {
                CommonUtil.setBackgroundAlpha(this@FAQSearchResultActivity, 1f)
            }
        })
        // When offline, the error view's callback hides the error and loads only once the network
        // is back; while still offline it does nothing.
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    requestData(false)
                }
            }
        } else {
            requestData(false)
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Invokes the function held by the view model with this activity and true; other event
            // types are ignored.
            EventType.fdloginFinish -> mViewModel?.function?.invoke(this@FAQSearchResultActivity, true)
            else -> {
            }
        }
    }

    /**
     * With isRefresh true it requests page "1" and replaces mDataList; with false it requests the
     * stored page and appends to the list.
     */
    private fun requestData(isRefresh: Boolean) {
        if (isRefresh)
            mBinding.refreshLayout.setNoMoreData(false)
        KApi.getInstance().netPageService.getFAQSearchInfo(query = searchKey, pageNo = if (isRefresh) "1" else page).runWithContext(this, ActivityEvent.DESTROY,
            error = { _, _ ->
                mBinding.refreshLayout.finishLoadMore()
            },
            sucess = {
                if (isRefresh)
                    mBinding.refreshLayout.finishRefresh(0)
                else
                    mBinding.refreshLayout.finishLoadMore(0)
                if (!TextUtils.isEmpty(it.pageSize) && !isRefresh)
                    if (page.toInt() > it.pageSize?.toInt()!!) {
                        mBinding.refreshLayout.setNoMoreData(true)
                        return@runWithContext
                    }
                it.faqs?.run {
                    if (isRefresh)
                        mDataList.clear()
                    mDataList.addAll(this)
                }
                val bean = FAQSearchResultBean(
                    searchResult = it.searchResult,
                    yourSearch = it.yourSearch,
                    query = it.query,
                    pageSize = it.pageSize,
                    faqs = mDataList
                )
                mAdatper.addAll(getData(bean))
                if (TextUtils.isEmpty(it.pageSize))
                    mBinding.refreshLayout.setNoMoreData(true)
                else {
                    // a fresh search always loaded page 1, so the next page is 2
                    page = ((if (isRefresh) 1 else Integer.parseInt(page)) + 1).toString()
                }
            }

        )
    }

    /**
     * Kept as a string because it is sent directly as pageNo and converted with toInt only for the
     * comparison.
     */
    private var page = "1"
    private var searchKey: String = ""

    // while the soft keyboard is open, a touch only closes it
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isSoftKeyboardShowing) {
            CommonUtil.hideSoftInputFromWindow(window.decorView, 0)
            // Clearing the flag lets the next touch reach views normally.
            isSoftKeyboardShowing = false
            return true
        } else
            return super.dispatchTouchEvent(ev)
    }

    companion object {

        /**
         * A null context starts nothing; a null searchKey reaches doTransaction as an empty query.
         */
        fun launchActivity(context: Context?, searchKey: String?) {
            context?.startActivity(Intent(context, FAQSearchResultActivity::class.java).apply {
                putExtra("searchKey", searchKey)
            })
        }

    }
}
