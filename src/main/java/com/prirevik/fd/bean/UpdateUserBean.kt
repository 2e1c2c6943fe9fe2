/*
 * Not a data class, so equals and copy aren't generated, and every field has a default.
 */
package com.prirevik.fd.bean

class UpdateUserBean(val code: String? = "", val ageGroup: String? = null, val first: Boolean? = false, val event: String? = "", val points: Int = 0,val pointsTaskPopup: PointsTaskPopup? = null)
