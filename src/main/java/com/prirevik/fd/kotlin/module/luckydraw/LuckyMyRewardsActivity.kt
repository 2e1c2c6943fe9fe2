/*
 * Shows the user's prize records as a paged, pull-to-refresh list. The view model's
 * loadPointsRecord is asked for a page number, and its pointsRecord LiveData delivers the result
 * to PointsRecordObserver, which fills the adapter or shows an error layout. The activity's mPage
 * counter is shared by the refresh listener, the observer and the retry click, so it must hold the
 * requested page before each load call, because the observer reads it to decide between first and
 * later pages.
 */
package com.prirevik.fd.kotlin.module.luckydraw

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ImageTitleBarClick
import com.prirevik.fd.bean.PrizeRecordListModel
import com.prirevik.fd.bean.PrizeRecordModel
import com.prirevik.fd.databinding.ActivityLuckyMyRewardsLayoutBinding
import com.prirevik.fd.databinding.ItemLuckyMyRewardsLayoutBinding
import com.prirevik.fd.extensions.setAutofixTextSize
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class LuckyMyRewardsActivity() : BaseUI<ActivityLuckyMyRewardsLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_lucky_my_rewards_layout
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    private lateinit var mViewModel: LuckyMyRewardsVM
    override fun doTransaction() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.3f)
            .titleBar(mBinding.titlebar?.uiSearchBar)
            .init()
        // ViewModelProviders scopes the view model to this activity, and the same instance is
        // bound to the layout and to each list item.
        mViewModel = ViewModelProviders.of(this)[LuckyMyRewardsVM::class.java]
        mBinding.vm = mViewModel
        val mTitleBarClick = ImageTitleBarClick()
        mTitleBarClick.mFinishClick = { this.finish() }
        mBinding.titlebar?.uiSearchBar?.setTitle(CommonUtil.getText(R.string.myrewards_title))
        mBinding.titlebar?.uiSearchBar?.setMenuClickListener(View.OnClickListener {
            mTitleBarClick.finishClick(this)
        })
        val adp = BaseMultiTypeAdp(this, mLayoutMap, null)
        // Binds every list holder: only the SearchSuggestItem type with an item binding gets the
        // view model and its PrizeRecordModel, and its title text auto-fits between 14 and 9.
        adp.mDecorator = { holder: RecyclerView.ViewHolder, pos: Int, viewType: Int, data: MultiTypeRecyclerItemData ->
            if (holder is BindingViewHolder<*>) {
                when (viewType) {
                    ItemType.SearchSuggestItem -> {
                        if (holder.binding is ItemLuckyMyRewardsLayoutBinding) {
                            (holder.binding as ItemLuckyMyRewardsLayoutBinding).vm = mViewModel
                            (holder.binding as ItemLuckyMyRewardsLayoutBinding).data = data.mData as PrizeRecordModel
                            (holder.binding as ItemLuckyMyRewardsLayoutBinding).tvTitle.setAutofixTextSize(
                                14f,
                                9f
                            )
                        }
                    }
                }
            }
        }
        with(mBinding) {
            recyclerView.adapter = adp
            // Registers an empty-state observer that puts the empty item layout into llContainer
            // when the list has nothing to show.
            adp.registerAdapterDataObserver(
                FDAdapterDataObserverForEmpty(
                    recyclerView,
                    llContainer,
                    R.layout.item_lucky_my_rewards_empty_layout,
                    0
                ) {
                }
            )

            vm?.pointsRecord?.observe(this@LuckyMyRewardsActivity, PointsRecordObserver(this@LuckyMyRewardsActivity, adp))
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The pre-increment advances the page before the request, so when mPage is 1,
                    // page 2 is loaded and the observer appends it.
                    mViewModel.loadPointsRecord(++mPage)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Going back to page 1 makes the observer treat the reply as a first page
                    // rather than appending it.
                    mPage = 1
                    mViewModel.loadPointsRecord(mPage)
                }
            })
            // autoRefresh triggers onRefresh, which performs the first load of page 1.
            refreshLayout.autoRefresh()
        }
    }

    override fun onLoginFinishEvent() {
        super.onLoginFinishEvent()
        // Reloads from page 1 after a login finishes.
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * The current page number; the observer reads it to choose between a first-page and a
     * later-page update.
     */
    var mPage = 1

    private val mLayoutMap = mapOf(
        ItemType.SearchSuggestItem to R.layout.item_lucky_my_rewards_layout
    )

    object ItemType {
        // The same view type key is used in mLayoutMap and in the decorator's when branch.
        const val SearchSuggestItem = 1145
    }

    private class PointsRecordObserver(private val activity: LuckyMyRewardsActivity, private val adapter: BaseMultiTypeAdp) : Observer<PrizeRecordListModel> {
        override fun onChanged(model: PrizeRecordListModel?) {
            // Both indicators are stopped whichever action started the load.
            activity.mBinding.refreshLayout.finishLoadMore()
            activity.mBinding.refreshLayout.finishRefresh()
            // A null result shows the network error layout only on page 1. On a later page it goes
            // to the else branch, which builds an empty list and marks no more data.
            if (model == null && activity.mPage == 1) {
                NODataUtil.showNoNet(
                    activity.mBinding.llContainer
                    , R.layout.activity_neterror_layout
                    , NetRetryClick()
                )
            } else {
                NODataUtil.dismiss(activity.mBinding.llContainer)

                val list = ArrayList<MultiTypeRecyclerItemData>()
                model?.pointsList?.run {
                    list.addAll(
                        map { item ->
                            MultiTypeRecyclerItemData(ItemType.SearchSuggestItem, item)
                        }
                    )
                }
                // Page 1 goes through addAll, while later pages go through add.
                if (activity.mPage == 1) {
                    adapter.addAll(list)
                } else {
                    adapter.add(list)
                }
                // An empty page, such as page 3 returning no items, turns off further load-more.
                activity.mBinding.refreshLayout.setNoMoreData((list.size == 0))
            }
        }

        private inner class NetRetryClick : ClickEvent() {
            override fun onNetClick() {
                // Retry restarts from page 1, so the observer handles the reply as a first page.
                activity.mPage = 1
                activity.mBinding.vm?.loadPointsRecord(activity.mPage)

            }
        }
    }
}
