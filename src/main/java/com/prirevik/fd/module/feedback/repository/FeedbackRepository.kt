/*
 * Sends the feedback parameters through the network service in the given coroutine scope, then
 * hands the response's data to onSuccess or calls onError, which receives no failure detail.
 */
package com.prirevik.fd.module.feedback.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.FeedbackModel
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class FeedbackRepository(private val scope: CoroutineScope) {

    fun submitFeedback(
        params: Map<String, String>,
        onError: () -> Unit,
        onSuccess: (FeedbackModel) -> Unit
    ) {
        scope.request(
            {
                // Only the response's data payload reaches the caller; the rest of the response is
                // dropped here.
                onSuccess(it.data)
            }, {
                onError()
            }, block = {
                KApi.instance.netPageService.submitFeedback(params = params)
            }
        )
    }
}
