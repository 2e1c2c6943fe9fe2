/*
 * Wraps the main screen's network calls. Each method passes the constructor's scope to request,
 * along with a handler for the successful response and a block that calls KApi's page service.
 * Most methods hand the response data to a caller's callback. getCopyWriting stores its result on
 * LocalImpressionHelper, and getOpenScreenInfo caches and prefetches media. Only
 * sendFirebaseFCMToServer also forwards errors to the caller.
 */
package com.prirevik.fd.module.main.repository

import android.content.Context
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.AllCopyWritingBean
import com.prirevik.fd.bean.CheckInStatusBean
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.OpenScreenData
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.CouponDataBean
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.DownloadUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KFileUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.UrlUtil
import com.google.firebase.iid.FirebaseInstanceId
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

/**
 * Every request runs in the caller's scope, so its lifetime follows that scope.
 */
class MainRepository(private val scope: CoroutineScope) {

    /**
     * Overwrites the copywriting held by the LocalImpressionHelper singleton, where other code
     * reads it, instead of returning it to a caller.
     */
    fun getCopyWriting() = request(scope, { responseSuccess: ResponseSuccess<AllCopyWritingBean> ->
        LocalImpressionHelper.getInstance().allCopyWritingBean = responseSuccess.data
    })  {
        KApi.getInstance().getNetPageService().allCopyWriting()
    }

    fun getCheckInStatus(onSuccess: (data: CheckInStatusBean) -> Unit) =
        request(scope, { responseSuccess: ResponseSuccess<CheckInStatusBean> ->
            onSuccess.invoke(responseSuccess.data)
        })  {
            // Sends the device's default time zone ID, so the check-in status is computed for the
            // user's local day.
            KApi.getInstance().getNetPageService().checkInStatus(type = "check_in", timezone = TimeZone.getDefault().id)
        }


    /**
     * Writes the whole response list as JSON to the cache file before any media download starts.
     */
    fun getOpenScreenInfo(context: Context) = request(scope, { responseSuccess: ResponseSuccess<List<OpenScreenData>?> ->
        KFileUtils.aysnWriteCache(JSONUtils.object2JSON(responseSuccess.data), "app_open_screen_ad_cache.text")

        // Each entry's picture is fetched at screen width and the px_1633 dimension as height.
        responseSuccess.data?.forEach { openScreenData ->
            PictureUtil.downloadAdvertiseResource(context, UrlUtil.refactorUrl(openScreenData.picUrl), KUIUtils.getScreenW(), context.resources.getDimension(R.dimen.px_1633).toInt())
            // Video handling runs on the network IO executor, one task per entry.
            DispatcherManager.get().executeOnNetIO {
                val videoUrl = UrlUtil.refactorUrl(openScreenData.videoUrl)
                // The preference key is the video URL itself, and true means an earlier download
                // finished.
                val isComplete = SPUtils.getBoolean(videoUrl)
                // Skips null URLs, URLs with no slash, and videos already marked complete, so a
                // finished video is not fetched again.
                if (videoUrl != null && videoUrl.contains("/") && !isComplete) {
                    // Videos are saved under the app cache directory in a video folder.
                    DownloadUtil.get().download(videoUrl, Utils.getApp().cacheDir.absolutePath + "/video" , object : DownloadUtil.OnDownloadListener {
                        override fun onDownloadSuccess() {
                            SPUtils.putBoolean(videoUrl, true)
                        }

                        override fun onDownloading(progress: Int) {

                        }

                        override fun onDownloadFailed() {
                            // Stores false so the next open-screen response tries this video
                            // again.
                            SPUtils.putBoolean(videoUrl, false)
                        }

                    })
                }
            }
        }
    }) {
        KApi.getInstance().getNetPageService().getOpenScreenInfo()
    }

    fun getIndexPopup(onSuccess: ((data: IndexCouponList?) -> Unit)) = request(scope, { responseSuccess: ResponseSuccess<IndexCouponList?> ->
        onSuccess.invoke(responseSuccess.data)
    }) {
        KApi.getInstance().getNetPageService().getIndexPopup()
    }


    fun getCouponData(onSuccess: ((data: CouponDataBean?) -> Unit)) = request(scope,
        { data: ResponseSuccess<CouponDataBean?> ->
            onSuccess.invoke(data.data)
        }) {
        KApi.getInstance().getNetPageService().getCouponData()
    }

    /**
     * The only method here that gives the caller an error callback as well as a success callback.
     */
    fun sendFirebaseFCMToServer(onError: (data: ResponseError) -> Unit, onSuccess: (data: ResultBean?) -> Unit) = request(scope,
    { data: ResponseSuccess<ResultBean?> ->
        onSuccess.invoke(data.data)
    },
    { data: ResponseError ->
        onError.invoke(data)
    }) {
        // Sends the selected web language value together with the current Firebase token.
        KApi.getInstance().getNetPageService().postStartupCoroutine(LanguageManager.get().getSelectedLanguageValueForWeb(), FirebaseInstanceId.getInstance().getToken())
    }

    /**
     * Uses TrackAppPushPermissionEventCallback instead of a lambda, so the response handling is
     * defined outside this class.
     */
    fun trackAppPushPermissionEvent(hasPermission: Boolean) = request(scope, TrackAppPushPermissionEventCallback())  {
        KApi.getInstance().getNetPageService().trackAppPushEvent(type = "1", hasPushPermission = hasPermission)
    }
}
