/*
 * Result callback that receives an AddViewHistoryBean and writes one error-level log entry.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.util.Log
import com.prirevik.fd.bean.AddViewHistoryBean

object AddViewHistoryResultLog  : Function1<AddViewHistoryBean, Unit> {
    override fun invoke(result: AddViewHistoryBean) {
        Log.e("", "")
    }
}
