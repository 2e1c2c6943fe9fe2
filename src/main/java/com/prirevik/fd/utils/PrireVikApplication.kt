package com.prirevik.fd.utils

import android.content.ContextWrapper
import com.prirevik.appdiff.BuildConfig
import com.prirevik.common.util.Utils

/**
 * The running application as the rating dialog sees it: its context plus the app-wide state kept
 * across screens (appLifecycleObserver).
 */
class PrireVikApplication private constructor() : ContextWrapper(Utils.getApp()) {

    /**
     * Created with the application wrapper, so one observer is shared by every caller of
     * getInstance().
     */
    val appLifecycleObserver = AppLifecycleObserver()

    /** App-wide values, stored so they survive restarts. */
    class AppLifecycleObserver {
        /** The offer code the app was installed or opened with ("" when none). */
        fun getOfferCode(): String = SPUtils.getString(KEY_OFFER_CODE) ?: ""

        /** Which app of the family this is ("cb" ...). */
        fun getAppType(): String = BuildConfig.APP_NAME ?: ""

        /** True until the user has rated the app once. */
        fun isFirstRateApp(): Boolean = SPUtils.getBooleanDefaultTrue(KEY_FIRST_RATE_APP)

        // Once false is stored, isFirstRateApp reads false from then on, because a stored value
        // replaces the true default.
        fun setFirstRateApp(first: Boolean) = SPUtils.putBoolean(KEY_FIRST_RATE_APP, first)

        /** The user's points total as last stored ("0" when unknown). */
        fun getTotalPoints(): String = SPUtils.getString(KEY_TOTAL_POINTS, "0") ?: "0"
    }

    companion object {
        private const val KEY_OFFER_CODE = "offer_code"
        private const val KEY_FIRST_RATE_APP = "first_rate_app"
        private const val KEY_TOTAL_POINTS = "total_points"

        /**
         * Built on first use, so Utils.getApp() must already hold the application by then;
         * Kotlin's lazy makes it one instance per process.
         */
        private val sharedInstance by lazy { PrireVikApplication() }

        @JvmStatic
        fun getInstance(): PrireVikApplication = sharedInstance
    }
}
