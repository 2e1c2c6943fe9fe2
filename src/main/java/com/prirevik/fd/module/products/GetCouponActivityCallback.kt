package com.prirevik.fd.module.products

/**
 * 优惠券结果的回调操作
 */

val GetCouponActivityCallback: (Int, String) -> Unit = { _, _ -> }
