/*
 * RecyclerView adapter that inflates each row with data binding and passes the binding, position,
 * a data item and the view type to convert. An optional head layout takes position 0 and an
 * optional tail layout the last position. Body rows are offset by headCount. A non-null click
 * listener is set as the binding's click variable on every bind.
 */
package com.prirevik.fd.base.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR
import org.jetbrains.anko.layoutInflater

/**
 * Used like BaseAdapter
 * The adapter does not support single choice and multiple choice
 */
class QucickAdpWrapper<T>(
        val mContext: Context,
        val mLayoutResId: Int,
        @LayoutRes private val mHeadLayoutResId: Int = 0,
        @LayoutRes val mTailLayoutResId: Int = 0,
        datas: List<T>?,
        var mClickListener: BaseAdapter.ClickListener? = null,
        val convert: (ViewDataBinding, Int, T, Int) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<out ViewDataBinding>>() {

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter.
     */
    var mDatas: MutableList<T> = if (datas != null) ArrayList(datas) else mutableListOf()
    var headCount = if (mHeadLayoutResId != 0) 1 else 0


    companion object {
        const val HEAD = 10
        const val BODY = 20
        const val TAIL = 30
    }

    override fun getItemViewType(position: Int): Int {
        return if (mHeadLayoutResId != 0 && position == 0) {
            // headCount is 1 whenever a head layout is given, so body positions are offset by one.
            headCount = 1
            HEAD
        } else {
            // With a head and two items, position 0 is the head, 1 and 2 are body rows, and 3 is
            // the tail.
            if (mTailLayoutResId != 0 && position >= mDatas.size + headCount) TAIL else BODY
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) { //绑定布局,添加数据
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            HEAD, TAIL -> {
                // Head and tail rows also get an item: the first one for the head, and the one at
                // position minus headCount minus one for the tail. With no data, convert is
                // skipped.
                if (mDatas.size > 0) {
                    convert.invoke(holder.binding, position, mDatas[if (itemViewType == HEAD) 0 else position - headCount - 1], itemViewType)
                }
            }
            else -> {
                if (mDatas.size > 0) {
                    convert.invoke(holder.binding, position, mDatas[position - headCount], itemViewType)
                }
            }
        }
        mClickListener?.run {
            holder.binding.setVariable(BR.click, this)
        }
    }

    override fun getItemCount(): Int {
        var count = mDatas.size
        // Head and tail each add one row only when their layout id is positive.
        if (mHeadLayoutResId > 0)
            count++
        if (mTailLayoutResId > 0)
            count++
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> { //创建ViewHolder，返回每一项的布局
        val layout = when (viewType) {
            HEAD -> mHeadLayoutResId
            TAIL -> mTailLayoutResId
            else -> mLayoutResId
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                mContext.layoutInflater,
                layout,
                parent,
                false
        )
        return BindingViewHolder(binding)
    }


    /**
     * A null list is ignored and the current data stays.
     */
    fun updateData(datas: List<T>?) {
        if (datas != null) {
            this.mDatas.clear()
            this.mDatas.addAll(datas)
            notifyDataSetChanged()
        }
    }
}
