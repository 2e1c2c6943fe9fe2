/*
 * Shows a paged list of FAQ questions with expandable answers, fetched from the page service by
 * language, code, page and faq id. initView builds the adapter over mDataList and wires load-more,
 * and requestData relies on those being set. doTransaction reads the intent extras and starts the
 * first request. Each successful reply appends its faqs to mDataList and advances page. Link taps
 * in answers are routed through FAQLinkSpanViewModel, whose function is invoked again after a
 * login-finished event.
 */
package com.prirevik.fd.kotlin.module.faqs

import com.prirevik.fd.manager.LanguageManager
import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.QuestionData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshData
import com.prirevik.fd.databinding.ActivityFaqAllBinding
import com.prirevik.fd.databinding.ItemAllFaqQaBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class FAQAllActivity : BaseUI<ActivityFaqAllBinding>() {

    private lateinit var mDataList: ArrayList<QuestionData>

    private var mViewModel: FAQLinkSpanViewModel? = null

    private lateinit var mAdapter: QuickAdp<QuestionData, ItemAllFaqQaBinding>

    /**
     * Sent only on non-load-more requests; load-more passes an empty string in its place.
     */
    private  var faq_id: String? = ""
    /**
     * Kept as a string and replaced after each success by the reply's page plus one, e.g. a reply
     * page of "2" makes the next request ask for "3".
     */
    private var page = "1"
    private var code = ""

    override fun getLayoutId(): Int = R.layout.activity_faq_all

    override fun initView() {
        mViewModel = ViewModelProviders.of(this).get(FAQLinkSpanViewModel::class.java)
        mDataList = ArrayList()

        mAdapter = QuickAdp(
                this,
                R.layout.item_all_faq_qa,
                mDataList,
                convert = { binding, _, data, _ ->
                    binding.modle = data
                    data?.apply {
                        // Rows are recycled, so selection and bold state are re-applied from data
                        // on every bind.
                        refreshData(mViewModel)
                        binding.titleName.isSelected = data.isSelected
                        binding.titleName.paint.isFakeBoldText = binding.titleName.isSelected
                        // A tap scrolls the tapped question to the top, sets isNowSelected to the
                        // opposite of the title's current state, then toggles the title to match.
                        binding.touchLayout.setOnClickListener {
                            (mBinding.questionAllRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(mDataList.indexOf(binding.modle), 0)
                            data.isNowSelected.set(!binding.titleName.isSelected)
                            binding.titleName.isSelected = !binding.titleName.isSelected
                            binding.titleName.paint.isFakeBoldText = binding.titleName.isSelected
                        }
                        // Without LinkMovementMethod, ClickableSpans in the answer text, such as
                        // FAQClickableURLSpan, would not receive taps.
                        binding.answerTv.movementMethod = LinkMovementMethod.getInstance()
                    }
                })

        mBinding.questionAllRv.adapter = mAdapter
        // The empty-state observer's retry calls requestData(false), so it requests again with the
        // faq_id filter.
        mBinding.questionAllRv.adapter?.registerAdapterDataObserver(FDAdapterDataObserverForEmpty(
                mBinding.questionAllRv, func = {
            requestData(false)
        }))

        // Pull-to-refresh is off; only load-more fetches further pages, with isLoad true.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnLoadMoreListener { requestData(true) }
    }

    override fun doTransaction() {
        intent?.apply {
            mBinding.titlebar?.apply {
                menu.setOnClickListener {
                    finish()
                }
                title.visibility = View.VISIBLE
                title.text = intent.getStringExtra("question_title") ?: ""
                icetSearch.visibility = View.GONE
                righttext.visibility = View.GONE
            }
            faq_id = getStringExtra("faq_id")
            code = getStringExtra("code")
        }
        ImmersionBar.with(this)
                .titleBar(mBinding.titlebar.uiSearchBar)
                .statusBarDarkFont(true, 0.3f)
                .init()

        // With no network an error view is shown, and its retry hides it and loads only once
        // connectivity is back.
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

    private fun requestData(isLoad: Boolean) {
        showProgress()
        KApi.getInstance().netPageService
                .getAllFAQInfo(LanguageManager.get().selectedLanguageValueForWeb, code, page, if (isLoad) "" else faq_id)
                .runWithContext(this, ActivityEvent.DESTROY, { _, _ ->
                    hideProgress()
                    mBinding.refreshLayout.finishLoadMore()
                }) {
                    hideProgress()
                    mBinding.refreshLayout.finishLoadMore()
                    // Past the last page: stop loading more
                    if (isLoad && page.toInt() > it.pageSize) {
                        mBinding.refreshLayout.setNoMoreData(true)
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        with(it) {
                            faqs?.apply {
                                mDataList.addAll(this)
                                // The whole accumulated list is handed to the adapter again, not
                                // just the new page.
                                mAdapter.updateData(mDataList)
                            }
                        }
                        // A reply with no page resets the counter to "1".
                        page = it.page?.let { (it.toInt() + 1).toString() } ?: "1"
                    }
                }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.fdloginFinish -> {
                // Re-runs the stored link action with true after login; a span tap invokes it with
                // false.
                mViewModel?.function?.invoke(this, true)
            }
            else -> {}
        }
    }

    override fun applyScreenAdapter(): Boolean = true

    companion object {
        /**
         * A null context launches nothing; any of the three extras may be null.
         */
        fun launchActivity(context: Context?, code: String?, faqId: String?, title: String?) {
            context?.apply {
                val intent = Intent(this, FAQAllActivity::class.java)
                intent.putExtra("question_title", title)
                intent.putExtra("faq_id", faqId)
                intent.putExtra("code", code)
                this.startActivity(intent)
            }
        }
    }
}
