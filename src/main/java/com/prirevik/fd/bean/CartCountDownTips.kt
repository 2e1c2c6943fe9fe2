package com.prirevik.fd.bean

/**
 * duration and showTime are plain Ints with no unit given here.
 */
data class CartCountDownTips(
    val isActive: Boolean, //是否有活动
    val couponTips: String?, //优惠券tip
    val flashSaleTips: String?,//FlashSale tip
    val commonTips: String?, //普通商品购物车tip
    val duration: Int, //刷新频率
    val showTime: Int // 滚动间隔
)
