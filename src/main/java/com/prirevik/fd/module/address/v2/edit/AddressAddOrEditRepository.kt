/*
 * Wraps the network calls behind the address add/edit screen in callback-style methods. These
 * cover region lookup, verified phone numbers, child regions, address add and update, and a
 * per-country switch status. Each method hands request, on the scope given at construction, a
 * block that calls KApi.instance.netPageService, plus success and error adapters. Most adapters
 * pass only the response's data field to onSuccess. The add and update calls instead pass the
 * whole ResponseSuccess and the ResponseError, so callers can inspect the outcome themselves.
 */
package com.prirevik.fd.module.address.v2.edit

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

class AddressAddOrEditRepository(private val scope: CoroutineScope) {

    /**
     * Region code, province name and city name are all nullable and forwarded unchanged, so
     * callers may supply any combination; onFailed carries no error detail.
     */
    fun getLocationInfo(
        regionCode: String?,
        provinceName: String?,
        cityName: String?,
        onSuccess: (RegionInfo) -> Unit,
        onFailed: () -> Unit,
    ) {
        scope.request(
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {
                onFailed.invoke()
            },
            block = {
                KApi.instance.netPageService.location(
                    regionCode = regionCode,
                    provinceName = provinceName,
                    cityName = cityName
                )
            },
        )
    }

    /**
     * No onError is supplied here, so a failed request produces no callback from this method;
     * callers must not wait on onSuccess as if it always runs.
     */
    fun getUserVerifiedTel(
        onSuccess: (UserTelList) -> Unit,
    ) {
        scope.request(
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            block = {
                KApi.instance.netPageService.getUserVerifiedTel()
            },
        )
    }

    /**
     * Fetches the child regions of regionId; failures collapse to a no-argument onFailed.
     */
    fun getChildRegionListByRegionID(
        regionId: Int,
        onSuccess: (RegionListBean) -> Unit,
        onFailed: () -> Unit,
    ) {
        scope.request(
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {
                onFailed.invoke()
            },
            block = {
                KApi.instance.netPageService.getChildRegionListByRegionIdV3(regionId = regionId)
            },
        )
    }

    fun updateAddress(
        requestBody: RequestBody,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (ResponseSuccess<AddressResultBean>) -> Unit,
    ) {
        scope.request(
            onSuccess = {
                onSuccess.invoke(it)
            },
            onError = {
                onFailed.invoke(it)
            },
            block = {
                KApi.instance.netPageService.addAddressUpdate(body = requestBody)
            },
            code = intArrayOf(
                0,
                10026,
                10027,
                10029,
                10030,
                10031,
                10032,
                10033,
            )
        )
    }

    /**
     * Mirrors updateAddress except for the endpoint, passing the full response and error objects
     * to the callbacks.
     */
    fun addAddress(
        requestBody: RequestBody,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (ResponseSuccess<AddressResultBean>) -> Unit,
    ) {
        scope.request(
            onSuccess = {
                onSuccess.invoke(it)
            },
            onError = {
                onFailed.invoke(it)
            },
            block = {
                KApi.instance.netPageService.addAddressAdd(body = requestBody)
            },
            code = intArrayOf(
                0,
                10026,
                10027,
                10029,
                10030,
                10031,
                10032,
                10033,
            )
        )
    }

    /**
     * onSuccess receives the Boolean taken from the response's data field.
     */
    fun getCurCountryTopCountrySwitchStatus(
        countryCode: String,
        onFailed: () -> Unit,
        onSuccess: (Boolean) -> Unit,
    ) {
        scope.request(
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {
                onFailed.invoke()
            },
            block = {
                KApi.instance.netPageService.getTopCountrySwitchStatus(countryCode = countryCode)
            },
        )
    }
}
