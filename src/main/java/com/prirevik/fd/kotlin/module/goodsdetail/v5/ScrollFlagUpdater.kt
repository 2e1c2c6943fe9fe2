/*
 * Shows the scroll flag only while the size detail list can still scroll horizontally in either
 * direction, and hides it otherwise.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View

import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding

internal class ScrollFlagUpdater(private val binding : ItemSizeLayoutV5Binding) : Runnable {
    override fun run() {
        // Comparing with true means a missing list counts as not scrollable.
        val canScrollHorizontally = binding.sizeDetailRv?.canScrollHorizontally(1) == true || binding.sizeDetailRv?.canScrollHorizontally(-1) == true
        binding.scrollFlag?.visibility = if (canScrollHorizontally) View.VISIBLE else View.GONE
    }
}
