/*
 * Runnable that makes the RecyclerView's adapter rebind every item, and does nothing when no
 * adapter is attached.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import androidx.recyclerview.widget.RecyclerView

class NotifyDataSetChangedRunnable(private val recyclerView: RecyclerView) : Runnable {
    override fun run() {
        recyclerView?.adapter?.notifyDataSetChanged()
    }
}
