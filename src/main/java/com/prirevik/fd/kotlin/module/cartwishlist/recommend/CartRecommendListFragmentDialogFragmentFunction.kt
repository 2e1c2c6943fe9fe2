package com.prirevik.fd.kotlin.module.cartwishlist.recommend

/**
 * Dismiss callback of the add-to-cart dialog opened from the recommend list: the list needs no
 * update when the dialog closes, whatever position it reports.
 */
object CartRecommendListFragmentDialogFragmentFunction : (Int) -> Unit {
    /**
     * A stateless object, so one shared instance serves every dialog; keep it free of state.
     */
    override fun invoke(position: Int) {
    }
}
