/*
 * Holds one coupon exchangeable for points; only isAvailable is mutable, defaulting to false until
 * set afterward.
 */
package com.prirevik.fd.bean

data class PointsExchangeCoupon(
        val change_id: Int,
        val coupon_config_coupon_type: String?,
        val coupon_config_value: String?,
        val lack_points_msg: String?,
        val points: String?,
        val tips: String?,
        /**
         * 是否可用： true -> 积分足够
         */
        var isAvailable: Boolean = false
)
