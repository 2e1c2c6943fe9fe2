/*
 * Groups the page's sections (check-in, points exchange, task list, tips, recommendation, banner),
 * and every one of them may be null.
 */
package com.prirevik.fd.bean

data class RewardsPageInfo(
    val checkIn: RewardsCheckInData?,
    val pointsExchange: RewardsPointsExchange?,
    val pointsTaskList: List<PointsListResultData>?,
    val tips: String?,
    val recommendModel: RecommendModel?,
    val bannerModule: BannerModuleData?
)
