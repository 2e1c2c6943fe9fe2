/*
 * Keeps the header that owns the top visible rows pinned over a vertical RecyclerView. After every
 * layout and every vertical scroll, updateSticky searches back from the first visible position for
 * the nearest header. When that header's row is off the top, or partly off it, stickyHolderFor
 * supplies a bound copy, and the copy is shifted up as the next header reaches it. The copy lives
 * in the list's overlay and is cached with its position until removeSticky drops it.
 */
package com.prirevik.fd.widget.recyclerview.sticky

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical linear layout manager with sticky headers: items of the data provider that are
 * [StickyHeaderModel]s (of type [T]) are headers. Once the current header's row has scrolled above
 * the top of the list, a copy of it (a holder made and bound by the list's adapter) is drawn
 * pinned at the top, over the list; the next header pushes it up and out as it arrives. The copy
 * is drawn in the list's overlay, so it shows but takes no touches.
 */
open class StickyLinearLayoutManager<T : StickyHeaderModel>(
    context: Context?,
    private val dataProvider: AdapterDataProvider?
) : LinearLayoutManager(context) {

    /**
     * This is set only while the list is attached; updateSticky does nothing without it.
     */
    private var mRecyclerView: RecyclerView? = null
    private var mStickyHolder: RecyclerView.ViewHolder? = null
    private var mStickyPosition = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        mRecyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        // Runs before the list reference is cleared, so the copy can still be taken out of the
        // list's overlay.
        removeSticky()
        mRecyclerView = null
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Dropping the cached copy first makes every layout bind a fresh one, so changed data
        // reaches the pinned header.
        removeSticky()
        updateSticky()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        updateSticky()
        return scrolled
    }

    private fun isHeader(position: Int): Boolean {
        // Positions out of range give null from getOrNull, so they count as no header.
        return dataProvider?.adapterData?.getOrNull(position) is StickyHeaderModel
    }

    private fun updateSticky() {
        val recyclerView = mRecyclerView ?: return
        val data = dataProvider?.adapterData ?: return removeSticky()
        val first = findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || orientation != VERTICAL) {
            return removeSticky()
        }
        var headerPosition = RecyclerView.NO_POSITION
        // The search starts at the first visible row, clamped to the provider's last index in case
        // the provider holds fewer items than the adapter. With the first visible row at 7 and
        // headers at 2 and 9, the search stops at 2.
        for (i in minOf(first, data.size - 1) downTo 0) {
            if (isHeader(i)) {
                headerPosition = i
                break
            }
        }
        val headerView = if (headerPosition != RecyclerView.NO_POSITION) findViewByPosition(headerPosition) else null
        // No header yet, or the header row itself is still fully in view: nothing to pin.
        if (headerPosition == RecyclerView.NO_POSITION || (headerView != null && getDecoratedTop(headerView) >= 0)) {
            return removeSticky()
        }
        val holder = stickyHolderFor(recyclerView, headerPosition) ?: return removeSticky()
        val sticky = holder.itemView
        // The next header, if on screen, pushes the pinned copy up.
        var offset = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val position = getPosition(child)
            if (position > headerPosition && isHeader(position)) {
                val top = getDecoratedTop(child)
                // With a copy 48 high and the next header's top at 30, the offset is -18, so the
                // copy's bottom meets that header. A next header at 48 or lower leaves the offset
                // at 0.
                if (top < sticky.height) {
                    offset = top - sticky.height
                }
                break
            }
        }
        sticky.translationY = offset.toFloat()
        // Asks for a redraw so the new offset shows.
        sticky.invalidate()
    }

    private fun stickyHolderFor(recyclerView: RecyclerView, position: Int): RecyclerView.ViewHolder? {
        val adapter = recyclerView.adapter ?: return null
        if (position >= adapter.itemCount) return null
        var holder = mStickyHolder
        // A copy is built only when none is cached or the header position has changed, so
        // scrolling within one section reuses the bound holder.
        if (holder == null || mStickyPosition != position) {
            removeSticky()
            // The adapter's holder type is unknown here; the cast lets its own create and bind
            // methods be called with a plain holder.
            @Suppress("UNCHECKED_CAST")
            val typedAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            holder = typedAdapter.createViewHolder(recyclerView, typedAdapter.getItemViewType(position))
            typedAdapter.bindViewHolder(holder, position)
            val view = holder.itemView
            // The copy is measured to the list's inner width at its own natural height, then laid
            // out at the top padding, because a view added to an overlay gets no layout pass from
            // its host.
            val width = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(
                recyclerView.paddingLeft, recyclerView.paddingTop,
                recyclerView.paddingLeft + view.measuredWidth, recyclerView.paddingTop + view.measuredHeight
            )
            recyclerView.overlay.add(view)
            mStickyHolder = holder
            mStickyPosition = position
        }
        return holder
    }

    private fun removeSticky() {
        mStickyHolder?.let { holder -> mRecyclerView?.overlay?.remove(holder.itemView) }
        mStickyHolder = null
        mStickyPosition = RecyclerView.NO_POSITION
    }
}
