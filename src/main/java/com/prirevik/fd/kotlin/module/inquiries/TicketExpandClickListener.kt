/*
 * Expands or collapses a ticket row in the inquiries list when it is tapped, and stores that state
 * as userOpen on the shared Ticket in the Ref. If the ticket is unread, the listener also sends a
 * read request through KApi using the outer screen's context. The binding must be a
 * KInquiriesV2RecyclerItemLayoutBinding, or the cast throws.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.databinding.KInquiriesV2RecyclerItemLayoutBinding
import com.prirevik.fd.extensions.runWithContext
import kotlin.jvm.internal.Ref

internal class TicketExpandClickListener(
    val ticket: Ticket,
    val outer: InquiriesV2PL<*>,
    val binding: ViewDataBinding,
    val basebeans: Ref.ObjectRef<Ticket>,
    val pos: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val llTicketContainer = (binding as KInquiriesV2RecyclerItemLayoutBinding).llTicketContainer
        val tvOpenOrClose = (binding as KInquiriesV2RecyclerItemLayoutBinding).tvOpenOrClose
        val tvUnread = (binding as KInquiriesV2RecyclerItemLayoutBinding).tvUnread
        // Only VISIBLE counts as expanded, so it collapses to GONE with a "+" marker; GONE or
        // INVISIBLE expands with "-".
        if (llTicketContainer.visibility == View.VISIBLE) {
            llTicketContainer.visibility = View.GONE
            tvOpenOrClose.text = "+"
            // The flag is written on basebeans.element, not on the ticket parameter.
            basebeans.element.userOpen = false
        } else {
            llTicketContainer.visibility = View.VISIBLE
            tvOpenOrClose.text = "-"
            basebeans.element.userOpen = true
        }

        // The unread badge hides at once, before the request returns; success and error are only
        // logged.
        if (!basebeans.element.is_read) {
            tvUnread.visibility = View.GONE
            KApi.instance.netPageService.getInquiriesRead(
                ticket_id = basebeans.element.id.toString()
            ).runWithContext(
                outer.mAty.mContext,
                error = { responseCode: Int, responseMessage: String ->
                    Log.e("TAGG", responseMessage + responseCode)
                },
                sucess = { successList: String -> Log.e("TAGG", successList) }
            )
        } else {
            tvUnread.visibility = View.GONE
        }
    }

}
