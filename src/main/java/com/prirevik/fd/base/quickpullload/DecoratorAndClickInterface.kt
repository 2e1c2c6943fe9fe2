/*
 * Declares the callbacks a list model supplies to the pull-load machinery: the empty-state layout,
 * target and click, switches for refresh and load-more, binding of shared and per-item data,
 * activity results, network errors, scroll and stick-to-top handling, and message events.
 */
package com.prirevik.fd.base.quickpullload

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.model.MessageEvent

interface DecoratorAndClickInterface {
    var mClickListener: BaseAdapter.ClickListener

    fun getEmptyLayout(): Int
    fun getEmptyTarget(): View?
    fun isRefreshEnable(): Boolean
    fun isLoadMoreEnable(): Boolean

    fun convertCommonData(data: Any)
    /**
     * Called per bound row with its position and view type, so one implementation can branch by
     * type.
     */
    fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any)

    /**
     * The default null means there is no UI click listener unless an implementation overrides
     * this.
     */
    fun getUiClickListener(): BaseAdapter.ClickListener? = null

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun handleNetError()

    fun globalScroll(dy: Int)

    fun stick2Top()

    fun scroll(dy: Int)

    fun onFilterClick()

    fun showEmptyWhenItemCount(): Int
    fun getEmptyClickEvent(): (() -> Unit)?

    fun getIv2TopVisiblePos() = 10

    fun onMessageEventReceived(event: MessageEvent)

    fun initView()

    fun setIsSquare(isSquare: Boolean)

    /**
     * Defaults to true unless an implementation overrides it.
     */
    fun canStick2TopImgVisible() = true
}
