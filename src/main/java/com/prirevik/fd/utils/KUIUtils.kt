package com.prirevik.fd.utils

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics

import com.prirevik.common.util.Utils

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URLDecoder
import java.net.UnknownHostException

import okhttp3.MediaType
import okhttp3.RequestBody

object KUIUtils {
    fun isNetError(throwable: Throwable) =
        throwable is UnknownHostException
                || throwable is SocketException
                || throwable is SocketTimeoutException

    fun dp2px(dipValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * Without an app context, a fresh DisplayMetrics is read, whose fields are all 0.
     */
    fun getScreenH() =
        if (Utils.getApp() != null) Utils.getApp().resources.displayMetrics.heightPixels else DisplayMetrics().heightPixels

    fun getScreenW() =
        if (Utils.getApp() != null) Utils.getApp().resources.displayMetrics.widthPixels else DisplayMetrics().widthPixels
    /** getScreenW() in the property form some Kotlin callers use. */
    val screenW: Int @JvmName("screenW") get() = getScreenW()

    /**
     * 用于post请求一个的某一类型的数据； 数据格式：lableName[]=xxx&lableName[]=xxx&lableName[]=xxx
     */
    @SafeVarargs
    fun <T> createRequestBody(lableName: String, vararg datas: T): RequestBody =
        StringBuilder().apply { for (i in datas.indices) {
            // The & goes between items only, so three items give "n[]=a&n[]=b&n[]=c" with no
            // leading or trailing &.
            if (i >= 1) {
                // 不是第一个参数的时候需要加上一个 &符号
                append("&")
            }
            // append数据
            append(lableName + "[]=" + datas[i])
        } }.let {
            // The built string is URL-decoded before it is sent, so percent-escapes in the data
            // become raw characters in the body, and a literal + in the data turns into a space.
            // A string that is not valid percent-encoding is sent as built.
            RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), try {
                URLDecoder.decode(it.toString(), "UTF-8")
            } catch (e: IllegalArgumentException) {
                it.toString()
            }) }

    /**
     * 判断是否是竖屏排放
     */
    fun isScreenV() = Utils.getApp().run {
        resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }


    /**
     * Null or empty text measures as 0 without creating a Paint.
     */
    fun getCharacterWidth(text: String?, size: Float) = if (text == null || "" == text) {
        0F
    } else {
        Paint().run {
            // size is taken in sp and converted to px for the Paint.
            textSize = CommonUtil.sp2px(Utils.getApp(), size)
            measureText(text)
        }
    }

    fun go2AppDetailSettings(context: Context?) {
        if (context == null) {
            return
        }
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK lets a non-Activity context, such as the application, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The "package" scheme with this app's package name opens this app's own details page.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }
}
