/*
 * Shows the wallet transaction history as a paged, pull-to-refresh list. A single-type adapter
 * binds each WalletListResultItem through data binding, and an observer on the adapter is given an
 * empty-state layout for when there are no records. Refresh resets mPage to 1 and load-more
 * advances it. Both then call loadRecords, which reads mPage, turns the response into rows and
 * tells the adapter whether this page is the first one. autoRefresh triggers the first load.
 */
package com.prirevik.fd.module.wallet

import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.WalletListResultItem
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityWalletrecordsBinding
import com.prirevik.fd.databinding.ItemWalletrecordsLayoutBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.android.ActivityEvent

class WalletRecordsActivity : BaseUI<ActivityWalletrecordsBinding>() {
    /**
     * The page is 1-based and shared between the listeners, which set it, and loadRecords, which
     * reads it when building the request.
     */
    private var mPage = 1
    // 1150 is the view type of a wallet record row
    private val mLayoutMap = mapOf(
            1150 to R.layout.item_walletrecords_layout
    )

    override fun getLayoutId(): Int = R.layout.activity_walletrecords

    override fun doTransaction() {
        mBinding.titlebar?.run {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_wallet_balance_records))
            uiSearchBar.setMenuClickListener {
                finish()
            }
        }

        BaseMultiTypeAdp(this, mLayoutMap, null).apply {
            // Only type-1150 rows held by a BindingViewHolder are bound; mData is cast directly to
            // WalletListResultItem.
            setMDecorator { holder, _, i, data ->
                if (holder is BindingViewHolder<*> && i == 1150) {
                    (holder.binding as? ItemWalletrecordsLayoutBinding)?.data = data.mData as WalletListResultItem
                }
            }
            mBinding.recyclerView.run {
                layoutManager = LinearLayoutManager(mContext)
                adapter = this@apply
            }

            registerAdapterDataObserver(FDAdapterDataObserverForEmpty(mBinding.recyclerView, mBinding.recyclerView, R.layout.empty_wallet_records_layout, 0) {
            })
        }

        mBinding.refreshLayout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request and is rolled back on failure,
                    // so a failed load-more retries that page on the next attempt.
                    mPage += 1
                    loadRecords()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to 1 makes loadRecords pass false to addAll, marking the result as
                    // the first page.
                    mPage = 1
                    loadRecords()
                }
            })
            autoRefresh()
        }
    }

    private fun loadRecords() {
        // Both finish calls run whichever gesture started the load, so neither spinner is left
        // running.
        KApi.instance.netPageService.walletRecord(page = mPage).runWithContext(this, ActivityEvent.DESTROY, sucess = {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()

            ArrayList<MultiTypeRecyclerItemData>().apply {
                // A null result or null list yields an empty page; map is used only for its add
                // side effect.
                it.walletListResult?.walletList?.map {
                    add(MultiTypeRecyclerItemData(1150, it))
                }
            }.run {
                (mBinding.recyclerView.adapter as BaseMultiTypeAdp).addAll(this, mPage != 1)
                // Paging stops only when a page comes back empty; for example, if page 4 returns
                // nothing, load-more is turned off. A short but non-empty page does not end
                // paging.
                mBinding.refreshLayout.setNoMoreData(isEmpty())
            }
        }, error = {_, _ ->
            if (mPage > 1) mPage -= 1
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        })
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType){
            // Any other event type is ignored.
            EventType.remoteLoginDlgSureClick -> {
                finish()
            }
            else -> {

            }
        }
    }
}
