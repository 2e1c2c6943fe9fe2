/*
 * Returns 10 dp converted to pixels with DensityUtil, computed afresh on every call.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import com.scwang.smartrefresh.layout.util.DensityUtil

internal object MiddleGoodsMidSeparateDp : () -> Int {
    override fun invoke(): Int = DensityUtil.dp2px(10f)
}
