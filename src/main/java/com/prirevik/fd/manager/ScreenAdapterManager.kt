/*
 * Rescales Android density so the screen width maps to a fixed number of design units (375 by
 * default), and can put the system density back. setCustomDensity builds target values with
 * getTargetDisplayMetrics and copies density, scaledDensity and densityDpi into the given
 * Resources' metrics and into currentDisplayMetrics. restoreToSystemDensity copies the same three
 * fields from Resources.getSystem(). currentDisplayMetrics therefore mirrors the last values
 * applied, and isSameContent compares other metrics against it.
 */
package com.prirevik.fd.manager

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import com.prirevik.common.util.L
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.ui.ScreenAdapterProvider

/**
 * 自定义屏幕适配的dpi
 */
class ScreenAdapterManager {

    /**
     * Only the three density fields are ever written here, by setCustomDensity or
     * restoreToSystemDensity; its other fields keep DisplayMetrics defaults.
     */
    val currentDisplayMetrics = DisplayMetrics()

    /**
     * Zero means the system values have not been captured yet, which triggers the capture and
     * callback registration in getTargetDisplayMetrics.
     */
    private var mSourceScaleDensity: Float = 0.toFloat()
    private var mSourceDensity: Float = 0.toFloat()

    /**
     * Mutates the passed Resources' metrics in place, so anything measured afterwards through
     * those Resources uses the new density.
     */
    fun setCustomDensity(resources: Resources, designSize: Float = DEFAULT_DESIGN_SIZE) {
        val targetDisplayMetrics = getTargetDisplayMetrics(designSize)
        L.v(TAG, "targetDisplayMetrics: " + targetDisplayMetrics)

        val appDisplayMetrics = resources.getDisplayMetrics()
        applyDisplayMetrics(appDisplayMetrics, targetDisplayMetrics)
        applyDisplayMetrics(currentDisplayMetrics, targetDisplayMetrics)
    }

    /**
     * Density is the app's widthPixels divided by designSize: a 1080 px screen with 375 gives
     * 2.88, and densityDpi 160 × 2.88 = 460.8, truncated to 460. scaledDensity keeps the system
     * font ratio: system 3.0 and 3.3 give 2.88 × 1.1 = 3.168.
     */
    fun getTargetDisplayMetrics(designSize: Float = DEFAULT_DESIGN_SIZE): DisplayMetrics {
        try {
            val resources = FDApplication.instance.resources
            val displayMetrics = resources.displayMetrics

            //尚未初始化时读取系统密度，并监听字体缩放的变化
            if (0f == mSourceDensity || 0f == mSourceScaleDensity) {
                val displayMetrics1 = Resources.getSystem().displayMetrics
                mSourceDensity = displayMetrics1.density
                mSourceScaleDensity = displayMetrics1.scaledDensity
                L.v(TAG, "displayMetrics init: " + displayMetrics1)

                // Registered only inside the first-capture branch, so later calls add no further
                // callbacks while both source values stay non-zero.
                FDApplication.instance.registerComponentCallbacks(object : ComponentCallbacks {
                    override fun onConfigurationChanged(newConfig: Configuration?) {
                        if (newConfig != null && newConfig.fontScale > 0) {
                            mSourceScaleDensity = FDApplication.instance.resources.displayMetrics.scaledDensity
                            L.v(TAG, "onConfigurationChanged: " + mSourceScaleDensity)
                        }
                    }

                    override fun onLowMemory() {

                    }
                })
            }

            val targetDensity = displayMetrics.widthPixels / designSize
            val targetScaleDensity = targetDensity * (mSourceScaleDensity / mSourceDensity)
            val targetDensityDpi = (160 * targetDensity).toInt()

            //最终只修改这三个参数
            val targetDisplayMetrics = DisplayMetrics()
            targetDisplayMetrics.density = targetDensity
            targetDisplayMetrics.scaledDensity = targetScaleDensity
            targetDisplayMetrics.densityDpi = targetDensityDpi
            return targetDisplayMetrics
        } catch (e: Exception) {
            e.printStackTrace()
            val targetDisplayMetrics = DisplayMetrics()
            targetDisplayMetrics.density = Resources.getSystem().displayMetrics.widthPixels / designSize
            targetDisplayMetrics.scaledDensity = targetDisplayMetrics.density
            targetDisplayMetrics.densityDpi = (targetDisplayMetrics.density * 160).toInt()
            return targetDisplayMetrics
        }

    }

    /**
     * 未实现ScreenAdapterProvider的Activity还原为系统的density
     */
    fun adapter(activity: Activity) {
        if (activity is ScreenAdapterProvider) {   //使用自定义density
            activity.resources
        } else {   //还原系统原本的density
            restoreToSystemDensity(activity.resources)
        }
    }

    /**
     * 还原DisplayMetrics参数为系统参数
     */
    fun restoreToSystemDensity(resources: Resources) {
        val appDisplayMetrics = resources.displayMetrics
        L.v(TAG, "restoreToSystemDensity/ resource: " + appDisplayMetrics.toString() + " system: " + Resources.getSystem().displayMetrics.toString())
        applyDisplayMetrics(appDisplayMetrics, Resources.getSystem().displayMetrics)
        applyDisplayMetrics(currentDisplayMetrics, Resources.getSystem().displayMetrics)
    }


    private fun applyDisplayMetrics(targetDisplayMetrics: DisplayMetrics,
                                    sourceDisplayMetrics: DisplayMetrics) {
        targetDisplayMetrics.density = sourceDisplayMetrics.density
        targetDisplayMetrics.scaledDensity = sourceDisplayMetrics.scaledDensity
        targetDisplayMetrics.densityDpi = sourceDisplayMetrics.densityDpi
    }

    /**
     * Exact float equality on both densities plus densityDpi; with one argument it checks against
     * the last applied values.
     */
    fun isSameContent(target: DisplayMetrics, source: DisplayMetrics = currentDisplayMetrics): Boolean {
        return target.density == source.density
                && target.scaledDensity == source.scaledDensity
                && target.densityDpi == source.densityDpi
    }

    companion object {

        /**
         * 设计图宽度
         */
        const val DEFAULT_DESIGN_SIZE = 375f

        const val TAG = "ScreenAdapterManager"

        @JvmStatic fun getInstance(): ScreenAdapterManager = instance
        @get:JvmName("instance") val instance: ScreenAdapterManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { ScreenAdapterManager() })
    }
}
