package com.prirevik.fd.module.rewards

/**
 * The rules dialog only shows text; closing it needs nothing more from the page.
 */
internal object RulesDialogAction : (Int) -> Unit {
    override fun invoke(id: Int) {
    }
}
