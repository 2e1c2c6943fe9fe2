package com.prirevik.fd.kotlin.module.cartwishlist.v2

/**
 * Reads backShow[0] when the event fires, so a later change to the shared array is reported.
 */
internal class TitleRefTrack(private val backShow: BooleanArray) : (String) -> Unit {
    /**
     * backShow must hold at least one element, or the indexing here throws.
     */
    override fun invoke(referer: String) {
        CartTrackManager.trackNavigationImpressionEvent(referer, backShow[0])
    }
}
