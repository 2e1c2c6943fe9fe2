/*
 * Shows the attachments of a merged message group as clickable links. Each attachment name becomes
 * the text of a SpannableString that carries an AttachmentMergeUrlSpan with the item and "https:"
 * plus its path. Setting LinkMovementMethod on the text view lets taps reach that span. The
 * message group, container view, presenter, binding, ticket and position are exposed as public
 * properties.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.bean.AttachmentsContent
import com.prirevik.fd.bean.MessageMergeArr
import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.widget.FDFontTextView

/**
 * Passes the context, the attachment list and the ids array to the framework Adapter base, and
 * overrides only convert.
 */
class InquiriesV2PLAttachmentMergeAdapter(
    val arr:MessageMergeArr,
    context: Context,
    list: List<AttachmentsContent>?,
    ids: IntArray,
    val viewContainer: ViewGroup,
    val outer: InquiriesV2PL<*>,
    val binding: ViewDataBinding,
    val basebeans: Ticket,
    val pos: Int
) : Adapter<AttachmentsContent>(context, list, ids) {

    /**
     * Binds one attachment of a merged message as a link. The link text is its name and the target
     * is "https:" followed by its path.
     */
    override fun convert(helper: AdapterHelper?, item: AttachmentsContent?) {
        val string = SpannableString(item?.name ?: "")
        // With a null item or name the span length is 0, so the text shows without a working link.
        string.setSpan(
            AttachmentMergeUrlSpan(item, "https:${item?.path}"),
            0,
            item?.name?.length ?: 0,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        (helper?.getView(R.id.attachmentText) as FDFontTextView?)?.text = string
        (helper?.getView(R.id.attachmentText) as FDFontTextView?)?.movementMethod =
                LinkMovementMethod.getInstance()
    }

}
