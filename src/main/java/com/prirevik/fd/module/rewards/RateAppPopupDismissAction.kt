package com.prirevik.fd.module.rewards

/**
 * Dismissing the points popup after rating the app leaves the page as it is.
 */
internal object RateAppPopupDismissAction : (Int) -> Unit {
    override fun invoke(id: Int) {
    }
}
