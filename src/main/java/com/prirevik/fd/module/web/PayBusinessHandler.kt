package com.prirevik.fd.module.web

import android.app.Activity
import android.text.TextUtils
import com.prirevik.common.util.L
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.widget.web.FDWebContainer
import com.prirevik.fd.widget.web.bridge.BridgeHandler
import org.json.JSONException
import org.json.JSONObject

/**
 * Payment page handler: when the page hands the shopper back to the app (the result, the order,
 * the cart), the href it sends is opened in the app.
 */
class PayBusinessHandler(
    activity: Activity,
    private val webContainer: FDWebContainer,
    url: String?
) : WebBusinessHandler(activity, webContainer, url) {

    override fun registerHandlers() {
        // The page must call this exact name.
        webContainer.registerHandler("webGoToApp", BridgeHandler { data, _ ->
            L.v("webGoToApp", "data: $data")
            // Data that is not JSON is logged and dropped; nothing opens.
            try {
                // The href may be missing or empty; then nothing opens.
                val href = JSONObject(data).optString("href")
                if (!TextUtils.isEmpty(href)) {
                    RouteManager.parseHref(activity, href)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Returns null in every case, so the page gets no data back from this call.
            null
        })
    }
}
