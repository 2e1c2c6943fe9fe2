/*
 * Closes the goods-detail coupon dialog, allowing state loss, and logs a "close_coupon" click, the
 * same event the other two listeners log.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.widget.AnimateDialogFragment

class GoodsDetailPointsCloseClick(private val dialogFragment: AnimateDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogFragment.dismissAllowingStateLoss()
        StatisticServices.instance.goodsDetailStatisticService.trackClick("close_coupon")
    }
}
