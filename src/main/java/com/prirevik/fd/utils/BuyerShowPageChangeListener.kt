/*
 * Updates the buyer-show dialog when the ViewPager selects a page. The page picks a model from the
 * list, and the content padding depends on whether that model has goods. If it does, its goods are
 * restyled and loaded into the recycler; if not, the bottom group is hidden.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.bean.BuyerShowModel
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.DialogBuyerShowLayoutBinding
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl
import com.prirevik.fd.widget.AnimateDialogFragment
import org.jetbrains.anko.bottomPadding

class BuyerShowPageChangeListener(
    private val binding: DialogBuyerShowLayoutBinding, private val recyclerAdapter: HomeBuyerShowDialogRecyclerAdapter,
    private val title: String, private val trackEvent: HomeBuyerShowViewDialogTrackImpl,
    private val viewItemShowUtils: RecyclerViewItemShowUtils, private val list: MutableList<*>, private val context: Context,
    private val position: Int, private val bgClickable: Boolean, private val dialogFragment: AnimateDialogFragment
): ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        //ignore
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //ignore
    }

    override fun onPageSelected(page: Int) {
        // Pages wrap around the list by modulo, so page 9 with 4 models selects index 1. The list
        // must be non-empty and hold BuyerShowModel items, or this throws.
        val model = list[page % list.size] as BuyerShowModel
        binding.rlCenterContent.bottomPadding =
            CommonUtil.dip2px(context, if (model.goodsList.isNullOrEmpty()) 55f else 20f)
        if (!model.goodsList.isNullOrEmpty()) {
            // A single goods entry gets view type 1; with several, each one gets type 2.
            if (model.goodsList.size == 1) {
                val goods = model.goodsList[0]
                goods.refreshStatus()
                goods.itemVieType = 1
            } else {
                model.goodsList.forEach {
                    it.refreshStatus()
                    it.itemVieType = 2
                }
            }
            with(recyclerAdapter) {
                // Clearing first leaves only the selected model's goods in the adapter, not those
                // from earlier pages.
                clear()
                addData(model.goodsList)
            }
            binding.bottomGroup.visibility = View.VISIBLE
        } else {
            binding.bottomGroup.visibility = View.GONE
        }
    }

}
