/*
 * Handles taps on links in FAQ answers by copying the url and both flags into the shared view
 * model, then invoking its function with the widget's context and false.
 */
package com.prirevik.fd.kotlin.module.faqs

import android.text.style.ClickableSpan
import android.view.View

class FAQClickableURLSpan(val urlStr: String?, val isNative: Boolean, val isWebPath: Boolean, val viewModel: FAQLinkSpanViewModel?) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        viewModel?.clickUrlStr = urlStr
        viewModel?.isNative = isNative
        viewModel?.isWebPath = isWebPath
        viewModel?.function?.invoke(context, false)
    }
}
