/*
 * Hosts a pull-to-refresh, load-more list whose content kind and setup come from the argument
 * bundle written by the companion factories. In doTransaction, parseHref maps the stored "type" to
 * a QuickPLType and builds a QucikPullLoadManager around a BasePullLoadPresenter fed with the
 * "data" strings. It then attaches the manager to the binding's root and applies color, padding,
 * span and search-tag options. The manager stays null when the type is out of range or no data
 * array was stored, and the public methods check it before use. Scrolling reports visible items
 * through track with the page and list codes.
 */
package com.prirevik.fd.base.quickpullload

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.BasePullLoadLayoutBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.trello.rxlifecycle2.android.FragmentEvent

open class QuickPullLoadFrag : BaseFragment<BasePullLoadLayoutBinding>() {

    private val layoutResId = R.layout.base_pull_load_layout

    var ivFilter: ImageView? = null
    var mQucikPullLoadManager: QucikPullLoadManager<FragmentEvent>? = null
    var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    /**
     * Only read in parseHref, so it must be set before doTransaction; its left and right become
     * horizontal padding of the top filter and tips layout, with top and bottom forced to 0.
     */
    var paddingRect: Rect? = null
    var itemCount: Int? = 2
    private var isFirstVisible: Boolean? = true
    protected var mPageCode: String? = "" //页面Code
    protected var listType: String? = "" //统计模块所在列表

    companion object {

        /**
         * Stores only type and data, so parseHref reads 0 for the span keys and false for the
         * flags, and the background color becomes -1 because no color key is written.
         */
        fun newInstance(type: Int, args: Array<out String?>): BaseFragment<*> {
            val baseFrag = QuickPullLoadFrag()

            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putStringArray("data", args)
            baseFrag.arguments = bundle

            return baseFrag
        }

        /**
         * Returns a FilterQuickPullLoadFrag rather than this class, and is the only factory here
         * that writes pageCode, listType and the span settings.
         */
        fun newInstanceForTrack(type: Int,
                                spanCount: Int,
                                is2To3: Boolean,
                                twoToThreeSpanCount: Int,
                                pageCode: String, //统计-页面code
                                listType: String, //统计-模块code
                                args: Array<out String?>,
                                commonList: Boolean = false,//是否为常用的列表
                                pageColor: Int = -1): BaseFragment<*> {

            val baseFrag = FilterQuickPullLoadFrag()

            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("pageCode", pageCode)
            bundle.putString("listType", listType)
            bundle.putInt("spanCount", spanCount)
            bundle.putInt("twoToThreeSpanCount", twoToThreeSpanCount)
            bundle.putBoolean("is2To3", is2To3)
            bundle.putStringArray("data", args)
            bundle.putBoolean("commonList", commonList)
            bundle.putInt("color", pageColor)
            baseFrag.arguments = bundle

            return baseFrag
        }

        fun newInstance(type: Int, color: Int, args: Array<out String?>): BaseFragment<*> {
            val baseFrag = QuickPullLoadFrag()

            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putStringArray("data", args)
            bundle.putInt("color", color)
            baseFrag.arguments = bundle

            return baseFrag
        }


        /**
         * The empty default for args keeps data non-null, so parseHref still builds the manager
         * when no strings are passed.
         */
        fun newInstance(type: Int, isSearchTag: Boolean, args: Array<out String?> = arrayOf()): BaseFragment<*> {
            val baseFrag = QuickPullLoadFrag()

            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("isSearchTag", isSearchTag)
            bundle.putStringArray("data", args)
            baseFrag.arguments = bundle

            return baseFrag
        }
    }

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun doTransaction() {
        parseHref()
    }


    private fun parseHref() {
        // Created before any early return, so track finds the helper even when no list is built.
        if (mRecyclerViewItemShowUtils == null)
            mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        var quickPLType = QuickPLType.NONE
        var data: Array<String>? = null
        var colorId = CommonUtil.getColor(R.color.color_f2f2f2)
        // The type is an ordinal of QuickPLType: type 3 selects values()[3] only if the enum has
        // at least four constants; otherwise quickPLType stays NONE and data stays null.
        arguments!!.getInt("type").let {
            if (it < QuickPLType.values().size) {
                quickPLType = QuickPLType.values()[it]
                data = arguments!!.getStringArray("data")
                // With a valid type, the default color above is replaced by the stored color, or
                // by -1 when the factory wrote none.
                colorId = arguments?.getInt("color", -1) ?: -1
            }
        }


        // Read before the early return, so tracking codes are set even without a list; getString
        // yields null when a key is absent.
        mPageCode = arguments!!.getString("pageCode")
        listType = arguments!!.getString("listType")

        // Without a valid type or data array no manager is built, and later calls see
        // mQucikPullLoadManager as null.
        if (quickPLType == QuickPLType.NONE || data == null) return

        // The data strings are spread as the presenter's varargs; context!! requires the fragment
        // to be attached.
        mQucikPullLoadManager = QucikPullLoadManager(context!!, BasePullLoadPresenter(this, quickPLType, *data!!), null)

        if (mQucikPullLoadManager != null)
            mQucikPullLoadManager?.setupWithSwipeRefreshLayout(mBinding.homeroot as ViewGroup, mBinding.homeroot as ViewGroup)

        mQucikPullLoadManager?.setBackgroundColor(colorId)

        paddingRect?.let {
            mBinding.viewTopFilter.setPadding(it.left, 0, it.right, 0)
            mBinding.tipsLayout.setPadding(it.left, 0, it.right, 0)
        }

        //根据页面指定分列
        var spanCount = arguments!!.getInt("spanCount")
        // An absent key reads as 0 and is passed on unchanged, unlike spanCount, which is applied
        // only when positive.
        var twoToThreeSpanCount = arguments?.getInt("twoToThreeSpanCount") ?: 3

        var is2To3 = arguments?.getBoolean("is2To3") ?: false
        // This reads "isSearchTag", the key the factory stores; with the key
        // absent the value is false.
        var isSearchGoodsTag = arguments?.getBoolean("isSearchTag") ?: false
        ivFilter = mQucikPullLoadManager?.mIvFilter
        if (spanCount > 0) mQucikPullLoadManager?.setRecyclerViewSpanCount(spanCount)
        mQucikPullLoadManager?.set2To3(is2To3)
        mQucikPullLoadManager?.setTwoToThreeSpanCount(twoToThreeSpanCount)

        //设置是否为搜索标签型
        mQucikPullLoadManager?.setSearchGoodsTag(isSearchGoodsTag)

        //统计
        mQucikPullLoadManager?.mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Tracking runs on every scroll delta and every scroll-state change, so visible items
            // are re-checked the whole time the list moves.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                track()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                track()
            }
        })
    }

    /**
     * 统计列表可视控件并 上报统计数据
     */
    fun track() {
        // Reporting needs the host activity to be a BaseUI, which supplies the screen referrer and
        // uri; otherwise the call does nothing.
        if (activity is BaseUI<*> && mRecyclerViewItemShowUtils != null) {
            mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression((activity as BaseUI<*>).screenReferrer,
                    (activity as BaseUI<*>).uri(), mPageCode, listType, mQucikPullLoadManager?.mRecyclerView, 1.0f)
        }
    }

    /**
     * Results go only to the manager's decorator; super is not called, and without a manager the
     * result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mQucikPullLoadManager != null) {
            L.v("Inquiries QuickPullLoadFrag onActivityResult ")
            mQucikPullLoadManager?.baseDecoratorAndClickDecorator?.onActivityResult(requestCode, resultCode, data)

        }
    }

    /**
     * Both refresh and autoRefresh do nothing until parseHref has built a manager.
     */
    fun refresh() {
        if (mQucikPullLoadManager != null) mQucikPullLoadManager?.pull()
    }

    fun autoRefresh() {
        if (mQucikPullLoadManager != null) mQucikPullLoadManager?.autoPull()
    }

    fun setBackgroundColor(int: Int) {
        // Colors the binding root directly, not through the manager's setBackgroundColor used in
        // parseHref.
        mBinding.homeroot.setBackgroundColor(int)
    }

    fun ifNullRefresh() {
        // No adapter means nothing to refresh yet; an empty adapter triggers a fresh pull, while
        // one holding items is only redrawn.
        if (mQucikPullLoadManager?.mRecyclerView?.adapter == null) return
        if (mQucikPullLoadManager?.mRecyclerView?.adapter?.itemCount ?: 0 <= 0) {
            mQucikPullLoadManager?.pull()
        } else {
            mQucikPullLoadManager?.mRecyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    fun changeCellCount(count: Int) {
        // let on the nullable view runs even when it is null; the layoutManager check below then
        // skips all work.
        mQucikPullLoadManager?.mRecyclerView.let {
            val layoutManager = it?.layoutManager
            // Only grid layouts get the new lookup; with any other layout manager nothing is
            // changed or saved.
            if (layoutManager != null && layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Each position defaults to the full span count, so non-product types and
                        // positions outside mDataList take a whole row.
                        var spanSize = (layoutManager as GridLayoutManager).spanCount
                        if (it?.adapter is BaseMultiTypeAdp) {
                            val mDataList = (it?.adapter as BaseMultiTypeAdp).mDataList
                            if (position < mDataList.size && position >= 0) {
                                when (mDataList[position].mViewType) {
                                    // Product cells share a row: with recyclerViewSpanCount 6 and
                                    // count 2 each takes 3 spans, two per row; count 4 gives 6/4 =
                                    // 1 by integer division, so six fit per row.
                                    BasePullLoadPresenter.VIEW_TYPE_PRODUCT, BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES, BasePullLoadPresenter.VIEW_TYPE_PRODUCT_HALF_BANNER, BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730 -> {
                                        mQucikPullLoadManager?.let { manager ->
                                            spanSize = manager.recyclerViewSpanCount / count
                                        }
                                    }
                                }
                            }
                        }
                        return spanSize
                    }
                }
                // The chosen count is saved under the device's Android ID plus "itemCellCount".
                SPUtils.putInt(DeviceUtils.getAndroidID() + "itemCellCount", count)
                // Redraws all items so the new span sizes take effect.
                mQucikPullLoadManager?.mRecyclerView?.adapter?.notifyDataSetChanged()
            }
        }
    }
}
