package com.prirevik.fd.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.databinding.DialogRatingTipsLayoutBinding
import com.prirevik.fd.databinding.DialogShippingLayoutBinding
import com.prirevik.fd.databinding.DialogSignupLayoutBinding
import com.prirevik.fd.databinding.ItemPaySuccessCommentBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import org.jetbrains.anko.layoutInflater

/**
 * Builds the shipping, pay-success comment, rating tips and sign-up dialogs.
 */
object DialogFactory {

    /**
     * Builds a bottom-sheet shipping dialog. The bottom section shows only when totalActive is
     * true, and tapping the outer container or the close icon dismisses it.
     */
    fun createShippingDlg(context: Context, time: MutableList<String>, to: String, totalActive: Boolean, showShipping: Boolean): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogShippingLayoutBinding>(context.layoutInflater, R.layout.dialog_shipping_layout, null, false)
        val dialog = AnimateDialogFragment.newInstance(binding.root)
        dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)

        binding.llShippingBottom.visibility = if (totalActive) VISIBLE else GONE

        // Clears items from any earlier fill so rows are not duplicated when the layout is reused.
        binding.llShippingItems.removeAllViews()
        // The destination row is added first so it sits above the shipping note and the time rows.
        if(!to.isNullOrEmpty()){
            val tvTo = FDFontTextView(context)
            tvTo.setText(to)
            tvTo.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            tvTo.setTextColor(CommonUtil.getColor(R.color.color_222222))
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
            params.bottomMargin = CommonUtil.getDimension(R.dimen.px_43).toInt()
            binding.llShippingItems.addView(tvTo,params)
        }
        if(showShipping){
            val veiw = LayoutInflater.from(context).inflate(R.layout.view_good_detail_shipping_dialog_24hours, null)
            val ftvShipping = veiw.findViewById<FDFontTextView>(R.id.ftv_shipping)
            // Falls back to an empty string when the copywriting data is not loaded, so the view
            // still shows without text.
            val getting = LocalImpressionHelper.getInstance().allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
            ftvShipping.setText(getting)
            binding.llShippingItems.addView(veiw)
        }
        // One row is added per entry in order; an empty list adds no time rows.
        for (index in time.indices) {
            val tvTime = FDFontTextView(context)
            tvTime.setText("· ${time[index]}")
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            tvTime.setTextColor(CommonUtil.getColor(R.color.color_999999))
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
            params.bottomMargin = CommonUtil.getDimension(R.dimen.px_29).toInt()
            binding.llShippingItems.addView(tvTime,params)
        }
        binding.rlContainer.setOnClickListener {
            dialog.dismiss()
        }
        // Consumes clicks so they don't reach the dismissing background
        binding.llDialogContainer.setOnClickListener {
        }
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * The dismiss callback receives 1 for the close icon, 2 for "not now" and 0 after a submitted
     * rating.
     */
    fun createPaySuccessCommentDlg(context: Context, getPoints: String, commentSuccess: (Int) -> Unit, dismiss: (Int) -> Unit): FDDialogFragment {
        val binding = DataBindingUtil.inflate<ItemPaySuccessCommentBinding>(context.layoutInflater, R.layout.item_pay_success_comment, null, false)
        val dialog = FDDialogFragment.newInstance(binding.root)

        binding.ivClose.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            dismiss.invoke(1)
        }
        binding.llNotNow.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            dismiss.invoke(2)
        }

        // Tag 1 means the rating can still be submitted; it becomes 2 after the first submit
        binding.ftvSubmit.setTag(1)
        // The tag guards against double submission: only the first tap with tag 1 sends the rating
        // and opens the exchange dialog, later taps do nothing until the dialog is rebuilt.
        binding.ftvSubmit.setOnClickListener {
            if (binding.ftvSubmit.getTag() == 1) {
                binding.ftvSubmit.setTag(2)

                val appLifecycleObserver = PrireVikApplication.getInstance().appLifecycleObserver
                var ahaType = ""
                val getOfferCode = appLifecycleObserver.getOfferCode()
                if (getOfferCode.isNotEmpty()) {
                    // Each non-empty part is prefixed with "_", so offer code "A" and app type "B"
                    // give "_A_B"; with both empty the value stays "".
                    ahaType = ahaType + "_" + getOfferCode
                }
                val getAppType = appLifecycleObserver.getAppType()
                if (getAppType.isNotEmpty()) {
                    ahaType = ahaType + "_" + getAppType
                }
                val rating = binding.ratingBar.getRating()
                Log.e("HttpErrorException", "CMS rating ${rating.toInt()}")
                // Only a rating whose integer part is 5 counts as the positive case; 4.5 truncates
                // to 4 and is treated like any lower rating.
                CommonUtil.getHomeViewModel().sendAppRate(context, rating.toInt() == 5, rating.toInt(), ahaType, Constants.APP_RATE_TYPE_CHECKOUT, Constants.FIREBASE_NAME_RATE_APP_UM, Constants.EVENT_NAME_APP_V9)

                var resultMsg = ""
                if (rating.toInt() == 5) {
                    resultMsg = context.resources.getString(R.string.app_rate_thankU)
                } else {
                    resultMsg = context.resources.getString(R.string.app_rate_success)
                }
                var resultPoints = ""
                var isFirstPoint = 0
                try {
                    // The first rating ever shows no points snackbar and passes isFirstPoint 1;
                    // later ratings show getPoints. If the flag lookup throws, both keep their
                    // defaults, an empty message and 0.
                    if (appLifecycleObserver.isFirstRateApp()) {
                        isFirstPoint = 1
                        appLifecycleObserver.setFirstRateApp(false)
                        resultPoints = ""
                    } else {
                        resultPoints = getPoints
                        isFirstPoint = 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val totalPoints = appLifecycleObserver.getTotalPoints()
                createExchangeDlg(context, resultMsg, totalPoints, isFirstPoint, R.mipmap.img_point_top, false,
                        {
                            //commentSuccess
                            commentSuccess.invoke(rating.toInt())
                            SnackbarManager.getInstance(PrireVikApplication.getInstance()).push(resultPoints, SnackbarManager.LENGTH_SHORT, 0, true, 5000,
                                    {
                                    }
                            )
                        },
                        {
                            //dismissF
                            (context as Activity).finish()
                        }
                )
                dialog.dismissAllowingStateLoss()
                // Code 0 reports a submit, while 1 and 2 report closing through the close icon or
                // "not now".
                dismiss.invoke(0)
            }
        }

        return dialog
    }

    /**
     * The check button reports 5 to commentSuccess, as a top rating does elsewhere; points is
     * formatted into the tip string.
     */
    fun createTipsDlg(context: Context, points: String, commentSuccess: (Int) -> Unit): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogRatingTipsLayoutBinding>(context.layoutInflater, R.layout.dialog_rating_tips_layout, null, false)
        val dialog = FDDialogFragment.newInstance(binding.root, true)
        binding.ftvOk.setOnClickListener {
            dialog.dismissAllowingStateLoss()
        }
        binding.ftvTips.setText(String.format(CommonUtil.getString(R.string.app_rate_success_tip), points))
        binding.rlContainer.setOnClickListener {
            dialog.dismissAllowingStateLoss()
        }
        binding.ftvCheck.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            commentSuccess.invoke(5)
        }
        return dialog
    }

    /**
     * The dialog is made non-cancelable exactly when bgClickable is false, and only then is the
     * background left without a dismiss listener.
     */
    fun createSignUpDlg(context: Context, type: Int, title: String, tips:String = "", bgClickable: Boolean = true, confirmContent: String = "",commentSuccess:(Int) -> Unit = {}, dismissF: (Int) -> Unit = {}): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogSignupLayoutBinding>(context.layoutInflater, R.layout.dialog_signup_layout, null, false)
        val dialog = FDDialogFragment.newInstance(binding.root, !bgClickable)
        if (bgClickable) {
            binding.rlContainer.setOnClickListener {
                dialog.dismissAllowingStateLoss()
            }
        }
        // Consumes clicks so they don't reach the dismissing background
        binding.rlCenterContent.setOnClickListener{}
        // Title, tips and confirm text are set only for types 1, 3 and 4; other types keep the
        // layout's own content.
        if (type == 1 || type == 3 || type == 4) {
            binding.ftvTips.setText(CommonUtil.fromHtml(tips))
            binding.ftvTitle.setText(title)
            // Empty tips or confirm text hide their views instead of leaving blank space.
            binding.ftvTips.visibility = if(tips.isNotEmpty()) VISIBLE else GONE
            binding.confirm.visibility = if(confirmContent.isNotEmpty()) VISIBLE else GONE
            binding.confirm.setText(confirmContent)
        }
        binding.confirm.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            // The confirm button reports 2 and the close icon reports 1 to their callbacks.
            commentSuccess(2)
        }
        binding.ivClose.setOnClickListener{
            dialog.dismissAllowingStateLoss()
            dismissF(1)
        }
        return dialog
    }
}
