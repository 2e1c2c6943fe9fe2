/*
 * Binds one reason chip in the material filter list: it sets the label and a background that
 * depends on layout direction, mirrors the reason's checked flag, and attaches a click listener
 * that holds this binder, the chip binding and the reason.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.bean.Reason
import com.prirevik.fd.databinding.ItemFilterItemLayoutBinding
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding
import com.prirevik.fd.utils.CommonUtil

class CommentOrderListActivityMaterialBinder(
    private val activity: CommentOrderListActivity,
    val itemBinding: ItemOrderCommentGoodsBinding
) : (ItemFilterItemLayoutBinding, Int, Reason?, Boolean) -> Unit {

    override fun invoke(
        childBinding: ItemFilterItemLayoutBinding,
        index: Int,
        reason: Reason?,
        isSelected: Boolean
    ) {
        childBinding.tvName.text = reason?.name
        childBinding.tvName.setBackgroundResource(
            if (CommonUtil.isRtl(activity)) {
                R.drawable.selector_item_filter_item_rtl_bg
            } else {
                R.drawable.selector_item_filter_item_bg
            }
        )

        // A null reason counts as unchecked, so the chip shows unselected and the tick is hidden.
        // Selection is read from reason.checked.
        val checked = reason?.checked ?: false
        childBinding.tvName.isSelected = checked
        childBinding.ivSelect.visibility = if (checked) View.VISIBLE else View.GONE

        // 标签点击
        childBinding.tvName.setOnClickListener(
            CommentOrderListActivityMaterialClickListener(this, childBinding, reason)
        )
    }

}
