/*
 * Decides which request failures count as connection problems: only Retrofit HTTP errors with
 * status 502 or 504 do. These errors show a no-internet toast, limited to one every three seconds.
 */
package com.prirevik.fd.base.net

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil
import retrofit2.HttpException

object NetworkException {

    private const val INTERVAL_TIME: Long = 3000
    /**
     * The time of the last toast in milliseconds, shared by all callers of this singleton; it
     * starts at 0, so the first matching error always shows a toast.
     */
    private var recentlyTime: Long = 0L
    /**
     * bad gateway
     */
    private const val BAD_GATEWAY: Int = 502
    /**
     * gateway timeout
     */
    private const val GATEWAY_TIMEOUT: Int = 504
    /**
     * unauthorized
     */
    private const val UNAUTHORIZED: Int = 401
    /**
     * forbidden
     */
    private const val FORBIDDEN: Int = 403
    /**
     * not found
     */
    private const val NOT_FOUND: Int = 404
    /**
     * timeout
     */
    private const val REQUEST_TIMEOUT: Int = 408
    /**
     * internal server error
     */
    private const val INTERNAL_SERVER_ERROR: Int = 500
    /**
     * service unavailable
     */
    private const val SERVICE_UNAVAILABLE: Int = 503

    /**
     * Returns true only for the 502 and 504 cases, even when the toast is suppressed; callers
     * handle every other error themselves.
     */
    fun handleException(t: Throwable): Boolean {
        if (t is HttpException) {
            val code = t.code()
            if (code == BAD_GATEWAY || code == GATEWAY_TIMEOUT) {
                showNetworkConnectionError()
                return true
            }
        }
        return false
    }


    private fun showNetworkConnectionError() {
        // After a toast at time 1000, an error at 3500 gives 2500, which is not above 3000, so no
        // toast appears; an error at 4100 shows one and resets the timer.
        if ((System.currentTimeMillis() - recentlyTime) > INTERVAL_TIME) {
            CommonUtil.ToastS(CommonUtil.getText(R.string.home_no_internet))
            recentlyTime = System.currentTimeMillis()
        }
    }

}
