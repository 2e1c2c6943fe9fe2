/*
 * Dismissing the stop-reminder dialog does nothing, whatever id it gets.
 */
package com.prirevik.fd.module.rewards

internal object OnStopRemindDialogDismiss : (Int) -> Unit {
    override fun invoke(which: Int) {

    }
}
