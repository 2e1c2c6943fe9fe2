/*
 * Shows the attachments of one inquiry message as clickable links. Each attachment name becomes
 * the text of a SpannableString whose span holds the item and an https URL built from its path.
 * LinkMovementMethod on the text view lets taps reach that span. The message, presenter, binding,
 * ticket and position are kept as public properties.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.bean.AttachmentsContent
import com.prirevik.fd.bean.Message
import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.widget.FDFontTextView

/**
 * Passes the context, the attachment list and the ids array to the framework Adapter base, and
 * overrides only convert.
 */
class InquiriesV2PLAttachmentAdapter(
    val message: Message,
    context: Context,
    list: List<AttachmentsContent>?,
    ids: IntArray,
    val outer: InquiriesV2PL<*>,
    val binding: ViewDataBinding,
    val basebeans: Ticket,
    val pos: Int
) : Adapter<AttachmentsContent>(context, list, ids) {

    /**
     * Shows one attachment name as a tappable link to its path with an https scheme prefixed. The
     * path is taken to start with "//".
     */
    override fun convert(helper: AdapterHelper?, item: AttachmentsContent?) {
        val string = SpannableString(item?.name ?: "")
        // A null item or name gives an end of 0, so the span covers nothing and no link shows.
        string.setSpan(
            AttachmentUrlSpan(item, "https:${item?.path}"),
            0,
            item?.name?.length ?: 0,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        (helper?.getView(R.id.attachmentText) as FDFontTextView?)?.text = string
        (helper?.getView(R.id.attachmentText) as FDFontTextView?)?.movementMethod =
            LinkMovementMethod.getInstance()
    }

}
