/*
 * Asks the user for an Activity's runtime permissions and turns the outcome into a success or
 * failure callback on mListener. requestPermission requests only the permissions that
 * getDeniedPermissions finds ungranted. When none are ungranted, it calls the activity's
 * onRequestPermissionsResult itself with all-granted results, so both paths end in the activity's
 * result handler under mRequestCode.
 */
package com.prirevik.fd.base.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.prirevik.common.util.L
import java.util.ArrayList

class PermissionManager(val mContext: Activity, var mListener: PermissionListener, var mRequestCode: Int, var mPermissions: Array<String>) {

    fun requestPermission() {
        val requests = getDeniedPermissions(mContext, mPermissions)
        if (requests.isNotEmpty()) {
            //拒绝过权限
            ActivityCompat.requestPermissions(mContext, requests, mRequestCode)
            L.v("PermissionManager requestPermissions " + requests.size)
        } else {
            // With nothing to ask, this builds the system's reply itself: for example, two
            // permissions give [PERMISSION_GRANTED, PERMISSION_GRANTED].
            mContext.onRequestPermissionsResult(mRequestCode, mPermissions,IntArray(mPermissions.size){_->
                PackageManager.PERMISSION_GRANTED
            })
        }
    }

    fun getDeniedPermissions(activity: Activity, arrStr: Array<String>): Array<String> {
        val str = ArrayList<String>()
        // Below API 23, permissions are granted at install, so the list stays empty and
        // requestPermission takes the all-granted path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && arrStr.isNotEmpty()) {
            arrStr.indices
                .map { arrStr[it] }
                .filterTo(str) { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        }
        return str.toTypedArray()

    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val deniedPermissions = ArrayList<Int>()
        // Collects the result codes of refused entries; only whether any exist matters below.
        for (i in 0 until grantResults.size) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(grantResults[i])
            }
        }

        // An empty grantResults array (as when a request is cancelled) reports failure here,
        // unless no permissions were asked for at all.
        if (deniedPermissions.isEmpty() && (grantResults.isNotEmpty() || mPermissions.isEmpty())) {
            mListener.onSucceed(requestCode)
        } else {
            mListener.onFailed(requestCode)
        }
    }

    interface PermissionListener {
        fun onSucceed(code: Int)

        fun onFailed(code: Int)
    }
}
