/*
 * ViewModel behind a paged goods list shown two items per row. attach stores the referrer and uri,
 * builds the adapter, requests the first page and reports impressions for the back and rules
 * buttons. Each loadData call asks the repository for mPage with a limit of 20. A successful
 * response is appended to the adapter, each item gets tracking data, and the page advances. The
 * scroll listener and every item VM share one RecyclerViewItemShowUtils instance. attach must run
 * first, since it sets the adapter and the referrer and uri used by every tracking call.
 */
package com.prirevik.fd.module.goods.vm

import android.graphics.Rect
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.ClearanceGoodsModel
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.module.goods.adapter.ClearanceGoodsAdapter
import com.prirevik.fd.module.goods.repository.ClearanceGoodsRepository
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ClearanceGoodsVM : BaseVM() {

    companion object {
        const val PAGE_CODE = "buywithpoints" //积分兑换商品clearance页面

        /**
         * View type key for the only entry registered in vhSparseArray, which maps it to the
         * clearance item layout.
         */
        const val GOODS_TYPE = 1
    }

    var adapter: BaseRecyclerViewAdapter<ClearanceGoodsModel>? = null
    var loading = SingleLiveEvent<Boolean>()
    var error = SingleLiveEvent<Boolean>()
    var noMoreData = SingleLiveEvent<Boolean>()

    var tips = MutableLiveData<String>()

    private val mLimit = 20
    private var mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()

    /**
     * The factory lambda hands each new item VM the same mRecyclerViewItemShowUtils that the
     * scroll listener drives, so item views and visibility checks work on shared state.
     */
    private val vhSparseArray: SparseArray<RecyclerViewVHMapModel<ClearanceGoodsModel>> = sparseOf(
        GOODS_TYPE to RecyclerViewVHMapModel(R.layout.item_clearance_goods_layout) {
            ClearanceGoodsRecyclerVM(mRecyclerViewItemShowUtils)
        },
    )

    /**
     * Page to request next. It only grows in the success callback, so after a failure the next
     * loadData call asks for the same page again.
     */
    internal var mPage = 1
    private var mScreenReference = ""
    private var mUri = ""

    private val mRepository by lazy { ClearanceGoodsRepository(viewModelScope) }

    fun attach(screenReference: String, uri: String,lifecycle: Lifecycle) {
        this.mScreenReference = screenReference
        this.mUri = uri
        adapter = ClearanceGoodsAdapter(vhSparseArray, screenReference, uri, lifecycle)
        loadData()
        backTrackerImpression()
        rulesTrackerImpression()
    }

    fun loadData() {
        // Only the first page raises the loading state. Later pages fetched through loadMore load
        // without it.
        if (mPage == 1) {
            loading.value = true
        }
        mRepository.getClearanceGoods(mPage,
            mLimit,
            {
                loading.value = false
                error.value = true
            },
            {
                loading.value = false
                error.value = false
                // Tips are taken from a response only while the current value is empty, so later
                // pages do not overwrite the first tips received.
                if (TextUtils.isEmpty(tips.value)) {
                    tips.value = it.tips
                }
                it.goodsList?.apply {
                    // An empty list skips adding and tracking, but mPage is still incremented
                    // below.
                    if (this.isEmpty()) {
                        return@apply
                    }
                    adapter?.addData(this)
                    // 全局埋点实体转换
                    val categoryPath = "list_clearance"
                    val moduleCode = "list_activity"
                    // Positions are 1-based within the page. For example, the third item of a
                    // 20-item second page is tracked as page 2, position 3, size 20.
                    this.forEachWithIndex { index, bean ->
                        bean.convertTrackData(
                            mPage,
                            index + 1,
                            this.size,
                            categoryPath,
                            moduleCode,
                            bean.virtual_goods_id.toString(),
                            "/product_detail/?goods_id=${bean.virtual_goods_id}"
                        )
                    }
                }
                // This runs even when is_end is true. noMoreData only signals the view; it does
                // not stop later loadData calls here.
                mPage++
                if (it.is_end == true) {
                    noMoreData.value = true
                }
            },
        )
    }

    fun loadMore() {
        loadData()
    }

    fun itemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Layout position parity picks the side. In LTR, position 0 gets 5dp on its right
                // and position 1 gets 5dp on its left, so neighbours in a row are 10dp apart. RTL
                // mirrors the sides.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    if (CommonUtil.isRtl(Utils.getApp().applicationContext)) {
                        outRect.left = UIUtil.dip2px(view.context, 5.0)
                    } else {
                        outRect.right = UIUtil.dip2px(view.context, 5.0)
                    }
                } else {
                    if (CommonUtil.isRtl(Utils.getApp().applicationContext)) {
                        outRect.right = UIUtil.dip2px(view.context, 5.0)
                    } else {
                        outRect.left = UIUtil.dip2px(view.context, 5.0)
                    }

                }
            }
        }
    }


    fun addOnScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            /**
             * Every scroll state change asks the shared show utils to collect the visible items
             * under this page's page, module and category codes.
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mRecyclerViewItemShowUtils.let {
                    it.getVisibleViewsAndImpression(mScreenReference, mUri, ClearanceGoodsVM.PAGE_CODE,"list_activity", "list_clearance",recyclerView, 1f)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // track() runs on every scroll delta, not only when scrolling settles.
                mRecyclerViewItemShowUtils.track()
            }
        }
    }

    /**
     * The referrer and uri come from attach, so a click before attach reports their initial
     * values.
     */
    fun backTrackerClick() {
        TrackerUtils.commonClick(AppCommon(page_code = PAGE_CODE, referrer = mScreenReference, uri = mUri),CommonClick("clearance_back","",null,"clearance_navigation","clearance_navigation","clearance_back","button",null,null))
    }

    fun rulesTrackerClick() {
        TrackerUtils.commonClick(AppCommon(page_code = PAGE_CODE, referrer = mScreenReference, uri = mUri),CommonClick("clearance_rules","",null,"clearance_navigation","clearance_navigation","clearance_rules","button",null,null))
    }


    //埋点：曝光
    private fun backTrackerImpression() {
       // Called once from attach, so the back button impression is sent when the page attaches,
       // not when the button scrolls into view.
       TrackerUtils.commonImpression(AppCommon(page_code = PAGE_CODE, referrer = mScreenReference, uri = mUri), CommonImpression("clearance_navigation","clearance_navigation", mutableListOf(
            CommonImpressionItem("clearance_back",null,null,"clearance_back","button",null)
        )))
    }

    //埋点：曝光
    private fun rulesTrackerImpression() {
        // Sent separately from the back button impression, with the same module codes and a single
        // rules item.
        TrackerUtils.commonImpression(AppCommon(page_code = PAGE_CODE, referrer = mScreenReference, uri = mUri), CommonImpression("clearance_navigation","clearance_navigation", mutableListOf(
            CommonImpressionItem("clearance_rules",null,null,"clearance_rules","button",null)
        )))
    }




    }
