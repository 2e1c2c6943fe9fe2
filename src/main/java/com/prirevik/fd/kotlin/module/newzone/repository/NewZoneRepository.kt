/*
 * Wraps two new-zone network calls in callbacks, using the scope and view model given at
 * construction. Each method passes only the response's data field to onSuccess. getNewZone sends
 * its call through the view model's request extension, and getNewZoneTips through the scope's.
 */
package com.prirevik.fd.kotlin.module.newzone.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponModel
import kotlinx.coroutines.CoroutineScope

class NewZoneRepository(private val scope: CoroutineScope, private val vm: BaseMvvmVm) {

    fun getNewZone(onSuccess: (List<HomeFragmentData>) -> Unit) {
        vm.request(scope, {
            onSuccess.invoke(it.data)
        }) { KApi.getInstance().netPageService.getNewZone() }
    }

    fun getNewZoneTips(onSuccess: (NewZoneExitCouponModel) -> Unit) {
        scope.request({
            onSuccess.invoke(it.data)
        }) { KApi.getInstance().netPageService.getNewZoneTips() }
    }
}
