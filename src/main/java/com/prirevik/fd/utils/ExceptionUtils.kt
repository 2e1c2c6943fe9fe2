/*
 * Sends exception reports to a remote collector as form fields built from the exception and the
 * device. The Throwable overload unwraps RxJava wrappers, only logs network errors, and throttles
 * the rest through uploadCount and lastUploadTime, which every caller shares. The String overload
 * uploads without throttling and deletes a cached crash file once a response arrives.
 */
package com.prirevik.fd.utils

import android.os.Build
import android.os.DeadObjectException
import android.util.Log

import com.prirevik.common.util.AppUtils
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.KNetPageService
import com.prirevik.fd.base.net.MyObserver

import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException

import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.ResponseBody

import retrofit2.HttpException

object ExceptionUtils {
    /**
     * Incremented only for non-network exceptions, and atomically, so concurrent callers each see
     * a distinct value.
     */
    private val uploadCount = AtomicInteger()


    /**
     * Set when the object is created, then moved only when an upload is sent.
     */
    private var lastUploadTime = System.currentTimeMillis()

    fun handleException(throwable: Throwable) {
        var mThrowable = throwable
        // These RxJava types wrap the real error, so its cause is reported when there is one.
        if ((mThrowable is UndeliverableException || mThrowable is OnErrorNotImplementedException) && mThrowable.cause != null)
            mThrowable = mThrowable.cause!!
        val params = mutableMapOf<String, String>()

        params["data[type]"] = mThrowable.javaClass.simpleName
        throwable.message?.let {
            params["data[message]"] = it
        }
        params["data[stack]"] = Log.getStackTraceString(mThrowable)

        params["data[project]"] = "FD"
        // If the version lookup throws DeadObjectException, a fixed version string is sent
        // instead.
        try {

            params["data[version]"] = AppUtils.getAppVersionName()
        } catch (e: DeadObjectException) {
            params["data[version]"] = "1.16.0"
        }
        params["data[device]"] = Build.MODEL
        params["data[system]"] = DeviceUtils.getSDKVersionName()
        params["data[type]"] = mThrowable.javaClass.simpleName
        val time = System.currentTimeMillis()
        val dTime = time - lastUploadTime
        // 网络类异常只打印日志，其余异常按次数和时间间隔决定是否上报
        if (mThrowable is HttpException || mThrowable is UnknownHostException || mThrowable is SocketException || mThrowable is SocketTimeoutException||uploadCount.incrementAndGet() > 20 && dTime < 10 * 60 * 1000) {
            // Example: the 21st non-network exception within ten minutes of the last upload raises
            // the count to 21, so it is only logged and the count resets to 0. A network exception
            // in that window also resets the count, because the increment is skipped by
            // short-circuit but this reset still runs.
            if (dTime < 10 * 60 * 1000)
                uploadCount.set(0)
            L.e("HttpException", mThrowable)
        } else {
            lastUploadTime = time
            // The request is fired with no observer, so its result is ignored.
            KApi.getInstance().service(KNetPageService::class.java, "http://analyst.store.example/").collectException(params)
                    .subscribe()

        }

    }

    fun handleException(content: String) {
        val params = mutableMapOf<String, String>()
        params["data[type]"] = "crash"
        params["data[message]"] = "content"
        params["data[stack]"] = content
        params["data[project]"] = "FD"
        params["data[version]"] = AppUtils.getAppVersionName()
        params["data[device]"] = Build.MODEL
        params["data[system]"] = DeviceUtils.getSDKVersionName()
        KApi.getInstance().service(KNetPageService::class.java, "http://analyst.store.example/").collectException(params)
            .subscribe(object : MyObserver<ResponseBody>() {
                override fun onNext1(baseResponse: ResponseBody) {
                    // Deletes the crash file only after the collector returns a response body.
                    com.prirevik.common.util.FileUtils.deleteFile(Utils.getApp().cacheDir.toString() + File.separator + "crash" + File.separator + "crash")

                }

                override fun onError1(code: Int, msg: String) {
                }
            })
    }
}
