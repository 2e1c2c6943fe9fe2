/*
 * Handles step counting through the Google Play services Fitness API. subscribeGoogleFitness works
 * through a chain of steps: on Android 10 and later it asks for the activity-recognition runtime
 * permission, then it asks for the Fit read scopes on the last signed-in account, and last it
 * subscribes the recording client to step deltas. Each request finishes asynchronously, so the
 * host Activity must pass its onRequestPermissionsResult and onActivityResult calls to the
 * matching methods here, with the same callback, to resume the chain. After subscribing, the two
 * history reads send counts through a callback and fall back to 0 when a read fails or returns no
 * data.
 */
package com.prirevik.fd.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class GoogleFitnessUtils {

    private val TAG = "GoogleFitnessUtils"
    companion object {
        /**
         * Result codes that accessGoogleFitness passes to the subscribe callback.
         */
        const val ACCESS_FAILED = -1
        const val ACCESS_SUCCESS = 1
        const val ACCESS_ACTIVITY_RECOGNITION_PERMISSION_DENIED = -100

        /**
         * The two result handlers match on these codes to tell which step of the subscribe chain
         * is answering, so they must not clash with other request codes the host Activity uses.
         */
        const val GOOGLE_SIGN_IN_REQUEST_CODE = 10000
        const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 10001
        const val GOOGLE_ACTIVITY_RECOGNITION_PERMISSION_REQUEST_CODE = 10002

        /**
         * Created on first access under a lock, so concurrent first calls share one instance;
         * getInstance is also exposed as a static method for Java callers.
         */
        @get:JvmName("instance") val instance: GoogleFitnessUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GoogleFitnessUtils() }
        @JvmStatic fun getInstance(): GoogleFitnessUtils = instance
    }

    /**
     * 检查GooglePlay Service可用性
     */
    private fun checkGooglePlayServicesAvailable(activity: Activity): Boolean {
        // Returns false only for a Play services error the user can resolve. In that case it shows
        // the resolution dialog, unless the activity is finishing or the dialog is already
        // showing.
        if (!GoogleUtils.isGooglePlayServicesAvailable(activity)) {
            if (!activity.isFinishing) {
                val userErrorDialog = GoogleUtils.getUserErrorDialog(activity)
                if (userErrorDialog != null && !userErrorDialog.isShowing) {
                    userErrorDialog.show()
                }
            }
            return false
        }
        return true
    }

    /**
     * From API 29 ACTIVITY_RECOGNITION is a runtime permission; earlier versions grant it at
     * install, so this reports true there.
     */
    fun checkFitnessPermissionStatusOnSdk29(activity: Activity) : Boolean {
        return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * 检查Fit的相关权限
     */
    fun checkFitnessStatus(activity: Activity): Boolean {
        //检查GooglePlay Service可用性
        if (!checkGooglePlayServicesAvailable(activity)) {
            return false
        }
        //针对Android10 watch step count permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            // A missing activity-recognition permission counts as not ready, even when the Fit
            // scopes are granted.
            return false
        }
        //检查googlefit相关权限
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), getFitnessOptions())
    }

    /**
     * The checks and the requests use these same options, so changing them changes what counts as
     * granted. The aggregate type is needed for the daily-bucket read in getSomeDayStepCount.
     */
    private fun getFitnessOptions(): FitnessOptions {
        return FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA,FitnessOptions.ACCESS_READ)
            .build()
    }

    /**
     * Each call does at most one step. If a permission is missing, it starts that request and
     * returns without calling func. The chain only goes on when the result is forwarded to
     * onRequestPermissionsResult or onActivityResult.
     */
    fun subscribeGoogleFitness(activity: Activity, func: (result: Int) -> Unit) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                GOOGLE_ACTIVITY_RECOGNITION_PERMISSION_REQUEST_CODE
            )
            return
        }

        val fitnessOptions = getFitnessOptions()
        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), fitnessOptions)) {
            // Consent comes back through onActivityResult with
            // GOOGLE_FIT_PERMISSIONS_REQUEST_CODE, which then goes straight to
            // accessGoogleFitness.
            GoogleSignIn.requestPermissions(
                activity,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(activity),
                fitnessOptions)
        } else {
            accessGoogleFitness(activity, func)
        }
    }

    /**
     * Subscribing the recording client lets Play services record step deltas for later history
     * reads. func gets ACCESS_SUCCESS or ACCESS_FAILED asynchronously, and is not called when no
     * account is signed in.
     */
    private fun accessGoogleFitness(activity: Activity, func: (result: Int) -> Unit) {
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account != null) {
            Fitness.getRecordingClient(activity, account)
                .subscribe(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnSuccessListener(OnSuccessListener<Void> {
                    func(ACCESS_SUCCESS)
                })
                .addOnFailureListener(OnFailureListener { e ->
                    func(ACCESS_FAILED)
                })
        }
    }

    // Reads today's total step count
    fun getTodayStepCount(activity: Activity, func: (count: Int) -> Unit) {
        // With no signed-in account, no read is made and func is not called.
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account != null) {
            Fitness.getHistoryClient(activity, account)
                .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnSuccessListener(OnSuccessListener { dataSet ->
                    if (dataSet.isEmpty) {
                        func(0)
                        return@OnSuccessListener
                    }
                    try {
                        // Only the first data point is read. A missing field or a failed
                        // conversion falls into the catch and reports 0.
                        val stepCount = dataSet.dataPoints[0].getValue(Field.FIELD_STEPS).asInt()
                        func(stepCount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        func(0)
                    }
                })
                .addOnFailureListener(OnFailureListener {
                    func(0)
                })
        }
    }

    /**
     * Reads the estimated step stream between startTime and endTime, both in epoch milliseconds.
     * func may be called once per bucket or value rather than once with a total; see
     * calculateTotalStepByData.
     */
    fun getSomeDayStepCount(
        activity: Activity,
        startTime: Long,
        endTime: Long,
        func: (count: Int) -> Unit
    ) {
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account != null) {
            Fitness.getHistoryClient(activity, account)
                .readData(getFitnessApplicationSameStepCountByDateTime(startTime, endTime))
                .addOnSuccessListener(OnSuccessListener { response ->
                    calculateTotalStepByData(response,func)
                })
                .addOnFailureListener(OnFailureListener {
                    func(0)
                })
        }
    }

    private fun getFitnessApplicationSameStepCountByDateTime(startTime: Long, endTime: Long): DataReadRequest {
        // Picks the derived estimated_steps stream of step deltas from Play services as the source
        // for aggregation.
        val ESTIMATED_STEP_DELTAS = DataSource.Builder()
            .setAppPackageName("com.google.android.gms")
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .build()
        // Buckets are one day long, counted from startTime. A range from midnight of day 1 to
        // midnight of day 4 gives three buckets, each summed on its own.
        return DataReadRequest.Builder()
            .aggregate(ESTIMATED_STEP_DELTAS, DataType.AGGREGATE_STEP_COUNT_DELTA)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

    }

    /**
     * Values are not added together. Each bucket's values go to func as it is walked, and each
     * empty bucket sends 0, so three days can give three calls such as 1200, 0, 3400. A caller
     * wanting one total must add them.
     */
    private fun calculateTotalStepByData(dataReadResponse: DataReadResponse, func: (count: Int) -> Unit) {
        if (dataReadResponse.buckets != null && dataReadResponse.buckets.isNotEmpty()) {
            for (bucket in dataReadResponse.buckets) {
                if (bucket?.dataSets.isNullOrEmpty()) {
                    func(0)
                } else {
                    bucket?.dataSets?.forEach { dataSet ->
                        dumpDataSet(dataSet, func)
                    }
                }

            }
        } else if (dataReadResponse.dataSets != null && dataReadResponse.dataSets.isNotEmpty()) {
            // This branch reports 0 once for each null or empty set and passes nothing for sets
            // that hold points.
            dataReadResponse.dataSets.forEach {
                if (it == null || it.isEmpty) {
                    func(0)
                }
            }
        } else {
            func(0)
        }
    }

    private fun dumpDataSet(dataSet: DataSet, func: (count: Int) -> Unit) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        if (dataSet.dataPoints == null || dataSet.dataPoints.isEmpty()) {
            func(0)
            return
        }
        // Every field of every point is reported separately. An aggregate step point has the
        // single steps field, so each point normally gives one call.
        for (dp in dataSet.dataPoints) {
            if (dp.dataType.fields == null || dp.dataType.fields.isEmpty()) {
                continue
            }
            for (field in dp.dataType.fields) {
                try {
                    // asInt throws when the field is not an integer; such a field is skipped
                    // without a call.
                    val stepCount = dp.getValue(field).asInt()
                    func(stepCount)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Only the Fit consent request code is handled here, and only on RESULT_OK. A cancelled
     * consent or any other code leaves func uncalled.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, func: (result: Int) -> Unit) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE -> accessGoogleFitness(activity, func)
            }
        }
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray, func: (result: Int) -> Unit) {
        when(requestCode) {
            // Restarts subscribeGoogleFitness, which checks both permissions again from the start.
            // An empty grantResults also passes this filter.
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE, GOOGLE_ACTIVITY_RECOGNITION_PERMISSION_REQUEST_CODE ->
                if (grantResults.filter { it != PackageManager.PERMISSION_GRANTED }.isEmpty())
                    subscribeGoogleFitness(activity, func)
        }
    }
}
