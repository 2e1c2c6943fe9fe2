/*
 * An IntentService that runs app startup work on its worker thread. It activates Facebook app
 * events, touches AppsFlyer, and initialises currency and then language before posting the
 * selected language to the startup endpoint. It then initialises the GAID, stores
 * countdown-session timing in SPUtils, and requests common switches. The network calls are
 * subscribed without blocking, so their callbacks run after onHandleIntent returns.
 */
package com.prirevik.fd.base

import android.app.IntentService
import android.content.Intent
import android.text.TextUtils
import com.facebook.appevents.AppEventsLogger
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.Session
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.manager.AppsFlyerManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.SPUtils
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.Util
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class ApplicationService(name: String) : IntentService(name) {
    /**
     * IntentService needs a name, and the system creates services through a no-argument
     * constructor, so this one supplies the name.
     */
    constructor() : this("ApplicationService")

    @Suppress("DEPRECATION")
    override fun onHandleIntent(intent: Intent?) {
        //初始化FB
        AppEventsLogger.activateApp(Utils.getApp());
        //初始化AppsFlyer
        AppsFlyerManager.get();
        //初始化当前货币类型
        CurrencyManager.get().initCurrency()
        //初始化当前语言
        LanguageManager.get().initLanguage()
        // Language must be initialised first because its selected value is sent here; both result
        // callbacks ignore the response.
        KApi.getInstance().netPageService.postStartup(LanguageManager.get().selectedLanguageValueForWeb).subscribe(object : MyObserver<BaseResponse<ResultBean?>>() {
            override fun onNext1(paramT: BaseResponse<ResultBean?>) {
            }

            override fun onError1(code: Int, msg: String) {
            }
        })
        Util.initGAID(this)
        KApi.getInstance().netPageService.getCountDownSession().subscribe(object : MyObserver<BaseResponse<Session?>>() {
            override fun onNext1(baseResponse: BaseResponse<Session?>) {
                val data = baseResponse.data
                if (data != null) {
                    // Times are in epoch seconds. For example, a current time of 1000100 and a
                    // start_time of 1000000 stores a gap of 100. A missing start_time counts as 0,
                    // so the gap becomes the full current time.
                    val currentTimeStamp = System.currentTimeMillis() / 1000
                    val sessionStartStamp = (data.start_time?.toLong()
                            ?: 0L)
                    SPUtils.putLong("count_down_gap_time", currentTimeStamp - sessionStartStamp)
                    SPUtils.putLong("count_down_end_time", data.end_time?.toLong() ?: 0L)
                }
            }

            override fun onError1(code: Int, msg: String) {
            }
        })
        FDCommonSwitchesManager.instance.requestSwitchesData()
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline and trims every character up to and including
     * the space, which covers NUL padding. It returns null on any error and closes the reader in
     * all cases.
     */
    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        return try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }
}
