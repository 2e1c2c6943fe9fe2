/*
 * Carries a comment result flag, an optional noPicture count and popup, and points, which defaults
 * to 0.
 */
package com.prirevik.fd.bean

class CommentResult(val result: Boolean,
                    val noPicture: Int?,
                    val points: Int = 0,
                    val pointsTaskPopup: PointsTaskPopup?)
