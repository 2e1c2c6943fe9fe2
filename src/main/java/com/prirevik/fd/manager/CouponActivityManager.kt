package com.prirevik.fd.manager

import android.os.Handler
import android.os.Looper
import com.prirevik.fd.utils.SPUtils

/**
 * Timing of the coupon activity shown on product lists. The activity appears once its trigger
 * delay has passed: the countdown runs here, across screens, and when it ends the
 * "key_coupon_activity_trigger_time" flag is set so the next list shows the coupon at once.
 *
 * Tasks: 1 starts the trigger countdown (seconds), 2 records that the coupon is on screen (no
 * countdown needed any more), 3 resets after a login change (the caller clears the stored flags).
 */
class CouponActivityManager private constructor() {

    /**
     * Main looper: the trigger runs on the main thread whatever thread starts the countdown.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var countdownRunning = false

    private val triggerRunnable = Runnable {
        countdownRunning = false
        SPUtils.putBoolean(KEY_TRIGGER_TIME, true)
    }

    companion object {
        private const val KEY_TRIGGER_TIME = "key_coupon_activity_trigger_time"

        private val sharedInstance: CouponActivityManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CouponActivityManager()
        }

        fun getInstance(): CouponActivityManager = sharedInstance
    }

    fun handleTask(type: Int, seconds: Int = 0) {
        // Any other type does nothing.
        when (type) {
            1 -> {
                // A countdown already running keeps its start; leaving and reopening a list
                // does not restart it.
                if (!countdownRunning) {
                    countdownRunning = true
                    // For example seconds = 30 posts the trigger 30000 ms later; 0 fires on the
                    // next pass of the looper.
                    handler.postDelayed(triggerRunnable, seconds * 1000L)
                }
            }
            2 -> {
                handler.removeCallbacks(triggerRunnable)
                countdownRunning = false
                SPUtils.putBoolean(KEY_TRIGGER_TIME, true)
            }
            // Unlike type 2, the flag is not set, so a new type 1 can start a fresh countdown.
            3 -> {
                handler.removeCallbacks(triggerRunnable)
                countdownRunning = false
            }
        }
    }
}
