/*
 * Error callback that discards both the code and the message with no effect.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

object LoadBrowseRewordErrorIgnore : Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) { }
}
