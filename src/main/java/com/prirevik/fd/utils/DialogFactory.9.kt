package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.bean.GuessCheckPrice
import com.prirevik.fd.bean.IndexCoupon
import com.prirevik.fd.databinding.DialogCheckInSucTypeCouponBinding
import com.prirevik.fd.databinding.DialogGuessCheckPriceLayoutBinding
import com.prirevik.fd.databinding.DialogPaymentSucessCouponLayoutBinding
import com.prirevik.fd.databinding.DialogRuleLayoutBinding
import com.prirevik.fd.databinding.DialogSportExchangeBinding
import com.prirevik.fd.module.main.adapter.CouponItemAdapter
import com.prirevik.fd.module.main.adapter.CouponItemAdapter1
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

object DialogFactory {

    const val RULE_DIALOG_BUY = 1
    const val RULE_DIALOG_COUPON_EXCHANGE = 2
    const val RULE_DIALOG_PRODUCT_EXCHANGE = 3
    const val RULE_DIALOG_REFUND = 4

    //规则说明dialog
    fun createRuleDlg(context: Context, type: Int, bgClickable: Boolean = true, rules: String = "", dismissF: (Int) -> Unit): FDDialogFragment {
        val dialogContent = DataBindingUtil.inflate<DialogRuleLayoutBinding>(context.layoutInflater, R.layout.dialog_rule_layout, null, false)
        // The second argument is the inverse of bgClickable, so a dialog whose background
        // dismisses it is created with that flag off.
        val dialog = FDDialogFragment.newInstance(dialogContent.root, !bgClickable)
        if (bgClickable) {
            dialogContent.rlContainer.setOnClickListener {
                dialog.dismiss()
            }
        }
        // An empty listener stops taps on the content card from reaching rlContainer, which would
        // otherwise dismiss the dialog.
        dialogContent.rlCenterContent.setOnClickListener {}
        dialogContent.ivClose.setOnClickListener {
            dialog.dismiss()
            dismissF(Fd.DIALOG_DISMISS_ACT_TYPE_CLOSE)
        }
        // The rule list is cleared before exactly one text view is added, so the container always
        // holds a single rule text.
        dialogContent.llRuleItems.removeAllViews()
        val rule = FDFontTextView(context)

        // Only the coupon exchange type ignores the rules argument and uses a fixed string; an
        // unknown type leaves the text empty.
        when (type) {
            RULE_DIALOG_BUY -> rule.text = rules
            RULE_DIALOG_COUPON_EXCHANGE -> rule.text = CommonUtil.getString(R.string.coupon_exchange_relus)
            RULE_DIALOG_PRODUCT_EXCHANGE -> rule.text = rules
            RULE_DIALOG_REFUND -> rule.text = rules
        }
        rule.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        rule.textColor = CommonUtil.getColor(R.color.color_111111)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogContent.llRuleItems.addView(rule, layoutParams)
        return dialog
    }

    /**
     * 积分兑换运动会员提示弹窗
     */
    fun createSportsExchangeDlg(context: Context, pointsNum: String, confirmFunc: () -> Unit, dismissFunc: ((Int) -> Unit)?): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogSportExchangeBinding>(context.layoutInflater, R.layout.dialog_sport_exchange, null, false)
        binding.tvPoints.text = pointsNum
        val dialog = FDDialogFragment.newInstance(binding.root)
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            dismissFunc?.invoke(Fd.DIALOG_DISMISS_ACT_TYPE_CLOSE)
        }
        binding.tvSure.setOnClickListener {
            confirmFunc()
            dialog.dismiss()
        }
        // A tap on the root reports a negative action but does not dismiss the dialog itself; the
        // caller decides what to do.
        binding.root.setOnClickListener {
            dismissFunc?.invoke(Fd.DIALOG_DISMISS_ACT_TYPE_NEGATIVE)
        }
        return dialog
    }

    /**
     * 支付成功 优惠券dialog，确认后回调dismissF
     */
    fun afterPaymentCouponDlg(context: Context, mIndexCoupon: ArrayList<IndexCoupon>, dismissF: (Int) -> Unit): AnimateDialogFragment {
        val dialogContent = DataBindingUtil.inflate<DialogPaymentSucessCouponLayoutBinding>(context.layoutInflater, R.layout.dialog_payment_sucess_coupon_layout, null, false)
        val dialog = AnimateDialogFragment.newInstance(dialogContent.root)
        // The title is formatted with the number of coupons in the list.
        val str = String.format(CommonUtil.getString(R.string.td_payment_success_coupon_title), mIndexCoupon.size)
        dialogContent.tvTitle.text = str
        // An empty listener keeps taps inside the dialog body from reaching views behind it.
        dialogContent.llDialogContainer.setOnClickListener {
        }
        dialogContent.tvCouponUserConfirm.setOnClickListener {
            dialog.dismiss()
            dismissF(Fd.DIALOG_DISMISS_ACT_TYPE_POSITIVE)
        }

        val couponListAdapter = CouponItemAdapter1(context, mIndexCoupon)
        dialogContent.rvCouponUserTabs.adapter = couponListAdapter
        dialogContent.rvCouponUserTabs.layoutManager = LinearLayoutManager(context)
        val layoutParams = dialogContent.rvCouponUserTabs.layoutParams
        // More than two coupons caps the list at a fixed height so it scrolls; two or fewer let it
        // wrap its content.
        layoutParams.height = if (mIndexCoupon.size > 2) CommonUtil.getDimension(R.dimen.px_680).toInt() else wrapContent
        dialogContent.rvCouponUserTabs.layoutParams = layoutParams
        // The adapter is refreshed after the height change so the list lays out with the new size.
        couponListAdapter.notifyDataSetChanged()

        return dialog
    }

    /**
     * 支付成功 优惠券dialog
     */
    fun afterPaymentCouponDlg(context: Context, mIndexCoupon: ArrayList<IndexCoupon>): AnimateDialogFragment {
        val dialogContent = DataBindingUtil.inflate<DialogPaymentSucessCouponLayoutBinding>(context.layoutInflater, R.layout.dialog_payment_sucess_coupon_layout, null, false)
        val dialog = AnimateDialogFragment.newInstance(dialogContent.root)
        val str = String.format(CommonUtil.getText(R.string.td_payment_success_coupon_title), mIndexCoupon.size)
        dialogContent.tvTitle.text = str
        dialogContent.llDialogContainer.setOnClickListener {
        }
        // This variant only dismisses; no result is reported to the caller.
        dialogContent.tvCouponUserConfirm.setOnClickListener {
            dialog.dismiss()
        }

        val couponListAdapter = CouponItemAdapter(context, mIndexCoupon)
        dialogContent.rvCouponUserTabs.adapter = couponListAdapter
        dialogContent.rvCouponUserTabs.layoutManager = LinearLayoutManager(context)
        val layoutParams = dialogContent.rvCouponUserTabs.layoutParams
        // Same height rule as the variant with a callback: above two coupons the list is capped
        // and scrolls.
        layoutParams.height = if (mIndexCoupon.size > 2) CommonUtil.getDimension(R.dimen.px_680).toInt() else wrapContent
        dialogContent.rvCouponUserTabs.layoutParams = layoutParams
        couponListAdapter.notifyDataSetChanged()

        return dialog
    }

    /**
     * 签到成功 领取优惠券dialog
     */
    fun createCheckInSucCouponDialg(context: Context, couponShow: String, buttonFunc: (Int) -> Unit): FDDialogFragment {
        val dialogContent = DataBindingUtil.inflate<DialogCheckInSucTypeCouponBinding>(context.layoutInflater, R.layout.dialog_check_in_suc_type_coupon, null, false)
        val dialog = FDDialogFragment.newInstance(dialogContent.root)
        dialogContent.tvGetCouponValue.text = couponShow
        // Each button dismisses the dialog first and then reports which of positive, negative or
        // close was chosen.
        dialogContent.ftvSure.setOnClickListener {
            dialog.dismiss()
            buttonFunc(Fd.DIALOG_DISMISS_ACT_TYPE_POSITIVE)
        }
        dialogContent.ftvOther.setOnClickListener {
            dialog.dismiss()
            buttonFunc(Fd.DIALOG_DISMISS_ACT_TYPE_NEGATIVE)
        }
        dialogContent.ivClose.setOnClickListener {
            dialog.dismiss()
            buttonFunc(Fd.DIALOG_DISMISS_ACT_TYPE_CLOSE)
        }
        return dialog
    }

    /**
     *  猜价结果dialog
     */
    fun createGuessCheckPriceDialog(context: Context, checkPrice: GuessCheckPrice, operation: () -> Unit): FDDialogFragment {
        val dialogContent = DataBindingUtil.inflate<DialogGuessCheckPriceLayoutBinding>(context.layoutInflater, R.layout.dialog_guess_check_price_layout, null, false)
        val dialog = FDDialogFragment.newInstance(dialogContent.root, true)
        //设置标题
        dialogContent.guessTopTitle.text = when (checkPrice.result) {
            10001, 10002, 10003, 10004 -> context.getString(R.string.app_guess_price_you_won)
            else -> context.getString(R.string.app_guess_price_you_lost)
        }
        //设置提示语句
        dialogContent.guessTips.text = when (checkPrice.result) {
            10001, 10002 -> {
                val wonTip = context.getString(R.string.app_guess_price_won_points_tips, checkPrice.points.toString())
                val index = wonTip.indexOf(checkPrice.points.toString())
                val span = SpannableString(wonTip)
                if (index >= 0) {
                    // The span covers exactly the points text; it is skipped when the formatted
                    // tip doesn't contain the number verbatim, so the tip then shows without
                    // highlighting.
                    span.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    span.setSpan(StyleSpan(Typeface.BOLD), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                span
            }
            10003, 10004 -> {
                val price = CommonUtil.formatDollarRule(checkPrice.price.toString())
                val wonTip = context.getString(R.string.app_guess_price_corrent_price_won_points, price, checkPrice.points.toString())
                val index1 = wonTip.indexOf(price)
                // Searching for the points only after the end of the price keeps a digit run
                // inside the formatted price from being highlighted instead of the points.
                val index2 = wonTip.indexOf(checkPrice.points.toString(), index1 + price.length)
                val span = SpannableString(wonTip)
                if (index2 >= 0) {
                    span.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index2, index2 + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    span.setSpan(StyleSpan(Typeface.BOLD), index2, index2 + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                span
            }
            else -> {
                // Zero or fewer chances left uses a plain string with no highlighted count, since
                // there is nothing to emphasise.
                if (checkPrice.leftTimes <= 0) {
                    context.getString(R.string.app_guess_price_corrent_price_have_no_chance, CommonUtil.formatDollarRule(checkPrice.price.toString()))
                } else {
                    val price = CommonUtil.formatDollarRule(checkPrice.price.toString())
                    val wonTip = context.getString(R.string.app_guess_price_corrent_price_have_chances, price, checkPrice.leftTimes.toString())
                    val index1 = wonTip.indexOf(price)
                    // The same rule applies here: the search starts after the price so that, for
                    // example, price "$1.10" with 1 chance left doesn't highlight the "1" inside
                    // the price.
                    val index2 = wonTip.indexOf(checkPrice.leftTimes.toString(), index1 + price.length)
                    val span = SpannableString(wonTip)
                    if (index2 >= 0) {
                        span.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index2, index2 + checkPrice.leftTimes.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        span.setSpan(StyleSpan(Typeface.BOLD), index2, index2 + checkPrice.leftTimes.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    span
                }
            }
        }

        // Results 10001, 10003 and 10005 offer a retry label; every other result, including
        // unknown codes, shows OK.
        dialogContent.guessOperation.text = when (checkPrice.result) {
            10001, 10003, 10005 -> CommonUtil.getText(R.string.app_guess_try_again)
            else -> CommonUtil.getText(R.string.app_ok)
        }

        // Only 10005 and 10006 show the error icon; unknown result codes fall through to the right
        // icon even though the title says lost.
        dialogContent.guessIcon.setImageResource(when (checkPrice.result) {
            10005, 10006 -> R.drawable.guess_check_price_dialog_error_icon
            else -> R.drawable.guess_check_price_dialog_right_icon
        })

        // Empty listeners consume taps so that touches on the background or the card never fall
        // through to views underneath.
        dialogContent.rlContainer.setOnClickListener {
        }

        dialogContent.rlCenterContent.setOnClickListener {
        }

        dialogContent.guessOperation.setOnClickListener {
            dialog.dismiss()
        }
        // The operation callback runs on every dismissal, from the button or any other route, not
        // only on a button tap.
        dialog.setOnDismissListener {
            operation()
        }
        return dialog
    }
}
