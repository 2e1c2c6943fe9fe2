package com.prirevik.fd.module.products

import com.prirevik.fd.utils.ClickEvent

class LoadTabsClickEvent(
        private val activity: CommonProductsActivity,
        private val routeSn: String
) : ClickEvent() {
    /**
     * The tabs for the routeSn given at construction are reloaded when clicked.
     */
    override fun onNetClick() {
        activity.loadtabs(routeSn)
    }
}
