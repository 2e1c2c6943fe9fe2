/*
 * Binds six JavaScript bridge names to the matching handlers on FDWebViewVM, so page calls such as
 * webGoToApp and the tracking events reach the view model. Loading, back handling and cleanup come
 * from the base class.
 */
package com.prirevik.fd.module.web

import com.prirevik.fd.widget.web.FDWebContainer

class FDWebViewHandler(private val webContainer: FDWebContainer, url: String?, private val vm: FDWebViewVM) : FDWebViewBaseHandler(webContainer, url){
    override fun registerHandlers() {
        webContainer.registerHandler("webGoToApp",vm.webGoToApp)
        webContainer.registerHandler("appUserInfo",vm.appUserInfo)
        webContainer.registerHandler("appSnowplowCommonClick",vm.appSnowplowCommonClick)
        webContainer.registerHandler("appSnowplowImpression",vm.appSnowplowImpression)
        webContainer.registerHandler("appSnowplowProductImpression",vm.appSnowplowProductImpression)
        webContainer.registerHandler("appSnowplowProductClick",vm.appSnowplowProductClick)
    }
}
