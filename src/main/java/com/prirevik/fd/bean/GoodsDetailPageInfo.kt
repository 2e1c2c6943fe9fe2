/*
 * Holds everything a goods detail page shows: the product, its color and size styles,
 * descriptions, reviews, pairings, tips, shipping, coupon and banner data. Nearly every field is
 * nullable and defaults to null, so callers must handle absent sections.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

/**
 * Being a data class, it derives equals, hashCode, toString and copy from all these properties,
 * and the defaults allow a no-argument construction. The var fields can be reassigned after
 * construction, while the val fields stay fixed and change only through copy.
 */
data class GoodsDetailPageInfo(
        var isShowBreathing: Boolean? = false, // 是否显示呼吸灯
        var product: Goods? = null, // 商品详情
        val color_style: Style? = null, // 颜色风格
        val description: List<ProductDescription>? = null, // 产品描述
        val shippingDes: List<String>? = null, // 配送描述
        val size_style: Style? = null, // 尺码风格
        val shoeTips: String? = null, // 尺码tips
        val review_list: ReviewList? = null, // 评论列表
        val collocation: List<Goods>? = null, // 搭配
        val best_selling: BestSelling? = null,
        val barrage: ArrayList<GoodsDetailBarrage>? = null, // 商品详情页买家弹窗信息
        val checkoutTip: CheckoutTips? = null, // 结算弹窗
        val cartTip: CheckoutTips? = null, // 购物车弹窗
        var sizeChart: SizeChartData? = null,
        var processDay: DayBean? = null,
        var shippingDay: DayBean? = null,
        var surpriseDes: String? = null,
        var goodsModel: GoodsModel? = null,
        var recommendedCoupon: UserCouponBean? = null,
        var shippingInfo: ArrayList<ShippingInfo>? = null,
        var shippingInfoNew: ArrayList<ShippingInfo>? = null,
        var bannerModel: BannerModuleData? = null, // 商详banner
        var isClearanceSale: Boolean = false,
        var registerCouponTips: String = "", //注册用户提示
        val appDetailWorryFree: String? = "",
        val appDetailWorryFreeTips: String? = "",
        val appDetailSecurePayment: String? = "",
        val appDetailSecurePaymentTips: String? = "",
        var topPicksInfo: TopPicksInfo? = null,
        var global24HourSwitch:Boolean = false
)
