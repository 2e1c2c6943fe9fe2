package com.prirevik.fd.extensions

/**
 * The two results of zipWithContext. Both are null (the empty ZipData()) when either request
 * failed or returned no data.
 */
data class ZipData<K, R>(val first: K? = null, val second: R? = null)
