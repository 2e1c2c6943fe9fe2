/*
 * Drives a paged list of support inquiries and binds its rows. pull resets the page counter and
 * fetches the first page, and load fetches the page after a given cursor; both pass responses
 * through convertFromDomain to get multi-type rows. convertRecyclerItemData binds each row by view
 * type: ticket rows (1060), footer-layout ticket rows (1105) and message rows (1015). Each branch
 * builds a small module object that the data-binding layout reads. mAfter is the state shared by
 * pull and load. onActivityResult inserts a returned message into the adapter's list, after the
 * messages of its ticket.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.Message
import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.databinding.KInquiriesMessageRecyclerItemLayoutBinding
import com.prirevik.fd.databinding.KInquiriesRecyclerItemFooterLayoutBinding
import com.prirevik.fd.databinding.KInquiriesRecyclerItemLayoutBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.FDFontTextView
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * The context must be a BaseFragment, because init casts it. Any other LifecycleProvider makes
 * construction fail with a ClassCastException.
 */
class InquiriesPL<T>(
        context: LifecycleProvider<T>,
        notify: QuickPLActionNotify,
        vararg args: String
) : QuickPLAction<T>(notify, context) {
    /**
     * The keys are the view type codes that convertRecyclerItemData switches on. The same 1015
     * code is reused when onActivityResult inserts a message row.
     */
    override var mLayoutMap: Map<Int, Int>

    /**
     * The host fragment, used for strings, colours, dimensions and the Activity that is handed to
     * item modules.
     */
    var mAty:BaseFragment<*>

    init {
        mAty = context as BaseFragment<*>
        // The listener class adds nothing over BaseAdapter.ClickListener, so clicks behave as the
        // base class defines.
        mClickListener = InquiriesPLClickEvent()
        mLayoutMap = mapOf(
                1060 to R.layout.k_inquiries_recycler_item_layout,
                1015 to R.layout.k_inquiries_message_recycler_item_layout,
                1105 to R.layout.k_inquiries_recycler_item_footer_layout
        )
    }

    /**
     * Page counter passed to convertFromDomain. pull sets it to 1 and increments it on success, so
     * after a pull it is 2. Each successful load then raises it by one: 3, 4 and so on.
     */
    var mAfter: Int = 1

    /**
     * The cursor string goes straight to the service. mAfter is incremented before conversion, so
     * the converter receives the number of the page that would come next.
     */
    override fun load(event: T, after: String) {
        L.v("FlashSalePL load start: " + after)
        runWithContext(KApi.instance.netPageService.getInquiriesPageinfo(after=after), event, true) {
            L.v("FlashSalePL pull sucess")
            mAfter++
            it.convertFromDomain(false, mAfter) { paging -> getPaging(paging) }
        }
    }

    /**
     * The request is sent without a cursor. The optional callback b runs after conversion but
     * before the converted result is returned to runWithContext.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        L.v("FlashSalePL pull start")
        mAfter = 1
        runWithContext(KApi.instance.netPageService.getInquiriesPageinfo(), event, false) {
            L.v("FlashSalePL pull sucess")
            mAfter++
            val bo = it.convertFromDomain(true, mAfter) { paging -> getPaging(paging) }
            b?.invoke()
            bo
        }
    }

    /**
     * super runs first. Each branch then checks both the binding class and the payload class and
     * silently does nothing on a mismatch. data must be a MultiTypeRecyclerItemData, or the cast
     * throws.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        when (viewType) {
            1060 -> {
                if (binding is KInquiriesRecyclerItemLayoutBinding) {
                    val itemData = (data as MultiTypeRecyclerItemData).mData
                    if (itemData is Ticket) {
                        val t = itemData
                        val emailPre: String
                        run {
                            val sb = StringBuilder()
                            // Builds "label:value" from the localized email label and the ticket's
                            // email, with no space after the colon.
                            sb.append(mAty.getString(R.string.app_email))
                            sb.append(":")
                            sb.append(t.email)
                            emailPre = sb.toString()
                        }
                        // Stays null when the phone is null or empty, so the module gets null
                        // instead of a bare "label:" string.
                        val phonePre: String?
                        phonePre = t.phone?.let { p ->
                            if (TextUtils.isEmpty(p)) {
                                null
                            } else {
                                val sb = StringBuilder()
                                sb.append(mAty.getString(R.string.app_inquiries_phone))
                                sb.append(":")
                                sb.append(p)
                                sb.toString()
                            }
                        }
                        // When the value contains a space, only the text before the first space is
                        // kept, for example the date part of a "date time" string. Values without
                        // a space pass through whole, and null stays null until orEmpty turns it
                        // into "".
                        val date = t.created_time?.let {
                            if (it.contains(" ")) {
                                it.split(" ")[0]
                            }else {
                                it
                            }
                        }
                        var isInfo = false

                        val binding_create = binding

                        //                        order_number_tv,item_code_tv,subject_tv,cancel_reason_tv 设置
                        val orderNumberPre = mAty.getString(R.string.app_common_order_number)
                        val itemCodePre = mAty.getString(R.string.app_common_item_code)
                        val subjectPre = mAty.getString(R.string.app_common_subject)
                        val cannelReasonPre = mAty.getString(R.string.page_account_inquiries_cancel_reason)

                        // Each flag is true only for a non-empty field. isInfo becomes true if at
                        // least one of the four is present.
                        val orderNumberInfoAdded = !TextUtils.isEmpty(t.order_sn)
                        val itemCodeInfoAdded = !TextUtils.isEmpty(t.goods_ids)
                        val subjectInfoAdded = !TextUtils.isEmpty(t.subject)
                        val cancelReasonInfoAdded = !TextUtils.isEmpty(t.cancel_reason)


                        if (orderNumberInfoAdded || itemCodeInfoAdded || subjectInfoAdded || cancelReasonInfoAdded) {
                            isInfo = true
                        }

                        val res = mAty.resources

                        // Each present field becomes "label value". Only the label characters, 0
                        // until label length, are coloured 666666, so a 12-character label greys
                        // indices 0 to 11 and leaves the value in the default colour. An absent
                        // field yields "" and its TextView is not written here.
                        val orderSnPre: String
                        if (orderNumberInfoAdded) {
                            orderSnPre = "$orderNumberPre ${t.order_sn}"
                            val text = SpannableString(orderSnPre)
                            text.setSpan(ForegroundColorSpan(res.getColor(R.color.color_666666)),
                                    0, orderNumberPre.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            (binding_create as KInquiriesRecyclerItemLayoutBinding).orderNumberTv.text = text
                        } else orderSnPre = ""

                        val goodsIdPre: String
                        if (itemCodeInfoAdded) {
                            goodsIdPre = "$itemCodePre ${t.goods_ids}"
                            val text = SpannableString(goodsIdPre)
                            text.setSpan(ForegroundColorSpan(res.getColor(R.color.color_666666)),
                                    0, itemCodePre.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            (binding_create).itemCodeTv.text = text
                        } else goodsIdPre = ""

                        val subjertPre: String
                        if (subjectInfoAdded) {
                            subjertPre = "$subjectPre ${t.subject}"
                            val text = SpannableString(subjertPre)
                            text.setSpan(ForegroundColorSpan(res.getColor(R.color.color_666666)),
                                    0, subjectPre.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            (binding_create).subjectTv.text = text
                        } else subjertPre = ""

                        val cancelReasonPre: String
                        if (cancelReasonInfoAdded) {
                            cancelReasonPre = "$cannelReasonPre ${t.cancel_reason}"
                            val text = SpannableString(cancelReasonPre)
                            text.setSpan(ForegroundColorSpan(res.getColor(R.color.color_666666)),
                                    0, cannelReasonPre.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            (binding_create).cancelReasonTv.text = text
                        } else cancelReasonPre = ""

                        // The module receives the formatted strings, the raw Ticket for click
                        // handling, and the host's Activity as mContext.
                        val module = InquiriesRecyclerItemModule(
                                mTicket = t.ticket_id.orEmpty(),
                                mDate = date.orEmpty(),
                                mEmail = emailPre,
                                mPhone = phonePre,
                                mT = t,
                                mContext = mAty.mContext,
                                isInfoVisible = isInfo,
                                orderNumber = orderSnPre,
                                cancel_reason = cancelReasonPre,
                                itemCode = goodsIdPre,
                                subject = subjertPre
                        )
                        binding_create.setModule(module)
                    }
                }
            }

            // Uses the same email, phone and date formatting as the 1060 branch. isInfoVisible is
            // always true here, and the four info strings keep their "" defaults.
            1105 -> {
                if (binding is KInquiriesRecyclerItemFooterLayoutBinding) {
                    val itemData = (data as MultiTypeRecyclerItemData).mData
                    if (itemData is Ticket) {
                        val t = itemData

                        val emailPre: String
                        run {
                            val sb = StringBuilder()
                            sb.append(mAty.getString(R.string.app_email))
                            sb.append(":")
                            sb.append(t.email)
                            emailPre = sb.toString()
                        }
                        val phonePre: String?
                        phonePre = t.phone?.let { p ->
                            if (TextUtils.isEmpty(p)) {
                                null
                            } else {
                                val sb = StringBuilder()
                                sb.append(mAty.getString(R.string.app_inquiries_phone))
                                sb.append(":")
                                sb.append(p)
                                sb.toString()
                            }
                        }
                        val date = t.created_time?.let {
                            if (it.contains(" ")) {
                                it.split(" ")[0]
                            }else {
                                it
                            }
                        }
                        val module = InquiriesRecyclerItemModule(
                                mTicket = t.ticket_id.orEmpty(),
                                mDate = date.orEmpty(),
                                mEmail = emailPre,
                                mPhone = phonePre,
                                mT = t,
                                isInfoVisible = true,
                                mContext = mAty.mContext
                        )
                        (binding as KInquiriesRecyclerItemFooterLayoutBinding).setModule(module)
                    }
                }
            }

            // Message rows: binds text fields through the module, rebuilds attachment links and
            // sets up collapsing for service messages.
            1015 -> {
                if (binding is KInquiriesMessageRecyclerItemLayoutBinding) {
                    val itemData = (data as MultiTypeRecyclerItemData).mData
                    if (itemData is Message) {
                        val message = itemData
                        // A message counts as a service message only when type is exactly "R".
                        // That flag drives the collapsing below.
                        val m = InquiriesMessageRecyclerItemModule(
                                mFrom = message.name.orEmpty(),
                                mTime = message.created_time.orEmpty(),
                                mMessage = message.content.orEmpty(),
                                mIsService = message.type == "R"
                        )

//                        处理附件列表
                        val binding_create = binding

                        // Bindings are recycled, so old attachment views must be removed first.
                        // Otherwise links from a previously bound message would pile up.
                        binding_create.attachmentLinkLayout.removeAllViews()

                        // map is used only for its side effects. A null attachment list adds no
                        // views.
                        message.attachments_content?.map {
//                            设置附件

                            val root= binding_create.root
                            val content = it

                            val itemview = LayoutInflater.from(root.context).inflate(R.layout.item_inquires_message_attachment_layout, null, false)


                            val spanableInfo = SpannableString(content.name)
                            // The link target is "https:" followed directly by the stored path.
                            // updateDrawState keeps the base link styling and then sets the colour
                            // f88980.
                            val span = object : URLSpan("https:" + content.path) {
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = CommonUtil.getColor(R.color.color_f88980)
                                }
                            }
                            // The span covers the whole name. A null name gives an end index of 0.
                            spanableInfo.setSpan(span, 0, content.name?.length ?: 0,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            with(itemview.findViewById<FDFontTextView>(R.id.attachmentText)) {
                                text = spanableInfo
                            }
                            with(itemview.findViewById<FDFontTextView>(R.id.attachmentText)) {
                                // A URLSpan only reacts to taps when the TextView has
                                // LinkMovementMethod, so this makes attachments clickable.
                                movementMethod = LinkMovementMethod.getInstance()
                            }

                            // Each attachment gets its own inflated row, added in list order.
                            binding_create.attachmentLinkLayout.addView(itemview)


                        }


                        binding_create.setModule(m)

                        // A collapsed service message shows at most lineBottomIndex + 1 = 7 lines.
                        // h_base is the fixed height used when the text is shorter than that.
                        val lineBottomIndex = 6
                        val h_base = mAty.resources.getDimension(R.dimen.px_394).toInt()


                        // Service messages start collapsed. tag false records that state for the
                        // click handler. Non-service messages get unlimited lines and are never
                        // toggled.
                        if (m.mIsService) {
                            binding_create.messageTv.maxLines = lineBottomIndex + 1
                            binding_create.messageTv.tag = false
                        } else {
                            binding_create.messageTv.maxLines = Integer.MAX_VALUE
                        }

                        // Posted so that lineCount is read after layout. A service message with
                        // fewer than 7 lines gets the fixed h_base height. Longer ones, and all
                        // non-service messages, wrap their content; with maxLines at 7, that shows
                        // 7 lines.
                        binding_create.messageTv.post(object : Runnable {
                            override fun run() {
                                val lp_tv_create = (binding).messageTv.layoutParams
                                if (m.mIsService) {
                                    if ((binding).messageTv.lineCount < lineBottomIndex + 1) {
                                        lp_tv_create.height = h_base
                                    } else {
                                        lp_tv_create.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    }
                                } else {
                                    lp_tv_create.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                                (binding).messageTv.layoutParams = lp_tv_create
                            }
                        })
                        // The handler toggles only service messages carrying a Boolean tag. With
                        // tag false, maxLines becomes unlimited, the height wraps content and tag
                        // flips to true. With tag true, the text collapses back to 7 lines and
                        // uses h_base if it has fewer than 7 lines, and tag flips to false.
                        binding_create.messageTv.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (m.mIsService) {
                                    val tv = (binding).messageTv
                                    if (tv.tag != null && (tv.tag is Boolean)) {
                                        val tag = tv.tag
                                        val lparam = (binding).messageTv.layoutParams
                                        lparam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                        if (tag as Boolean) {
                                            (binding).messageTv.maxLines = lineBottomIndex + 1
                                            if ((binding).messageTv.lineCount < lineBottomIndex + 1) {
                                                lparam.height = h_base
                                            }
                                        } else {
                                            (binding).messageTv.maxLines = Integer.MAX_VALUE
                                        }
                                        (binding).messageTv.tag = !tag
                                        (binding).messageTv.layoutParams = lparam
                                    }
                                }

                            }
                        })

                    }
                }
            }
        }


    }

    /**
     * Layout shown when the list has no rows.
     */
    override fun getEmptyLayout(): Int {
        return R.layout.k_inquiries_empty_view_layout

    }

    /**
     * Values read by the message item layout. mIsService is derived from the message type.
     */
    class InquiriesMessageRecyclerItemModule(
            val mFrom: String,
            val mTime: String,
            val mMessage: String,
            val mIsService: Boolean
    )

    /**
     * Values read by the ticket item layouts. The info strings default to "", which the footer
     * branch relies on.
     */
    class InquiriesRecyclerItemModule(
            val mTicket: String,
            val mDate: String,
            val mEmail: String,
            var mPhone: String?,
            val mT: Ticket,
            val mContext: Activity,
            val isInfoVisible: Boolean,
            val orderNumber: String = "",
            val itemCode: String = "",
            val subject: String = "",
            val cancel_reason: String = ""
    ) {


        fun ticketClick() {

        }

        /**
         * Opens the inquiry comment screen for this ticket, only when the ticket has a non-null
         * id.
         */
        fun commentClick() {
            L.v("InquiriesRecyclerItemModule commentClick");
            mT.id?.let { KActivityUtils.toInquiriesCommentAty(mContext, it) }
        }


    }

    inner class InquiriesPLClickEvent : BaseAdapter.ClickListener() {

    }

    /**
     * Acts only on RESULT_OK with data present. mContext must be a QuickPullLoadFrag, or the cast
     * throws. A missing "message" extra throws at msg!!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        L.v("Inquiries PL onActivityResult " + requestCode + " " + data)
        if (resultCode == Activity.RESULT_OK && null != data) {
            data.getStringExtra("ticket").let { ticketId ->
                L.v("Inquiries ticket: " + ticketId)

                data.getParcelableExtra<Message>("message").let { msg ->
                    L.v("Inquiries message " + msg)
                    (mContext as QuickPullLoadFrag).let {
                        it.mQucikPullLoadManager?.let {
                            it.mAdp?.let {
                                // Finds the Ticket row whose id matches, appends the message to
                                // its message list and sets insertPos to i plus the new list size.
                                // For example, a ticket at index 3 with 2 messages gets a third,
                                // so insertPos is 6, just after the rows at 4 and 5. With no
                                // match, or a null message list, insertPos stays 0 and the row
                                // goes to the top.
                                var insertPos = 0
                                // len is read once; the list is not changed inside the loop, so
                                // the bound holds.
                                var len = it.mDataList.size
                                var i = 0
                                while (i < len) {
                                    val ticket = it.mDataList[i].mData as? Ticket
                                    if (ticket != null) {
                                        if (ticket.id == ticketId) {
                                            if (ticket.message != null) {
                                                ticket.message!!.add(msg!!)
                                                insertPos = i + ticket.message!!.size
                                                break
                                            }
                                        }
                                    }

                                    ++i
                                }

                                // The new row uses view type 1015, so it binds through the message
                                // branch. notifyDataSetChanged rebinds every row instead of
                                // animating a single insert.
                                it.mDataList.add(insertPos, MultiTypeRecyclerItemData(1015, msg!!))
                                it.notifyDataSetChanged()

                            }
                        }
                    }
                }
            }


        }

    }

    override fun stick2Top() {
        L.v(" flahs sale stick2top")
        (mContext as? QuickPullLoadFrag)?.let {
        }
    }


    /**
     * Always returns false, whatever the list state.
     */
    override fun canStick2TopImgVisible(): Boolean {
        return false
    }
}
