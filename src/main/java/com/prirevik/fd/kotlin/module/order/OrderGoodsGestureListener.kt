/*
 * Turns a single tap on an order list row into a forward of the touch to the row's goods area,
 * followed by opening that order's screen.
 */
package com.prirevik.fd.kotlin.module.order

import android.app.Activity
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.databinding.ViewDataBinding

import com.prirevik.fd.bean.Order
import com.prirevik.fd.databinding.KOrderlistRecyclerItemLayoutBinding
import com.prirevik.fd.utils.ActivityUtil

class OrderGoodsGestureListener(
    private val order: Order,
    private val context: Context,
    private val statusListPL: OrderStatusListPL<*>,
    private val binding: ViewDataBinding
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        (binding as KOrderlistRecyclerItemLayoutBinding).orderRecyclerGoodsParent.onTouchEvent(e);
        // Context must be an Activity, since it is cast here.
        ActivityUtil.toOrderAty(context as Activity, order.order_sn, false)
        // True marks the tap as consumed.
        return true
    }
}
