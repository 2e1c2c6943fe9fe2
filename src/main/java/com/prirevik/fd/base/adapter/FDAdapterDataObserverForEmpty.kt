/*
 * Watches an adapter and shows or hides an empty-state layout on each data change. Every change
 * callback funnels into onDataChanged. That method takes the target view, layout and empty
 * threshold from the decorator when one was given, and otherwise from constructor values.
 * NODataUtil is only called when the empty state flips, and both of its click callbacks run func.
 */
package com.prirevik.fd.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.DecoratorAndClickInterface
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

open class FDAdapterDataObserverForEmpty : RecyclerView.AdapterDataObserver {

    /**
     * Last applied state; null until the first change, so the first call always shows or
     * dismisses.
     */
    private var isEmpty: Boolean? = null
    private var recyclerView: RecyclerView
    private var func: (() -> Unit)? = null
    private var targetView: View? = null
    private var layoutId: Int? = null
    private var itemCount: Int? = null
    private var decorator: DecoratorAndClickInterface? = null

    constructor(
        recyclerView: RecyclerView,
        decorator: DecoratorAndClickInterface
        , func: (() -> Unit)?
    ): super() {
        this.decorator = decorator
        this.recyclerView = recyclerView
        // With a decorator, target, layout and threshold come from it on every change; func falls
        // back to the decorator's empty click event.
        this.func = func ?: decorator.getEmptyClickEvent()
    }

    /**
     * @param targetView 指定空页面的出现位置在这个控件上，默认是[recyclerView]，若其父控件是[SmartRefreshLayout]则是父控件
     */
    constructor(
        recyclerView: RecyclerView,
        targetView: View? = null
        , layoutId: Int? = null
        , itemCount: Int = 0
        , func: () -> Unit
    ): super() {
        this.recyclerView = recyclerView
        this.func = func
        this.targetView = targetView
        this.layoutId = layoutId
        this.itemCount = itemCount
    }

    override fun onChanged() {
        onDataChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onDataChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onDataChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onDataChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onDataChanged()
    }

    open fun onDataChanged() {
        run {
            this@FDAdapterDataObserverForEmpty.decorator?.run { return@run Triple(this.getEmptyTarget(), this.getEmptyLayout(), this.showEmptyWhenItemCount()) }
                    ?: Triple(targetView, layoutId, itemCount)
        }.run {
            // Elvis binds tighter than ==, so this is (adapter count or null) == threshold: with
            // threshold 0 an empty adapter is empty, with threshold 1 exactly one row is; without
            // an adapter, null is compared.
            val isEmpty = recyclerView.adapter?.itemCount ?: null == this.third
            if (isEmpty != this@FDAdapterDataObserverForEmpty.isEmpty) {
                this@FDAdapterDataObserverForEmpty.isEmpty = isEmpty

                // Target preference: explicit view, then a SmartRefreshLayout parent, then the
                // RecyclerView itself.
                val realTargetView = this.first ?: (recyclerView.parent as? SmartRefreshLayout) ?: recyclerView
                // Without a layout id the default empty layout is used; func is read at click
                // time, not when the layout is shown.
                this.second?.run { showEmpty(realTargetView, this, this@FDAdapterDataObserverForEmpty.isEmpty!!, { this@FDAdapterDataObserverForEmpty.func?.invoke() }) }
                        ?: showEmpty(realTargetView, isEmpty = this@FDAdapterDataObserverForEmpty.isEmpty!!, event = { this@FDAdapterDataObserverForEmpty.func?.invoke() })
            }
        }
    }

    private fun showEmpty(
        targetView: View
        , layoutId: Int = R.layout.activity_emptylayout
        , isEmpty: Boolean
        , event: () -> Unit
    ) {
        // Both click callbacks run the same event.
        if (isEmpty) {
            NODataUtil.show(targetView, layoutId, object : ClickEvent() {
                override fun onNoDataClick() {
                    event()
                }

                override fun onEmptyClick() {
                    event()
                }
            })
        } else {
            NODataUtil.dismiss(targetView)
        }
    }

}
