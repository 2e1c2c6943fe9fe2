/*
 * Routes a create-order outcome to two lambdas. The success payload goes straight to onSucceeded.
 * An error is rebuilt as a BaseResponse of its code and message before it reaches onFailed.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.coroutine.RequestCallback

class CreateOrderCallback(
    private val onSucceeded: (ResultBean) -> Unit,
    private val onFailed: (Any?) -> Unit
) : RequestCallback<ResultBean> {
    override suspend fun onSuccess(result: ResponseSuccess<ResultBean>) {
        onSucceeded.invoke(result.data)
    }

    override suspend fun onError(error: ResponseError) {
        onFailed.invoke(BaseResponse<Any>(error.code, error.message))
    }

    /**
     * Handle-code outcomes reach neither lambda.
     */
    override suspend fun onHandleCode(code: ResponseHandleCode) {
    }

}
