package com.prirevik.fd.module.products

import com.prirevik.fd.utils.ClickEvent

internal class LoadTabsRetryClick(
        private val loadTabsError: CommonProductsActivityLoadTabsError
) : ClickEvent() {
    /**
     * The tabs for the routeSn of the failed request are reloaded when clicked.
     */
    override fun onNetClick() {
        // Retries with the routeSn captured when the error was handled.
        loadTabsError.activity.loadtabs(loadTabsError.routeSn)
    }
}
