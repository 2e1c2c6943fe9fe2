/*
 * Handles rating changes on the logistics star bar with the same rules as the customer-service
 * listener, but writes to the view model's logistics rating. Whole ratings 1 to 5 pick a label,
 * with 1 to 4 in brackets. Ratings of 3 or less reveal the optional comment box, and any change
 * clears the bottom rating reminder.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.databinding.ItemCommentCustomerBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.SimpleRatingBar
import kotlin.jvm.internal.Ref

class LogisticsRatingListener(
    private val outer: OrderGoodsListViewApplyLambda,
    private val itemBinding: ViewDataBinding,
    private val recordRating: Ref.FloatRef,
) : SimpleRatingBar.OnRatingChangedListener {

    /**
     * This also casts to ItemCommentCustomerBinding, so the logistics row must inflate that
     * layout.
     */
    override fun onRatingChange(oldRating: Float, newRating: Float) {
        (itemBinding as ItemCommentCustomerBinding).tvGeneral.visibility = View.VISIBLE
        when (newRating) {
            1f -> {
                itemBinding.tvGeneral.text =
                    CommonUtil.getText(R.string.app_very_bad).let {
                        "($it)"
                    }
            }
            2f -> {
                itemBinding.tvGeneral.text =
                    CommonUtil.getText(R.string.app_bad).let {
                        "($it)"
                    }
            }
            3f -> {
                itemBinding.tvGeneral.text =
                    CommonUtil.getText(R.string.app_general).let {
                        "($it)"
                    }
            }
            4f -> {
                itemBinding.tvGeneral.text =
                    CommonUtil.getText(R.string.app_satisfaction).let {
                        "($it)"
                    }
            }
            5f -> {
                itemBinding.tvGeneral.text =
                    CommonUtil.getText(R.string.app_order_comment_excellent_flag).let {
                        it
                    }
            }
            else -> {

            }
        }
        // 需要删除自定义输入
        if (recordRating.element >= 3 && newRating >= 4) {
            itemBinding.etServiceOptional.setText("")
        }
        outer.activity.vm.logisticsRate = newRating
        // The box stays visible for 0 as well, since only ratings above 3 hide it.
        itemBinding.etServiceOptional.visibility = if (newRating <= 3) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // 取消底部的评分提示
        outer.activity.vm.needCheckBottomRate = false
        itemBinding.tvNeedShowTips.visibility = View.GONE
    }

}
