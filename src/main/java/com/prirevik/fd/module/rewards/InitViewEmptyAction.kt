package com.prirevik.fd.module.rewards

/**
 * Click on the empty layout shown while the rewards list has no rows: the empty rewards page
 * offers no action, so the tap does nothing.
 */
internal object InitViewEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
