/*
 * Declares a Retrofit GET that returns a payment PaymentTestInfo assignment as an Observable. One
 * argument fills both {app_organization} placeholders, and the device segment defaults to the
 * Android ID.
 */
package com.prirevik.fd.api.service

import com.prirevik.common.util.DeviceUtils
import com.prirevik.fd.bean.PaymentTestInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface WasabiService {
    @GET("/api/v1/assignments/applications/{app_organization}/pages/{app_organization}_app_android/users/{devices_id}")
    fun getWasabiPaymentABTest(
        @Path("app_organization") app_organization: String = "YOUR_APP_ORGANIZATION",
        @Path("devices_id") deviceId: String = DeviceUtils.getAndroidID()
    ): Observable<PaymentTestInfo>
}
