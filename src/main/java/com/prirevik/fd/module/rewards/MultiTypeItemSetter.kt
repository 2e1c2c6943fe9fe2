/*
 * Function object that stores an item at a given index in a multi-type adapter's data list,
 * replacing the entry there.
 */
package com.prirevik.fd.module.rewards

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData

class MultiTypeItemSetter(private val adp: RecyclerView.Adapter<*>) : (Int, MultiTypeRecyclerItemData) -> Unit {

    /**
     * The adapter is cast on each call, so a non-BaseMultiTypeAdp adapter throws; no notify is
     * sent here.
     */
    override fun invoke(index: Int, item: MultiTypeRecyclerItemData) {
        (adp as BaseMultiTypeAdp).mDataList[index] = item
    }
}
