package com.prirevik.fd.module.rewards

/**
 * The points popup after rating the app only closes; its button leads nowhere else.
 */
internal object RateAppPopupConfirmAction : (Int) -> Unit {
    override fun invoke(id: Int) {
    }
}
