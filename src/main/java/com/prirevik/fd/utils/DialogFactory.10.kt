package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.databinding.DialogCheckSucTipsBinding
import com.prirevik.fd.databinding.DialogFeedbackSubmitSuccessfullyLayoutBinding
import com.prirevik.fd.databinding.DialogLuckyDrawLackPointLayoutBinding
import com.prirevik.fd.databinding.DialogRatingFeedbackLayoutBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.widget.FDDialogFragment
import java.util.Locale
import org.jetbrains.anko.layoutInflater

/**
 * Each factory inflates with a null parent and hands the root view to FDDialogFragment, so layout
 * params come from the fragment, not from a container.
 */
object DialogFactory {


    /**
     * 反馈结果弹窗
     */
    fun createFeedbackSubmitDialog(
        context: Context,
        title: String,
        content: CharSequence,
        bgClickable: Boolean = false,
        operation: (Int) -> Unit = {}
    ): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogFeedbackSubmitSuccessfullyLayoutBinding>(
            context.layoutInflater,
            R.layout.dialog_feedback_submit_successfully_layout,
            null,
            false
        )
        // The second argument is the inverse of bgClickable, so a dialog that closes on a
        // background tap passes false and one that ignores it passes true.
        val dialog = FDDialogFragment.newInstance(binding.root, !bgClickable)
        if (bgClickable) {
            binding.rlContainer.setOnClickListener {
                /*点击后隐藏弹窗*/
                dialog.dismiss()
            }
        }
        //弹窗居中的btn容器，拦截点击
        binding.rlCenterContent.setOnClickListener { }
        binding.titleTv.text = title
        binding.contentTv.text = content
        // Dismiss runs before the callback, so the callback sees the dialog already closing; 1 is
        // the only value this dialog ever reports.
        binding.okOperation.setOnClickListener {
            dialog.dismiss()
            operation(1)
        }
        return dialog
    }


    /**
     * 评分反馈弹窗
     */
    fun createRateFeedbackDialog(
        context: Context,
        commentSuccess: (Int) -> Unit
    ): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogRatingFeedbackLayoutBinding>(
            context.layoutInflater,
            R.layout.dialog_rating_feedback_layout,
            null,
            false
        )
        // The background is never a dismiss target here; only the cancel and check buttons close
        // the dialog.
        val dialog = FDDialogFragment.newInstance(binding.root, true)
        binding.ftvCancel.setOnClickListener { dialog.dismiss() }
        // 拦截容器点击
        binding.rlContainer.setOnClickListener { }
        binding.ftvCheck.setOnClickListener {
            dialog.dismiss()
            commentSuccess(1)
        }
        return dialog
    }


    /**
     * 抽奖--积分不足 弹窗
     */
    fun createLuckyDrawLackPointDialog(
        context: Context,
        bgClickable: Boolean = false,
        operation: (Int) -> Unit = {}
    ): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogLuckyDrawLackPointLayoutBinding>(
            context.layoutInflater,
            R.layout.dialog_lucky_draw_lack_point_layout,
            null,
            false
        )
        // Same inversion as the feedback dialog: bgClickable true passes false, and the root
        // listener below then dismisses on a background tap.
        val dialog = FDDialogFragment.newInstance(binding.root, !bgClickable)
        if (bgClickable) {
            binding.rlContainer.setOnClickListener {
                /*点击后隐藏弹窗*/
                dialog.dismiss()
            }
        }
        //弹窗居中的btn容器，拦截点击
        binding.rlCenterContent.setOnClickListener { }
        // Here 1 means the confirm action, while "not now" and the close icon both report 0, so
        // callers cannot tell those two apart.
        binding.okOperation.setOnClickListener {
            dialog.dismiss()
            operation(1)
        }
        // Assigning flags replaces any existing paint flags with underline alone rather than
        // adding to them.
        binding.notNow.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.notNow.setOnClickListener {
            dialog.dismiss()
            operation(0)
        }
        //关闭按钮
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            operation(0)
        }
        return dialog
    }


    /**
     * 签到成功弹窗 零钱 和 优惠券
     */
    fun createCheckInSucBlackGoldDialog(
        context: Context,
        doubleReward: Boolean,
        tomorrowWinTips: String,
        checkInDays: String,
        singlePoints: String,
        extraType: Int,//0表示零钱 1：表示优惠券
        extraValue: String?,//竞赛币数 还是 优惠券金额
        dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        val binding =
            DataBindingUtil.inflate<DialogCheckSucTipsBinding>(
                context.layoutInflater,
                R.layout.dialog_check_suc_tips, null, false
            )
        val dialog = FDDialogFragment.newInstance(binding.root, true)
        // The callback codes are 0 for the confirm button, 1 for viewing the coupon and 2 for the
        // close icon; each dismisses first.
        binding.btnGetIt.setOnClickListener {
            dialog.dismiss()
            dismissF?.invoke(0)
        }
        binding.tvCheckCoupon.setOnClickListener {
            dialog.dismiss()
            dismissF?.invoke(1)
        }
        //关闭按钮
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            dismissF?.invoke(2)
        }
        // checkinDay
        binding.tvCheckSucTitle.text = String.format(
            Locale.US,
            if (checkInDays.parse2Int() == 1) CommonUtil.getText(R.string.app_points_already_day) else
                CommonUtil.getText(
                    R.string.app_points_already_days
                ),
            checkInDays
        )
        // tomorrowWinTips
        binding.tvWinTips.text = Html.fromHtml(tomorrowWinTips)
        // singlePoints
        binding.tvSingleRewardPointsNum.text = "x$singlePoints"
        if (doubleReward) {//双奖励
            //提示文字 显示
            binding.groupDoubleRewardTips.setVisibilityOnce(View.VISIBLE)
            //单奖励隐藏
            binding.groupSingleRewardPoints.setVisibilityOnce(View.GONE)
            //左侧单倍显示
            binding.tvDoubleLeftRewardPointsNum.text = "x$singlePoints"

            //右侧竞赛币 loose money
            binding.tvDoubleRightRewardText.text = extraValue
            // Any extraType other than 0 is shown as a coupon, not just 1.
            if (extraType == 0) {//积分
                binding.ivDoubleRightRewardPoints.setVisibilityOnce(View.VISIBLE)
                binding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.GONE)
                binding.tvCheckCoupon.setVisibilityOnce(View.GONE)
            } else {//优惠券
                // INVISIBLE rather than GONE keeps the points icon's space, so the coupon icon's
                // position does not shift in the double-reward layout.
                binding.ivDoubleRightRewardPoints.setVisibilityOnce(View.INVISIBLE)
                binding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.VISIBLE)
                binding.tvCheckCoupon.setVisibilityOnce(View.VISIBLE)
            }

        } else {
            // The coupon link tvCheckCoupon is left at its layout default on the single-reward
            // path, since only the double-reward branch sets its visibility.
            binding.groupDoubleRewardTips.setVisibilityOnce(View.GONE)
            binding.ivDoubleRightRewardPoints.setVisibilityOnce(View.GONE)
            binding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.GONE)
            binding.groupSingleRewardPoints.setVisibilityOnce(View.VISIBLE)
        }

        return dialog
    }

}
