/*
 * Creates the activity's map log data if absent, asks its location client for a location, and
 * hides the progress indicator on the main thread 5000 ms later regardless of outcome.
 */
package com.prirevik.fd.module.address.v2.edit

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.GoogleMapLogData
import com.prirevik.fd.extensions.hideProgress

internal class DoTransactionRunnable(private val activity: AddressAddOrEditActivity) : Runnable {
    override fun run() {
        if (null == activity.mCurrentGoogleMapLogData) {
            activity.mCurrentGoogleMapLogData = GoogleMapLogData()
        }
        activity.locationClient?.loadLocation(true)
        DispatcherManager.get().postToMainThread(Runnable {
            hideProgress(activity)
        }, 5000)
    }

}
