/*
 * Reverse-geocodes a coordinate through a lazily created map service and reports one address
 * through callbacks. convertAddress calls onStart synchronously, sends the pair as "lat,lon", then
 * parses the response body as JSON, turns each result's components into an Address and passes the
 * first one with a country to onSuccess. A non-OK status, an empty result list, a parse exception,
 * a stream error or no result with a country all end in onError instead.
 */
package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils

import com.prirevik.fd.api.service.GoogleMapService
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.Address
import com.prirevik.fd.bean.GeoAddress
import com.prirevik.fd.bean.GeoGoogleMapAddress
import com.prirevik.fd.bean.GeoGoogleMapAddressResult
import com.prirevik.fd.extensions.rxCompose
import com.prirevik.fd.utils.StringUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.ResponseBody

object GoogleMapManager {
    /**
     * Built on first use, then shared by every later call.
     */
    private val mGoogleMapService: GoogleMapService by lazy {
        createMGoogleMapService()
    }

    /**
     * 逆编码
     */
    fun convertAddress(
        lat: Double,
        lon: Double,
        onStart: () -> Unit,
        onError: () -> Unit,
        onSuccess: (Address) -> Unit
    ) {
        onStart()
        // The subscription is made only if rxCompose returns non-null; otherwise no callback after
        // onStart runs.
        mGoogleMapService.geocode("${lat},${lon}").rxCompose(this)?.subscribe(object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(it: ResponseBody) {
                try {
                    val json = StringUtils.inputstream2String(it.byteStream())
                    val geoInfo: GeoGoogleMapAddress = KApi.gson.fromJson(json, GeoGoogleMapAddress::class.java)
                    // Only a status of exactly "OK" with at least one result is accepted.
                    if (null == geoInfo || "OK" != geoInfo.status || null == geoInfo.results || geoInfo.results.isEmpty()) {
                        onError()
                        return
                    }
                    val returnAddresses: MutableList<Address> = ArrayList()
                    val results: List<GeoGoogleMapAddressResult> = geoInfo.results
                    for (googleGeoResult in results) {
                        // Results without components produce no address.
                        if (null == googleGeoResult.address_components || googleGeoResult.address_components.isEmpty()) {
                            continue
                        }
                        val address = Address()
                        // A component with several types is filed under the first match in this
                        // chain: country, top-level area, locality, postal code, sublocality,
                        // route, street number, always using its short_name.
                        for (googleGeoAddressItem: GeoAddress in googleGeoResult.address_components) {
                            if (null == googleGeoAddressItem.types) {
                                continue
                            }
                            if (googleGeoAddressItem.types.contains("country")) {
                                address.countryCode = googleGeoAddressItem.short_name
                            } else if (googleGeoAddressItem.types.contains("administrative_area_level_1")) {
                                address.province = googleGeoAddressItem.short_name
                            } else if (googleGeoAddressItem.types.contains("locality")) {
                                address.city = googleGeoAddressItem.short_name
                            } else if (googleGeoAddressItem.types.contains("postal_code")) {
                                address.postalCode = googleGeoAddressItem.short_name
                            } else if (googleGeoAddressItem.types.contains("sublocality")) {
                                address.sublocality = googleGeoAddressItem.short_name
                            } else if (googleGeoAddressItem.types.contains("route")) {
                                address.route = googleGeoAddressItem.short_name
                            } else if (googleGeoAddressItem.types.contains("street_number")) {
                                address.street_number = googleGeoAddressItem.short_name
                            } else if (TextUtils.isEmpty(address.addressLine)) {
                                address.addressLine = googleGeoAddressItem.short_name
                            } else {
                                address.addressLine += ", " + googleGeoAddressItem.short_name
                            }
                        }
                        // Addresses without a country code are dropped even if other fields were
                        // filled.
                        if (!TextUtils.isEmpty(address.countryCode)) {
                            returnAddresses.add(address)
                        }
                    }
                    // If every result lacked a country, the caller is told through onError.
                    if (returnAddresses.isNotEmpty()){
                        // Only the first kept address is reported; later results are discarded.
                        onSuccess(returnAddresses[0])
                    } else {
                        onError()
                    }
                } catch (e: java.lang.Exception) {
                    // Any exception while reading or parsing the body is reported as onError
                    // rather than propagating.
                    e.printStackTrace()
                    onError()
                }
            }

            // Stream failures also go to onError; onComplete adds nothing.
            override fun onError(e: Throwable) {
                onError()
            }

            override fun onComplete() {

            }

        })
    }

    private fun createMGoogleMapService(): GoogleMapService {
        return GoogleMapService()
    }
}
