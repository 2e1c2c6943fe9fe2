/*
 * Shows the message through CommonUtil.ToastS; the code argument is not read.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import com.prirevik.fd.utils.CommonUtil

internal object DeleteFavoritesToast: (Int, String) -> Unit{
    override fun invoke(code: Int, msg: String) {
        CommonUtil.ToastS(msg)
    }
}
