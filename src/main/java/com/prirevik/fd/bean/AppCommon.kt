/*
 * Groups three mutable, nullable strings, page_code, referrer and uri, none with a default.
 */
package com.prirevik.fd.bean

data class AppCommon(var page_code: String?, var referrer: String?, var uri: String?)
