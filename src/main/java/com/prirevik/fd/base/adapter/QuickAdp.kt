/*
 * Binds one row layout through data binding on top of BaseAdapter, which holds the items in
 * mDataList. The init block installs one of two decorator lambdas, chosen by isSingleSelect. Each
 * casts the holder's binding to K and passes it to convert with the position, the item and a
 * selected flag. The non-selecting decorator always passes false. Lists can be replaced whole,
 * through a DiffUtil pass, or one item at a time.
 */
package com.prirevik.fd.base.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.layoutInflater

/**
 * Data-binding adapter on top of BaseAdapter; each item is bound through [convert].
 */
class QuickAdp<T, K : ViewDataBinding>(
    val mContext: Context,
    val mLayoutResId: Int,
    datas: List<T>?,
    clickListener: BaseAdapter.ClickListener? = null,
    isSingleSelect: Boolean = false,
    singleCancelable: Boolean? = false,
    val convert: (K, Int, T, Boolean) -> Unit
) : BaseAdapter<T>(mContext, clickListener, isSingleSelect, singleCancelable) {

    init {
        if (datas != null) mDataList.addAll(datas)
        if (!isSingleSelect) {
            mDecorator = { basebinding, position, viewType, t ->
                if (basebinding is BindingViewHolder<*>) {
                    convert.invoke(basebinding.binding as K, position, t, false)
                }
            }
        } else {
            mSingleSelectDecorator = { basebinding, position, viewType, t, isSelect ->
                if (basebinding is BindingViewHolder<*>) {
                    convert.invoke(basebinding.binding as K, position, t, isSelect)
                }
            }
        }
    }

    /**
     * Every row shares one view type.
     */
    override fun getCItemViewType(position: Int): Int {
        return 0
    }

    override fun onCCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<K>(mContext.layoutInflater, mLayoutResId, parent, false)
        return BindingViewHolder(binding)
    }

    fun updateData(datas: List<T>) {
        mDataList.clear()
        mDataList.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * The caller's callback compares the current mDataList with datas. Afterwards datas itself
     * becomes the backing list, not a copy, so later changes to it reach the adapter.
     */
    fun updateData(datas: ArrayList<T>, callback: DiffCallback<T>) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return callback.areItemsTheSame(
                    mDataList[oldItemPosition],
                    datas[newItemPosition]
                )
            }

            override fun getOldListSize() = mDataList.size

            override fun getNewListSize() = datas.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return callback.areContentsTheSame(
                    mDataList[oldItemPosition],
                    datas[newItemPosition]
                )
            }
        })

        mDataList = datas
        result.dispatchUpdatesTo(this)
    }

    fun updateIndexData(index: Int, data: T) {
        val size = mDataList.size
        // Out-of-range indexes, including any on an empty list, are ignored.
        if (index >= 0 && size > index) {
            mDataList[index] = data
            notifyItemChanged(index)
        }
    }

    interface DiffCallback<in T> {
        fun areContentsTheSame(oldItem: T, newItem: T): Boolean
        fun areItemsTheSame(oldItem: T, newItem: T): Boolean
    }

    /**
     * Items match only at equal positions, so going from 3 to 5 items reports rows 3 and 4 as
     * inserted, never as moves. The lambda decides content equality from the two positions.
     * Updates are dispatched before mDataList is replaced.
     */
    fun updateDataByCalculate(datas: List<T>, areContentsTheSame: (Int, Int) -> Boolean) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return areContentsTheSame.invoke(oldItemPosition, newItemPosition)
            }

            override fun getNewListSize(): Int {
                return datas.size
            }

            override fun getOldListSize(): Int {
                return mDataList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItemPosition == newItemPosition
            }
        })
        result.dispatchUpdatesTo(this)
        mDataList.clear()
        mDataList.addAll(datas)
    }
}
