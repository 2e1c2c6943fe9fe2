/*
 * Wraps a data-binding object as a RecyclerView holder and caches findViewById lookups per id.
 */
package com.prirevik.fd.base.adapter

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T: ViewDataBinding>(
        val binding: T
): RecyclerView.ViewHolder(binding.root) {

    private val mViews: SparseArray<View> by lazy { SparseArray<View>() }

    /**
     * The cast is unchecked, so a wrong R fails only where the view is used.
     */
    fun <R: View> getView(id: Int): R {
        var view = mViews.get(id)
        if (view == null) {
            view = binding.root.findViewById(id)
            mViews.put(id, view)
        }

        @Suppress("UNCHECKED_CAST")
        return view as R
    }

}
