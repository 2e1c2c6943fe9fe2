/*
 * Shows a promotional dialog on the home screen once its coupon image has loaded and the main
 * dialog has been shown. loadActivityDialog compares activityInfo's show_type with the one kept in
 * preferences, loads the image and then calls showActivityDialog, which also waits for
 * mainDialogShowed. activityDialogDataDisableLiveData receives true when show_type is 0 or the
 * image fails to load.
 */
package com.prirevik.fd.kotlin.module.home

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirevik.fd.bean.ActivityDialogInfo
import com.prirevik.fd.extensions.getActivity
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

class ActivityDialogViewModel : ViewModel() {
    var dialogDataRequested = false
    var mainDialogShowed = false
    var activityInfo: ActivityDialogInfo? = null
    val activityDialogDataDisableLiveData = MutableLiveData<Boolean>()
    private var couponImgBmp: Drawable? = null
    fun loadActivityDialog(context: Context?) {
        activityInfo?.let {
            val searchShowType = KSPUtils.getData(ACTIVITY_SHOW_TYPE, -1L) as Long
            if (it.show_type == 0L) {
                activityDialogDataDisableLiveData.postValue(true)
                return
            }
            // Clicking the dialog saves its show_type, so a dialog with the same type returns here
            // silently on later loads, e.g. stored 3 and current 3.
            if (it.show_type == searchShowType) return
            if (context == null) return
            var result = context.getActivity()
            if (result != null && result is FragmentActivity) {
                PictureUtil.loadImageByTargetCallback(
                        result,
                        UrlUtil.refactorUrl(it.coupon_img),
                        object : PictureUtil.OnLoadImageTargetCallback {
                            override fun onResourceReady(resource: Drawable?) {
                                couponImgBmp = resource
                                showActivityDialog(result)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                activityDialogDataDisableLiveData.postValue(true)
                            }
                        }
                )
            }
        }
    }

    fun showActivityDialog(activity: FragmentActivity) {
        // Both the flag and the loaded image are required, so showActivityDialog can be called
        // again once mainDialogShowed is set.
        if (mainDialogShowed == false || couponImgBmp == null) return
        activityInfo?.let {
            val dialog = DialogFactory.createActivityDialog(activity, it.title, it.bg_color, it.activity_tips, couponImgBmp, it.coupon_img_size, it.button_bg_color) {
                KSPUtils.saveData(ACTIVITY_SHOW_TYPE, it.show_type)
                AnalyticsAssistUtil.logEvent("ac_Popups_click")
            }
            // Returns without showing when the activity is finishing or the dialog fragment is
            // already added.
            if (activity.isFinishing || dialog.isAdded()) {
                return
            }
            AnalyticsAssistUtil.logEvent("ac_Popups_appear")
            dialog.show(activity.supportFragmentManager, "activity_dialog")
        }
    }

    private companion object {
        private const val ACTIVITY_SHOW_TYPE = "activity_show_type"
    }
}
