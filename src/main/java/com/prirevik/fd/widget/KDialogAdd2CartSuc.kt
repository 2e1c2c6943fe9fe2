/*
 * Shows a confirmation dialog after an item is added to the cart. Back presses and outside taps
 * cannot close it; only its OK and buy-now buttons do. Each button logs its analytics event and
 * then dismisses the dialog. The buy-now action comes from setOnBuyNowOnClickListener, and until
 * that is called this class sets no listener on that button.
 */
package com.prirevik.fd.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.utils.AnalyticsAssistUtil
import org.jetbrains.anko.layoutInflater

class KDialogAdd2CartSuc(ctx: Context) : Dialog(
	ctx
) {
	var mContext: Context? = null

	init {
		mContext = ctx
		if (mContext == null) {
			throw NullPointerException()
		}
		val view =
			mContext!!.layoutInflater.inflate(R.layout.dialog_add2cart_success, null, false)
		// Android requires window features to be requested before content is set, so this must
		// stay ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(view)
		setCancelable(false)
		setCanceledOnTouchOutside(false)
		findViewById<FDFontTextView>(R.id.btn_ok).setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				L.d("LOGEVENT", "log event: d_buy_products_ok_click")
				AnalyticsAssistUtil.logEvent("d_buy_products_ok_click")
				dismiss()
			}
		})
	}

	/**
	 * Views are inflated in init, so this can be called any time after construction; a later call
	 * replaces the earlier handler.
	 */
	fun setOnBuyNowOnClickListener(l: View.OnClickListener?) {
		findViewById<FDFontTextView>(R.id.btn_buy_now).setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				L.d("LOGEVENT", "log event: d_buy_products_click")
				AnalyticsAssistUtil.logEvent("d_buy_products_click")
				// A null listener throws only when the button is tapped, after the event is logged
				// and before dismiss, so the dialog is left open.
				if (l == null) {
					throw NullPointerException()
				}
				l.onClick(v)
				dismiss()
			}
		})
	}
}
