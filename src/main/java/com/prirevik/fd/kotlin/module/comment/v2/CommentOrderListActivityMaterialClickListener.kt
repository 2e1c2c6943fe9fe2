/*
 * Flips one material item's selected look and its Reason's checked flag on each tap, then
 * refreshes the owner binder's material list.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View

import com.prirevik.fd.bean.Reason
import com.prirevik.fd.databinding.ItemFilterItemLayoutBinding

/**
 * 材料筛选项的点击事件：切换选中状态并刷新列表
 */
class CommentOrderListActivityMaterialClickListener(
    private val owner: CommentOrderListActivityMaterialBinder,
    private val childBinding: ItemFilterItemLayoutBinding,
    private val bean: Reason?
): View.OnClickListener {
    override fun onClick(view: View) {
        // Any tap hides the hint, whether the item ends up selected or not.
        owner.itemBinding.tvNeedMaterialTips.visibility = View.GONE
        childBinding.tvName.isSelected = !childBinding.tvName.isSelected
        // The tick icon follows the text view's new selected state, not the bean.
        childBinding.ivSelect.visibility =
                if (childBinding.tvName.isSelected) View.VISIBLE
                else View.GONE
        // A null checked counts as false, so the first tap sets true; with a null bean only the
        // views change.
        bean?.checked = !(bean?.checked?:false)
        // Nothing is redrawn if llMaterial has no adapter.
        owner.itemBinding.llMaterial.adapter?.notifyDataSetChanged()
    }
}
