package com.prirevik.fd.bean

/**
 * 网络层error
 * @property message String
 * @property show Boolean
 */
data class NetworkErrorResponseStatus(val message: String? = "", val show: Boolean = true) : ResponseStatus()
