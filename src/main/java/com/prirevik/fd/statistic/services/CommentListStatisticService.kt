package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.comment.v2.CommentOrderListActivity
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.Data
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Order comment screen: the submit button and how the submission ended.
 */
@Service(service = CommentOrderListActivity::class)
interface CommentListStatisticService {
    /**
     * This is the tap itself. Whether the submission succeeded is reported separately by
     * trackSubmitResultData, as a data event. Only the element name is sent here.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackSubmitClick(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /** The result ("Submitted successfully", "Submission Failed") is the element name. */
    @Data
    fun trackSubmitResultData(@Content(ContentType.ELEMENT_NAME) elementName: String)
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun CommentListStatisticService(): CommentListStatisticService = Statistic.instance.create(CommentListStatisticService::class.java)
