/*
 * A list source that refreshes with an optional success callback, loads more, and reports whether
 * more data remains.
 */
package com.prirevik.fd.base.presenter

interface PullLoadInterface {
	fun pull(success:(()->Unit)? = null)

	fun load()

	fun hasMoreData(): Boolean
}
