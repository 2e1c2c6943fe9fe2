package com.prirevik.fd.bean

/**
 * Result of a third-party step (Facebook or Google login, Facebook share or message): success
 * with a code saying who answered and its result, cancel, or error with a code. Each defaults to
 * doing nothing, so a caller overrides only what it follows.
 */
interface ThirdCallback {
    /**
     * result is untyped; what it holds follows from code, which tells who answered.
     */
    fun onSuccess(code: Int, result: Any?) {}

    fun onCancel() {}

    /**
     * exception may be null, and code alone then tells what failed.
     */
    fun onError(code: Int, exception: Exception?) {}
}
