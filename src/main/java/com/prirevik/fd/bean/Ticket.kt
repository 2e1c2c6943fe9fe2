/*
 * Ticket record holding its messages and contact details, plus var fields that can change after
 * construction.
 */
package com.prirevik.fd.bean

/**
 * Only id through email must be passed; is_read defaults to true, and each instance gets its own
 * empty commentImageInfoList.
 */
data class Ticket(
        val id: String?,
        val ticket_id: String?,
        val created_time: String?,
        val user_name: String?,
        val message: MutableList<Message>?,
        val email: String?,
        val phone: String? = null,
        val subject: String? = null,
        val order_sn: String? = null,
        val goods_ids: String? = null,
        val cancel_reason: String? = null,
        val display_id: String? = null,
        val is_read: Boolean = true,
        var isScaleVisible: Boolean = true,
        var commentImageInfoList: MutableList<CommentFileInfoWrapper> = ArrayList<CommentFileInfoWrapper>(),
        var showErrorTipsCheck: Boolean = false,
        var userOpen: Boolean = false,
        var content: String? = null
)
