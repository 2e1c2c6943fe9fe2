/*
 * Loads one page of prize records in the coroutine scope given at construction, sending the page
 * number and the device's default time zone id. The response's data, which may be null, goes to
 * onSuccess, and onError is called when the request fails.
 */
package com.prirevik.fd.kotlin.module.luckydraw.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.PrizeRecordListModel
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

class LuckyMyRewardsRepository(private val scope: CoroutineScope) {

    fun getPrizeRecord(page: Int, onError: () -> Unit, onSuccess: (data: PrizeRecordListModel?) -> Unit) {
        request(scope, onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError()
        }, block = {
            KApi.instance.netPageService.getPrizeRecord(
                timeZone = TimeZone.getDefault().id,
                page = page
            )
        })
    }
}
