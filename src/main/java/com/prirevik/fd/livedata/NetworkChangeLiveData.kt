package com.prirevik.fd.livedata

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import com.prirevik.common.util.NetworkUtils

/**
 * Holds the current network type of the device while it has active observers, and emits the
 * new type each time connectivity changes.
 */
class NetworkChangeLiveData(context: Context) : LiveData<NetworkUtils.NetworkType>() {

    /**
     * Application context, so the receiver registered here holds no reference to a screen.
     */
    private val appContext: Context = context.applicationContext

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent?.action) {
                val type = NetworkUtils.getNetworkType()
                // Equal types are dropped, so observers hear only real changes.
                if (type != value) {
                    value = type
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActive() {
        // Paired with onInactive, so the receiver is registered only while the LiveData is
        // observed.
        appContext.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onInactive() {
        appContext.unregisterReceiver(receiver)
    }
}
