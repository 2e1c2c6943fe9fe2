package com.prirevik.fd.bean.model

import com.prirevik.fd.bean.PointsTaskPopup

/**
 * Answer of the order actions (receive, delete an unpaid order). When receiving earns a points
 * task, pointsTaskPopup holds the popup shown before the review page; otherwise it is null.
 */
class OrderBean {
    /**
     * Null-check before showing it; the default is null, not an empty popup.
     */
    var pointsTaskPopup: PointsTaskPopup? = null
}
