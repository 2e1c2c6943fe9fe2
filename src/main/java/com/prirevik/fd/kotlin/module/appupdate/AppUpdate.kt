/*
 * Requests this app's store details page on the io scheduler and scans the returned page for the
 * listed current version, but only logs what it finds. The result is delivered on the main thread,
 * and the request is bound to the activity's DESTROY event. checkUpdate never sets currentVersion
 * or oldVersion.
 */
package com.prirevik.fd.kotlin.module.appupdate

import com.prirevik.common.util.L
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import java.util.regex.Pattern

class AppUpdate(var context: RxAppCompatActivity) {

    var currentVersion: String? = null
    var oldVersion: String? = null
    fun checkUpdate() {
        L.v(" checkUpdate start")
        val packageName = FDApplication.getInstance().packageName
        val url = "https://play.google.com/store/apps/details?id=$packageName"
        KApi.getInstance().netPageService.getAppVersion(url).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).compose<ResponseBody>(
                context!!.bindUntilEvent<ResponseBody>(ActivityEvent.DESTROY)).subscribe(object : MyObserver<ResponseBody>() {
            override fun onNext1(res: ResponseBody) {
                val s = res.string()
                L.v(" checkUpdate " + s)
                // Version number listed after "Current" on the store page
                val p = Pattern.compile("\"Current\"\\W*([\\d.]+)")
                // group(1) is the run of digits and dots after "Current" and any non-word
                // characters, so "Current": "1.2.3" yields 1.2.3. A page without a match logs
                // nothing further.
                val m = p.matcher(s)
                if (m.find()) {
                    L.v(" checkUpdate :ver.: " + m.group(1))
                }

            }

            override fun onError1(code: Int, msg: String) {
                L.v(" checkUpdate error code: $code msg: $msg")
            }
        })

    }
}
