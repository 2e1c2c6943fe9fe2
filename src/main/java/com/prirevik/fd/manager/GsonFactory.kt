package com.prirevik.fd.manager

import com.google.gson.Gson
import com.prirevik.fd.utils.JSONUtils

/**
 * Gson instances for local stores; they share the app's JSON settings.
 */
object GsonFactory {

    /**
     * A new Gson on each call; newBuilder copies the shared instance's settings.
     */
    @JvmStatic
    fun createMGson(): Gson = JSONUtils.getGson().newBuilder().create()
}
