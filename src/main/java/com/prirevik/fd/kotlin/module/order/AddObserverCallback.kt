/*
 * Singleton Int-to-Unit function whose invoke ignores its argument and does nothing.
 */
package com.prirevik.fd.kotlin.module.order

internal object AddObserverCallback : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {

    }
}
