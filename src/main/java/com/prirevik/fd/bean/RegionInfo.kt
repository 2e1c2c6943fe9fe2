package com.prirevik.fd.bean

/**
 * 行政区域信息
 */
data class RegionInfo(
    /**
     * 区域id
     */
    val regionId: Int?,
    /**
     * 区域名称
     */
    val regionName: String?,

    /**
     * 省 id
     */
    val provinceId: Int?,
    /**
     * 省名
     */
    val provinceName: String?,

    /**
     * 城市 id
     */
    val cityId: Int?,
    /**
     * 城市名
     */
    val cityName: String?,

    /**
     * 是否全量匹配
     */
    val allMatch: Int?
)
