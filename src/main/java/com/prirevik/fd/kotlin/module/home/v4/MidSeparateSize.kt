package com.prirevik.fd.kotlin.module.home.v4

import com.scwang.smartrefresh.layout.util.DensityUtil

// Medium separate height
internal object MidSeparateSize : Function0<Int> {
    override fun invoke(): Int {
        // 10dp converted to pixels on each call.
        return DensityUtil.dp2px(10f)
    }
}

/** The separate size in the call form HomeSortFragmentV2 uses. */
internal fun middleGoodsMidSeparateValue() = MidSeparateSize()
