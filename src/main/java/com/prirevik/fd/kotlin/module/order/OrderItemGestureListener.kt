/*
 * Turns a single tap on an order row into navigation. The tap is first passed on to the row's
 * goods list, then the fragment's page type picks where to go: the returns list in the web view,
 * or the order screen.
 */
package com.prirevik.fd.kotlin.module.order

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.bean.Order
import com.prirevik.fd.databinding.ItemOrderStatusPageBinding
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil

class OrderItemGestureListener(
        private val baseBean: Any,
        private val fragment: OrderStatusPageFragment,
        private val binding: ViewDataBinding
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Casts binding to ItemOrderStatusPageBinding and baseBean to Order, so any other types throw
     * ClassCastException here.
     */
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        (binding as ItemOrderStatusPageBinding)
                .orderRecyclerGoodsParent
                .onTouchEvent(e)

        // Page type 10 lists returns, which open in the web view
        if (fragment.mPageType == 10) {
            ActivityUtil.toNewWebActivity(fragment.mContext, CommonUtil.getUrlForHttps("/return/list.php?order_sn=" + (baseBean as Order).order_sn), null, "orderList", true)
        } else {
            // Every page type other than 10 opens the order screen for this order_sn.
            ActivityUtil.toOrderAty(fragment.mContext, (baseBean as Order).order_sn, false)
        }

        // Returning true consumes the tap whichever branch ran.
        return true
    }
}
