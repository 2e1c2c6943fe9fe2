/*
 * Binds one reason chip in the overall-rating filter list and installs its click handler. On bind
 * it sets the name, picks the right-to-left or left-to-right background, and shows the selected
 * state and check mark from the bean's checked flag. A click hides the row's select tip, toggles
 * the chip view and its check mark, flips the bean's flag and refreshes the list held in
 * recyclerView. That list is read through Ref.ObjectRef only when the chip is clicked, so it can
 * be assigned after this binder is built.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.bean.ReasonX
import com.prirevik.fd.databinding.ItemFilterItemLayoutBinding
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding
import com.prirevik.fd.utils.CommonUtil

import kotlin.jvm.internal.Ref

/**
 * Binds one row of the overall-rating filter list and toggles it on click.
 */
class CommentOrderListActivityOverallFilterItemBinder(
    private val tvNeedSelectTips: TextView,
    private val recyclerView: Ref.ObjectRef<*>,
    private val activity: CommentOrderListActivity,
    private val overallImage: ArrayList<*>,
    private val wrapper: CommentOrderGoodsWrapper,
    private val overallRecyclerView: ArrayList<*>,
    private val itemBinding: ItemOrderCommentGoodsBinding
) : (ItemFilterItemLayoutBinding, Int, ReasonX?, Boolean) -> Unit {
    /**
     * recyclerView.element must hold a RecyclerView when clicked, or the cast throws.
     */
    override fun invoke(
            childBinding: ItemFilterItemLayoutBinding,
            i: Int,
            bean: ReasonX?,
            z: Boolean
    ) {
        childBinding.tvName.text = bean?.name
        // The background comes from CommonUtil.isRtl for the activity, so a right-to-left layout
        // gets the mirrored selector drawable.
        childBinding.tvName.setBackgroundResource(if (CommonUtil.isRtl(activity))
            R.drawable.selector_item_filter_item_rtl_bg else R.drawable.selector_item_filter_item_bg)
        // A null bean or null checked flag is shown as unselected.
        val checked = bean?.checked?:false
        childBinding.tvName.isSelected = checked
        // GONE, not INVISIBLE, so an unselected chip's check icon takes no layout space.
        childBinding.ivSelect.visibility = if (checked) View.VISIBLE  else View.GONE
        // The view state flips from the view itself and the bean flips from its own flag, so the
        // two stay in step only while bean is non-null.
        childBinding.tvName.setOnClickListener {
            tvNeedSelectTips.visibility = View.GONE
            // Example: a chip bound with checked true starts selected. One click makes both the
            // view and the bean false, and a second click makes both true again.
            childBinding.tvName.isSelected = !childBinding.tvName.isSelected
            childBinding.ivSelect.visibility =
                    if (childBinding.tvName.isSelected) View.VISIBLE else View.GONE
            // With a null bean only the view toggles, and nothing is recorded.
            bean?.checked = !(bean?.checked?:false)
            (recyclerView.element as RecyclerView).adapter?.notifyDataSetChanged()
        }
    }

}
