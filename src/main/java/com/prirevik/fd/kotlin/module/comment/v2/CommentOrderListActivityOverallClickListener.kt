/*
 * Handles a tap on one overall-rating option in a goods comment row. The click hides the row's
 * missing-overall tip and clears the checked flags of the tapped option's reasons and of the first
 * rate item's second_list. It then deselects every overall icon, refreshes each option's reason
 * list and shows only the list tagged with this option's id. Last, it marks the tapped option and
 * its icon selected.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.bean.Second
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding

/**
 * Makes one overall option the single selection, hiding every other option's reason list.
 */
class CommentOrderListActivityOverallClickListener(
        private val itemData: Second,
        private val ivItemSelected: ImageView,
        private val activity: CommentOrderListActivity,
        private val overallImage: ArrayList<ImageView>,
        private val wrapper: CommentOrderGoodsWrapper,
        private val overallRecyclerView: ArrayList<RecyclerView>,
        private val itemBinding: ItemOrderCommentGoodsBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        itemBinding.tvNeedOvrallTips.visibility = View.GONE
        // Clearing runs before itemData is marked, so itemData ends checked even if it is also in
        // the cleared list.
        itemData.reason_list?.forEach { it.checked = false }
        // Needs rate_item_list to have at least one entry; an empty list throws.
        wrapper.orderGoods?.rate_item_list?.get(0)?.second_list?.forEach { it.checked = false }
        // If ivItemSelected is one of overallImage, it ends as the only selected icon, because it
        // is set after this loop.
        overallImage.forEach {
            it.isSelected = false
        }
        overallRecyclerView.forEach {
            // Refreshing every adapter redraws the reason rows whose checked flags were just
            // cleared, including lists that are about to be hidden.
            it.adapter?.notifyDataSetChanged()
            // Only the list tagged with this option's id stays visible; the rest are hidden.
            if (it.tag == itemData.id) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        // This option's flag is set only after all clearing, so this option ends as the one
        // checked option.
        itemData.checked = true
        ivItemSelected.isSelected = true
    }
}
