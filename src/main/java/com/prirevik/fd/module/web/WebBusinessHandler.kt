package com.prirevik.fd.module.web

import android.app.Activity
import com.prirevik.fd.widget.web.FDWebContainer

/**
 * Web container handler of a business page (such as a payment page) shown in
 * WebBusinessActivity: loading, back and destroy come from FDWebViewBaseHandler; each business
 * registers the bridge handlers its page calls, acting on the hosting activity.
 */
abstract class WebBusinessHandler(
    protected val activity: Activity,
    container: FDWebContainer,
    url: String?
) : FDWebViewBaseHandler(container, url)
