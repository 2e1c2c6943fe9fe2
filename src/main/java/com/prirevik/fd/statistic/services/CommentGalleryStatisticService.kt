package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Comment picture gallery; the caller passes its referrer and uri.
 */
@Service(service = CommentGalleryAty::class)
interface CommentGalleryStatisticService {
    /**
     * The referrer may be null, but the uri may not. No page code is passed, so it stays that of
     * the CommentGalleryAty registration. The action argument fills the element name.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackCLick(
        @AppCommon(AppCommonType.REFERRER) screenReferrer: String?,
        @AppCommon(AppCommonType.URI) uri: String,
        @Content(ContentType.ELEMENT_NAME) action: String
    )
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun CommentGalleryStatisticService(): CommentGalleryStatisticService = Statistic.instance.create(CommentGalleryStatisticService::class.java)
