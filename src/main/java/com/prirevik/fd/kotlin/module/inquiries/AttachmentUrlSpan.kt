/*
 * Draws this attachment link in a fixed red colour resource, and keeps the attachment item with
 * the span.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.text.TextPaint
import android.text.style.URLSpan
import com.prirevik.fd.R
import com.prirevik.fd.bean.AttachmentsContent
import com.prirevik.fd.utils.CommonUtil

class AttachmentUrlSpan(
    val item: AttachmentsContent?,
    s: String
) : URLSpan(s) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super so the red wins over the default link colour.
        ds.color = CommonUtil.getColor(R.color.color_ce2020)
    }

}
