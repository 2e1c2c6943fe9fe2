/*
 * Shows a full-screen points-reward dialog that only its two buttons can close. The close button
 * logs a decline and dismisses. The check button logs, opens the rewards screen when the context
 * is an Activity, and then dismisses. showDialog builds the dialog and shows it only for an
 * Activity that is not finishing.
 */
package com.prirevik.fd.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.prirevik.fd.R
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KActivityUtils

class KDialogGetPoints(ctx: Context, points: String?) :
	Dialog(ctx, R.style.Dialog_Fullscreen) {
	var mContext: Context? = null

	init {
		mContext = ctx
		val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_get_points, null)
		setContentView(view)
		setCancelable(false)
		setCanceledOnTouchOutside(false)
		view.findViewById<ImageView>(R.id.btn_close).setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				AnalyticsAssistUtil.logEvent("checkin_no_click")
				dismiss()
			}
		})
		val tips1 = view.findViewById<FDFontTextView>(R.id.get_points_tips_txt1)
		// The text is the points value, a space, then the localized label, so "20" yields "20 "
		// followed by that label.
		tips1.text =
			(points + " " + (mContext?.resources
				?: throw NullPointerException()).getString(R.string.app_checkout_summary_points))
		view.findViewById<Button>(R.id.check_btn).setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				AnalyticsAssistUtil.logEvent("checkin_check_click")
				if (mContext is Activity) {
					KActivityUtils.toRewardsActivity(mContext as Activity)
				}
				dismiss()
			}
		})
	}

	companion object {
		fun showDialog(ctx: Context, points: String?) {
			// The dialog is built before the checks, so for a non-Activity or finishing context it
			// is created but never shown.
			val d = KDialogGetPoints(ctx, points)
			if (ctx is Activity) {
				if (!(ctx as Activity).isFinishing) {
					d.show()
				}
			}
		}
	}
}
