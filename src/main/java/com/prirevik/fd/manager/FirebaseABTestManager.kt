/*
 * Wraps Firebase Remote Config in a synchronized lazy singleton. Init applies default settings and
 * the bundled XML defaults; fetchRemoteParams fetches, activates on success and copies three keys
 * into a map that the getters read. Both getters return true whatever the map holds.
 */
package com.prirevik.fd.manager

import com.prirevik.fd.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import kotlin.LazyThreadSafetyMode

class FirebaseABTestManager {
    private val firebaseRemoteConfig: FirebaseRemoteConfig
    private val firebaseRemoteParamsMap = hashMapOf<String, String>()
    var isCommonProducts = true
        get() {
            val ab = firebaseRemoteParamsMap["app_common_products_test"]
            field = true

            return field
        }
        private set
    var isPaymentWeb = true
        get() {
            val ab = firebaseRemoteParamsMap["app_h5_payment"]

            // The backing field becomes true for "1" or "a" in any case, so "A" gives true and a
            // missing key gives false.
            field = (ab == "1" || ab?.lowercase() == "a")

            // Web payment is always used, whatever the remote value is
            return true
        }
        private set

    init {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remote_config_defaults)
    }

    fun fetchRemoteParams() {
        // 43200 is the minimum fetch interval in seconds, so a newer cached result is reused; the
        // map is filled even after a failed fetch, taking previously activated or default values.
        firebaseRemoteConfig.fetch(43200).addOnCompleteListener {
            if (it.isSuccessful) {
                firebaseRemoteConfig.activate()
            }
            firebaseRemoteParamsMap["app_detail_test"] =
                    firebaseRemoteConfig.getString("app_detail_test")
            firebaseRemoteParamsMap["app_payment_keyboard_test"] =
                    firebaseRemoteConfig.getString("app_payment_keyboard_test")
            firebaseRemoteParamsMap["app_h5_payment"] =
                    firebaseRemoteConfig.getString("app_h5_payment")
        }
    }

    companion object {
        private const val TAG = "FirebaseABTestManager"

        @get:JvmName("instance") val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FirebaseABTestManager() }
        @JvmStatic fun getInstance(): FirebaseABTestManager = instance
    }

}
