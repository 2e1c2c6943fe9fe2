/*
 * Dismissing the remind dialog does nothing, whatever button id arrives.
 */
package com.prirevik.fd.module.rewards

internal object OnRemindDialogDismiss : (Int) -> Unit {
    override fun invoke(which: Int) {
    }
}
