/*
 * Hosts the cart screen by attaching one CartFragment under the tag "cart" into R.id.home_content
 * and passing launch_flag 2 in its arguments. doTransaction also sets dark status-bar text through
 * ImmersionBar. onStop edits Firebase Performance's frame metrics through reflection before the
 * normal stop, and onDestroy posts a cartRefresh event once the screen is gone.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.os.Bundle
import androidx.core.app.FrameMetricsAggregator
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityCartLayoutBinding
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar

class CartActivity : BaseUI<ActivityCartLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cart_layout
    }

    override fun uri(): String {
        return "cart"
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun doTransaction() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init()
        // The fragment manager restores fragments when the activity is recreated, so this tag
        // check keeps a second CartFragment from being stacked over the restored one.
        if (supportFragmentManager.findFragmentByTag("cart") != null) return
        val transaction = supportFragmentManager.beginTransaction()
        val cartFragment = CartFragment()
        val b = Bundle()
        b.putInt("launch_flag", 2)
        cartFragment.arguments = b
        transaction.add(R.id.home_content, cartFragment, "cart")
            .show(cartFragment)
            .commit()
    }

    /**
     * Reaches into Firebase Performance's AppStateMonitor via reflection and
     * appends an entry to the first frame metrics array before stopping.
     */
    override fun onStop() {
        try {
            val appStateMonitorClazz = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val frMetricFiled = appStateMonitorClazz.getDeclaredField("mFrameMetricsAggregator")
            frMetricFiled.isAccessible = true
            // Reading the Field with the AppStateMonitor singleton fetches its private aggregator.
            // metrics is an array of SparseIntArray, which may be null or hold null slots, so the
            // next line checks all three cases.
            val mFrameMetrics = ((frMetricFiled[AppStateMonitor.getInstance()]) as FrameMetricsAggregator).metrics;
            if (null != mFrameMetrics && mFrameMetrics.isNotEmpty() && null != mFrameMetrics[0]) {
                // Adds key 1 with a value of five times the first array's current entry count. For
                // example, 4 entries give append(1, 20).
                mFrameMetrics[0]?.append(1, mFrameMetrics[0]!!.size() * 5)
            }
        } catch (e: Exception) {
            // A missing class or field, or a failed cast, is only logged, so super.onStop below
            // still runs.
            e.printStackTrace()
        }
        super.onStop()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown and sends cartRefresh with two empty strings as its extra
        // arguments.
        notifyEvent(EventType.cartRefresh, "", "")
    }
}
