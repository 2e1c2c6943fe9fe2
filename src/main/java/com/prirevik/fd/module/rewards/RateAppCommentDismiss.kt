package com.prirevik.fd.module.rewards

/**
 * Closing the rate-app comment dialog needs nothing more from the page.
 */
internal object RateAppCommentDismiss : (Int) -> Unit {
    override fun invoke(id: Int) {
    }
}
