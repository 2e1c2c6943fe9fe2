/*
 * Runs account-screen network calls on the coroutine scope given to the constructor. Each method
 * passes a netPageService call from KApi to the request extension, then unwraps the response's
 * data field into the caller's callback. No state is kept between calls, so the methods can run in
 * any order, and results come back only through callbacks. Some methods send failures to an
 * onError callback, some pass an empty handler, and others omit onError.
 */
package com.prirevik.fd.kotlin.module.account.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.AccountBannerData
import com.prirevik.fd.bean.CopyWritingBeanData
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.InsquiriesCountData
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.WorryFreeReturnSwitch
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class AccountRepository(private val scope: CoroutineScope) {


    /**
     * No onError is passed here, so request handles any failure in whatever way it does when that
     * argument is left out.
     */
    fun getFavorite(onSuccess: (FavoritesIdList) -> Unit) {
        scope.request(
            onSuccess = { onSuccess(it.data) }
        ) {
            KApi.instance.netPageService.getFavorite()
        }
    }

    fun getOrderCount(onSuccess: (UserDataBean.UserOrderPointInfo) -> Unit) {
        scope.request(
            onSuccess = { onSuccess(it.data) }
        ) {
            KApi.instance.netPageService.getOrderCount()
        }
    }

    fun getAccountCenterData(onError: () -> Unit, onSuccess: (AccountBannerData) -> Unit) {
        scope.request(
            onSuccess = { onSuccess(it.data) },
            onError = { onError() }
        ) {
            KApi.instance.netPageService.getAccountCenterData()
        }
    }

    fun getAccountReturnAccessStatus(
        onError: () -> Unit, onSuccess: (WorryFreeReturnSwitch) -> Unit
    ) {
        // A failed check is passed on to the caller's onError, so the caller can show its
        // fallback state.
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = { onError() }
        ) {
            KApi.instance.netPageService.accountAccessReturnCheck()
        }
    }

    /**
     * The copy is fetched by the fixed type "account_register". Failures are swallowed, so
     * onSuccess is simply not called.
     */
    fun unLoginCopyWriting(onSuccess: (CopyWritingBeanData) -> Unit) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = { }
        ) {
            KApi.instance.netPageService.copyWriting(type = "account_register")
        }
    }

    fun getUserCoupon(onSuccess: (UserCoupons) -> Unit) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = { }
        ) {
            KApi.instance.netPageService.getAccountCouponsInfoV2()
        }
    }


    /**
     * The data is cast to InsquiriesCountData, and only its unReadCount string reaches the caller.
     * If the data has any other type, the cast throws inside the success handler.
     */
    fun getInquiriesCount(onSuccess: (String) -> Unit) {
        scope.request(onSuccess = {
            onSuccess((it.data as InsquiriesCountData).unReadCount)
        }, onError = { }
        ) {
            KApi.instance.netPageService.getInquiriesCount()
        }
    }
}
