/*
 * Shows a list of FAQ categories loaded from the network, plus a search box that opens a results
 * screen. initView builds a multi-type adapter from mLayoutMap and then calls requestData, or
 * waits for the network to return first. getData turns the response into title rows, and the
 * adapter's decorator sends each bound row to convertData. isSoftKeyboardShowing is set when the
 * search area is tapped. While it is set, dispatchTouchEvent swallows touches to close the
 * keyboard, and a keyboard listener dims the window background while the keyboard is open.
 */
package com.prirevik.fd.kotlin.module.faqs

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.FAQBean
import com.prirevik.fd.bean.Faq
import com.prirevik.fd.bean.QuestionDataWrapper
import com.prirevik.fd.databinding.ActivityFaqBinding
import com.prirevik.fd.databinding.ItemFaqTitleBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.SoftKeyBoardListener
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class FAQActivity : BaseUI<ActivityFaqBinding>() {
    /**
     * True from the tap on the search area until a search is submitted or a touch closes the
     * keyboard.
     */
    private var isSoftKeyboardShowing: Boolean = false
    private lateinit var mAdapter: BaseMultiTypeAdp
    private var TYPE_TITLE = 0
    private val TYPE_QUESTION = 1
    /**
     * Gives the row layout for each view type. Every type that getData produces needs an entry
     * here.
     */
    private val mLayoutMap = mapOf(
            Pair(TYPE_TITLE, R.layout.item_faq_title),
            Pair(TYPE_QUESTION, R.layout.item_faq_question)
    )

    override fun getLayoutId(): Int = R.layout.activity_faq
    override fun applyScreenAdapter(): Boolean = true

    /**
     * Sets up the title bar so its menu button closes the screen and only the title is shown.
     */
    override fun doTransaction() {
        mBinding.titlebar?.let {
            it.menu.setOnClickListener {
                finish()
            }
            it.title.run {
                visibility = View.VISIBLE
                text = getString(R.string.page_footer_faqs)
            }
            it.icetSearch.visibility = View.GONE
            it.righttext.visibility = View.GONE
        }

        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar).statusBarDarkFont(true, 0.3f).init()

        // The background alpha goes to 0.7 while the keyboard is visible and back to 1 when it
        // hides.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                //软键盘显示：调暗背景
                CommonUtil.setBackgroundAlpha(this@FAQActivity, 0.7f)
            }

            override fun keyBoardHide(height: Int) {
                //软键盘隐藏：恢复背景
                CommonUtil.setBackgroundAlpha(this@FAQActivity, 1f)
            }
        })
    }

    override fun initView() {
        // MyQuestionClickEvent is handed to the adapter as its click listener.
        mAdapter = BaseMultiTypeAdp(this, mLayoutMap, MyQuestionClickEvent())
        // Runs for each bound row. Only BindingViewHolder rows reach convertData, and they pass
        // the row's mData payload.
        mAdapter.setMDecorator { holder, pos, viewType, data ->
            L.d(TAG, "convert Data $pos")
            if (holder is BindingViewHolder<*>) {
                convertData(holder.binding, pos, viewType, data.mData)
            }
        }
        mBinding.faqRv.run {
            layoutManager = LinearLayoutManager(this@FAQActivity)
            adapter = mAdapter
            // The observer gets the list and requestData as a callback.
            adapter?.registerAdapterDataObserver(FDAdapterDataObserverForEmpty(mBinding.faqRv) {
                requestData()
            })
        }
        // Focuses the search field, opens the keyboard and sets the flag, so the next touch
        // anywhere closes the keyboard.
        mBinding.searchLayout.setOnClickListener {
            mBinding.searchEdit.run {
                requestFocus()
                findFocus()
                CommonUtil.showSoftInput(this, 0)
            }
            isSoftKeyboardShowing = true
        }
        // Only the IME search action is handled. Blank text launches nothing, but the field is
        // still cleared and the action consumed. Any other action returns false so default
        // handling runs.
        mBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = v.text.toString()
                if (!TextUtils.isEmpty(content)) {
                    isSoftKeyboardShowing = false
                    CommonUtil.hideSoftInputFromWindow(v, 0)
                    FAQSearchResultActivity.launchActivity(this, content)
                    mBinding.searchEdit.clearFocus()
                }
                v.text = ""
                return@setOnEditorActionListener true
            }
            false
        }
        // When offline, the error view's retry hides itself and loads only if the network has come
        // back. Otherwise it stays.
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    requestData()
                }
            }
        } else {
            requestData()
        }
    }

    /**
     * The request is bound to the activity lifecycle until DESTROY. On success the converted rows
     * go to mAdapter.addAll, and the error callback does nothing.
     */
    private fun requestData() {
        KApi.instance.getNetPageService().getFAQInfo().runWithContext(this,
                ActivityEvent.DESTROY,
                { code, msg ->
                }, {
            mAdapter.addAll(getData(it))
        })
    }

    private fun convertData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any?) {
        when (viewType) {
            // Binds only when both the binding and the data have the expected types. Assigning
            // paintFlags, rather than OR-ing, leaves the underline as the only flag set.
            TYPE_TITLE -> if (binding is ItemFaqTitleBinding && data is Faq) {
                (binding as ItemFaqTitleBinding).apply {
                    modle = data
                    titleViewAll.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                }
            }
            TYPE_QUESTION -> {
            }
        }
    }

    /**
     * A null bean or null faqs gives an empty list, and null entries are skipped. For example, [A,
     * null, B] gives two TYPE_TITLE rows.
     */
    private fun getData(data: FAQBean?): MutableList<MultiTypeRecyclerItemData> {
        val listData = mutableListOf<MultiTypeRecyclerItemData>()
        data?.run {
            faqs?.let {
                for (faq in it) {
                    faq ?: continue
                    listData.add(MultiTypeRecyclerItemData(TYPE_TITLE, faq))
                    val questions = faq.data ?: continue
                }
            }
        }
        return listData
    }

    inner class MyQuestionClickEvent : BaseAdapter.ClickListener() {
        fun clickViewAll(faq: Faq?) {
            faq?.let {
                // Opens the full list for the category, passing an empty string where
                // clickQuestions passes a question id.
                FAQAllActivity.launchActivity(this@FAQActivity, faq.code, "", faq.title)
            }
        }

        fun clickQuestions(wrapper: QuestionDataWrapper?) {
            wrapper?.let {
                // The question id is passed as a string, or as null if wrapper.data is null.
                FAQAllActivity.launchActivity(this@FAQActivity, wrapper.code, wrapper.data?.faqId?.toString(), wrapper.title)
            }
        }
    }

    companion object {
        /**
         * Does nothing if context is null.
         */
        fun launchActivity(context: Context?) {
            context?.let {
                context.startActivity(Intent(context, FAQActivity::class.java))
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return when {
            // The event that finds the flag set is consumed: it hides the keyboard and never
            // reaches the views, and later events pass through normally.
            this.isSoftKeyboardShowing -> {
                CommonUtil.hideSoftInputFromWindow(this.window.decorView, 0)
                this.isSoftKeyboardShowing = false
                true
            }
            else -> super.dispatchTouchEvent(ev)
        }
    }

    override fun onBackPressed() {
        L.d("dfasdfasdfa", "back pressed")
        super.onBackPressed()
    }
}
