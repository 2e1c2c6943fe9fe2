/*
 * Shows a two-level list of help issues loaded from the network. Each group row can be expanded
 * and holds a nested list of child issues, and tapping a child opens the detail screen. Callers
 * start the screen through launchActivity, which packs the order data and the cancel flag that
 * doTransaction reads back before the first request. requestData fills mDataList and mAdapter, so
 * both must already be set up by initView. The screen closes itself on the two event types handled
 * in onMessageEventReceived.
 */
package com.prirevik.fd.kotlin.module.issuelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.IssueBean
import com.prirevik.fd.bean.IssueData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData
import com.prirevik.fd.databinding.ActivityIssueAllBinding
import com.prirevik.fd.databinding.ItemIssueBinding
import com.prirevik.fd.databinding.ItemIssueChildBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IssueListActivity : BaseUI<ActivityIssueAllBinding>() {
    /**
     * Read from the launch intent in doTransaction, stays null when the caller passed none, and is
     * forwarded unchanged to every detail screen.
     */
    var orderHelpParcelData: OrderHelpParcelData? = null
    /**
     * Is false when the extra is missing and is passed on to the detail screen.
     */
    var noshippedCancelFlag = false
    private lateinit var mDataList : ArrayList<IssueData>
    private lateinit var mAdapter : QuickAdp<IssueData, ItemIssueBinding>
    /**
     * Holds the last successful response so that child taps can hand the whole result to the
     * detail screen; it is null until the first request succeeds.
     */
    var issueBean: IssueBean? = null


    override fun getLayoutId(): Int = R.layout.activity_issue_all

    override fun initView() {
        mDataList = arrayListOf()
        mAdapter = QuickAdp(this, R.layout.item_issue, mDataList, null, convert = {
            binding: ItemIssueBinding, position: Int, data: IssueData?, _: Boolean ->
            binding.modle = data
            // Toggles the expanded/selected state of the issue group
            binding.touchLayout.setOnClickListener {
                // Flips the state only when both isSelected and its value are non-null; otherwise
                // the row stays as it is.
                data?.isSelected?.get()?.let {
                    data.isSelected?.set(!it)
                }
            }

            val adp = QuickAdp(
                this, R.layout.item_issue_child, data?.childList, null, convert = {
                    childBinding: ItemIssueChildBinding, childPos, childData, childIsEmpty ->
                    if (data?.childList?.isNotEmpty() == true) {
                        // Hides the divider under the last child only; for example, with three
                        // children only the row at index 2 loses its line.
                        if (childPos == data.childList!!.size - 1) {
                            childBinding.separateLine?.visibility = View.GONE
                        }
                    }
                    childData?.let {
                        childBinding.module = it
                        childBinding.touchLayout.setOnClickListener {
                            // Passes the group's id as a string (null if it has none) together
                            // with the group and child positions, so the detail screen can locate
                            // this child inside issueBean.
                            IssueDetailActivity.launchActivity(
                                this, data?.id?.toString(), issueBean, position,
                                childPos, orderHelpParcelData, noshippedCancelFlag
                            )
                        }
                    }

                }

            )
            binding.issueChildRv.adapter = adp
        })
        mBinding.issueListRv.adapter = mAdapter

        // The empty-state observer's callback runs requestData again.
        mBinding.issueListRv.adapter?.let {
            val issueEmptyObserver = FDAdapterDataObserverForEmpty(
                mBinding.issueListRv, func = {
                    requestData()
                }
            )
            it.registerAdapterDataObserver(issueEmptyObserver)
        }
    }

    override fun doTransaction() {

        mBinding.titlebar?.let {
            it.menu.setOnClickListener {
                finish()
            }
            it.title.apply {
                visibility = View.VISIBLE
                text = getString(R.string.app_acc_issue_list)
            }
            it.icetSearch.visibility = View.GONE
            it.righttext.visibility = View.GONE
        }

        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar)
            .statusBarDarkFont(true, 0.3f).run { this.init() }

        // Both extras are set by launchActivity and must be read before requestData so that child
        // taps forward the right values.
        intent?.let {
            orderHelpParcelData = it.getParcelableExtra(ARG_ORDER_HELP_DATA)
            noshippedCancelFlag = it.getBooleanExtra(ARG_ORDER_PAID_NOSHIPPED_CANCEL_FLAG, false)
        }

        // When offline, the first request waits behind the error view; its retry action hides the
        // error and requests data only once the network is back, and otherwise the error stays.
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

    private fun requestData() {
        // The progress indicator is hidden on both failure and success, and the call is bound to
        // the DESTROY lifecycle event.
        showProgress(this)
        KApi.getInstance().netPageService.getIssueListInfo().runWithContext(this, ActivityEvent.DESTROY, { _, _ ->
            hideProgress(this)
        }, {
            hideProgress(this)
            issueBean = it
            // A null data field leaves the old rows in place; otherwise the list is replaced
            // rather than appended, so repeated requests do not duplicate rows.
            it.data?.let {
                if (mDataList.isNotEmpty()) {
                    mDataList.clear()
                }
                mDataList.addAll(it)
                mAdapter.updateData(mDataList)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEventReceived(messageEvent: MessageEvent) {
        // Both a resolved question and a submitted help request close this list, while any other
        // event is ignored.
        when (messageEvent.eventType) {
            EventType.questionReSolved -> {
                finish()
            }
            EventType.needHelpSubmit -> {
                finish()
            }
            else -> {}
        }
    }

    companion object {
        private const val ARG_ORDER_HELP_DATA = "order_help_parcel_data"
        private const val ARG_ORDER_PAID_NOSHIPPED_CANCEL_FLAG = "order_paid_noshipped_cancel_flag"
        /**
         * A null context starts nothing, and isNeedCancelOrder defaults to false.
         */
        fun launchActivity(context: Context?, orderHelpData: OrderHelpParcelData?, isNeedCancelOrder: Boolean = false) {
            context?.let {
                val intent = Intent(context, IssueListActivity::class.java)
                val bundle = Bundle().apply {
                    putParcelable(ARG_ORDER_HELP_DATA, orderHelpData)
                }
                intent.putExtras(bundle)
                intent.putExtra(ARG_ORDER_PAID_NOSHIPPED_CANCEL_FLAG, isNeedCancelOrder)
                context.startActivity(intent)
            }
        }
    }
}
