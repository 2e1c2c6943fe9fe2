package com.prirevik.fd.bean

/**
 * What a screen shows after a request: the content (SuccessResponseStatus), an empty state
 * (NoItemResponseStatus) or the network error state (NetworkErrorResponseStatus).
 */
sealed class ResponseStatus
