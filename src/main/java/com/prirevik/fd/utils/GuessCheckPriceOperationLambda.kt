/*
 * Wraps a no-argument function so invoking this object just runs that function.
 */
package com.prirevik.fd.utils

internal class GuessCheckPriceOperationLambda(private val operation: () -> Unit) : () -> Unit {
    override fun invoke() {
        operation.invoke()
    }
}
