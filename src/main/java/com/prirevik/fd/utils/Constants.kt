package com.prirevik.fd.utils

/**
 * Names the app-rating flow reports under: where the rating was asked for, the analytics event
 * name and the event version.
 */
object Constants {
    /**
     * Changing any of these strings changes what the rating flow reports, so new events stop
     * matching earlier ones.
     */
    const val APP_RATE_TYPE_CHECKOUT = "checkout"
    const val FIREBASE_NAME_RATE_APP_UM = "rate_app_um"
    const val EVENT_NAME_APP_V9 = "app_v9"
}
