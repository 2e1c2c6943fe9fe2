/*
 * Shows the size chart for one goods id as a multi-type list. It asks the activity-scoped
 * SizeChartVM to load, observes sizecharts, and hands each ArrayList payload to the adapter. The
 * adapter's decorator binds SizeChartAttrItem rows. Refresh and load-more are both disabled, so
 * the call in doTransaction is the load the screen relies on.
 */
package com.prirevik.fd.module.sizechart

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.SizeChartAttrItem
import com.prirevik.fd.databinding.FragmentSizechartBinding

class SizeChartFragment : BaseFragment<FragmentSizechartBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares one SizeChartVM instance with
     * SizeChartGroupFragment.
     */
    private val mViewModel: SizeChartVM by lazy {
        ViewModelProviders.of(activity!!).get(SizeChartVM::class.java)
    }
    private val mLayoutMap = mapOf(
        VIEW_TYPE_SIZE_CHART_HEAD to R.layout.item_sizechart_head_layout,
        VIEW_TYPE_SIZE_CHART_ITEM to R.layout.item_sizechart_layout,
        VIEW_TYPE_SIZE_CHART_SPACE to R.layout.item_sizechart_space_layout
    )

    companion object {
        const val VIEW_TYPE_SIZE_CHART_HEAD = 0x41
        const val VIEW_TYPE_SIZE_CHART_ITEM = 0x42
        const val VIEW_TYPE_SIZE_CHART_SPACE = 0x43
    }

    /**
     * Falls back to -1 when there are no arguments; SizeChartGroupFragment stores the goods id
     * under "extra_bundle_0".
     */
    private val mGoodsId: Int by lazy { if (arguments == null) -1 else arguments!!.getInt("extra_bundle_0") }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_sizechart
    }

    override fun doTransaction() {
        mBinding.refreshLayout.setEnableLoadMore(false)
        mViewModel.sizecharts.observe(this, Observer {
            when {
                // Only a list payload reaches the adapter; a null value or non-list data goes
                // straight to finishing the refresh.
                it != null && it.data is ArrayList<*> -> (mBinding.recyclerView.adapter as BaseMultiTypeAdp).addAll(it.data as List<MultiTypeRecyclerItemData>)
            }
            mBinding.refreshLayout.finishRefresh()
        })
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.loadSizeCharts(mGoodsId)
        }
        mViewModel.loadSizeCharts(mGoodsId)

        mBinding.recyclerView.adapter = BaseMultiTypeAdp(mContext, mLayoutMap, null)
        (mBinding.recyclerView.adapter as BaseMultiTypeAdp).mDecorator = { holder, itemViewType, position, data ->
            if (holder is BindingViewHolder<*> && data.mData is SizeChartAttrItem) {
                holder.binding.setVariable(BR.data, data.mData)
            }
        }
    }

}
