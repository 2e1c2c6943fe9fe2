package com.prirevik.fd.utils

import android.view.View

/**
 * Clicks on the placeholder pages NODataUtil lays over a screen (bound as the layouts' `click`
 * variable): retry after a network error, the no-data button, the empty-page button. Each does
 * nothing unless a screen overrides it; a screen that only overrides onClick gets the network
 * retry there.
 */
open class ClickEvent : View.OnClickListener {
    override fun onClick(p0: View?) {
    }

    open fun onNetClick() {
        // onClick gets null for the view here, so overrides must allow it.
        onClick(null)
    }

    open fun onNoDataClick() {
    }

    open fun onEmptyClick() {
    }
}
