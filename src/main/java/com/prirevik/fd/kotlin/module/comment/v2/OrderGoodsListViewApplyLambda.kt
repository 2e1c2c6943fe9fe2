/*
 * Binds each row of the order comment list according to its view type. Goods rows go to the
 * activity's convertCommentItemView together with their wrapper and position, and the submit row
 * goes to convertSubmitButtonView. Logistics and customer service rows are filled in here. For
 * each of them, the pending-rating tip is set from the view model's needCheckBottomRate and the
 * current rate, the title and general label are set, and a rating listener and a text watcher are
 * attached, each given this binder.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.databinding.ItemCommentCustomerBinding
import com.prirevik.fd.databinding.ItemCommentSubmitButtonBinding
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding
import com.prirevik.fd.utils.CommonUtil
import kotlin.jvm.internal.Ref

/**
 * Binds the items of the order comment list by view type:
 * 1 goods, 2 submit button, 3 logistics service, 4 customer service.
 */
class OrderGoodsListViewApplyLambda(val activity: CommentOrderListActivity) : Function4<RecyclerView.ViewHolder, Int, Int, MultiTypeRecyclerItemData, Unit> {
    /**
     * Holders without a binding are ignored, and each branch also checks the binding class, so a
     * view type paired with the wrong layout leaves the row untouched instead of throwing.
     */
    override fun invoke(holder: RecyclerView.ViewHolder, i: Int, viewType: Int, data: MultiTypeRecyclerItemData) {
        if (holder !is BindingViewHolder<*>) return
        val binding = holder.binding
        // mData is type-checked only in the goods branch. The other branches read nothing from it.
        val mData = data.mData
        when (viewType) {
            2 -> if (binding is ItemCommentSubmitButtonBinding) {
                activity.convertSubmitButtonView(binding)
            }
            1 -> if (binding is ItemOrderCommentGoodsBinding && mData is CommentOrderGoodsWrapper) {
                // The adapter position i is passed only on this branch. The other view types
                // ignore it.
                activity.convertCommentItemView(binding, mData, i)
            }
            3 -> if (binding is ItemCommentCustomerBinding) {
                // Recomputed on every bind. The tip shows only while the bottom rating check is
                // pending and the rate is still exactly 0f, so a row rebound after rating shows it
                // hidden.
                if (activity.vm.needCheckBottomRate && activity.vm.logisticsRate == 0f) {
                    binding.tvNeedShowTips.visibility = View.VISIBLE
                } else {
                    binding.tvNeedShowTips.visibility = View.GONE
                }
                (binding as ItemCommentCustomerBinding).apply {
                    tvTitle.text = CommonUtil.getText(com.prirevik.fd.R.string.page_review_logistics_Services)
                    // The general label is wrapped in parentheses. Example: a resource text of
                    // General shows as (General).
                    tvGeneral.text = "(" + CommonUtil.getText(com.prirevik.fd.R.string.app_general) + ")"
                    // The rating held when the row is bound; the listener compares a new rating
                    // with it to decide whether the typed complaint is cleared.
                    val recordRating = Ref.FloatRef()
                    // A FloatRef is a mutable box, so the listener can both read this starting
                    // rate and replace it later.
                    recordRating.element = activity.vm.logisticsRate
                    // This listener replaces any earlier one, so a recycled holder keeps only the
                    // listener from its latest bind.
                    ratingbar.setOnRatingChangedListener(LogisticsRatingListener(this@OrderGoodsListViewApplyLambda, binding, recordRating))
                    etServiceOptional.addTextChangedListener(LogisticsTextWatcher(this@OrderGoodsListViewApplyLambda))
                }
            }
            // This branch matches view type 3 except for the title string, the rate it reads and
            // the values the listeners write.
            4 -> if (binding is ItemCommentCustomerBinding) {
                // This is the same check as view type 3, but against customerRate. With
                // needCheckBottomRate true, a customerRate of 0f shows the tip and 3f hides it.
                if (activity.vm.needCheckBottomRate && activity.vm.customerRate == 0f) {
                    binding.tvNeedShowTips.visibility = View.VISIBLE
                } else {
                    binding.tvNeedShowTips.visibility = View.GONE
                }
                (binding as ItemCommentCustomerBinding).apply {
                    tvTitle.text = CommonUtil.getText(com.prirevik.fd.R.string.page_review_customer_services)
                    tvGeneral.text = "(" + CommonUtil.getText(com.prirevik.fd.R.string.app_general) + ")"
                    val recordRating = Ref.FloatRef()
                    // This is the customer-service baseline: the rate in the view model when the
                    // row is bound.
                    recordRating.element = activity.vm.customerRate
                    // Setting the rating listener replaces the one from any earlier bind of this
                    // holder.
                    ratingbar.setOnRatingChangedListener(CustomerRatingListener(this@OrderGoodsListViewApplyLambda, binding, recordRating))
                    etServiceOptional.addTextChangedListener(CustomerTextWatcher(this@OrderGoodsListViewApplyLambda))
                }
            }
        }
    }
}
