package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.databinding.DialogExchangeCouponLayoutBinding
import com.prirevik.fd.widget.FDDialogFragment
import java.util.Locale
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.textColor

object DialogFactory {

    const val EXCHANGE_TYPE_EXCHANGE_CONFIRM = 0x01
    const val EXCHANGE_TYPE_EXCHANGE_COMPLETE = 0x02
    const val EXCHANGE_TYPE_CHECKIN_NOTIFICATION_OPEN = 0x03
    const val EXCHANGE_TYPE_CHECKIN_NOTIFICATION_CLOSE = 0x04
    const val EXCHANGE_TYPE_STEP_NOTIFICATION_OPEN = 0x05
    const val EXCHANGE_TYPE_STEP_NOTIFICATION_CLOSE = 0x06
    const val EXCHANGE_TYPE_POINTS_INSUFFICIENT = 0x07
    const val EXCHANGE_TYPE_WIN_POINTS = 0x09
    const val EXCHANGE_TYPE_WIN_COUPON = 0x08
    const val EXCHANGE_TYPE_ACTIVITY_WIN_POINTS = 0x0a
    const val EXCHANGE_TYPE_ACTIVITY_WIN_COUPON = 0x0b
    const val EXCHANGE_TYPE_SURE_ORDER_ONLINE_PAYMENT_SUCCESS = 0x0c
    const val EXCHANGE_TYPE_SURE_ORDER_OFFLINE_PAYMENT_SUCCESS = 0x0d

    fun createExchangeDlg(context: Context, couponValue: String, points: String,
                          type: Int, topImage: Int, bgClickable: Boolean,
                          commentSuccess: ((Int) -> Unit), dismissF: ((Int) -> Unit)): FDDialogFragment {

        val binding = DataBindingUtil.inflate<DialogExchangeCouponLayoutBinding>(context.layoutInflater, R.layout.dialog_exchange_coupon_layout, null, false)
        // The second argument is the inverse of bgClickable. The dialog's own cancel behaviour is
        // turned off when the background handles dismissal itself through rlContainer.
        val dlg = FDDialogFragment.newInstance(binding.root, !bgClickable)
        // When the background is not clickable, no listener is set, so taps outside the content do
        // nothing in this layout.
        if (bgClickable) {
            binding.rlContainer.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    dlg.dismiss()
                }
            })
        }
        // consume clicks on the content so they don't reach the background
        binding.rlCenterContent.setOnClickListener { }
        binding.ivClose.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The close button always reports 0 through dismissF, whatever the type, before
                // the dialog is dismissed.
                dismissF.invoke(0)
                dlg.dismiss()
            }
        })
        // Each branch only changes the views it needs and depends on the layout's default
        // visibility for the rest. An unknown type falls to the empty else and returns the layout
        // unchanged, with only the close button wired.
        when (type) {
            EXCHANGE_TYPE_EXCHANGE_CONFIRM -> {
                binding.ftvTips.visibility = View.GONE
                binding.vBottomSpace.visibility = View.VISIBLE
                // Locale.US keeps the format's handling of digits fixed across device locales. The
                // format takes points first, then couponValue.
                binding.ftvTitle.text = String.format(Locale.US, CommonUtil.getText(R.string.app_points_exchange_coupon_tip), points, couponValue)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_points_exchange)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Every button dismisses before invoking commentSuccess, so the callback
                        // runs with the dialog already being removed. Index 0 means the primary
                        // button, and 1 means the secondary button.
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            EXCHANGE_TYPE_EXCHANGE_COMPLETE -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvSure.text = CommonUtil.getString(R.string.app_partner_popup_text_button)
                binding.ftvTitle.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_successfully)
                binding.ftvTips.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_content)
                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_999999)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)
                // 处理代金券
                val couponContent = CommonUtil.getString(R.string.myrewards_alert_exchanged_coupon)
                // The "#A#" marker is split before substitution so the first piece's length gives
                // where couponValue starts in the replaced text. For "Get #A# off", the piece
                // before is "Get " (4 chars), so couponValue "$5" spans 4..6. Only the first
                // marker gets styled, even when the string has more than one.
                val couponAStrings = couponContent.split("#A#")
                val couponStringBuilder = SpannableString(couponContent.replace("#A#", couponValue))
                // With fewer than two pieces the resource has no "#A#" marker, so the subtitle is
                // shown unstyled instead of colouring an arbitrary range.
                if (couponAStrings.size >= 2) {
                    val start = couponAStrings[0].length
                    val end = start + couponValue.length
                    val span = ForegroundColorSpan(CommonUtil.getColor(R.color.color_c79e4d))
                    // An empty couponValue gives start == end, and setSpan with an empty
                    // EXCLUSIVE_EXCLUSIVE range would style nothing, so the span is skipped.
                    if (start >= 0 && end > 0 && start < end) {
                        couponStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        couponStringBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                binding.ftvSubtitle.text = couponStringBuilder

                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            EXCHANGE_TYPE_CHECKIN_NOTIFICATION_OPEN -> {
                binding.ftvTips.visibility = View.GONE
                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_points_get_checkin_notified_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.myrewards_title_remindme)
                // Assigning flags replaces all of the paint's existing flags, including
                // antialiasing, which is why isAntiAlias is set again right after.
                binding.ftvOther.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                binding.ftvOther.paint.isAntiAlias = true
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            EXCHANGE_TYPE_CHECKIN_NOTIFICATION_CLOSE -> {
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_points_miss_checkin_reminder_tip)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_666666)
                binding.ftvTips.visibility = View.GONE
                binding.ftvSure.text = CommonUtil.getText(R.string.app_points_disable_notification)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            EXCHANGE_TYPE_STEP_NOTIFICATION_OPEN -> {
                binding.ftvTips.visibility = View.GONE
                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_sports_health_permission_alert)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_go_setting)
                // The flags are replaced in the same way as the check-in branch, so antialiasing
                // has to be restored on the next line.
                binding.ftvOther.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                binding.ftvOther.paint.isAntiAlias = true
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            // There is no ftvOther listener in this branch, so only the primary button and the
            // close button can act.
            EXCHANGE_TYPE_STEP_NOTIFICATION_CLOSE -> {
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_666666)
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_sports_remind_alert_stop)
                binding.ftvTips.text = CommonUtil.getText(R.string.app_sports_remind_alert_title)
                binding.ftvSure.text = CommonUtil.getString(R.string.myrewards_alert_stop_notification_stop)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
            }

            EXCHANGE_TYPE_POINTS_INSUFFICIENT -> {
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_111111)
                binding.ftvTitle.visibility = View.GONE
                binding.ftvTips.text = CommonUtil.getText(R.string.app_points_not_enough_tips)
                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_acc_go)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
            }

            EXCHANGE_TYPE_WIN_POINTS -> {
                // topImage is used only by the two win-points branches. Other branches show
                // rivIcon with whatever image the layout defines.
                binding.rivIcon.imageResource = topImage
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.GONE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTips.visibility = View.GONE
                binding.ftvSure.text = CommonUtil.getText(R.string.app_payment_alert_goto_points)
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                // ftvOther is hidden just above, so this text is never shown.
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)

                val contentStr = String.format(Locale.US, CommonUtil.getText(R.string.app_payment_points_tip), points)
                val span = SpannableString(contentStr)
                // indexOf finds the first occurrence of points, so if the format text already
                // holds the same digits before the placeholder, the wrong range gets styled. A
                // result of -1 makes start negative, and the check below skips styling.
                val start = contentStr.indexOf(points)
                val end = start + points.length
                val span1 = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                // This guard covers both a missing match (start == -1) and an empty points string
                // (start == end).
                if (start >= 0 && end > 0 && start < end) {
                    span.setSpan(span1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.ftvSubtitle.text = span

                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
            }

            EXCHANGE_TYPE_WIN_COUPON -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_payment_alert_goto_points)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)

                val contentStr = String.format(Locale.US, CommonUtil.getText(R.string.app_payment_coupon_tip), couponValue)
                val span = SpannableString(contentStr)
                // This matches by text in the same way as the points case, so a couponValue that
                // also shows up earlier in the tip string gets the earlier copy styled.
                val start = contentStr.indexOf(couponValue)
                val end = start + couponValue.length
                val span1 = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (start >= 0 && end > 0 && start < end) {
                    span.setSpan(span1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.ftvSubtitle.text = span

                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_999999)
                // 处理积分span
                val contentStr1 = String.format(Locale.US, CommonUtil.getText(R.string.app_payment_points_tip), points)
                val span2 = SpannableString(contentStr1)
                // The second tip line follows the same first-match rule as the subtitle, and here
                // it is applied to points.
                val start2 = contentStr1.indexOf(points)
                val end2 = start2 + points.length
                val span3 = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (start2 >= 0 && end2 > 0 && start2 < end2) {
                    span2.setSpan(span3, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span2.setSpan(StyleSpan(Typeface.BOLD), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.ftvTips.text = span2

                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            EXCHANGE_TYPE_ACTIVITY_WIN_POINTS -> {
                // This branch leaves ftvOther with its layout default and no listener.
                binding.rivIcon.imageResource = topImage
                binding.rivIcon.visibility = View.VISIBLE
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_payment_Congratulations)
                binding.ftvSubtitle.visibility = View.VISIBLE
                // This uses context.getString with format args rather than String.format with
                // Locale.US, so number formatting follows the device locale here, unlike the other
                // branches.
                val subtitleContent = context.getString(R.string.app_activity_won_points, points)
                val subtitleSpan = SpannableString(subtitleContent)
                val start = subtitleContent.indexOf(points)
                // Only start is checked. With an empty points string, start is 0 and the spans
                // cover zero characters. INCLUSIVE_EXCLUSIVE has no visible effect because this
                // text is never edited afterwards.
                if (start >= 0) {
                    subtitleSpan.setSpan(StyleSpan(Typeface.BOLD), start, start + points.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    subtitleSpan.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_C79F4F)),
                        start, start + points.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.ftvSubtitle.text = subtitleSpan
                // setTextSize(Float) is in the view's default unit, scaled pixels, so this matches
                // the explicit COMPLEX_UNIT_SP 12f used in the other branches.
                binding.ftvTips.setTextSize(12f)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_999999)
                binding.ftvTips.text = CommonUtil.getString(R.string.app_activity_applied_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_activity_free_play)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
            }

            // topImage is ignored here, unlike the activity win-points branch.
            EXCHANGE_TYPE_ACTIVITY_WIN_COUPON -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_payment_Congratulations)
                binding.ftvSubtitle.visibility = View.VISIBLE
                val subtitleContent = context.getString(R.string.app_activity_won_copon, couponValue)
                val subtitleSpan = SpannableString(subtitleContent)
                val start = subtitleContent.indexOf(couponValue)
                if (start >= 0) {
                    subtitleSpan.setSpan(StyleSpan(Typeface.BOLD), start, start + couponValue.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    subtitleSpan.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_C79F4F)),
                        start, start + couponValue.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.ftvSubtitle.text = subtitleSpan
                binding.ftvTips.setTextSize(12f)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_999999)
                binding.ftvTips.text = CommonUtil.getText(R.string.app_activity_applied_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_activity_free_play)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
            }

            EXCHANGE_TYPE_SURE_ORDER_ONLINE_PAYMENT_SUCCESS, EXCHANGE_TYPE_SURE_ORDER_OFFLINE_PAYMENT_SUCCESS -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                binding.ftvSure.text = CommonUtil.getText(R.string.app_signup_success_window_button2)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)

                // Both payment-success types share this branch, and only the tip string differs
                // between online and offline.
                val offStr = if (type == EXCHANGE_TYPE_SURE_ORDER_ONLINE_PAYMENT_SUCCESS) CommonUtil.getText(R.string.app_payment_success_online_tip) else CommonUtil.getText(R.string.app_payment_success_offline_tip)
                // The discount label is fixed here and not taken from a parameter, so the span
                // search below looks for this same literal.
                val contentStr = String.format(offStr, "-10%")
                val span = SpannableString(contentStr)
                // Searching for "-10%" finds the placeholder output as long as the tip string has
                // no earlier "-10%".
                val start = contentStr.indexOf("-10%")
                // 4 is the length of "-10%". Changing the label means this must change with it, or
                // the styled range will be wrong.
                val end = start + 4
                val span1 = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (start >= 0 && end > 0 && start < end) {
                    span.setSpan(span1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.ftvSubtitle.text = span

                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_999999)
                // 处理积分span
                val contentStr1 = String.format(Locale.US, CommonUtil.getText(R.string.app_payment_points_tip), points)
                val span2 = SpannableString(contentStr1)
                val start2 = contentStr1.indexOf(points)
                val end2 = start2 + points.length
                val span3 = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (start2 >= 0 && end2 > 0 && start2 < end2) {
                    span2.setSpan(span3, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span2.setSpan(StyleSpan(Typeface.BOLD), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.ftvTips.text = span2

                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            else -> {

            }
        }
        // The dialog is returned unshown, and the caller is responsible for showing it.
        return dlg
    }

}
