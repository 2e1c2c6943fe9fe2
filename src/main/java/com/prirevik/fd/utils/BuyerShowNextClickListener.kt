/*
 * Moves the buyer-show dialog's ViewPager forward one page per click. Past the end it jumps back
 * to the middle page, then reports the switch through the tracker.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.view.View
import com.prirevik.fd.databinding.DialogBuyerShowLayoutBinding
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewPagerAdapter
import com.prirevik.fd.widget.AnimateDialogFragment

internal class BuyerShowNextClickListener(
    private val binding: DialogBuyerShowLayoutBinding, private val pagerAdapter: HomeBuyerShowViewPagerAdapter,
    private val title: String, private val trackEvent: HomeBuyerShowViewDialogTrackImpl,
    private val viewItemShowUtils: RecyclerViewItemShowUtils, private val list: MutableList<*>, private val context: Context,
    private val position: Int, private val bgClickable: Boolean, private val dialogFragment: AnimateDialogFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        binding.viewPager.currentItem =
            if (binding.viewPager.currentItem + 1 > pagerAdapter.count) {
                pagerAdapter.count / 2
            } else {
                binding.viewPager.currentItem + 1
            }
        // Passes 1 here, while the previous-page listener passes 0 to the same call.
        trackEvent.switchTrackClick(1)
    }
}
