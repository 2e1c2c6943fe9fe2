/*
 * A paged RecyclerView adapter for MultiTypeRecyclerItemData that chooses a layout from each
 * item's view type. Types 1000 and 1005 use built-in load-more and no-more footers. Other types
 * are looked up in the supplied layoutMap and fall back to an error/no-item layout. Every layout
 * is inflated through data binding into a BindingViewHolder. Binding is delegated to RVBinding
 * with the position, the type and the item, and is then executed immediately.
 */
package com.prirevik.fd.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData

class PagingAdapter constructor(val layoutMap: Map<Int, Int>, val bindingView: RVBinding) : PagedListAdapter<MultiTypeRecyclerItemData, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    companion object {
        /**
         * DiffUtil checks areItemsTheSame first; only for matching pairs does it compare contents
         * through the item's equals.
         */
        val POST_COMPARATOR: DiffUtil.ItemCallback<MultiTypeRecyclerItemData> = object : DiffUtil.ItemCallback<MultiTypeRecyclerItemData>() {
            override fun areContentsTheSame(oldItem: MultiTypeRecyclerItemData, newItem: MultiTypeRecyclerItemData): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: MultiTypeRecyclerItemData, newItem: MultiTypeRecyclerItemData): Boolean {
                // Two entries count as the same item only when both the view type and the data
                // object are equal, so changing either one is treated as a remove plus insert.
                return oldItem.mViewType == newItem.mViewType && oldItem.mData == newItem.mData
            }

            // A null payload makes DiffUtil request a full rebind of changed rows rather than a
            // partial update.
            override fun getChangePayload(oldItem: MultiTypeRecyclerItemData, newItem: MultiTypeRecyclerItemData): Any? {
                return null
            }
        }
    }
    /**
     * A not-yet-loaded position returns null from getItem, which maps to type 0 and so goes
     * through the layoutMap lookup.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.mViewType ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout: Int = when (viewType) {
            1000 -> R.layout.base_load_more_layout
            1005 -> R.layout.base_load_nomore_layout
            else -> { //需要用map维护一套业务中的type
                layoutMap[viewType]?:R.layout.k_include_error_noitem_layout
            }
        }
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)

        // Only the load-more footer gets the two-colour circular spinner, and only if its layout
        // contains pb_loading.
        if (viewType == 1000 && binding.root.findViewById<View>(R.id.pb_loading)!=null) {
            val circularProgressDrawable = CircularProgressDrawable(parent.context)
            circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(parent.context, R.color.color_ff8479), ContextCompat.getColor(parent.context, R.color.color_fdde5c))
            circularProgressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
            (binding.root.findViewById<View>(R.id.pb_loading) as ProgressBar).indeterminateDrawable = circularProgressDrawable
        }
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder<*>) {
            val itemViewType = getItemViewType(position)
            val item = getItem(position)
            bindingView.binding(holder, position, itemViewType, item!!)
            // Executing pending bindings now applies the new values before the row is measured,
            // instead of on the next frame.
            holder.binding.executePendingBindings()
        }
    }
}
