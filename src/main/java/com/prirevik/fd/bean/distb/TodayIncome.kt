package com.prirevik.fd.bean.distb

//分销部分数据
data class TodayIncome(
    val todayOrders: String? = "0",
    val todayIncome: String? = "0.00",
    val todaySales: String? = "0.00"
)
