package com.prirevik.fd.kotlin.module.order

/**
 * Dismiss callback of the "receive order" notice: the notice only informs, so closing it with
 * any button changes nothing on the list.
 */
object QuestionMarkListener : (Int) -> Unit {
    /**
     * which is ignored, so every button closes the notice the same way.
     */
    override fun invoke(which: Int) {
    }
}
