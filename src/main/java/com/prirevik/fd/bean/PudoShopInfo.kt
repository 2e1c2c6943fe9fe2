package com.prirevik.fd.bean

/**
 * House number is a non-null Int while the text fields may be null; missing text needs handling.
 */
data class PudoShopInfo(
    val address_city: String?, //门店所在城市
    val address_house_number: Int, //门店门牌号码
    val address_postal_code: String?, //门店邮编
    val address_street: String?, //门店街道
    val isRecommend: Int, //是否推荐
    val parcelShopId: Int, //门店id
    val parcel_shop_name: String?, //门店名称
    val shop_hours: List<PudoShopTime>?, //营业时间
)
