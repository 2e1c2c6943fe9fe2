/*
 * Called once per row with its holder, position, view type and item. It sets the row binding's
 * data from the item's mData and does not read position. Holders that are not BindingViewHolder
 * are left untouched.
 */
package com.prirevik.fd.module.rewards

import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.PointsListResult
import com.prirevik.fd.bean.PointsListResultData
import com.prirevik.fd.databinding.ItemGetPointsTaskTypeHeadLayoutBinding
import com.prirevik.fd.databinding.ItemGetPointsTaskTypeItemLayoutBinding

internal object GetPointsDecorator :
    (RecyclerView.ViewHolder, Int, Int, MultiTypeRecyclerItemData) -> Unit {
    override fun invoke(
        holder: RecyclerView.ViewHolder,
        position: Int,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        //得到绑定控件并且赋值
        if (holder is BindingViewHolder<*>) {
            val itemData = data.mData
            // The view type, the binding class and the data class must all match. A mismatch or
            // any other view type leaves the row as it was.
            when (viewType) {
                // 1031 rows use the task type head layout and take a PointsListResult; 1032 rows
                // use the item layout and take one PointsListResultData each.
                1031 -> {
                    if (holder.binding is ItemGetPointsTaskTypeHeadLayoutBinding && itemData is PointsListResult) {
                        (holder.binding as ItemGetPointsTaskTypeHeadLayoutBinding).data =
                            itemData
                    }
                }
                1032 -> {
                    if (holder.binding is ItemGetPointsTaskTypeItemLayoutBinding && itemData is PointsListResultData) {
                        (holder.binding as ItemGetPointsTaskTypeItemLayoutBinding).data =
                            itemData
                    }
                }

                else -> {}
            }
        }
    }
}
