/*
 * Shows a paged list of points records, with the available-points total above it. The activity
 * binds PointsRecordViewModel, sends its LiveData into a multi-type adapter, and drives loading
 * through the refresh layout. Pull-to-refresh resets mPage to 1, and load-more increments it
 * first. Each result ends both spinners and then either shows a network-error view or adds rows.
 * autoRefresh starts the first load, both at startup and after login.
 */
package com.prirevik.fd.kotlin.module.points

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ImageTitleBarClick
import com.prirevik.fd.bean.PointsRecordListItem
import com.prirevik.fd.bean.PointsRecordListResults
import com.prirevik.fd.databinding.ActivityMypointsrecordsBinding
import com.prirevik.fd.databinding.ItemMypointsrecordLayoutBinding
import com.prirevik.fd.extensions.setAutofixTextSize
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class PointsRecordsActivity:BaseUI<ActivityMypointsrecordsBinding>() {

    private lateinit var mViewModel:PointsRecordViewModel
    private val layoutId = R.layout.activity_mypointsrecords
    /**
     * The page sent with the last request; the records observer checks it to choose between the
     * first-page path and the later-page path.
     */
    var mPage = 1
    // 1145 is the view type of a points record row
    private val mLayoutMap: Map<Int, Int> = mapOf(1145 to R.layout.item_mypointsrecord_layout)
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doTransaction() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f)
            .titleBar(mBinding.titlebar?.uiSearchBar)
            .init()

        // Set before any observer or listener below uses it, and also handed to each row binding
        // for its text and colour.
        mViewModel = ViewModelProviders.of(this).get(PointsRecordViewModel::class.java)
        mBinding.vm = mViewModel

        val click = ImageTitleBarClick()
        click.mFinishClick = {
            finish()
        }

        mBinding.titlebar?.uiSearchBar?.setTitle(CommonUtil.getText(R.string.app_points_records_page_title))
        mBinding.titlebar?.uiSearchBar?.setMenuClickListener(View.OnClickListener {
            click.finishClick(this)
        })

        val adp = BaseMultiTypeAdp(this, mLayoutMap, null)
        // Only holders of type 1145 whose binding is ItemMypointsrecordLayoutBinding get the
        // ViewModel and their PointsRecordListItem; any other row is left unbound.
        adp.mDecorator = { holder, _, itemType, data ->
            if (holder is BindingViewHolder<*>){
                when(itemType){
                    1145 ->{
                        if (holder.binding is ItemMypointsrecordLayoutBinding){
                            (holder.binding as ItemMypointsrecordLayoutBinding).vm = mViewModel
                            (holder.binding as ItemMypointsrecordLayoutBinding).data = data.mData as PointsRecordListItem
                            (holder.binding as ItemMypointsrecordLayoutBinding).tvTitle.setAutofixTextSize(14f,9f)
                        }
                    }
                }
            }
        }
        mBinding.recyclerView.adapter = adp
        adp.registerAdapterDataObserver(FDAdapterDataObserverForEmpty(mBinding.recyclerView,mBinding.recyclerView,R.layout.activity_emptylayout,0,{}))
        mBinding.vm?.getPointsAvailable()?.observe(this, Observer {
            // A null total shows as an empty string rather than the text "null".
            mBinding.tvPoints.text = (it?:"").toString()
        })
        mBinding.vm!!.getPointsRecord().observe(this, object : Observer<PointsRecordListResults> {
            override fun onChanged(results: PointsRecordListResults?) {
                // Both spinners end on every result, success or not, so neither stays active after
                // a failure.
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
                // Only a failed first page swaps the content for the error view, whose retry
                // reloads from page 1. A null later page falls through with no rows.
                if (results == null && mPage == 1) {
                    NODataUtil.showNoNet(mBinding.llContainer, R.layout.activity_neterror_layout, object : ClickEvent() {
                        override fun onNetClick() {
                            mPage = 1
                            mBinding.vm?.loadPointsRecord(mPage)
                        }
                    })
                } else {
                    NODataUtil.dismiss(mBinding.llContainer)

                    val list = arrayListOf<MultiTypeRecyclerItemData>()
                    list.addAll(results?.pointsList?.map { MultiTypeRecyclerItemData(1145, it) } ?: arrayListOf())
                    if (mPage == 1){
                        adp.addAll(list)
                    }else{
                        adp.add(list)
                    }

                    // An empty page, including a null later page, stops further load-more: 0 rows
                    // sets no-more-data, and 10 rows clears it.
                    mBinding.refreshLayout.setNoMoreData(list.size == 0)
                }
            }
        })
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The pre-increment sends the next page number, so after page 1 this requests page
                // 2.
                mViewModel.loadPointsRecord(++mPage)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel.loadPointsRecord(mPage)
            }

        })
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onLoginFinishEvent() {
        super.onLoginFinishEvent()
        // autoRefresh runs onRefresh, so the list reloads from page 1 once login finishes.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }
}
