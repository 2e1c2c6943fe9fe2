/*
 * Runs three address network calls through the shared request helper in the constructor's scope,
 * turning each outcome into callbacks. Fetching passes both data and errors to the caller, while
 * delete and set-default report only success and show any failure message as a toast.
 */
package com.prirevik.fd.module.address.v2.list

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.utils.CommonUtil
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * The scope decides how long every call may run, so requests are tied to whoever owns that scope.
 */
class AddressListRepository(private val scope: CoroutineScope) {

    /**
     * 获取地址列表信息
     *
     * @param onSuccess  请求成功回调
     * @param onFailed   请求失败回调
     */
    fun getAddressListInfo(
        onSuccess: (AddressListBean) -> Unit,
        onFailed: (ResponseError) -> Unit
    ) {
        request(scope, {
            // The caller gets only the response's data field, not the wrapper around it.
            onSuccess.invoke(it.data)
        }, {
            onFailed.invoke(it)
        }, block = {
            KApi.instance.netPageService.getAddressListInfo()
        })
    }

    /**
     * 删除某个地址
     *
     * @param addressId 地址的Id
     * @param onSuccess 删除成功回调
     */
    fun deleteAddress(addressId: Int, onSuccess: () -> Unit) {
        // Since errors end in a toast here, the caller never learns that a delete failed.
        request(scope, {
            onSuccess.invoke()
        }, onError = {
            CommonUtil.ToastS(it.message)
        }, block = {
            KApi.instance.netPageService.deleteAddress(addressId = addressId)
        })

    }

    /**
     * 修改默认地址
     *
     * @param requestBody   请求体
     * @param onSuccess     修改成功回调
     */
    fun setDefaultAddress(requestBody: RequestBody, onSuccess: () -> Unit) {
        request(scope, {
            onSuccess.invoke()
        }, onError = {
            CommonUtil.ToastS(it.message)
        }, block = {
            KApi.instance.netPageService.setDefaultAddress(body = requestBody)
        })
    }

}
