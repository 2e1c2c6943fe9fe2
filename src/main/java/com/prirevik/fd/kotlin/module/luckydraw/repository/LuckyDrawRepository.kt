/*
 * Fetches the lucky draw's state and plays a draw over the network, with each request running in
 * the scope passed in at construction. Both calls send the device's default time zone id and pass
 * the response's data field to the success callback. getLuckyDraw goes through the view model's
 * request.
 */
package com.prirevik.fd.kotlin.module.luckydraw.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.LuckyInfoBean
import com.prirevik.fd.bean.PlayPrize
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

class LuckyDrawRepository(private val scope: CoroutineScope) {

    fun getLuckyDraw(vm: BaseMvvmVm, successAction: (data: LuckyInfoBean) -> Unit) {
        // Goes through the view model's request and takes no error callback, so the caller hears
        // only of success.
        vm.request(scope, onSuccess = {
            successAction(it.data)
        }, block = {
            KApi.instance.netPageService.getLuckyDraw(
                timeZone = TimeZone.getDefault().id
            )
        })
    }

    fun playLuckyDraw(errAction: () -> Unit, successAction: (data: PlayPrize?) -> Unit) {
        // Unlike getLuckyDraw, this uses the top-level request, so failures reach errAction and
        // the prize passed to successAction may be null.
        request(scope, onSuccess = {
            successAction(it.data)
        }, onError = {
            errAction()
        }, block = {
            KApi.instance.netPageService.playLuckyDraw(
                timeZone = TimeZone.getDefault().id
            )
        })
    }
}
