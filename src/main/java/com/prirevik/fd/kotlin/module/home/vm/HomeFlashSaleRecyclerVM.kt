/*
 * Binds one home-screen flash-sale module: it shows the title and subtitle, and fills a horizontal
 * RecyclerView with goods followed by one trailing "view more" cell. bind stores the row in mData
 * and config, and the cell factories in vhMapModel read those fields when cells are built or
 * clicked. With several subtitles, a carousel animator swaps the subtitle text by calling
 * getSubNameContent on each step. The list is rebuilt only when the RecyclerView's tag differs
 * from the current config. Countdown drawing is passed to the updateCountDownText callback, and
 * impressions are recorded through viewItemShowUtils.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.animation.AnimatorSet
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseHomeConfig
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.ItemHomeFlashSaleV2Binding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.adapter.HomeFlashSaleRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.vm.flashsale.HomeFlashSaleGoodsVM
import com.prirevik.fd.kotlin.module.home.vm.flashsale.HomeFlashSaleViewModeVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.manager.CarouselAnimationManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

/**
 * 首页 flash sale recyclerview item viewmodel
 */
open class HomeFlashSaleRecyclerVM(
    private val clickEvent: NewZoneAndHomeClickEvent,
    private val viewItemShowUtils: RecyclerViewItemShowUtils,
    private val updateCountDownText: (FlashSalePageInfo.DataBean, HomeFragmentData, View) -> Unit
) : BaseRecyclerViewVM<HomeFragmentData>() {

    companion object {
        /**
         * View-type keys into vhMapModel; bind stamps every goods bean with TYPE_GOODS before
         * adding it to the adapter.
         */
        const val TYPE_GOODS = 1
        const val TYPE_VIEW_MORE = 2
    }

    /**
     * Assigned on every bind and read lazily by the goods cell lambda, so cells see the config of
     * the latest bind.
     */
    var config: BaseHomeConfig? = null

    /**
     * While non-null, createCouponCarouselAnimation will not build another animator; setting it to
     * null lets a later bind create a fresh one.
     */
    private var mAnimatorSet: AnimatorSet? = null

    private var mData: HomeFragmentData? = null

    /**
     * Position of the next subtitle to show; getSubNameContent wraps it to 0 when it runs past the
     * list.
     */
    private var mSubNamIndex = 0
    /**
     * Maps each view type to a cell layout and a factory that builds that cell's view model, which
     * the adapter receives at creation.
     */
    private val vhMapModel: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>> =
        sparseOf(
            TYPE_GOODS to RecyclerViewVHMapModel(
                R.layout.item_home_flash_sale_horizontal_item_v1
            ) {
                // The lambda reads config when called, not when built, so a rebind with new data
                // is reflected in existing factories.
                HomeFlashSaleGoodsVM(clickEvent, {
                    config as? FlashSalePageInfo?
                }, { view, bean, pos ->
                    addGoodsTrackImpression(view, bean, pos)
                })
            },
            TYPE_VIEW_MORE to RecyclerViewVHMapModel(R.layout.item_home_view_more_layout) {
                // A tap on the view-more cell reports the first goods of the current mData, and
                // only when its config is a FlashSalePageInfo.
                HomeFlashSaleViewModeVM { bean, view, pos ->
                    if (mData?.config is FlashSalePageInfo) {
                        clickEvent.onFlashSaleClick(
                            (mData?.config as? FlashSalePageInfo?)?.data?.goodsList?.get(0),
                            view,
                            pos
                        )
                    }
                }
            }
        )

    /**
     * Exposed to the layout through the BR.vm variable set in bind.
     */
    var subName: MutableLiveData<String> = MutableLiveData()

    override fun bind(data: HomeFragmentData, position: Int) {
        mData = data
        val info = data.config as? BaseHomeConfig?
        config = info
        (viewDataBinding as ItemHomeFlashSaleV2Binding).apply {

            // The binding gets this view model before subName is updated, so the subtitle observer
            // is in place.
            setVariable(BR.vm, this@HomeFlashSaleRecyclerVM)
            setupSubNameLayout(data, this)
            flashSaleTitleTv.text = data.name
            if (info is FlashSalePageInfo) {
                HomeTrackManager.trackFlashSaleModuleImpressionEvent(screenReferrer, uri)

                flashSaleTitleTv.setOnClickListener {
                    HomeTrackManager.trackFlashSaleTitleClickEvent(screenReferrer, uri)
                }
                // Comparing the tag with the config skips the rebuild when the same config is
                // bound again. This avoids clearing and refilling the list on every bind.
                if (recyclerView.tag != info) {
                    recyclerView.tag = info
                    var adp = recyclerView.adapter
                    dateBean = info.data
                    root.setOnClickListener {
                        clickEvent.onFlashSaleClick(info?.data?.goodsList?.getOrNull(0), null, null)
                    }
                    // An empty or missing goods list clears any existing adapter instead.
                    if (info.data?.goodsList != null && info.data!!.goodsList!!.isNotEmpty()) {
                        // The decoration and scroll listener are added only when no adapter exists
                        // yet; later binds take the else branch, so they are not stacked again.
                        if (adp == null) {
                            adp = HomeFlashSaleRecyclerAdapter(vhMapModel).apply {
                                info.data?.goodsList?.let {
                                    it.forEach {
                                        // The adapter uses this field to pick the goods cell
                                        // layout from vhMapModel.
                                        it.itemVieType = TYPE_GOODS
                                    }
                                    addData(it)
                                    // Empty model appended after the goods to act as the trailing
                                    // view-more cell.
                                    addData(object : BaseRecyclerViewModel() {})
                                }
                            }
                            val manager =
                                LinearLayoutManager(context).apply {
                                    orientation = LinearLayoutManager.HORIZONTAL
                                }

                            recyclerView.addItemDecoration(
                                object : RecyclerView.ItemDecoration() {
                                    override fun getItemOffsets(
                                        outRect: Rect,
                                        view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State
                                    ) {
                                        // Every cell gets a 7dp left gap, and the edge cells get
                                        // 15dp on their outer side, swapped in RTL. Example with 3
                                        // goods plus view more (itemCount 4): in LTR, position 0
                                        // gets left 15dp and position 3 gets right 15dp.
                                        outRect.left = CommonUtil.dip2px(context, 7f)
                                        outRect.right = 0
                                        if (parent.getChildAdapterPosition(view) == 0) {
                                            if (CommonUtil.isRtl(context)) {
                                                outRect.right = CommonUtil.dip2px(context, 15f)
                                            } else {
                                                outRect.left = CommonUtil.dip2px(context, 15f)
                                            }
                                        }
                                        // itemCount is read at layout time, so it follows items
                                        // added to the adapter later.
                                        if (parent.getChildAdapterPosition(view) == (adp as HomeFlashSaleRecyclerAdapter).itemCount - 1) {
                                            if (CommonUtil.isRtl(context)) {
                                                outRect.left = CommonUtil.dip2px(context, 15f)
                                            } else {
                                                outRect.right = CommonUtil.dip2px(context, 15f)
                                            }
                                        }
                                    }
                                })

                            recyclerView.addOnScrollListener(object :
                                RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)

                                    // Every scroll step asks the impression helper to re-check
                                    // which cells are visible.
                                    viewItemShowUtils.track()
                                }
                            })
                            recyclerView.layoutManager = manager
                            recyclerView.adapter = adp
                            recyclerView.setHasFixedSize(true)
                        } else {
                            if (adp is HomeFlashSaleRecyclerAdapter) {
                                info.data?.goodsList?.let {
                                    // Clearing first keeps goods from being duplicated when the
                                    // new list is appended.
                                    adp.clear()
                                    it.forEach {
                                        it.itemVieType = TYPE_GOODS
                                    }
                                    adp.addData(it)
                                    adp.addData(object : BaseRecyclerViewModel() {})
                                }
                            }
                        }
                        // The countdown is updated only when the data has both a non-zero start
                        // and a non-zero end.
                        if (info.data != null && info.data?.start != 0L && info.data?.end != 0L) {
                            updateCountDownText(
                                info.data!!,
                                data,
                                timerContainer
                            )
                        }
                    } else {
                        (adp as? HomeFlashSaleRecyclerAdapter)?.clear()
                    }
                }
            }
        }

        // Called on every bind, including binds that skipped the list rebuild.
        moduleTrackImpression(position)
    }

    open fun titleTrackClick() {}

    open fun moduleTrackImpression(position: Int) {}

    /**
     * Registers a goods cell view for impression tracking under the "homepage" / "flash_sale"
     * labels.
     */
    open fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int) {
        viewItemShowUtils.addTrackGoodsViewImpression(
            RecyclerViewItemShowUtils.ImpressionViewBean(
                root,
                bean,
                screenReferrer,
                uri,
                "homepage",
                "flash_sale",
                pos,
                1.0f
            )
        )
    }

    private fun setupSubNameLayout(
        data: HomeFragmentData,
        binding: ItemHomeFlashSaleV2Binding
    ) {
        // One subtitle is shown as static text, more than one starts the carousel, and none shows
        // an empty string.
        if (data.vSubNames?.size == 1) {
            subName.value = data.vSubNames?.get(0) ?: ""
            mAnimatorSet = null
        } else if ((data.vSubNames?.size ?: 0) > 1) {
            subName.value = getSubNameContent()
            createCouponCarouselAnimation(binding.subName)
        } else {
            subName.value = ""
        }
    }

    /**
     * Returns the current subtitle, then advances the index. With 3 subtitles the sequence is 0,
     * 1, 2, and then it wraps back to 0.
     */
    private fun getSubNameContent(): String {
        if (mData?.vSubNames.isNullOrEmpty()) {
            return ""
        }
        if (mSubNamIndex >= (mData?.vSubNames?.size ?: 0)) {
            mSubNamIndex = 0
        }
        return mData?.vSubNames?.get(mSubNamIndex++) ?: ""
    }

    private fun createCouponCarouselAnimation(target: View) {
        // The first callback changes the text on each carousel step, and the second restarts the
        // same animator so the rotation keeps looping.
        if (mAnimatorSet == null) {
            mAnimatorSet = CarouselAnimationManager
                .getInstance()
                .createAnimation(target, {
                    subName.value = getSubNameContent()
                }, {
                    mAnimatorSet?.start()
                })

            mAnimatorSet?.start()
        }
    }

    /**
     * Drops the animator reference so the next bind creates a new one.
     */
    override fun onCleared() {
        mAnimatorSet = null

        super.onCleared()
    }
}
