/*
 * Retry handler that reloads the activity's tabs with the same route array type.
 */
package com.prirevik.fd.module.activityplist

import com.prirevik.fd.utils.ClickEvent

class LoadTabsClickEvent(private val activity: ActivityPlistActivity, private val routeArrayType: String?) : ClickEvent() {
    override fun onNetClick() {
        activity.loadtabs(routeArrayType)
    }
}
