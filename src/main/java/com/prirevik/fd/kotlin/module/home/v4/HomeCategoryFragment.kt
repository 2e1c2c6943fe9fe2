/*
 * Shows one home category page: the fragment takes a route sn and page code from its arguments and
 * hands them to its own view model, along with a click handler and a grid item decoration. It then
 * renders what two view models publish. doTransaction must run first, because it fills mRoutSn and
 * mPageCode, which the observers and click tracking read later. Source data from the home view
 * model is loaded into the adapter and then starts the module request. Flash sale data, the sticky
 * banner and the empty, loading and error flags each drive one part of the layout, while item
 * clicks pass through mClickEvent and report to the category statistic service.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeBestSelling
import com.prirevik.fd.bean.HomeFragmentDataWrapper
import com.prirevik.fd.databinding.FragmentHomeCategoryLayoutBinding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil

class HomeCategoryFragment : BaseFragment<FragmentHomeCategoryLayoutBinding>() {

    companion object {
        const val EXTRA_ROUTE_SN = "route_sn"
        const val EXTRA_PAGE_CODE = "page_code"
        const val RIGHT = 0
        const val LEFT = 1
        const val MIDDLE = 2
        /**
         * Builds a fragment whose arguments carry the route sn and page code; doTransaction reads
         * both back and falls back to an empty string if either is missing.
         */
        fun getInstance(routeSn: String, pageCode: String): HomeCategoryFragment {
            val fragment = HomeCategoryFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_ROUTE_SN, routeSn)
            bundle.putString(EXTRA_PAGE_CODE, pageCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both view models are scoped to this fragment, so each instance gets its own HomeViewModelV1
     * rather than one shared with the host; the lazy blocks create them on first use in
     * doTransaction.
     */
    private val mVm: HomeCategoryFragmentVM by lazy { ViewModelProviders.of(this)[HomeCategoryFragmentVM::class.java] }

    private val mHomeVM: HomeViewModelV1 by lazy { ViewModelProviders.of(this)[HomeViewModelV1::class.java] }

    /**
     * Adapter position of the last laid-out item of view type 12002, set by the item decoration;
     * product columns are counted from it, and it stays 0 until such an item gets its offsets.
     */
    private var mBestSellingPosition = 0

    /**
     * Click handler handed to the view model; only the flash sale, secondary navigation and goods
     * callbacks do any work here.
     */
    private val mClickEvent = object : NewZoneAndHomeClickEvent() {
        override fun onFlashSaleClick(goods: Goods?, view: View?, position: Int?) {
            flashSaleClick(goods, view, position)
        }

        override fun onSecondaryNavigationClick(data: CommonExtraData?, position: Int?) {
            secondaryNavigationClick(data, position)
        }

        override fun goodsClick(
            context: Context,
            view: View?,
            goods: Goods,
            position: Int?,
            goodsList: ArrayList<Goods>?,
            isAllSquare: Boolean?
        ) {
            // Runs the parent's goods handling first; tracking then counts only plain and shoe
            // product items, and a missing position is reported as 0.
            super.goodsClick(context, view, goods, position, goodsList, isAllSquare)
            if (goods.itemViewType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT || goods.itemViewType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES) {
                StatisticServices.instance.homeCategoryStatisticService.trackGoodsClick(
                    mPageCode,
                    "/recommend",
                    goods.virtual_goods_id.toString(),
                    position ?: 0
                )
            }
        }

        // This callback and the ones below have empty bodies and do not call super, so those
        // clicks do nothing on this page.
        override fun hideViewHistory() {
        }

        override fun middleGoodsClick(
            context: Context,
            view: View?,
            goods: Goods?,
            position: Int,
            clickArea: Int
        ) {
        }

        override fun onKeyWordsBannerClick(data: CommonExtraData?) {
        }

        override fun onKeyWordsWordsClick(data: CommonExtraData?, position: Int) {
        }

        override fun onOneWithThreeClick(context: Context, goods: Goods?, position: Int?) {
        }

        override fun onViewHistoryClick(goods: Goods?, view: View?, position: Int?) {
        }

        override fun topPicksCategoryClick(context: Context, route_sn: String?, event: String?) {
        }

        override fun topPicksGoodsClick(
            context: Context,
            view: View?,
            goods: Goods?,
            position: Int,
            clickArea: Int
        ) {
        }

        override fun viewHistory(context: Context) {
        }
    }

    private var mRoutSn = ""

    private var mPageCode = ""

    override fun getLayoutResId() = R.layout.fragment_home_category_layout

    /**
     * The arguments must be read before attach and addObserver, since the view model receives both
     * values and the source observer uses mRoutSn.
     */
    override fun doTransaction() {
        mBinding.setVariable(BR.vm, mVm)
        mBinding.lifecycleOwner = this
        mRoutSn = arguments?.getString(EXTRA_ROUTE_SN, "") ?: ""
        mPageCode = arguments?.getString(EXTRA_PAGE_CODE, "") ?: ""
        mVm.attach(mRoutSn, mHomeVM, mClickEvent, createItemDecoration(), viewLifecycleOwner,mPageCode)
        addObserver()
        StatisticServices.instance.homeCategoryStatisticService.trackScreen(mPageCode)
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {

            /**
             * Ten dp in pixels, computed once when the decoration is created and reused for every
             * offset.
             */
            private val space = CommonUtil.dip2px(context, 10f)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val type = parent.layoutManager?.getItemViewType(view)
                when (type) {
                    // Records the header position, so that product items laid out after it can
                    // work out their column.
                    12002 -> {
                        mBestSellingPosition = parent.getChildAdapterPosition(view)
                    }
                    BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES,
                    BasePullLoadPresenter.VIEW_TYPE_PRODUCT -> {
                        val itemPosition = parent.getChildAdapterPosition(view)
                        // Columns are counted from the best-selling header; the middle column gets no side offset
                        var location = -1
                        // With the 12002 item at position 5, product 6 gives remainder 1 (left
                        // offset in left-to-right layouts), 7 gives 2 and keeps location at -1, so
                        // it gets no side offset, and 8 gives 0 (right offset); right-to-left
                        // layouts swap the two sides.
                        when ((itemPosition - mBestSellingPosition) % 3) {
                            0 -> {
                                location = if (CommonUtil.isRtl(context)) {
                                    LEFT
                                } else {
                                    RIGHT
                                }
                            }
                            1 -> {
                                location = if (CommonUtil.isRtl(context)) {
                                    RIGHT
                                } else {
                                    LEFT
                                }
                            }
                        }
                        when (location) {
                            RIGHT -> {
                                outRect.right = space
                            }
                            LEFT -> {
                                outRect.left = space
                            }
                        }
                        // In that example items 6, 7 and 8, the first row below the header, also
                        // get a top gap.
                        if (itemPosition - mBestSellingPosition <= 3) {
                            outRect.top = space
                        }
                    }
                }
            }
        }
    }

    private fun addObserver() {
        // Each new source list replaces the adapter's whole content before anything else is added.
        mHomeVM.sourceLiveData.observe(this, Observer {
            mVm.adapter?.clear()
            // A maximum of 0 keeps views of type 16001 out of the recycled pool, so they are
            // inflated afresh instead of reused.
            mBinding.recyclerView.recycledViewPool.setMaxRecycledViews(16001, 0)
            mVm.adapter?.addData(it)
            if (it.isNotEmpty()) {
                // A trailing best-selling module is replaced by its goods items
                if (it[it.size - 1].type == 20002) {
                    val bestSellingProductV2 = it[it.size - 1].config as? HomeBestSelling
                    bestSellingProductV2?.let { productV2 ->
                        productV2.goods.data?.let { dataList ->
                            mVm.adapter?.removeByIndex(it.size - 1)
                            mVm.adapter?.addData(dataList)
                        }
                    }
                }
            }
            // Runs after every source update, passing the cached home data and this page's route
            // sn.
            mHomeVM.requestModuleInterface(HomeDataCache.getInstance().homeFragmentData, routeSn = mRoutSn)
        })
        // Only the first banner is shown; a null or empty banner list leaves the image view as it
        // was.
        mHomeVM.preLoaderStickyImage.observe(this, Observer {
            val list = it.banner
            if (!list.isNullOrEmpty()) {
                val data = list[0]
                if (!TextUtils.isEmpty(data.url)) {
                    PictureUtil.loadImageNoRoundCorner(context, data.url ?: "", mBinding.imageView)
                    // Passes height over width, so a size 600 wide and 300 high gives 0.5.
                    it?.size?.let { size ->
                        mBinding.imageView.resize(size.height.toFloat() / size.width)
                    }
                    mBinding.imageView.visible(true)
                    mBinding.imageView.setOnClickListener {
                        RouteManager.parseIntentHref(context, data)
                    }
                }else {
                    mBinding.imageView.visible(false)
                }
            }
        })
        mHomeVM.flashSaleLiveData.observe(this, Observer {
            mVm.handleFlashSaleData(it)
        })
        mVm.showEmpty.observe(this, Observer {
            if (it) {
                showEmptyView()
            } else {
                NODataUtil.dismiss(mBinding.rootContainer)
            }
        })
        mVm.loading.observe(this, Observer {
            // Only the end of loading matters here: it stops the refresh layout's load-more
            // indicator.
            if (!it) {
                mBinding.refreshLayout.finishLoadMore()
            }
        })
        mVm.error.observe(this, Observer {
            // The error layout appears only when an error is flagged and the adapter holds no
            // data, or when there is no adapter; a false flag removes it.
            showErrorLayout(it && mVm.adapter?.run {
                data == null || data!!.isEmpty()
            } ?: true)

        })
    }

    /**
     * Sets the view model's route sn from the model, or empty if it is null, and reloads the index
     * data.
     */
    fun refreshPage(homeCategoryModel: HomeCategoryModel) {
        mVm.routeSn = homeCategoryModel.routeSn ?: ""
        mVm.getIndexData()
    }

    /**
     * The empty view sits on rootContainer, while the error layout sits on refreshLayout, so each
     * is shown and dismissed on its own; both retry by reloading the index data.
     */
    private fun showEmptyView() {
        NODataUtil.show(
            mBinding.rootContainer,
            R.layout.include_error_noitem_with_button_layout,
            object : ClickEvent() {
                override fun onEmptyClick() {
                    mVm.getIndexData()
                }
            })
    }

    private fun showErrorLayout(show: Boolean) {
        if (show) {
            NODataUtil.show(
                mBinding.refreshLayout,
                R.layout.layout_home_best_selling_empty_error,
                object : ClickEvent() {
                    override fun onNoDataClick() {
                        mVm.getIndexData()
                    }

                })
        } else {
            NODataUtil.dismiss(mBinding.refreshLayout)
        }
    }

    private fun flashSaleClick(goods: Goods?, view: View?, position: Int?) {
        // Chooses between opening the flash sale page and a goods click. The result is true when
        // position is null, or when mData is not a wrapper holding FlashSalePageInfo, because the
        // else branch then compares position with itself. With FlashSalePageInfo holding 5 goods,
        // position 5 (one past the last goods) opens the flash sale page, while position 2 is a
        // goods click; a missing goods list counts as size 0.
        val countDownLastPositionClick =
            position == null || mHomeVM.flashSaleLiveData.value?.mData.run {
                when {
                    this is HomeFragmentDataWrapper<*> && moduleContentData is FlashSalePageInfo -> {
                        (moduleContentData as FlashSalePageInfo).data?.goodsList?.size ?: 0
                    }
                    else -> {
                        position
                    }
                }
            } == position
        if (countDownLastPositionClick) {
            AnalyticsAssistUtil.logEvent("click_hp_flashsale_enter")
            KActivityUtils.toFlashSaleAty(mContext, goods?.virtual_goods_id?.toString())
            StatisticServices.instance.homeCategoryStatisticService.trackNormalClick(
                mPageCode,
                "homepage_dress_flash_sale_all"
            )
        } else {
            // A null goods returns before any tracking. mClickEvent.goodsClick also reports a
            // /recommend click for product-type goods, and this path then reports under /flash
            // sale too.
            mClickEvent.goodsClick(
                mContext,
                view,
                goods ?: return,
                position,
                mHomeVM.mFlashSaleDataList,
                false
            )
            StatisticServices.instance.homeCategoryStatisticService.trackGoodsClick(
                mPageCode,
                "/flash sale",
                goods.virtual_goods_id.toString(),
                position ?: 0
            )

        }
    }

    private fun secondaryNavigationClick(data: CommonExtraData?, position: Int?) {
        // Null data is ignored; otherwise its href decides where the navigation goes.
        data?.let {
            RouteManager.parseIntentHref(mContext, it)
        }
    }

}
