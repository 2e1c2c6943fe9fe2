package com.prirevik.fd.extensions

/**
 * Receives the result of a request run with runWithContext(context, event, handler): the response
 * data on success (code 0), or the error code and message.
 */
interface MyHandler<K> {
    /**
     * Spelled "sucess"; implementers must override this exact name.
     */
    fun sucess(data: K)

    fun error(code: Int, msg: String)
}
