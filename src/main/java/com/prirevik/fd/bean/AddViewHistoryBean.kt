package com.prirevik.fd.bean

/**
 * Data of the record-a-viewed-goods reply; callers only log that it arrived.
 */
class AddViewHistoryBean
