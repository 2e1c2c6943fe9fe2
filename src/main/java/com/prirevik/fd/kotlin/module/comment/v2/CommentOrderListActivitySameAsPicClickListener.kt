/*
 * Handles a tap on one same-as-picture option in a goods comment row. The click hides the row's
 * same-as-picture tip and clears the checked flags of this option's reasons and of the third rate
 * item's second_list. It then deselects all sibling icons, refreshes every reason list and shows
 * only the list whose tag equals this option's id. Finally it marks the tapped option and its icon
 * selected.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.bean.Second
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding

/**
 * Makes one same-as-picture option the single selection, hiding every other option's reason list.
 */
class CommentOrderListActivitySameAsPicClickListener(
    private val itemData: Second,
    private val ivItemSelected: ImageView,
    private val activity: CommentOrderListActivity,
    private val sameAsPicImage: ArrayList<ImageView>,
    private val wrapper: CommentOrderGoodsWrapper,
    private val sameAsPicRecyclerView: ArrayList<RecyclerView>,
    private val itemBinding: ItemOrderCommentGoodsBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        itemBinding.tvNeedSameAsPicTips.visibility = View.GONE
        // Clearing runs before itemData is marked, so itemData ends checked even if it is also in
        // the cleared list.
        itemData.reason_list?.forEach { it.checked = false }
        // Index 2 needs at least three entries in rate_item_list; fewer entries throw.
        wrapper.orderGoods?.rate_item_list?.get(2)?.second_list?.forEach { it.checked = false }
        // If ivItemSelected is among sameAsPicImage, it is the only selected icon afterwards,
        // since it is set after this loop.
        sameAsPicImage.forEach {
            it.isSelected = false
        }
        sameAsPicRecyclerView.forEach {
            // Every adapter is refreshed so that rows whose checked flags were just cleared
            // redraw, hidden lists included.
            it.adapter?.notifyDataSetChanged()
            // Only the list tagged with this option's id stays visible; the rest are hidden.
            if (it.tag == itemData.id) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        // This flag is set after all the clearing above, so the tapped option is the one left
        // checked.
        itemData.checked = true
        ivItemSelected.isSelected = true
    }
}
