/*
 * Sends a one-off startup request carrying the selected web language value. startService delegates
 * to onStartCommand, which runs the network call on the dispatcher's network IO executor and
 * subscribes with callbacks that discard both the response and any error. instance() builds a new
 * object on each call, so callers share no state.
 */
package com.prirevik.fd.manager

import android.text.TextUtils
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.ResultBean
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/**
 * Posts the startup request when the app starts
 */
class StartupService {
    fun startService() {
        onStartCommand()
    }

    private fun onStartCommand() {
        DispatcherManager.get().executeOnNetIO {
            KApi.getInstance().netPageService
                .postStartup(LanguageManager.get().selectedLanguageValueForWeb)
                .subscribe(object : MyObserver<BaseResponse<ResultBean>>() {
                    override fun onNext1(paramT: BaseResponse<ResultBean>) {

                    }

                    override fun onError1(code: Int, msg: String) {

                    }
                })
        }
    }

    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            // readLine stops at a newline, and the trim strips leading and trailing characters at
            // or below space, including NUL bytes.
            reader = BufferedReader(FileReader("/proc/" + pid + "/" + "cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        // Reached when opening or reading fails; the reader has already been closed in the finally
        // block.
        return null
    }

    companion object {
        fun instance(): StartupService {
            return StartupService()
        }
    }
}
