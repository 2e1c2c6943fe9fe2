package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.RegionBean

/**
 * 地区组
 */
data class RegionGroup(
    val title: String,
    val regions: List<RegionBean>?
)
