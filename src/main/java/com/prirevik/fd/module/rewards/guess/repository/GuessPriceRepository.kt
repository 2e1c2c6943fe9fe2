/*
 * Issues guess-price network calls through KApi's page service inside the coroutine scope given at
 * construction. Each response is unwrapped to its data before the caller's callback runs.
 */
package com.prirevik.fd.module.rewards.guess.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.GuessCheckPrice
import com.prirevik.fd.bean.GuessPriceModel
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class GuessPriceRepository(private val scope: CoroutineScope) {

    /**
     * Goes through the view model's request extension and passes no error callback.
     */
    fun getGuessPriceProduct(vm: BaseMvvmVm, params: Map<String, String>, onSuccess: (response: GuessPriceModel) -> Unit) {
        vm.request(
            scope = scope,
            onSuccess = { onSuccess(it.data) },
            block = { KApi.instance.netPageService.getGuessPriceProduct(params = params) }
        )
    }

    /**
     * Uses the top-level request instead, and forwards failures to onError without any details.
     */
    fun checkGuessPrice(params: Map<String, String>, onError: () -> Unit, onSuccess: (response: GuessCheckPrice) -> Unit) {
        request(
            scope = scope,
            onSuccess = { onSuccess(it.data) },
            onError = { onError() },
            block = { KApi.instance.netPageService.checkGuessPrice(params = params) }
        )
    }

}
