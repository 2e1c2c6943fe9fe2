package com.prirevik.fd.utils

/**
 * Clicks on the placeholder pages NODataUtil lays over a screen (bound as the layouts' `click`
 * variable): retry after a network error, the no-data button, the empty-page button. Each does
 * nothing unless a screen overrides it.
 */
open class ClickEvent {
    open fun onNetClick() {
    }

    open fun onNoDataClick() {
    }

    open fun onEmptyClick() {
    }
}
