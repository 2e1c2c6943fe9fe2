/*
 * Evaluates a quadratic Bézier curve between two Points, pulled toward a fixed control point, to
 * animate a position along an arc.
 */
package com.prirevik.fd.extensions

import android.animation.TypeEvaluator
import android.graphics.Point

class MyTypeEvaluator(private val controllPoint: Point) : TypeEvaluator<android.graphics.Point> {
    /**
     * Each axis is (1-t)²·start + 2t(1-t)·control + t²·end, truncated to Int. For start 0, control
     * 100 and end 0 at t = 0.5, this gives 50.
     */
    override fun evaluate(t: Float, startValue: android.graphics.Point, endValue: android.graphics.Point): android.graphics.Point {
        return android.graphics.Point(
                (startValue.x * ((1 - t) * (1 - t)) + 2 * t * (1 - t) * controllPoint.x + endValue.x * (t * t)).toInt(),
                (startValue.y * ((1 - t) * (1 - t)) + 2 * t * (1 - t) * controllPoint.y + endValue.y * (t * t)).toInt()
        )
    }
}
