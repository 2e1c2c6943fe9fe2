package com.prirevik.fd.bean.model

/**
 * EventBus payload shared across screens: what happened (eventType), a value that goes with it
 * (data, e.g. a count, an id or "1"/"0") and who sent it (from).
 */
class MessageEvent @JvmOverloads constructor(
    var eventType: EventType,
    var data: String? = "",
    var from: String? = ""
)
