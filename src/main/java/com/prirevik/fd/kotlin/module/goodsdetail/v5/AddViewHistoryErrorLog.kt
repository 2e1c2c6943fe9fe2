/*
 * Error callback for a code and message pair, which writes one error-level log entry.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.util.Log

object AddViewHistoryErrorLog : Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {
        Log.e("", "")
    }
}
