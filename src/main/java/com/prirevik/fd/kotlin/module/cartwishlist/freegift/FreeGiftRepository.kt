/*
 * Loads one page of free gifts from netPageService through vm.request in the given scope. The
 * response data goes to onSuccess, and any failure calls onError with no error details.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.freegift

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class FreeGiftRepository(private val scope: CoroutineScope) {

    /**
     * 获取Free gift列表
     */
    fun getFreeGift(vm: BaseMvvmVm,
                    page: Int,
                    onError: () -> Unit,
                    onSuccess: (FreeGiftModel) -> Unit) {
        vm.request(scope,
            onSuccess = { onSuccess(it.data) },
            onError = { onError() },
            block = { KApi.getInstance().netPageService.getFreeGift(page = page) })
    }

}
