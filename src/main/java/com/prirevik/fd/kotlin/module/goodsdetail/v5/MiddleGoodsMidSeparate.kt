/*
 * Gives a fixed 10 dp spacing, converted to pixels, each time it is invoked.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.scwang.smartrefresh.layout.util.DensityUtil

object MiddleGoodsMidSeparate : () -> Int {

    override fun invoke(): Int {
        return DensityUtil.dp2px(10f)
    }

}
