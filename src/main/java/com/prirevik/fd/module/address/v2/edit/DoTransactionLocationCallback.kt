/*
 * Handles a location result for the address form: it stops the loading indicator, stores a search
 * box around the point on the activity, then reverse-geocodes the point and fills the form with
 * the returned address, showing a toast and logging on failure.
 */
package com.prirevik.fd.module.address.v2.edit

import android.location.Location

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

internal class DoTransactionLocationCallback(private val activity: AddressAddOrEditActivity) :
    (Location?) -> Unit {
    override fun invoke(it: Location?) {
        activity.dismissLoading()
        if (null != it) {
            val lat = it.latitude
            val lon = it.longitude
            // Each corner is the point shifted one degree and truncated to a whole degree, clamped
            // to ±90 and ±180; for 51.5, 10.2 the box runs from 50.0, 9.0 to 52.0, 11.0.
            activity.mBounds = LatLngBounds(
                LatLng(
                    if (lat - 1 < -90) -90.0 else ((lat - 1).toInt()).toDouble(),
                    if (lon - 1 < -180) -180.0 else ((lon - 1).toInt()).toDouble()
                ),
                LatLng(
                    if (lat + 1 > 90) 90.0 else ((lat + 1).toInt()).toDouble(),
                    if (lon + 1 > 180) 180.0 else ((lon + 1).toInt()).toDouble()
                )
            )
            // Missing fields of the found address are passed to loadAddress as empty strings.
            GoogleMapManager.convertAddress(
                lat, lon,
                onStart = {
                    activity.showLoading()
                },
                onError = {
                    activity.dismissLoading()
                    CommonUtil.ToastL(R.string.app_addres_unuse_location)
                    activity.recordResponseLog("2", null)
                    activity.impressionLocationError()
                },
                onSuccess = {
                    activity.loadAddress(
                        it.countryCode ?: "", it.province ?: "",
                        it.city ?: "", it.addressLine ?: "", it.postalCode ?: ""
                    )
                }
            )
        } else {
            // A null location only records the response log entry, with no toast.
            activity.recordResponseLog("2", null)
        }
    }
}
