package com.prirevik.fd.kotlin.module.home.adapter

import android.view.View
import com.prirevik.fd.bean.Goods

/**
 * Tracking of the buyer show dialog opened from the home carousel: the dialog and its goods list
 * report through this, and HomeBuyerShowViewPagerAdapter implements it with its own screen
 * referrer and uri.
 */
interface HomeBuyerShowViewDialogTrackImpl {

    /** The previous (ORIENTATION_LEFT) or next (ORIENTATION_RIGHT) switch button was clicked. */
    fun switchTrackClick(orientation: Int)

    /** The switch button of that orientation was shown. */
    fun switchTrackImpression(orientation: Int)

    /** The buy button of the goods with this virtual goods id was clicked. */
    fun buyTrackClick(goodsId: Int)

    /**
     * The buy button of the goods with this virtual goods id was shown.
     */
    fun buyTrackImpression(goodsId: Int)

    /** A goods of the dialog's list was clicked. */
    fun goodsTrackClick(goods: Goods)

    /** A goods of the dialog's list at this position was shown in root. */
    fun goodsTrackImpression(root: View, goods: Goods, position: Int)

    /**
     * The two values passed as orientation to switchTrackClick and switchTrackImpression.
     */
    companion object {
        /** The previous button; the dialog passes 0 for it. */
        const val ORIENTATION_LEFT = 0

        /** The next button; the dialog passes 1 for it. */
        const val ORIENTATION_RIGHT = 1
    }
}
