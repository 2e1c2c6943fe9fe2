/*
 * Returns tinted copies of drawables, in single-color or color-state-list form, without affecting
 * other drawables loaded from the same resource.
 */
package com.prirevik.fd.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object KDrawableHelper {

    fun tintDrawable(drawable: Drawable, color: String): Drawable {
        // Throws IllegalArgumentException for strings Color.parseColor cannot read; "#FF0000" is
        // accepted.
        val color1 = Color.parseColor(color)
        return tintDrawable(drawable, color1)
    }

    fun tintDrawable(drawable: Drawable, color: Int): Drawable {
        val canTintDrawable = getCanTintDrawable(drawable)
        DrawableCompat.setTint(canTintDrawable, color)
        return canTintDrawable
    }

    fun tintListDrawable(drawable: Drawable, color: Int): Drawable {
        val colorStateList = ColorStateList.valueOf(color)
        return tintListDrawable(drawable, colorStateList)
    }

    fun tintListDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
        val canTintDrawable = getCanTintDrawable(drawable)
        DrawableCompat.setTintList(canTintDrawable, colors)
        return canTintDrawable
    }

    /**
     * newDrawable gives a separate instance when constant state exists; wrap plus mutate makes
     * tinting act on this copy rather than shared state.
     */
    fun getCanTintDrawable(drawable: Drawable): Drawable {
        val constantState = drawable.constantState
        val canTintDrawable =
            if (constantState != null) constantState.newDrawable() else drawable
        return DrawableCompat.wrap(canTintDrawable).mutate()
    }
}
