/*
 * Bean holding a single boolean result and nothing else.
 */
package com.prirevik.fd.bean

data class SwithInfoBean(val result: Boolean)
