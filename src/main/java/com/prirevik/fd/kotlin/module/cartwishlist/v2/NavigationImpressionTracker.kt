package com.prirevik.fd.kotlin.module.cartwishlist.v2

import kotlin.jvm.internal.Ref

/**
 * Reads backShow when the event fires, so later changes to the shared ref are reported.
 */
internal class NavigationImpressionTracker(private val backShow: Ref.BooleanRef) : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackNavigationImpressionEvent(referer, backShow.element)
    }
}
