/*
 * Small List and SparseArray helpers: indexed iteration, a checked cast of an untyped list,
 * case-insensitive lookup, and building a SparseArray from Int-keyed pairs.
 */
package com.prirevik.fd.extensions

import android.util.SparseArray

fun <T> List<T>.forEachWithIndex(f: (Int, T) -> Unit) {
    // An empty list gives the range 0..-1, so f is never called.
    for (i in 0..this.size - 1) {
        f(i, this[i])
    }
}
inline fun <reified T> List<*>.asListOfType(): List<T>? =
        if (all { it is T })
            @Suppress("UNCHECKED_CAST")
            this as List<T>
        else
            null

fun List<String>.containsIgnore(str: String?): Boolean{
    // A null str returns false without comparing anything.
    str?:return false
    return any{
        str.toUpperCase() == it.toUpperCase()
    }
}

fun <V, M : SparseArray<in V>> Array<out Pair<Int, V>>.toSparse(destination: M): M = destination.apply { putAll(this@toSparse) }
fun <V> SparseArray<V>.putAll(pairs: Array<out Pair<Int, V>>) = pairs.forEach { put(it.first, it.second) }

fun <V> sparseOf(vararg pairs: Pair<Int, V>): SparseArray<V> =
        if (pairs.isNotEmpty()) pairs.toSparse(SparseArray(pairs.size)) else SparseArray()
