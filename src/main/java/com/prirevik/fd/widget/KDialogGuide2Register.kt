/*
 * Shows a full-screen prompt asking the user to register, which Back presses and outside taps
 * cannot close. "Get now" opens the login activity with the source "reg_reference", logs
 * acceptance and sign-up-channel events, and dismisses. The close button logs a decline and
 * dismisses.
 */
package com.prirevik.fd.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ImageView
import com.prirevik.fd.R
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KActivityUtils
import org.jetbrains.anko.layoutInflater

class KDialogGuide2Register(ctx: Context) : Dialog(
	ctx, R.style.Dialog_Fullscreen
) {
	var mContext: Context? = null

	init {
		mContext = ctx
		if (mContext == null) {
			throw NullPointerException()
		}
		val view =
			mContext!!.layoutInflater.inflate(R.layout.dialog_guider_to_register, null, false)
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(view)
		setCanceledOnTouchOutside(false)
		setCancelable(false)
		findViewById<FDFontTextView>(R.id.guide2register_get_now).setOnClickListener(
			object : View.OnClickListener {
				override fun onClick(v: View) {
					// This cast requires the dialog to be built with an Activity context; any
					// other context makes the tap throw before the events are logged.
					KActivityUtils.toFdLoginActivity(
						mContext as Activity, null, "reg_reference", true
					)
					AnalyticsAssistUtil.logEvent("reg_reference_yes")
					AnalyticsAssistUtil.logEvent("sign_channel_reg_reference")
					dismiss()
				}
			}
		)
		findViewById<ImageView>(R.id.btn_close).setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				AnalyticsAssistUtil.logEvent("reg_reference_no")
				dismiss()
			}
		})
	}
}
