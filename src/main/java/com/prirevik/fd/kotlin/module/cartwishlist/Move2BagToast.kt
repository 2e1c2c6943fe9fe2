/*
 * Shows the message through CommonUtil.ToastS; the code argument is not read.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import com.prirevik.fd.utils.CommonUtil

/**
 * 收藏移动到购物车
 */
object Move2BagToast: (Int, String) -> Unit  {
    override fun invoke(code: Int, msg: String) {
        CommonUtil.ToastS(msg)
    }
}
