/*
 * Returns 10 dp converted to pixels through DensityUtil on every invocation.
 */
package com.prirevik.fd.module.history

import com.scwang.smartrefresh.layout.util.DensityUtil

internal object MiddleGoodsMidSeparateProvider : () -> Int {
	override fun invoke(): Int {
		return DensityUtil.dp2px(10f)
	}
}
