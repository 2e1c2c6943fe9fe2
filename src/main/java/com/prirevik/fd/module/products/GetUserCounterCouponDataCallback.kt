package com.prirevik.fd.module.products

/**
 * 优惠券结果回调操作
 */
val GetUserCounterCouponDataCallback: (Int, String) -> Unit = { code, msg ->
}
