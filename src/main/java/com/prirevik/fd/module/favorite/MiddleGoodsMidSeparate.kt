/*
 * Supplies a 10 dp spacing converted to pixels.
 */
package com.prirevik.fd.module.favorite

import com.scwang.smartrefresh.layout.util.DensityUtil

internal object MiddleGoodsMidSeparate : () -> Int {
    override fun invoke(): Int {
        return DensityUtil.dp2px(10f)
    }
}
