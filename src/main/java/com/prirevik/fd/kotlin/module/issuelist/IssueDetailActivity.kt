/*
 * Shows the help questions for one issue category and lets the user pick a category and then a
 * sub-issue, with each pick updating the FAQ list. The category list comes from the launching
 * intent, and the sub-issues and FAQs come from a network request keyed by title_id. On success,
 * updateView refills the second-level lists and creates the adapter once, then updateFaqView puts
 * the selected sub-issue's FAQs into that adapter. Picking a new category resets the sub-issue
 * index to 0 and asks the network again. Picking a new sub-issue only re-renders from data already
 * loaded.
 */
package com.prirevik.fd.kotlin.module.issuelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.IssueBean
import com.prirevik.fd.bean.IssueChildData
import com.prirevik.fd.bean.IssueData
import com.prirevik.fd.bean.IssueDetailBean
import com.prirevik.fd.bean.QuestionData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData
import com.prirevik.fd.bean.refreshData
import com.prirevik.fd.databinding.ActivityIssueDetailBinding
import com.prirevik.fd.databinding.ItemAllFaqQaBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.faqs.FAQLinkSpanViewModel
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PopupUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IssueDetailActivity : BaseUI<ActivityIssueDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_issue_detail
    /**
     * Holds the category list passed in by the caller; it is also handed on to the order-help
     * screen.
     */
    private var issueBean: IssueBean? = null
    private var mAdapter: QuickAdp<QuestionData, ItemAllFaqQaBinding>? = null
    lateinit var mViewModel: FAQLinkSpanViewModel
    /**
     * Id sent to getIssueDetailInfo; it is replaced each time a different category is picked.
     */
    internal var title_id = ""
    internal var firstSelectPos: Int = 0
    internal var secondSelectPos: Int = 0
    private var orderHelpParcelData: OrderHelpParcelData? = null
    private var noshippedCancelFlag = false

    override fun doTransaction() {
        // The view model is passed to refreshData for each bound FAQ item, so it must exist before
        // any request can fill the adapter.
        mViewModel =
            ViewModelProviders.of(this)[FAQLinkSpanViewModel::class.java]
        intent?.let {
            title_id = it.getStringExtra(TITLE_ID) ?: ""
            issueBean = it.getSerializableExtra(ISSUE_BEAN) as IssueBean?
            firstSelectPos = it.getIntExtra(FIRST_SELECT_POS, 0)
            secondSelectPos = it.getIntExtra(SECOND_SELECT_POS, 0)
            // Fills the first picker's lists only when the bean has data; otherwise the picker's
            // click does nothing.
            issueBean?.data?.let { mList ->
                firstSubjectList.clear()
                firstSubjectList.addAll(mList)
                firstSubjectTitleList.clear()
                for (data in mList) {
                    firstSubjectTitleList.add(data.title ?: "")
                }
            }
            // These keys must match the ones written in launchActivity, where the parcel goes in
            // through a Bundle under the same key.
            orderHelpParcelData = it.getParcelableExtra("order_help_parcel_data")
            noshippedCancelFlag = it.getBooleanExtra("order_paid_noshipped_cancel_flag", false)
        }
        mBinding.apply {
            firstIssueEt.setOnClickListener {
                if (firstSubjectTitleList.isEmpty()) return@setOnClickListener
                PopupUtil.alertBottomWheelOption(this@IssueDetailActivity
                        , firstSubjectTitleList,
                        PopupUtil.OnWheelViewClick { view, index ->
                            if (index == firstSelectPos) return@OnWheelViewClick
                            if (index < firstSubjectList.size) {
                                firstSelectPos = index
                                // Example: with category 1 shown, picking 3 sets title_id to entry
                                // 3's id and resets the sub-issue to 0, so the new request then
                                // shows the FAQs of that category's first child.
                                title_id = firstSubjectList[index].id.toString()
                                secondSelectPos = 0
                                requestData()
                            }
                        }, firstSelectPos, false)
            }
            secondIssueEt.setOnClickListener {
                if (secondSubjectTitleList.isEmpty()) return@setOnClickListener
                PopupUtil.alertBottomWheelOption(this@IssueDetailActivity
                        , secondSubjectTitleList,
                        PopupUtil.OnWheelViewClick { view, index ->
                            if (index == secondSelectPos) return@OnWheelViewClick
                            // Unlike a category change, this only re-renders from
                            // secondSubjectList, with no network call.
                            if (index < secondSubjectTitleList.size) {
                                secondSelectPos = index
                                updateFaqView()
                            }
                        }, secondSelectPos, false)
            }
            resolvedBtn.setOnClickListener {
                // Posts a resolved event with empty payloads before closing, so any subscribers
                // can react.
                notifyEvent(EventType.questionReSolved, "", "")
                finish()
            }
            submitBtn.setOnClickListener {
                // Passes the current picker indexes so the order-help screen receives the user's
                // current selection.
                ActivityUtil.toOrderHelpAty(this@IssueDetailActivity,
                        orderHelpParcelData,
                        issueBean, firstSelectPos, secondSelectPos, noshippedCancelFlag)
            }
            selIssueTitle.text = String.format("%s:", resources.getString(R.string.app_acc_issue_select))
            secondSubjectTitle.text = String.format("%s:", resources.getString(R.string.app_acc_needhelp_sel_issue))
            titlebar?.let {
                it.menu.setOnClickListener {
                    finish()
                }
                it.title.visibility = View.VISIBLE
                it.title.text = getString(R.string.app_acc_issue_detail)
                it.icetSearch.visibility = View.GONE
                it.righttext.visibility = View.GONE
            }
        }
        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar).statusBarDarkFont(true, 0.3f).init()
        // With no network, the retry action fetches only once the network is back; otherwise it
        // leaves the error view shown.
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

    fun requestData() {
        showProgress()
        (KApi.instance.netPageService.getIssueDetailInfo(id = title_id)).runWithContext(this, ActivityEvent.DESTROY,
                error = { code, msg ->
                    hideProgress()
                }, sucess = {
            hideProgress()
            it.data?.let {
                // Only the first detail entry is shown; an empty list passes null, which
                // updateView ignores.
                updateView(it.firstOrNull())
            }
        })
    }

    private fun updateView(dataInfo: IssueDetailBean?) {
        dataInfo?.let {
            mBinding.apply {
                firstIssueEt.text = it.title ?: ""
                // A null childList keeps the previous sub-issue lists, while an empty one clears
                // them.
                it.childList?.let { childData ->
                    secondSubjectList.clear()
                    secondSubjectList.addAll(childData)
                    secondSubjectTitleList.clear()
                    for (data in childData) {
                        secondSubjectTitleList.add(data.title ?: "")
                    }
                }
                // The adapter is built on the first successful response only; later responses
                // reuse it through updateFaqView.
                if (mAdapter == null) {
                    mDataList = arrayListOf()
                    mAdapter = QuickAdp<QuestionData, ItemAllFaqQaBinding>(this@IssueDetailActivity, R.layout.item_all_faq_qa, null, null) { binding: ItemAllFaqQaBinding, position: Int, data: QuestionData?, isSelect: Boolean ->
                        binding.modle = data
                        data?.let {
                            it.refreshData(mViewModel)
                            // Row 0 is forced into the selected state each time it binds, so the
                            // first FAQ stays expanded.
                            if (position == 0) {
                                data.isNowSelected.set(true)
                            }
                            binding.titleName.isSelected = data.isNowSelected.get()
                            binding.touchLayout.setOnClickListener {
                                // Tapping flips both the model flag and the view state, so the
                                // flag is kept when the row is bound again.
                                data.isNowSelected.set(!binding.titleName.isSelected)
                                binding.titleName.isSelected = !binding.titleName.isSelected
                            }
                            // Makes links inside the answer text respond to taps.
                            binding.answerTv.movementMethod = LinkMovementMethod.getInstance()
                        }
                    }

                    mBinding.questionRv.adapter = mAdapter
                }
                updateFaqView()
            }
        }
    }

    internal val firstSubjectList = arrayListOf<IssueData>()
    private val secondSubjectList = arrayListOf<IssueChildData>()
    internal val firstSubjectTitleList = arrayListOf<String>()
    internal val secondSubjectTitleList = arrayListOf<String>()
    private var mDataList = arrayListOf<QuestionData>()
    internal fun updateFaqView() {
        // Show the FAQs of the selected sub-issue, expanding the first one
        if (secondSelectPos < secondSubjectList.size) {
            // An index past the list end, for example after a response with fewer children, skips
            // the update and leaves the old FAQs in place.
            val second = secondSubjectList[secondSelectPos]
            mBinding.apply {
                secondIssueEt.text = second.title ?: ""
                // A null faqList leaves the list as it was, while an empty one hides the list and
                // its heading.
                second.faqList?.let {
                    if (it.isEmpty()) {
                        questionRv.visibility = View.GONE
                        questionNoticeTitle.visibility = View.GONE
                    } else {
                        questionRv.visibility = View.VISIBLE
                        questionNoticeTitle.visibility = View.VISIBLE
                        it[0].isNowSelected.set(true)
                    }
                    // The same mDataList instance is refilled rather than replaced, and the
                    // adapter is then told about the new contents.
                    if (!mDataList.isEmpty())
                        mDataList.clear()
                    mDataList.addAll(it)
                    mAdapter?.updateData(mDataList)
                }
            }
        }

    }

    companion object {
        val ISSUE_BEAN = "issue_bean"
        val FIRST_SELECT_POS = "first_select_pos"
        val SECOND_SELECT_POS = "second_select_pos"
        val TITLE_ID = "title_id"
        /**
         * Nothing starts when context is null; flag defaults to false and is read back as the
         * no-shipped cancel flag.
         */
        fun launchActivity(
                context: Context?,
                title_id: String?,
                issueBean: IssueBean?,
                firstSelectPos: Int,
                secondSelectPos: Int,
                orderHelpParcelData: OrderHelpParcelData?,
                flag: Boolean = false) {
            context?.let {
                val intent = Intent(it, IssueDetailActivity::class.java)
                intent.putExtra(TITLE_ID, title_id)
                intent.putExtra(ISSUE_BEAN, issueBean)
                intent.putExtra(FIRST_SELECT_POS, firstSelectPos)
                intent.putExtra(SECOND_SELECT_POS, secondSelectPos)
                val extras = Bundle()
                extras.putParcelable("order_help_parcel_data", orderHelpParcelData)
                intent.putExtras(extras)
                intent.putExtra("order_paid_noshipped_cancel_flag", flag)
                it.startActivity(intent)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEventReceived(event: MessageEvent) {
        event.eventType?.let {
            when (it) {
                EventType.needHelpSubmit -> {
                    finish()
                }
                else -> {
                }
            }
        }
    }
}
