package com.prirevik.fd.module.products

import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.databinding.ItemCommonProductV730Binding
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.utils.CommonUtil

/**
 * Colour strip of a v730 row: the more-colour arrow shows while colours remain hidden toward the
 * end of the strip and hides once the last colour has scrolled into view.
 */
class ColorScrollListener(private val binding: ItemCommonProductV730Binding) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only a real scroll changes the arrow; the bind decides it for a freshly laid out strip.
        if (dx == 0) return
        // Under RTL the end of the strip lies to the left.
        val towardEnd = if (CommonUtil.isRtl(recyclerView.context)) -1 else 1
        // canScrollHorizontally returns false once the strip can move no further toward its end,
        // which hides the arrow.
        binding.vMoreColorArea.visible(recyclerView.canScrollHorizontally(towardEnd))
    }
}
