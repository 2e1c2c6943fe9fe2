/*
 * Holds the list shown by a RecyclerView and builds every row from per-viewType mappings instead
 * of hard-coded holder classes. Each item's itemViewType picks a layout and a view-model factory,
 * first from inVHMap and then from outVHMap, and CommonRecyclerViewVH binds the item. Data changes
 * go through addData, clear and removeByIndex. These either dispatch a DiffUtil result between a
 * snapshot list and the live list, or send range notifications directly. The adapter also serves
 * Glide preloading, so setupPreLoad should run before holders are created for their view models to
 * receive the size provider.
 */
package com.prirevik.fd.base.adapter

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.vh.BaseRecyclerViewVH
import com.prirevik.fd.base.vh.CommonRecyclerViewVH
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.UrlUtil

/**
 * @param inVHMap viewType到VH的映射，优先被应用
 * @param outVHMap 在[inVHMap]中找不到对应的viewType时才被应用的映射
 */
abstract class BaseRecyclerViewAdapter<M : BaseRecyclerViewModel>(
    private val inVHMap: SparseArray<RecyclerViewVHMapModel<M>>? = null,
    private val outVHMap: SparseArray<RecyclerViewVHMapModel<out M>>? = null,
    private val screenReferrer: String = "",
    private val uri: String = "",
    private val useDiffUtil: Boolean = false,
    private val outerLifecycle: Lifecycle? = null
)
    : RecyclerView.Adapter<BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel>>()
        , ListPreloader.PreloadModelProvider<M> {

    /**
     * Captured from the first parent seen in onInternalCreateViewHolder and read by
     * getPreloadRequestBuilder; until a holder exists it is null and no preload request is built.
     */
    private var mInternalContext: Context? = null
    //用来进行图片预加载的
    private var mPreLoadSizeProvider: ViewPreloadSizeProvider<M>? = null

    /**
     * Compares the snapshot mOldData with the live mDataList; both are read when DiffUtil calls
     * back, so the snapshot must still hold the previous contents at that moment.
     */
    private val mDiffCallBack = object : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areItemsTheSame(mOldData[oldItemPosition], mDataList[newItemPosition])
        }

        override fun getOldListSize(): Int {
            return mOldData.size
        }

        override fun getNewListSize(): Int {
            return mDataList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areContentsTheSame(mOldData[oldItemPosition], mDataList[newItemPosition])
        }

    }
    /**
     * With these defaults returning false DiffUtil matches no rows, so an append reports every old
     * row removed and every row inserted; overriding them gives finer updates.
     */
    open fun areItemsTheSame(oldItem: BaseRecyclerViewModel, newItem: BaseRecyclerViewModel): Boolean { return false }
    open fun areContentsTheSame(oldItem: BaseRecyclerViewModel, newItem: BaseRecyclerViewModel): Boolean { return false }

    /**
     * Snapshot of the list as last dispatched, used only when useDiffUtil is true and kept
     * index-aligned with mDataList by addData, clear and removeByIndex.
     */
    private val mOldData: MutableList<M> = mutableListOf()
    private val mDataList: MutableList<M> = mutableListOf()

    /*********************************************************
     * 适配器继承[RecyclerView.Adapter]需是实现的方法
     **********************************************************/

    /**
     * 请注意，不能在这里假设参数 viewType 仅以数字0，1，2开头，换句话说，不能通过if-else或者when-else将参数直接与某种VH对应，
     * VH的布局和VM由[inVHMap]和[outVHMap]根据viewType提供
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel> {
        return onInternalCreateViewHolder(parent, viewType)
    }

    private fun onInternalCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel> {
        if (mInternalContext == null) {
            mInternalContext = parent.context
        }
        // A fresh view model is requested for each created holder and takes the current size
        // provider, so holders built before setupPreLoad get null here.
        val vm = getSafeVM(viewType)?.apply { preLoadSizeProvider = mPreLoadSizeProvider }

        @Suppress("UNCHECKED_CAST")
        return CommonRecyclerViewVH<ViewDataBinding, _>(parent, getSafeLayoutId(viewType), vm, screenReferrer, uri, outerLifecycle = outerLifecycle)
            as BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel>
    }

    fun getSafeLayoutId(viewType: Int): Int {
        // Lookup order is inVHMap, then outVHMap, then a placeholder layout, so an unmapped
        // viewType still inflates a row.
        return (inVHMap?.get(viewType)?.layoutId ?: outVHMap?.get(viewType)?.layoutId) ?: R.layout.item_adapter_placeholder_layout
    }

    fun getSafeVM(viewType: Int): BaseRecyclerViewVM<*>? {
        // Also falls through to outVHMap when the inVHMap entry has no factory; null when neither
        // map supplies one.
        return inVHMap?.get(viewType)?.vm?.invoke()
            ?: outVHMap?.get(viewType)?.vm?.invoke()
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel>,
        position: Int
    ) {
        holder.bind(mDataList[position], position)
    }

    override fun getItemCount(): Int = mDataList.size

    /**
     * 获取View Type，必须是告知存在于[mDataList]中
     */
    override fun getItemViewType(position: Int): Int = mDataList[position].itemViewType

    /**
     * 在[hasStableIds]为true的情况下，返回数据的哈希值。
     */
    override fun getItemId(position: Int): Long {
        return if (hasStableIds()) {
            // Items equal under hashCode share an id, so the item class's hashCode decides which
            // rows count as the same.
            mDataList[position].hashCode().toLong()
        } else {
            super.getItemId(position)
        }
    }

    /*********************************************************
     * [com.bumptech.glide.ListPreloader.PreloadModelProvider<M>]
     * 作为图片预加载提供数据的接口，实现方法
     **********************************************************/

    override fun getPreloadItems(position: Int): MutableList<M> {
        // At most one item per position; positions past the end yield an empty list.
        return if (mDataList.size > 0 && position < mDataList.size) {
            mutableListOf(mDataList[position])
        } else {
            mutableListOf()
        }
    }

    override fun getPreloadRequestBuilder(item: M): RequestBuilder<*>? {
      return if (mInternalContext != null) {
          // Only Goods items produce a request, loading the thumbnail after UrlUtil.refactorUrl;
          // other types return null and are skipped.
          when (item) {
              is Goods -> {
                  L.v(" === getPreloadRequestBuilder === ${item.goods_thumb}")
                  GlideApp.with(mInternalContext!!).load(UrlUtil.refactorUrl(item.goods_thumb))
              }
              else -> null
          }
      } else {
          null
      }
    }

    /*********************************************************
     * 数据操作方法
     **********************************************************/

    fun addData(item: M) {
        addData(mutableListOf(item))
    }

    fun addData(list: List<M>) {
        mDataList.addAll(list)

        // The diff must run before mOldData grows: with 3 old items and 2 added, the callback
        // compares 3 against 5, then the snapshot catches up.
        if (useDiffUtil) {
            mDiffCallBack.run {
                DiffUtil.calculateDiff(this).dispatchUpdatesTo(this@BaseRecyclerViewAdapter)
            }
            mOldData.addAll(list)
        } else {
            // New items sit at the tail: with 3 existing and 2 added, size is 5, so the range
            // starts at 3 with count 2.
            notifyItemRangeInserted(mDataList.size - list.size, list.size)
        }
    }

    fun clear() {
        mDataList.clear()
        // The snapshot is cleared too, so the next diff starts from an empty old list.
        mOldData.clear()
        notifyDataSetChanged()
    }

    fun getData(): List<M> = mDataList
    /**
     * JvmName gives this getter a distinct JVM name, since a plain getter would clash with
     * getData().
     */
    @get:JvmName("data") val data: List<M> get() = mDataList

    fun removeByIndex(index: Int) {
        val size = mOldData.size
        // The snapshot is trimmed at the same index so later diffs stay aligned; out-of-range
        // indices are ignored, and this path notifies directly instead of diffing.
        if (index >= 0 && size > index) {
            mOldData.removeAt(index)
        }

        if (mDataList.isNotEmpty()) {
            val size = mDataList.size
            if (index >= 0 && size > index) {
                mDataList.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    /*********************************************************
     * 自己提供的一些工具方法
     **********************************************************/

    /**
     * 应用图片的预加载工具。你需要在构建[RecyclerView]的时候
     * 使用这个方法返回的对象进行设置。
     * 目前只对[Goods]类型的数据进行预加载。
     */
    open fun setupPreLoad(fragmentActivity: FragmentActivity, size: Int): RecyclerViewPreloader<M> {
        // Stores a fresh size provider for view models created from now on; size is the number of
        // items Glide preloads ahead, and the returned preloader is added to the RecyclerView as a
        // scroll listener.
        return RecyclerViewPreloader<M>(
            fragmentActivity,
            this,
            ViewPreloadSizeProvider<M>().apply {
                mPreLoadSizeProvider = this
            },
            size
        )
    }

    open fun setupPreLoad(fragment: Fragment, size: Int): RecyclerViewPreloader<M> {
        // Same as the activity overload but tied to the fragment; calling either again replaces
        // the provider given to later holders.
        return RecyclerViewPreloader<M>(
            fragment,
            this,
            ViewPreloadSizeProvider<M>().apply {
                mPreLoadSizeProvider = this
            },
            size
        )
    }
}
