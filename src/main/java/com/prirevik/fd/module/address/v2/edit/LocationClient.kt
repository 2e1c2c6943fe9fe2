/*
 * Obtains a single device location fix for an activity and reports it, or null on failure, through
 * the callback f. loadLocation checks the fine-location permission, picks an enabled provider,
 * registers locationListener and posts delayCallback on the window's decor view as a timeout.
 * Whichever comes first, the first fix or the timeout, unregisters the listener. The host must
 * forward permission results to onRequestPermissionsResult, which retries with the stored isAuto
 * mode. Several paths cast activity to AddressAddOrEditActivity. logGoogleMapData copies response
 * fields into log data and posts it through AnalystService.
 */
package com.prirevik.fd.module.address.v2.edit

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.prirevik.fd.R
import com.prirevik.fd.api.service.AnalystService
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.GoogleMapApiResponse
import com.prirevik.fd.bean.GoogleMapLogData
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.SPUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class LocationClient(val activity: Activity, val f: ((Location?) -> Unit)
) {

    /**
     * Last fix received; delayCallback checks it to decide on the toast, and it is never reset, so
     * after one fix later timeouts stay silent.
     */
    private var mlocation: Location? = null
    private var locationManager: LocationManager? = null
    /**
     * True from listener registration until a fix arrives or registration fails; it keeps
     * delayCallback from reporting null after a fix was delivered.
     */
    private var isLocating: Boolean = false
    /**
     * Remembered so the retry in onRequestPermissionsResult runs in the same mode.
     */
    private var isAuto: Boolean = false

    companion object {
        /**
         * SPUtils key set to true when the permission is denied during an automatic request, and
         * cleared on grant.
         */
        val REQUEST_LOCATION_REJECT =  "request_location_reject"
    }
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // The timeout is cancelled before anything else so delayCallback cannot fire after a
            // successful fix; the listener then removes itself, so f gets at most one fix per
            // request.
            removeDelayCallback()
            mlocation = location
            isLocating = false
            locationManager?.removeUpdates(this)
            f.invoke(location)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

        }

        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {

        }
    }

    // Gives up on the location request once the timeout posted in loadLocation elapses
    private val delayCallback = Runnable {
        if (locationManager != null) {
            removeLocationListener()
            if(isLocating) {
                f.invoke(null)
            }
        }
        if (activity is BaseUI<*>) {
            activity.dismissLoading()
        }
        // The toast depends only on whether any fix was ever received, not on whether this request
        // timed out.
        if (mlocation == null) {
            CommonUtil.ToastL(R.string.app_addres_unuse_location)
        }
    }

    private fun removeLocationListener() {
        // Only reached from delayCallback after its null check on locationManager.
        locationManager!!.removeUpdates(locationListener)
    }

    private fun removeDelayCallback() {
        // The timeout is posted on the decor view, so it must be removed from that same view.
        activity.window.decorView.removeCallbacks(delayCallback)
    }

    /**
     * Stops updates but leaves any posted timeout in place.
     */
    fun clearLocationListener() {
        locationManager?.removeUpdates(locationListener)
    }

    fun loadLocation(isAuto: Boolean) {
        this.isAuto = isAuto
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 65 must match the check in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 65)
                if (activity is AddressAddOrEditActivity) {
                    activity.impressionPermissionDlg()
                }
                // Nothing starts here; location resumes from onRequestPermissionsResult once the
                // permission is granted.
                return
            }
        }



        // The manager is fetched lazily; on a repeat call the previous listener and timeout are
        // cancelled, so only one request and one timeout are active at a time.
        if (locationManager == null) {
            locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        } else {
            locationManager?.removeUpdates(locationListener)
            removeDelayCallback()
        }
        try {
            // Only enabled providers are listed; a null manager returns without calling f.
            val providers = locationManager?.getProviders(true) ?: return
            val locationProvider: String
            // Network wins over GPS: with both enabled, the network provider is used.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER

            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER

            } else {
                // With no enabled provider, f gets null; only a manual request prompts for the
                // system location settings.
                f(null)
                if (isAuto) {

                } else {
                    showLocationPermissionDialog(true)
                }

                return
            }
            if(activity is AddressAddOrEditActivity && activity.mCurrentGoogleMapLogData != null){
                val logData = activity.mCurrentGoogleMapLogData
                // request_time is stamped only when empty, so retries keep the first attempt's
                // time.
                if(logData?.request_time.isNullOrEmpty()){
                    if(logData != null){
                        logData.request_time = System.currentTimeMillis().toString()
                    }
                }
            }
            if (activity is BaseUI<*>) {
                activity.showLoading()
            }
            // Updates come at most every 1000 ms and 1 m of movement, but the listener removes
            // itself after the first fix.
            locationManager?.requestLocationUpdates(locationProvider, 1000, 1f, locationListener, null)
            isLocating = true


            // The timeout is 5000 ms for automatic requests and 10000 ms for manual ones.
            if (isAuto) {
                activity.window.decorView.postDelayed(delayCallback, 5000)
            } else {
                activity.window.decorView.postDelayed(delayCallback, 10000)

            }

        } catch (e: Exception){
            // Any failure while registering ends the attempt: the loading state is cleared and f
            // receives null.
            if (activity is BaseUI<*>) {
                activity.dismissLoading()
            }
            isLocating = false
            f.invoke(null)
            CommonUtil.ToastL(R.string.app_addres_unuse_location)
            if(activity is AddressAddOrEditActivity){
                activity.impressionLocationError()
            }
        }


    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Exactly one result is expected, since only ACCESS_FINE_LOCATION is requested.
        if (requestCode == 65 && grantResults.size == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadLocation(isAuto)
                (activity as AddressAddOrEditActivity).onPermissionGranted()
                SPUtils.putBoolean(REQUEST_LOCATION_REJECT, false)
            } else {

                f(null)
                // A denial during an automatic request is only recorded; a manual request shows
                // the dialog that leads to app settings.
                if(isAuto) {
                    SPUtils.putBoolean(REQUEST_LOCATION_REJECT, true)
                }else{
                    showLocationPermissionDialog(false)
                }
                (activity as AddressAddOrEditActivity).onPermissionDenied()
            }
        }
    }



    /**
     * isSystem picks the settings target: true opens the location source settings when supported,
     * false opens this app's details page.
     */
    private fun showLocationPermissionDialog(isSystem: Boolean) {
        val dialog = DialogFactory.createCommonGreenDlg(
                activity, activity.getString(R.string.app_address_access_location),
                activity.getString(R.string.app_address_location_tip),
                activity.getString(R.string.app_address_setting_tip),
                activity.getString(R.string.app_cancel)
        ) { isOk ->
            if (!isOk) {
                // The settings branch runs when the dialog callback reports isOk as false.
                if (isSystem) {
                    if (CommonUtil.isActionSupport(activity, Settings.ACTION_LOCATION_SOURCE_SETTINGS)) {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

                        activity.startActivity(intent)
                    }
                } else {
                    KUIUtils.go2AppDetailSettings(activity)
                }
                (activity as AddressAddOrEditActivity).goSettingAnalys()
            }
        }
        // The dialog needs supportFragmentManager, so it is shown only for a FragmentActivity that
        // is not finishing.
        if(!activity.isFinishing   && activity is FragmentActivity) {
            dialog.show(activity.supportFragmentManager, "notification settings")
            (activity as AddressAddOrEditActivity).impressionDialog()
        }
    }




    /**
     * The subscription handle is not kept; bindUntilEvent ends it when the activity is destroyed.
     */
    @SuppressLint("CheckResult")
    fun logGoogleMapData(data: GoogleMapLogData, resData: GoogleMapApiResponse?) {
        try{
            if(activity is AddressAddOrEditActivity){
                // A null response leaves every res field as an empty string.
                data.resCountryCode = resData?.country_code ?: ""
                data.resProvinceText = resData?.province_text ?: ""
                data.resCityText = resData?.city_text ?: ""
                data.resAddressText = resData?.address_text ?: ""
                data.resAddressZip = resData?.address_zip ?: ""
                // The data is serialized to JSON and parsed back into a map to form the request
                // body.
                val requestBody: Map<String, Any> =
                    JSONUtils.json2Map(JSONUtils.object2JSON(data))
                KApi.getInstance().service(AnalystService::class.java,
                    "https://" + Constant.Host.HOST_ANALYST)
                    .recordGoogleMapLog(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(object : MyObserver<ResponseBody>() {
                        // Success and error both clear the pending log data, so it is sent once
                        // whatever the outcome.
                        override fun onNext1(baseResponse: ResponseBody) {
                            var activity = activity as AddressAddOrEditActivity
                            if(activity.mCurrentGoogleMapLogData != null){
                                activity.mCurrentGoogleMapLogData = null
                            }
                        }

                        override fun onError1(code: Int, msg: String) {

                            var activity = activity as AddressAddOrEditActivity
                            if(activity.mCurrentGoogleMapLogData != null){
                                activity.mCurrentGoogleMapLogData = null
                            }
                        }
                    })
            }
        }catch (e: Exception){
            // Failures are only printed, and f is never invoked from here.
            e.printStackTrace()
        }

    }
}
