/*
 * Binds the header row of the comment-success page. It puts the click callback and page data on
 * the binding, then grows a title bar background view by the current activity's status bar height.
 * The helper methods turn the page data's point and coupon counts into tip text and a button's
 * visibility and label. They also route the coupon button's click to either the view action or the
 * comment action.
 */
package com.prirevik.fd.kotlin.module.comment.success.vm

import android.view.ViewGroup
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.manger.ActivityStackManager
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommentSuccessPageData
import com.prirevik.fd.databinding.ItemCommentSuccessHeaderBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar

class CommentSuccessHeaderConvertVM(private val callback: CommentSuccessViewModel.DataCallBack) : BaseRecyclerViewVM<CommentSuccessPageData>() {

    override fun bind(data: CommentSuccessPageData, position: Int) {
        viewDataBinding.setVariable(BR.click, callback)
        viewDataBinding.setVariable(BR.data, data)

        val binding = viewDataBinding
        if (binding is ItemCommentSuccessHeaderBinding) {
            // Reading the status bar height needs an activity, so with no current activity the
            // height adjustment is skipped for this bind.
            val currentAty = ActivityStackManager.getInstance().currentAty

            if (currentAty != null) {
                val statusBarHeight = ImmersionBar.getStatusBarHeight(currentAty)

                // The view's tag holds the status bar height already added to the title bar background
                val tag = binding.vTitleBarBgTemp.tag
                // A missing or non-Int tag counts as zero added height, so the first bind adds the
                // full status bar height.
                val oldStatusBarHeight = if (tag is Int) {
                    tag
                } else {
                    0
                }
                // Only the difference is applied, so rebinding a recycled view with the same
                // height changes nothing. For example, tag 0 and bar 24 adds 24, and a later bar
                // of 30 adds 6. A zero height is never recorded.
                if (oldStatusBarHeight != statusBarHeight && statusBarHeight != 0) {
                    // The tag is recorded before the layout changes, so the next bind measures its
                    // delta against this value.
                    binding.vTitleBarBgTemp.tag = statusBarHeight
                    val params = binding.vTitleBarBgTemp.layoutParams
                            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // MATCH_PARENT and WRAP_CONTENT are negative sentinel values, not sizes, so
                    // only a fixed height can be adjusted directly.
                    if (params.height != ViewGroup.LayoutParams.MATCH_PARENT && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                        params.height += statusBarHeight - oldStatusBarHeight
                        // Top padding grows by the same delta, so the added height sits above the
                        // existing content.
                        binding.vTitleBarBgTemp.setPadding(
                                binding.vTitleBarBgTemp.paddingLeft,
                                binding.vTitleBarBgTemp.paddingTop + (statusBarHeight - oldStatusBarHeight),
                                binding.vTitleBarBgTemp.paddingRight,
                                binding.vTitleBarBgTemp.paddingBottom
                        )
                        binding.vTitleBarBgTemp.layoutParams = params
                    } else {
                        // The work is posted so that the view has a measured height to build on.
                        // The sentinel height is replaced by a fixed value, so later binds take
                        // the direct branch.
                        binding.vTitleBarBgTemp.post {
                            params.height = binding.vTitleBarBgTemp.height + (statusBarHeight - oldStatusBarHeight)
                            binding.vTitleBarBgTemp.setPadding(
                                    binding.vTitleBarBgTemp.paddingLeft,
                                    binding.vTitleBarBgTemp.paddingTop + (statusBarHeight - oldStatusBarHeight),
                                    binding.vTitleBarBgTemp.paddingRight,
                                    binding.vTitleBarBgTemp.paddingBottom
                            )
                            binding.vTitleBarBgTemp.layoutParams = params
                        }
                    }
                }

            }

        }
    }

    fun getPointsTips(data: CommentSuccessPageData): CharSequence {
        val points = data.commentPoints.parse2Int()
        return if (points > 0) {
            val pPointsTemp = points.toString() + " " + CommonUtil.getText(R.string.app_checkout_summary_points)
            val fSum = data.pointsSum.parse2Int()
            // pointsSum is read as hundredths of a dollar: 1250 gives "12.50", shown as "1250=US$
            // 12.50".
            val fSumTemp = String.format("%.2f", (fSum / 100f))

            val usTemp = CommonUtil.getText(R.string.order_comment_success_get_points_total_points)
            val text = String.format(usTemp, pPointsTemp, "$fSum=US$ $fSumTemp")

            // The points phrase is passed with the full sentence and a color so that substring can
            // be styled.
            CommonUtil.getCommonColorSpannableStr(pPointsTemp, text, CommonUtil.getColor(R.color.color_ce2021))
        } else {
            // With no positive points, a plain prompt to earn points is returned instead.
            CommonUtil.getText(R.string.order_comment_success_earn_points)
        }
    }

    fun getCouponTips(data: CommentSuccessPageData): CharSequence {
        val couponNum = data.commentCouponNum.parse2Int()
        return if (couponNum > 0) {
            val text = CommonUtil.getText(R.string.order_comment_success_append_coupons)
            val text2 = CommonUtil.getText(R.string.order_comment_success_get_append)

            // The count phrase is built first and then nested into the outer sentence. For
            // example, count 3 fills the coupon template, which then fills the append template.
            val commentCouponNumFormat = String.format(text, couponNum.toString())
            val textFormat = String.format(text2, commentCouponNumFormat)

            CommonUtil.getCommonColorSpannableStr(commentCouponNumFormat, textFormat, CommonUtil.getColor(R.color.color_ce2021))
        } else {
            // With no coupons, the same sentence is built with an empty count and returned without
            // coloring.
            val text = CommonUtil.getText(R.string.order_comment_success_get_append)
            val commentCouponNumFormat = String.format(CommonUtil.getText(R.string.order_comment_success_append_coupons), "")
            String.format(text, commentCouponNumFormat)
        }
    }

    fun isPointsButtonVisible(data: CommentSuccessPageData): Boolean {
        // The button shows only when no points were awarded and commenting is still allowed.
        return data.commentPoints.parse2Int() <= 0 && data.canComment
    }

    fun getCouponButtonText(data: CommentSuccessPageData): String {
        return if (data.commentCouponNum.parse2Int() > 0) {
            CommonUtil.getText(R.string.order_comment_success_view)
        } else {
            // With no coupons, the label invites a comment only when uploading is allowed;
            // otherwise it is empty.
            if (data.canUpload) {
                CommonUtil.getText(R.string.app_acc_comment)
            } else {
                ""
            }
        }
    }

    fun onCouponButtonClick(data: CommentSuccessPageData) {
        // This matches getCouponButtonText: a positive count opens the view action, and anything
        // else opens the comment action, even when the label is empty.
        if (data.commentCouponNum.parse2Int() > 0) {
            callback.onViewButtonClick()
        } else {
            callback.onCommentButtonClick()
        }
    }
}
