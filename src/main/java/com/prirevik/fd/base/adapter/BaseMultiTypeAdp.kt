/*
 * Shows a mixed list of `MultiTypeRecyclerItemData` rows, each carrying its own `mViewType`.
 * `mLayoutMap` turns that type into the layout to inflate, and types 1000 and 1005 are load-more
 * and no-more footers. The `addAll`, `add` and `remove` variants edit `mDataList` and send either
 * a full refresh or precise range notifications. When attached to a grid, the adapter decides how
 * many columns each row spans. It also adds item-offset decorations, with `is2To3` and
 * `isSearchGoodsTag` choosing which offsets apply.
 */
package com.prirevik.fd.base.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.extensions.setItemOffsets

open class BaseMultiTypeAdp(
    context: Context,
    val mLayoutMap:Map<Int, Int>,
    clickListener: BaseAdapter.ClickListener? = null
) : BaseAdapter<MultiTypeRecyclerItemData>(context, clickListener){


    /**
     * This value is returned as a span size, not a column count. With a grid `spanCount` of 6, a
     * span of 3 puts two such product rows side by side.
     */
    var twoToThreeSpanCount: Int = 3  //2 to 3列时，有些需要三列
    /**
     * Only `true` counts, and null acts like false. The span lookup reads it on every layout, but
     * the decoration choice reads it only at attach time.
     */
    var is2To3:Boolean? = false
    /**
     * Read only at attach time, and only when the grid 2-to-3 branch is not taken. When true it
     * strips the decoration at index 0 instead of adding the 30px offset rule.
     */
    var isSearchGoodsTag:Boolean? = false

    fun addAll(data:List<MultiTypeRecyclerItemData>){
        mDataList.clear()
        mDataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * With `isInsert` true, rows are appended and only the new range is announced. For example, 10
     * old rows plus 4 new rows report positions 10 to 13 as inserted, and an empty list sends
     * nothing. With false it replaces the list like `addAll(data)`.
     */
    fun addAll(data:List<MultiTypeRecyclerItemData>,isInsert:Boolean){
        if (isInsert){
            val oz = mDataList.size
            val nz = data.size
            if (data.isNotEmpty()) {
                mDataList.addAll(data)
                L.v("HomePresenter isFull oz:$oz nz:$nz")
                notifyItemRangeInserted(oz,nz)
            }
        }else{
            mDataList.clear()
            mDataList.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * The shared range is announced as changed rather than reset; rows beyond it are reported as
     * inserted or removed when the new list is larger or smaller than the old one.
     */
    fun addAllAndChangeRange(data:List<MultiTypeRecyclerItemData>){
        // The old size must be read before clearing. Old 5 and new 8 reports rows 0 to 4 changed
        // and 3 rows inserted at 5. Old 8 and new 5 reports rows 0 to 4 changed and 3 rows removed
        // from 5.
        val oz = mDataList.size
        mDataList.clear()
        mDataList.addAll(data)
        notifyItemRangeChanged(0,minOf(oz,mDataList.size))
        if (mDataList.size > oz) notifyItemRangeInserted(oz,mDataList.size - oz) else if (mDataList.size < oz) notifyItemRangeRemoved(mDataList.size,oz - mDataList.size)
    }

    /**
     * The row is found by `equals` and only the first match is refreshed.
     */
    fun itemChange(data:MultiTypeRecyclerItemData){
        notifyItemChanged(mDataList.indexOf(data))
    }

    /**
     * Unlike `addAll(data, true)`, this appends and then redraws everything.
     */
    fun add(data:List<MultiTypeRecyclerItemData>){
        mDataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Only the first row whose `mViewType` matches is removed. If no row matches, nothing happens.
     */
    fun remove(viewType:Int){
        if (mDataList.isEmpty())return
        var rpos = - 1
        for (index in 0 until mDataList.size){
            if (viewType == mDataList[index].mViewType){
                rpos = index
                break
            }
        }
        val ct = mDataList.size
        if (rpos >= 0 && ct > rpos){
            mDataList.removeAt(rpos)
            notifyItemRemoved(rpos)
        }
    }

    /**
     * Indexes outside the list are ignored without notifying.
     */
    fun removeByIndex(index:Int){
        if (mDataList.isEmpty())return
        val ct = mDataList.size
        if (index in 0 until ct){
            mDataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Positions outside `mDataList` report type 0.
     */
    override fun getCItemViewType(position: Int): Int {
        return if (position < 0 || position >= mDataList.size) 0 else mDataList[position].mViewType
    }

    override fun onCCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1000: load-more footer, 1005: no-more footer
        val layout = when(viewType){
            1000 -> R.layout.base_load_more_layout
            1005 -> R.layout.base_load_nomore_layout
            else -> {
                // A type missing from `mLayoutMap` falls back to the error or no-item layout
                // instead of failing.
                mLayoutMap[viewType] ?: R.layout.k_include_error_noitem_layout
            }
        }
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                mLayoutInflater,
                layout,
                parent,
                false
            )

        // The load-more footer's progress bar, if the layout has one, gets a circular spinner
        // drawable with two colours.
        if(viewType == 1000){
            if(binding.root.findViewById<View>(R.id.pb_loading) != null){
                val drawable = CircularProgressDrawable(parent!!.context)
                drawable.setColorSchemeColors(ContextCompat.getColor(parent.context,R.color.color_ff8479),ContextCompat.getColor(parent.context,R.color.color_fdde5c))
                drawable.setStyle(CircularProgressDrawable.DEFAULT)
                (binding.root.findViewById<View>(R.id.pb_loading) as ProgressBar).indeterminateDrawable = drawable
            }
        }

        return BindingViewHolder(binding)
    }

    /**
     * This runs on every attach. It installs the span lookup first, then the item-offset
     * decorations, which are skipped for staggered grids.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        layoutManager?.let {
            val isGridLayout = it is GridLayoutManager
            if(it is GridLayoutManager){
                // The lookup reads `mDataList` and `is2To3` each time it is called, so later
                // changes affect spans without reattaching.
                it.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val spanCount = it.spanCount
                        val listSize = mDataList.size
                        return if (position >= listSize || position < 0) {
                            1
                        } else {
                            val itemType = mDataList[position].mViewType
                            // column item types take a single span; everything else spans the full row
                            if (itemType == 1020
                                || itemType == 1025
                                || itemType == 1090
                                || itemType == 1095
                                || itemType == 1115
                                || itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT
                                || itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES
                                || itemType == 1180
                                || itemType == BasePullLoadPresenter.VIEW_TYPE_BEST_SELLING_V4
                                || itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_HALF_BANNER
                                || itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_KEY_WORDS_V4
                                || itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730
                            ) {
                                // With `spanCount` 6 and `is2To3` true, the four product types get
                                // `twoToThreeSpanCount` (3). Key-word rows take the full row of 6,
                                // and the other listed types take 1. With `is2To3` off, every
                                // listed type takes 1, and types not listed always take the full
                                // row.
                                if (is2To3 == true && (itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT
                                        || itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES
                                        || itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_HALF_BANNER
                                        || itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730)) {
                                    twoToThreeSpanCount
                                } else if (is2To3 == true && itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_KEY_WORDS_V4) {
                                    spanCount
                                }else 1
                            } else spanCount
                        }
                    }
                })
            }
            // Staggered grids get no offset decorations.
            if(it is StaggeredGridLayoutManager)return

            // Types 80, 1020, 1025, 1090, 1095 and 1115 get the px_45/px_30 offsets.
            recyclerView.setItemOffsets(R.dimen.px_45, R.dimen.px_30) { itemType ->
                itemType == 80 || itemType == 1020 || itemType == 1025 || itemType == 1090 || itemType == 1095 || itemType == 1115
            }

            // In 2-to-3 grid mode, or when `isSearchGoodsTag` is true, whichever decoration sits
            // at index 0 is removed.
            if(isGridLayout && is2To3 == true){
                if(recyclerView.itemDecorationCount > 0){
                    recyclerView.removeItemDecorationAt(0)
                }
            }else{
                if(isSearchGoodsTag == true){
                    if(recyclerView.itemDecorationCount > 0){
                        recyclerView.removeItemDecorationAt(0)
                    }
                }else{
                    // Otherwise a second rule gives type 1180 and the two product types px_30
                    // offsets.
                    recyclerView.setItemOffsets(R.dimen.px_30, R.dimen.px_30) { itemType ->
                        itemType == 1180 || itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT || itemType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES
                    }
                }
            }
        }
    }
}
