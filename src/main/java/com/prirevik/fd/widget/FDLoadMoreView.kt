/*
 * Supplies a load-more footer for the adapter library, naming the layout and the ids of its
 * loading, end and failure views. It drives one gray ProgressDrawable owned by the instance, which
 * runs while the status is loading and is stopped in every other status.
 */
package com.prirevik.fd.widget

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.prirevik.fd.R
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class FDLoadMoreView: LoadMoreView() {
    private var animationDrawable: ProgressDrawable

    init {
        animationDrawable = ProgressDrawable()
        // The hex literal exceeds Int, so it is a Long, and toInt yields the opaque ARGB color.
        animationDrawable.setColor(0xFF666666.toInt())
        animationDrawable.start()
    }


    override fun getLayoutId(): Int {
        return R.layout.pull_refresh_footview_layout
    }

    override fun getLoadingViewId(): Int {
        return R.id.foot_loading
    }

    override fun getLoadEndViewId(): Int {
        return R.id.nomore_footer
    }

    override fun getLoadFailViewId(): Int {
        return R.id.foot_loading_failure
    }

    override fun convert(holder: BaseViewHolder?) {
        if (loadMoreStatus == LoadMoreView.STATUS_LOADING) {
            holder?.getView<ImageView>(R.id.pull_loading_img)?.let {
                it.setImageDrawable(animationDrawable)
            }
            animationDrawable.start()
        } else {
            animationDrawable.stop()
        }
        super.convert(holder)
    }
}
