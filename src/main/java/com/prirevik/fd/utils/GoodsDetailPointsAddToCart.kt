/*
 * Click on a coupon row's action in the goods-detail coupon dialog: passes the view and row
 * binding to the optional callback, closes the dialog, and records a "close_coupon" click.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.databinding.ItemGoodsDetailCouponItemBinding
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.widget.AnimateDialogFragment

class GoodsDetailPointsAddToCart(private val addToChart: ((View, ItemGoodsDetailCouponItemBinding) -> Unit)?, private val binding: ItemGoodsDetailCouponItemBinding, private val dialogFragment: AnimateDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        addToChart?.invoke(v, binding)
        dialogFragment.dismissAllowingStateLoss()
        StatisticServices.instance.goodsDetailStatisticService.trackClick("close_coupon")
    }
}
