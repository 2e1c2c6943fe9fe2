/*
 * Scales ViewPager pages by their distance from the first page's starting position: full size
 * there, shrinking linearly to scaleX and scaleY at one page away.
 */
package com.prirevik.fd.kotlin.module.home

import android.view.View
import androidx.viewpager.widget.ViewPager

class BuyerShowGalleryPageTransformer: ViewPager.PageTransformer {
    var scaleY = 0.8f
    var scaleX = 0.85f

    // Position of the first transformed page, used as the zero point
    private var mOffset: Float = Float.MIN_VALUE

    override fun transformPage(page: View, position: Float) {
        // Float.MIN_VALUE marks the zero point as unset, so the first position received becomes
        // it.
        if(mOffset == Float.MIN_VALUE){
            mOffset = position
        }
        var trueOffset = position - mOffset
        var newScaleY = scaleY
        var newScaleX = scaleX
        // E.g. trueOffset 0.5 gives scaleY 0.8 * 0.5 + 0.5 = 0.9.
        if (trueOffset >= 0 && trueOffset <= 1) {
            newScaleY = scaleY * (trueOffset) + 1 - (trueOffset)
            newScaleX = scaleX * (trueOffset) + 1 - (trueOffset)
        } else if (-1 <= trueOffset && trueOffset < 0) {
            newScaleY = 1 + trueOffset - trueOffset * scaleY
            newScaleX = 1 + trueOffset - trueOffset * scaleX
        }
        page.scaleX = newScaleX
        page.scaleY = newScaleY
    }
}
