/*
 * Runs a category product list screen: it holds the sort and filter choices, opens the sort and
 * filter popups, and reloads the list through the presenter. Every time its order or filter is
 * set, the nested Filter rebuilds the shared companion mFilter, and sort choices also write the
 * shared mOrderParams, so the next pull reads both. convertCommonData takes the sort options, and
 * for page beans the filter bean, from loaded data, and the click handlers use them when the user
 * taps sort or filter. Scrolling more than 100 away from where the search bar's focus last changed
 * clears that focus.
 */
package com.prirevik.fd.kotlin.module.categorycommon

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.DiscountData
import com.prirevik.fd.bean.FilterBean
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.PlistPageBean
import com.prirevik.fd.bean.SearchPlist
import com.prirevik.fd.bean.WeekhotData
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityCategorycommonLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.setDrawable
import com.prirevik.fd.extensions.showAsDropDownAdaptation
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.widget.UiSearchBar

class KCategoryCommonModel(
        var mContext:BaseUI<*>,
    var mBinding: ActivityCategorycommonLayoutBinding,
    var mPresenter: KCategoryCommonPresenter,
        var mRouteSn: String,
    var filter:String?,
    var mEventName: String):BaseDecorator() {

    /**
     * Built on the first filter tap and reused afterwards.
     */
    var mFilterPw:PopupWindow? = null
    var mFilterBean:FilterBean? = null

    /**
     * mCurDp is the last value given to globalScroll; mCurFocusDp is that value when the search
     * bar's focus last changed.
     */
    var mCurDp = 0
    var mCurFocusDp = 0
    var mSortFilter:List<FilterSortBeanWrapper>? = null

    var mFilterParams = Filter()
    var hasFilterParams = ObservableBoolean()

    /**
     * Returns 1 when the host is a CategoryCommonPL with an advert, else 0; onSortClick ignores
     * taps while the list holds no more items than this.
     */
    override fun showEmptyWhenItemCount(): Int {
        val mAct = mPresenter.mProxy?.mAct
        return if (mAct is CategoryCommonPL<*> && mAct.hasAdvert) 1 else 0
    }

    init {
        mClickListener = CategoryCommonClick()
        mOrderParams = null
        mFilter = filter
        // Going through the setter rebuilds mFilter from a null order and this filter, so here
        // mFilter ends up equal to filter.
        mFilterParams.filter = filter
        hasFilterParams.set(false)
        // Gives the layout the observable flag, which the filter popup callback sets whenever a
        // filter is chosen.
        mBinding.hasFilterParams = hasFilterParams
        // A category screen opened on top seeds the shared fields with its own filter and order,
        // so this screen puts its own back each time it comes to the front again.
        mContext.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                mFilter = mFilterParams.buildPrams()
                mOrderParams = mFilterParams.order
            }
        })
        // Throws if the title bar or its search bar is null; each focus change records the current
        // scroll value for globalScroll to compare against.
        mBinding.titlebar?.uiSearchBar!!.setFocusChangeListener(object : UiSearchBar.FocusChangeListener {
            override fun onFocusChange(hasFocus: Boolean) {
                mCurFocusDp = mCurDp
            }
        })
    }

    /**
     * Example: focus recorded at 40, then dy 150 gives a difference of 110, above 100, so the
     * search focus is cleared.
     */
    override fun globalScroll(dy: Int) {
        mCurDp = dy
        if (Math.abs(mCurFocusDp - dy) > 100) {
            mBinding.titlebar?.uiSearchBar!!.clearSearchFocus()
        }
    }

    /**
     * Returns a new listener, separate from the one set on mClickListener in init.
     */
    override fun getUiClickListener(): BaseAdapter.ClickListener {
        return CategoryCommonClick()
    }

    override fun convertCommonData(data: Any) {
        // Sort options are kept from the first data that supplies them; a null result leaves
        // mSortFilter null, so a later call tries again.
        if (mSortFilter==null){
            val filter_sort = when {
                data is ActivityPlist -> {
                    data.filter_sort
                }
                data is SearchPlist -> {
                    data.filter_sort
                }
                data is WeekhotData -> {
                    data.filter_sort
                }
                data is DiscountData -> {
                    data.filter_sort
                }
                // Only this type supplies mFilterBean, so the filter popup can only be built after
                // a PlistPageBean arrives.
                data is PlistPageBean -> {
                    mFilterBean = data.filter
                    data.filter?.filterSort
                }
                else -> {
                    null
                }
            }
            mSortFilter = filter_sort?.convert2wrapper()
        }



    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType){
            EventType.cartGoodsCountRefresh->{
                // Null or non-numeric data returns early and leaves the cart badge unchanged.
                mBinding.titlebar?.uiSearchBar!!.setCartAmount(event.data?.toIntOrNull()?:return)
            }
            else -> {
            }
        }
    }

    /**
     * Expands the app bar.
     */
    override fun stick2Top() {
        mBinding.appbar.setExpanded(true)
    }

    inner class CategoryCommonClick:BaseAdapter.ClickListener(){

        override fun goodsClick(context:Context,view:View?, good: Goods) {
            super.goodsClick(context,view, good)
            AnalyticsAssistUtil.logCategoryGeneralPdt(mEventName)
            AnalyticsAssistUtil.logEvent("products_channel_general")
        }

        fun onSortClick(v:View){
            if (mPresenter.mDatas.size<=showEmptyWhenItemCount())return
            // Without sort options no popup opens, but the click is still logged below.
            if (mSortFilter!=null && mSortFilter!!.isNotEmpty()){
                val createSortPw = DialogFactory.createSortPw(mContext, mSortFilter!!, this, false)
                // The triangle icon switches even if the popup is not shown; the dismiss listener
                // switches it back.
                if (!mContext.isFinishing)
                    createSortPw.showAsDropDownAdaptation(v)
                mBinding.triangleImg.setImageResource(R.drawable.polygon_after_click)
                createSortPw.setOnDismissListener(object: PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        mBinding.triangleImg.setImageResource(R.drawable.polygon_begfor_click)
                    }
                })
            }
            AnalyticsAssistUtil.logEvent("general_sort_click")

        }

        /**
         * type is the order value and pos indexes mSortFilter; setting the order rebuilds mFilter
         * before the pull, so the reload uses the new sort. The cast below throws if the host is
         * not KCategoryCommonAty.
         */
        fun onSortItemClick(type:String, pos:Int){
            mContext.showProgress()
            mFilterParams.order = type
            mOrderParams = type
            (mContext as KCategoryCommonAty).mQucikPullLoadManager.mRecyclerView.scrollToPosition(0)
            mPresenter.pull {
                mContext.hideProgress()
                // The label and its icon change only once the pull callback runs.
                mBinding.sortText.text = mSortFilter!![pos].bean?.name?:""
                mBinding.sortText.setDrawable(mSortFilter!![pos])
            }

            // Only the four params listed log an event; any other param logs nothing.
            mSortFilter?.let{
                val param = it[pos].bean?.param?:""
                when(param){
                    "recommend"->{
                        L.d("LogEvent", "genera_sorts_recommended_click")
                        AnalyticsAssistUtil.logEvent("genera_sorts_recommended_click")
                    }
                    "orderby3"->{
                        L.d("LogEvent", "general_sorts_price_ltoh_click")
                        AnalyticsAssistUtil.logEvent("general_sorts_price_ltoh_click")
                    }
                    "orderby4"->{
                        L.d("LogEvent", "general_sorts_price_htol_click")
                        AnalyticsAssistUtil.logEvent("general_sorts_price_htol_click")
                    }
                    "new-arrival"->{
                        L.d("LogEvent", "general_sorts_newarrival_click")
                        AnalyticsAssistUtil.logEvent("general_sorts_newarrival_click")
                    }

                }
            }
        }

        fun onFilterClick(){
            L.v("onFilterClick ")
            // The popup is created once, so later changes to mFilterBean do not reach it.
            if (mFilterPw==null && mFilterBean!=null){
                mFilterPw = DialogFactory.createFilterPw(mContext, mFilterBean!!, mRouteSn) {
                    L.v("onFilterClick $it")
                    // A null or empty filter string clears the flag; the setter below rebuilds
                    // mFilter before the pull.
                    hasFilterParams.set(!TextUtils.isEmpty(it))
                    mFilterParams.filter = it
                    mContext.showProgress()
                    (mContext as KCategoryCommonAty).mQucikPullLoadManager.mRecyclerView.scrollToPosition(0)
                    mPresenter.pull {
                        mContext.hideProgress()
                    }
                }
            }
            if (!mContext.isFinishing && mFilterPw!=null){
                mFilterPw!!.showAtLocation(mBinding.rootCategory, Gravity.CENTER,0,0)
            }
            AnalyticsAssistUtil.logFilterBtnClick(mEventName)

        }

    }

     /**
      * Each setter writes the companion mFilter, so a change on any instance changes what every
      * screen's next load reads.
      */
     class Filter {
        var order:String? = null
            set(value) {
                field = value
                mFilter = buildPrams()
            }
        var filter:String? = null
            set(value) {
                field = value
                mFilter = buildPrams()
            }

        // Joins order and filter; the order is left out when the filter already contains it.
        fun buildPrams(): String? {
            // Example: order "a" with filter "b" gives "a/b"; filter "a/b" already contains "a"
            // and is returned alone; no filter gives "a"; no order returns the filter, which may
            // be null.
            order?.let { currentOrder ->
                filter?.let { currentFilter ->
                    return if (!currentFilter.contains(currentOrder)) "${currentOrder}/${currentFilter}" else currentFilter
                }
                return currentOrder
            }
            return filter
        }
    }

    companion  object {
        /**
         * Shared by all instances, so the latest model's init or Filter setter overwrites what an
         * earlier one set; each model sets them back to its own when its screen resumes.
         */
        var mFilter:String? = null
        var mOrderParams:String? = null
    }


}
