/*
 * Drives a category home tab. attach wires a multi-type adapter, whose view types map to layouts
 * and item view models, then loads the category config through HomeRepository and hands it to the
 * shared HomeViewModelV1. Further product pages come from BestSellingRepository on loadMore and
 * are appended to the adapter. A flash sale item starts its countdown through updateCountDownText,
 * which points one shared FlashSaleObserver at the item and subscribes it to the global timer;
 * flashSaleTimeOut unsubscribes it and asks HomeViewModelV1 for fresh data. attach must run first,
 * since the adapter and repositories are null until then.
 */
package com.prirevik.fd.kotlin.module.home.vm.category

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeFragmentDataWrapper
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.kotlin.module.home.adapter.HomeCategoryFragmentRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.repository.BestSellingRepository
import com.prirevik.fd.kotlin.module.home.repository.HomeRepository
import com.prirevik.fd.kotlin.module.home.v4.HomeViewModelV1
import com.prirevik.fd.kotlin.module.home.vm.tab.TabEndInTimeRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.tab.TabProductRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.tab.TabProductShoesVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

class HomeCategoryFragmentVM : BaseVM() {
    var loading = SingleLiveEvent<Boolean>()
    var error = SingleLiveEvent<Boolean>()
    var noMoreData = SingleLiveEvent<Boolean?>()

    var adapter: BaseRecyclerViewAdapter<BaseRecyclerViewModel>? = null
    private var mItemDecoration: RecyclerView.ItemDecoration? = null
    private var mLifecycleOwner: LifecycleOwner? = null
    private var mRepository: HomeRepository? = null
    private var mBestSellingRepository: BestSellingRepository? = null
    val showEmpty = MutableLiveData<Boolean>(false)
    var routeSn: String = ""
    private var mHomeVM: HomeViewModelV1? = null
    private var mStartTime: Long = System.currentTimeMillis()

    internal val mViewItemShowUtils = RecyclerViewItemShowUtils()

    /**
     * Page number for the next best-selling request; it starts at 2 and only advances after a page
     * returns items, so an empty or failed response leaves it unchanged for the next loadMore.
     */
    private var mPage = 2

    fun attach(
        routeSn: String,
        homeVm: HomeViewModelV1,
        clickEvent: NewZoneAndHomeClickEvent,
        itemDecoration: RecyclerView.ItemDecoration,
        lifecycleOwner: LifecycleOwner,
        pageCode: String
    ) {
        // Stores the route and collaborators, builds the view-type table and adapter, creates both
        // repositories on viewModelScope and requests the category config at once; calling attach
        // again replaces the adapter and repositories.
        this.routeSn = routeSn
        this.mHomeVM = homeVm
        this.mItemDecoration = itemDecoration
        this.mLifecycleOwner = lifecycleOwner
        // view type -> layout and item view model
        val map = sparseOf<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>(
            20001 to RecyclerViewVHMapModel(
                R.layout.item_home_category_subcategory_layout
            ) { HomeCategorySubcategoryRecyclerVM(pageCode, clickEvent) },

            5001 to RecyclerViewVHMapModel(
                R.layout.item_home_flash_sale_v2
            ) {
                // The flash sale item hands its countdown bean, module data and timer view back
                // through this lambda, which forwards them to updateCountDownText.
                HomeCategoryFlashSaleRecyclerVM(
                    pageCode,
                    clickEvent,
                    mViewItemShowUtils
                ) { bean, data, timerContainer ->
                    updateCountDownText(
                        bean,
                        data,
                        timerContainer
                    )
                }
            },

            12002 to RecyclerViewVHMapModel(
                R.layout.item_home_best_selling_title
            ) { HomeCategoryRFYTitleRecyclerVM(pageCode) },

            1060 to RecyclerViewVHMapModel(
                R.layout.item_end_in_time_layout
            ) { TabEndInTimeRecyclerVM() },

            BasePullLoadPresenter.VIEW_TYPE_PRODUCT to RecyclerViewVHMapModel(
                ItemBestSelling.bestSellingNormalLayoutIdV5
            ) {
                // The item count is read when a row is bound, so it includes whatever loadMore has
                // appended by then.
                TabProductRecyclerVM(
                    routeSn,
                    mViewItemShowUtils
                ) { binding, data ->
                    ItemBestSelling.bindingToHomeBestSellingV5(
                        binding,
                        data,
                        CommonUtil.dip2px(null, 108.0f),
                        null,
                        adapter?.data?.size ?: 0,
                        false,
                        clickEvent
                    )
                }
            },

            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES to RecyclerViewVHMapModel(
                ItemBestSelling.bestSellingShoesLayoutIdV5
            ) {
                TabProductShoesVM(
                    routeSn,
                    mViewItemShowUtils
                ) { binding, data ->
                    ItemBestSelling.bindingToBestSellingShoes(
                        binding,
                        data,
                        null,
                        false,
                        clickEvent
                    )
                }
            }
        )
        adapter = HomeCategoryFragmentRecyclerAdapter(map, lifecycleOwner.lifecycle)
        mRepository = HomeRepository(viewModelScope)
        mBestSellingRepository = BestSellingRepository(viewModelScope)
        getIndexData()
    }

    fun getIndexData() {
        // Failure only sets error; success clears it and either shows the empty state or restamps
        // mStartTime and forwards the config list to the home view model.
        mRepository?.getIndexCategory(routeSn, {
            error.value = true
        }) {
            error.value = false
            if (it.isNullOrEmpty()) {
                showEmpty.value = true
            } else {
                showEmpty.value = false
                mStartTime = System.currentTimeMillis()
                mHomeVM?.handleHomeConfigData(it, mStartTime)
            }
        }
    }

    private var mIsSquare = false

    private fun getIndexBestSellingInfo() {
        // Skips the call while a request is in flight; loading is reset in both the failure and
        // success callbacks, so a failed request does not block later ones.
        if (loading.value == true) {
            return
        }
        loading.value = true
        mBestSellingRepository?.getIndexBestSellingInfo(mPage, 12, routeSn, {
            loading.value = false
        }) {
            loading.value = false
            if (it.data.isNullOrEmpty()) {
                noMoreData.value = true
            } else {
                // is_square covers the whole page: a missing flag counts as false, and every item
                // of the page gets the same view type, so a page renders with one layout.
                mIsSquare = it.is_square ?: false
                // square items use the shoes layout
                val type =
                    if (mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES else BasePullLoadPresenter.VIEW_TYPE_PRODUCT
                it.data.forEachWithIndex { _, goods ->
                    goods.itemVieType = type
                }
                adapter?.addData(it.data)
                mPage++
            }
        }
    }

    fun loadMore() {
        getIndexBestSellingInfo()
    }

    fun itemDecoration(): RecyclerView.ItemDecoration? {
        return mItemDecoration
    }

    /**
     * Updates only the first item whose view type is 5001 and which is a HomeFragmentData, then
     * returns. With no childData the item is removed only if it has no config yet; with a
     * FlashSalePageInfo payload it is removed when the goods list is null or empty, otherwise it
     * takes the payload as config and is redrawn. Any other payload leaves the item untouched.
     */
    fun handleFlashSaleData(
        childData: MultiTypeRecyclerItemData?
    ) {
        adapter?.run {
            data?.run {
                for (i in 0 until size) {
                    val model = get(i)
                    if (model.itemViewType == 5001) {
                        if (model is HomeFragmentData) {
                            if (childData == null) {
                                if (model.config == null) {
                                    removeByIndex(i)
                                    notifyItemRemoved(i)
                                }
                            } else {
                                (childData.mData as? HomeFragmentDataWrapper<*>)?.run {
                                    (moduleContentData as? FlashSalePageInfo)?.run {
                                        if (data?.goodsList.isNullOrEmpty()) {
                                            removeByIndex(i)
                                            notifyItemRemoved(i)
                                        } else {
                                            model.config = this
                                            notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                            // Returning right after a removal also keeps the loop from reading
                            // past the shortened list.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Unsubscribes the shared observer first so further ticks stop reaching the countdown, then
     * restamps mStartTime and asks the home view model to refetch the flash sale for this module.
     */
    internal fun flashSaleTimeOut(homeModuleData: HomeFragmentData?) {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mStartTime = System.currentTimeMillis()
        mHomeVM?.getIndexFlashSaleInfo(homeModuleData, mStartTime, routeSn)
    }


    /**
     * One observer serves every flash sale item, so the latest updateCountDownText call decides
     * which bean and timer view each tick updates.
     */
    private val mFlashSaleObserver = FlashSaleObserver(this)

    internal fun updateCountDownText(
        dateBean: FlashSalePageInfo.DataBean?,
        homeModuleData: HomeFragmentData?,
        timerContainer: View
    ) {
        // LiveData ignores re-adding the same observer for the same owner, so repeated binds keep
        // a single subscription; nothing is subscribed if attach has not set a lifecycle owner.
        mFlashSaleObserver.setData(dateBean, homeModuleData, timerContainer)
        mLifecycleOwner?.run {
            TimerManager.get().timeLD.observe(this, mFlashSaleObserver)
        }
    }
}
