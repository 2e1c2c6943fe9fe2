/*
 * Shows a list of items in a RecyclerView through data binding. Each item's view type comes from
 * `function`, and `onCreateViewHolder` inflates that view type as a layout resource id.
 * `onBindViewHolder` then fills the binding's `vm` and `data` variables and runs the bindings at
 * once. The list lives in `mDatas`, and `addAll` always triggers a full refresh.
 */
package com.prirevik.fd.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR

open class BaseBindingAdapter<T>(
    val vm: ViewModel? = null,
    val function: ((T) -> Int)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mDatas: MutableList<T> = mutableListOf()

    /**
     * New items are appended after the existing ones unless `needClear` is true. A null list adds
     * nothing, but the full refresh still runs.
     */
    fun addAll(data: List<T>?, needClear: Boolean = false) {
        if (needClear) mDatas.clear()
        data?.also { mDatas.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * The mutable backing list itself is returned, so edits through a cast bypass the adapter's
     * notify calls.
     */
    fun getDatas(): List<T> {
        return mDatas
    }
    /**
     * `viewType` is the layout id that `getItemViewType` produced, so each distinct layout gets
     * its own holder pool.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is BindingViewHolder<*>) {
            // `vm` is set only when one was supplied, so layouts must not rely on it otherwise.
            vm?.let { holder.binding.setVariable(BR.vm, it) }
            holder.binding.setVariable(BR.data, mDatas[position])
            // Bindings run now rather than on the next frame, so the row has its final content
            // when it is laid out.
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return function?.invoke(mDatas[position]) ?: super.getItemViewType(position)
    }
}
