package com.prirevik.fd.kotlin.module.comment.v2

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.databinding.ItemCommentCustomerBinding
import com.prirevik.fd.databinding.ItemCommentSubmitButtonBinding
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.SimpleRatingBar

/**
 * Binds the items of the order comment list by view type:
 * 1 goods, 2 submit button, 3 logistics service, 4 customer service.
 */
internal class CommentOrderGoodsDecorator(private val activity: CommentOrderListActivity) : Function4<RecyclerView.ViewHolder, Int, Int, MultiTypeRecyclerItemData, Unit> {
    /**
     * Holders without a binding are ignored, and each branch also checks the binding class, so a
     * view type paired with the wrong layout leaves the row untouched instead of throwing.
     */
    override fun invoke(holder: RecyclerView.ViewHolder, i: Int, viewType: Int, data: MultiTypeRecyclerItemData) {
        if (holder !is BindingViewHolder<*>) return
        val binding = holder.binding
        val mData = data.mData
        when (viewType) {
            2 -> if (binding is ItemCommentSubmitButtonBinding) {
                activity.convertSubmitButtonView(binding)
            }
            1 -> if (binding is ItemOrderCommentGoodsBinding && mData is CommentOrderGoodsWrapper) {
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
                    tvGeneral.text = "(" + CommonUtil.getText(com.prirevik.fd.R.string.app_general) + ")"
                    var rateResult = 0f
                    // This listener replaces any earlier one, so a recycled holder keeps only the
                    // listener from its latest bind.
                    ratingbar.setOnRatingChangedListener(object : SimpleRatingBar.OnRatingChangedListener {
                        override fun onRatingChanged(ratingCount: Float) {
                            Log.d("rateBar", "balabalabala  $ratingCount")
                            // Values reported during a drag are only logged and kept locally.
                            // Nothing reaches the view model until the scroll finishes.
                            rateResult = ratingCount
                        }

                        // The rating is committed only when the gesture ends, so the view model
                        // never holds an intermediate drag value.
                        override fun onScrollFinished(ratingCount: Float) {
                            Log.d("rateBar", "onScrollFinished  $ratingCount")
                            activity.vm.logisticsRate = ratingCount
                            // Clearing the flag keeps the tip hidden on later binds even if the
                            // rate is read again.
                            activity.vm.needCheckBottomRate = false
                            binding.tvNeedShowTips.visibility = View.GONE
                        }
                    })

                    etServiceOptional.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable) {
                        }

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                        }

                        // Every keystroke copies the full text into the view model, so it always
                        // holds the latest text, and an empty string once the field is cleared.
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            activity.vm.logisticsContent = s.toString()
                        }
                    })
                }
            }
            // This branch matches view type 3 except for the title string.
            4 -> if (binding is ItemCommentCustomerBinding) {
                if (activity.vm.needCheckBottomRate && activity.vm.logisticsRate == 0f) {
                    binding.tvNeedShowTips.visibility = View.VISIBLE
                } else {
                    binding.tvNeedShowTips.visibility = View.GONE
                }
                (binding as ItemCommentCustomerBinding).apply {
                    tvTitle.text = CommonUtil.getText(com.prirevik.fd.R.string.page_review_customer_services)
                    tvGeneral.text = "(" + CommonUtil.getText(com.prirevik.fd.R.string.app_general) + ")"
                    var rateResult = 0f
                    ratingbar.setOnRatingChangedListener(object : SimpleRatingBar.OnRatingChangedListener {
                        override fun onRatingChanged(ratingCount: Float) {
                            Log.d("rateBar", "balabalabala  $ratingCount")
                            rateResult = ratingCount
                        }

                        override fun onScrollFinished(ratingCount: Float) {
                            Log.d("rateBar", "onScrollFinished  $ratingCount")
                            activity.vm.logisticsRate = ratingCount
                            activity.vm.needCheckBottomRate = false
                            binding.tvNeedShowTips.visibility = View.GONE
                        }
                    })

                    etServiceOptional.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable) {
                        }

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            activity.vm.logisticsContent = s.toString()
                        }
                    })
                }
            }
        }
    }
}
