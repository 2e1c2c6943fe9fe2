package com.prirevik.fd.module.main.repository

import com.prirevik.common.util.L
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.coroutine.RequestCallbackAdapter

/**
 * Reply to the push permission report (MainRepository.trackAppPushPermissionEvent). The reply
 * carries no data, so success needs nothing; a failure is only logged, the report is not retried.
 */
class TrackAppPushPermissionEventCallback : RequestCallbackAdapter<Void>() {

    /**
     * super runs first so the adapter's own error handling still applies.
     */
    override suspend fun onError(error: ResponseError) {
        super.onError(error)
        L.d("trackAppPushPermissionEvent failed: $error")
    }
}
