/*
 * Requests the currency list inside the caller's coroutine scope via the request extension,
 * supplying success and failure callbacks ahead of the service call.
 */
package com.prirevik.fd.module.main.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class AppCurrencyRepository(
    private val scope: CoroutineScope
) {

    fun requestCurrencyInfoFromServer() {
        //请求货币列表
        scope.request({
            //请求成功回调
        },{
            //请求失败回调
        }
        ) {
            // This trailing lambda is the network call handed to request.
            KApi.instance.netPageService.getCurrenciesInfoFromServer()
        }
    }
}
