/*
 * Shows a list of image strings as a horizontal RecyclerView of clickable images. The view owns
 * mData and hands it to Adapter in init; setImgs refills that list in place and notifies the
 * adapter. Item clicks are forwarded to an OnItemClickListener stored on the Adapter.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter
import com.prirevik.fd.utils.PictureUtil

class KPicturePreview : RecyclerView {
    private val mData: MutableList<String> = ArrayList()

    class Adapter(data: List<String>) : QuickAdapter<String>(data) {
        var listener: OnItemClickListener? = null

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_picturepreview_layout
        }

        override fun convert(holder: VH?, data: String, position: Int) {
            (holder?.itemView?.context?.let { context ->
                (holder.itemView as? ImageView)?.let {
                    // Only loads when the inflated item view is itself an ImageView; otherwise
                    // nothing is shown.
                    PictureUtil.loadImageNoRoundCorner(context, data, it)
                }
            })

            holder?.itemView?.setOnClickListener {
                // Reports the position captured at bind time, and does nothing when no listener is
                // set.
                listener?.onItemClick(it, position)
            }
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    fun setImgs(imgs: List<String>?) {
        mData.clear()
        // A null list leaves the preview empty.
        mData.addAll(imgs ?: ArrayList())
        adapter?.notifyDataSetChanged()
    }

    fun init() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = Adapter(mData)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        (adapter as Adapter?)?.let {
            it.listener = listener
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
