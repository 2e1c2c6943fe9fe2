/*
 * Switches the activity's product grid between 2 and 3 columns, swaps the title-bar icon and
 * records the click. It then updates each pull-load fragment in the activity. For each one, it
 * first rewrites the view types of the items already in its multi-type adapter, then passes the
 * new column count to the fragment.
 */
package com.prirevik.fd.module.products

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding

/**
 * 切换显示样式点击器
 */
class CellCountToggleListener(
        private val titlebar: IncludeNativeTitleBarAdapterBinding,
        private val activity: CommonProductsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        //切换列表样式
        if (activity.itemCellCount != null && activity.itemCellCount == 2) {
            activity.itemCellCount = 3
            titlebar.ivChangeCell.setImageResource(R.drawable.icon_item_cell_2)
        } else {
            activity.itemCellCount = 2
            titlebar.ivChangeCell.setImageResource(R.drawable.icon_item_cell_3)
        }

        // Tracking runs after the new count is set, with the activity's referrer and URI.
        ProductTrackManager.trackSwitchColumnClickEvent(
            screenReferrer = activity.screenReferrer, uri = activity.mUriStr)

        //切换拉列表的样式;
        //首先获取QuickPullLoadFrag对象;
        for (frag in activity.supportFragmentManager.fragments) {
            if (frag is QuickPullLoadFrag) {
                //刷新列表样式;这步需要先于changeCellCount()操作;
                frag.mQucikPullLoadManager?.mRecyclerView?.adapter?.let {
                    if (it is BaseMultiTypeAdp) {
                        val datas = it.mDataList

                        //数据为两列、1155或者1160的统一改成1220；
                        //数据为三列、1220，统一转为1160或1155；
                        for (data in datas) {
                            // In 2-column mode, product and shoe-product items both become the 730
                            // type. In 3-column mode, 730 items become shoe-product on a square
                            // tab and plain product otherwise. Items of any other view type are
                            // left unchanged.
                            if (activity.itemCellCount != null && activity.itemCellCount == 2) {
                                if (data.mViewType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT
                                        || data.mViewType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES) {
                                    data.mViewType = BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730
                                }
                            } else if (activity.itemCellCount != null && activity.itemCellCount == 3) {
                                if (data.mViewType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730) {
                                    data.mViewType = (if (activity.isSquareTab)
                                        BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES
                                    else
                                        BasePullLoadPresenter.VIEW_TYPE_PRODUCT)
                                }
                            }
                        }
                    }
                }

                // The count was just set to 2 or 3 above, so the fallback of 2 covers only a null
                // value.
                frag.changeCellCount(activity.itemCellCount ?: 2)
            }
        }
    }
}
