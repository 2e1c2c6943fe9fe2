/*
 * Browse-task progress: a completion flag, a browse count, reward points and an optional popup
 * that defaults to null.
 */
package com.prirevik.fd.bean

class BrowseRewordPointsBean(
    val hasComplete: Boolean,
    val hasBrowseCount: Int,
    val rewardPoints: Int,
    val pointsTaskPopup: PointsTaskPopup? = null
)
