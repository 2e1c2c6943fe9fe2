/*
 * Presenter for a paged product list screen. It picks one of five network endpoints based on the
 * `mType` stored in `WeeklyHotPlistAty`'s companion object, and reads the other screen parameters
 * (order, filter, ids, names) from that same companion state, so those values must be set before
 * `pull` or `load` runs. A pull requests the first page with a null page token, clears `mDatas`,
 * runs the caller's callback, hands the converted items to `refreshData` with `false` and then
 * calls `notifyCommonData`. A load sends the paging token, does not clear anything and calls
 * `refreshData` with `true`. The shared `mIsColumnLine` flag decides through `columnType` whether
 * items use view type 1015 or 1020, and `switchColumn` flips that flag and retags existing items.
 */
package com.prirevik.fd.kotlin.module.weeklyhotstyle

import com.prirevik.fd.manager.LanguageManager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.DiscountData
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.SearchPlist
import com.prirevik.fd.bean.WeekhotData
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mActivityName
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mActivityType
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mCatId
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mFilter
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mIsColumnLine
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mKeyCode
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mOrderParams
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mProductId
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mRouSn
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mType
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.WeekHotPlistType
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class WeeklyHotPlistPresenter(val context:LifecycleProvider<ActivityEvent>) : BasePullLoadPresenter<ActivityEvent>(context) {

    /**
     * View type keys for the adapter: 1020 maps to the goods filter layout and 1015 to the week
     * hot line layout. These are the only two values `columnType` and `switchColumn` ever produce.
     */
    override var mLayoutMap: Map<Int, Int>? = mapOf(1020 to R.layout.item_goods_filter_layout, 1015 to R.layout.item_weekhot_line_layout)

    /**
     * Null until `setSortFilter` is called. Only `activityPlistLoad` reads it, to decide whether
     * `mProductId` is sent with a next-page request.
     */
    private var mSortFilter:List<FilterSortBeanWrapper>? = null

    /**
     * Re-reads the shared flag on every access, so pages converted after `switchColumn` get the
     * new type. For example, a flag of true gives 1015, the line layout.
     */
    val columnType: Int
        get() = if (WeeklyHotPlistAty.mIsColumnLine.get()) 1015 else 1020

    /**
     * Any `mType` that matches no branch does nothing, and in that case `b` is never invoked.
     */
    override fun pull(b: (() -> Unit)?) {
        when(mType){
            WeekHotPlistType.WEEKLYHOT-> weeklyHotPull(b)
            WeekHotPlistType.DISCOUNT->discountPull(b)
            WeekHotPlistType.ACTIVITYPLIST->activityPlistPull(b)
            WeekHotPlistType.SEARCH->searchPlistPull(b)
            WeekHotPlistType.ACTIVITYNAME->activityNamePlistPull(b)
            else -> {}
        }
    }

    /**
     * The callback `b` is unused here. Next-page errors call `error` without the extra `true` that
     * the pull handlers pass.
     */
    override fun load(after: String, b: (() -> Unit)?) {
        when(mType){
            WeekHotPlistType.WEEKLYHOT-> weeklyHotLoad(after)
            WeekHotPlistType.DISCOUNT-> discountLoad(after)
            WeekHotPlistType.ACTIVITYPLIST-> activityPlistLoad(after)
            WeekHotPlistType.SEARCH-> searchPlistLoad(after)
            WeekHotPlistType.ACTIVITYNAME-> activityNamePlistLoad(after)
            else -> {}
        }
    }

    /**
     * Passing null as the token asks for the first page. The callback `b` runs before
     * `refreshData`, so callers can reset their UI state before the new items are shown.
     */
    private fun weeklyHotPull(b: (() -> Unit)?) {
        KApi.instance.getNetPageService().getWeekhot(mCurlanguage, null, mOrderParams)
                .runWithContext(mContext,ActivityEvent.DESTROY, object : OnResultListener<WeekhotData> {
                    override fun sucess(data: WeekhotData?) {
                        L.v(" pullWith  start")
                        mDatas.clear()
                        // The `!!` throws if the listener reports success with a null body.
                        val bo = data!!.convertFromDomain(columnType)
                        b?.invoke()
                        refreshData(bo, false)
                        notifyCommonData(data!!)
                    }

                    override fun e(code:Int,msg:String) = error(code,msg, true)


                })
    }

    /**
     * Appends rather than replaces: `mDatas` is not cleared and `refreshData` receives `true`.
     */
    private fun weeklyHotLoad(nextToken:String) {
        KApi.instance.getNetPageService().getWeekhot(mCurlanguage, nextToken, mOrderParams)
                .runWithContext(mContext,ActivityEvent.DESTROY, object : OnResultListener<WeekhotData> {
                    override fun sucess(data: WeekhotData?) {
                        val bo = data!!.convertFromDomain(columnType)
                        refreshData(bo, true)
                    }

                    override fun e(code: Int, msg: String) {
                        error(code, msg)
                    }


                })
    }

    private fun discountPull(b: (() -> Unit)?) {
        KApi.instance.getNetPageService().getDiscount(mCurlanguage, null, mOrderParams)
                .runWithContext(mContext,ActivityEvent.DESTROY, object : OnResultListener<DiscountData> {
                    override fun sucess(data: DiscountData?) {
                        L.v(" pullWith  start")
                        mDatas.clear()
                        // `getPaging` is passed as a lambda so the conversion can pull the paging
                        // information out of the response.
                        val bo = data!!.convertFromDomain(columnType) { getPaging(it) }
                        b?.invoke()
                        refreshData(bo, false)
                        notifyCommonData(data!!)
                    }

                    override fun e(code:Int,msg:String) {
                        error(code,msg, true)
                    }


                })
    }

    private fun discountLoad(nextToken:String) {
        KApi.instance.getNetPageService().getDiscount(mCurlanguage, nextToken, mOrderParams)
                .runWithContext(mContext,ActivityEvent.DESTROY, object : OnResultListener<DiscountData> {
                    override fun sucess(data: DiscountData?) {
                        val bo = data!!.convertFromDomain(columnType) { getPaging(it) }
                        refreshData(bo, true)
                    }

                    override fun e(code:Int,msg:String) {
                        error(code,msg)
                    }


                })
    }

    private fun activityPlistPull(b: (() -> Unit)?) {
        // On the first page, the product id is sent only when `mOrderParams` is null or equals
        // "recommend". Any other order, such as "price", sends an empty string.
        val productId = if (mOrderParams != null && mOrderParams != "recommend") "" else mProductId
        KApi.instance.getNetPageService().getActivityPlist(mCurlanguage, mRouSn ?: "", mFilter, mOrderParams, null, productId, mActivityType)
                .runWithContext(mContext,ActivityEvent.DESTROY, object : OnResultListener<ActivityPlist> {
                    override fun sucess(data: ActivityPlist?) {
                        L.v(" pullWith  start")
                        mDatas.clear()
                        // Only this first-page conversion passes the extra `true`.
                        // `activityPlistLoad` uses the two-argument form.
                        val bo = data!!.convertFromDomain(columnType, true) { getPaging(it) }
                        b?.invoke()
                        refreshData(bo, false)
                        notifyCommonData(data!!)
                    }

                    override fun e(code:Int,msg:String) {
                        error(code,msg, true)
                    }


                })
    }

    private fun activityPlistLoad(nextToken:String) {
        // For later pages the rule differs from the pull: `mProductId` is sent only when
        // `mSortFilter` has at least one entry and `mOrderParams` equals the first entry's param
        // (an empty string is used if the bean or param is null). For example, a first param of
        // "recommend" and `mOrderParams` "recommend" send the id, while a null `mSortFilter` sends
        // "".
        val productId = if (mSortFilter!= null&& mSortFilter!!.isNotEmpty() && mOrderParams == (mSortFilter!![0].bean?.param ?: "")) mProductId else ""
        KApi.instance.getNetPageService().getActivityPlist(mCurlanguage, mRouSn ?: "", mFilter, mOrderParams, nextToken, productId, mActivityType)
                .runWithContext(mContext,ActivityEvent.DESTROY, object : OnResultListener<ActivityPlist> {
                    override fun sucess(data: ActivityPlist?) {
                        val bo = data!!.convertFromDomain(columnType) { getPaging(it) }
                        refreshData(bo, true)
                    }

                    override fun e(code:Int,msg:String) {
                        error(code,msg)
                    }


                })
    }

    private fun searchPlistPull(b: (() -> Unit)?) {
        // A null `mKeyCode` becomes an empty string. `mCatId` is passed through as is.
        KApi.instance.getNetPageService().getSearchPlist(mCurlanguage, mKeyCode ?: "", mOrderParams, null, mCatId)
                .runWithContext(mContext,ActivityEvent.DESTROY, object : OnResultListener<SearchPlist> {
                    override fun sucess(data: SearchPlist?) {
                        L.v(" pullWith  start")
                        mDatas.clear()
                        val bo = data!!.convertFromDomain(columnType) { getPaging(it) }
                        b?.invoke()
                        refreshData(bo, false)
                        notifyCommonData(data!!)
                    }

                    override fun e(code:Int,msg:String) {
                        error(code,msg, true)
                    }


                })
    }

    private fun searchPlistLoad(nextToken:String) {
        KApi.instance.getNetPageService().getSearchPlist(mCurlanguage, mKeyCode ?: "", mOrderParams, nextToken, mCatId)
                .runWithContext(mContext,ActivityEvent.DESTROY, object : OnResultListener<SearchPlist> {
                    override fun sucess(data: SearchPlist?) {
                        val bo = data!!.convertFromDomain(columnType) { getPaging(it) }
                        refreshData(bo, true)
                    }

                    override fun e(code:Int,msg:String) {
                        error(code,msg)
                    }


                })
    }

    private fun activityNamePlistPull(b: (() -> Unit)?) {
        // Uses `LanguageManager`'s web language value instead of `mCurlanguage`. A null
        // `mActivityName` falls back to "z" here but to an empty string in
        // `activityNamePlistLoad`, and a null `mActivityType` becomes an empty string in both.
        KApi.instance.getNetPageService().getWeekhotByActivityName(LanguageManager.get().selectedLanguageValueForWeb, null, mActivityName ?: "z", null, mOrderParams, mActivityType ?: "", null)
                .runWithContext(mContext,ActivityEvent.DESTROY, object : OnResultListener<WeekhotData> {
                    override fun sucess(data: WeekhotData?) {
                        L.v(" pullWith  start")
                        mDatas.clear()
                        val bo = data!!.convertFromDomain(columnType)
                        b?.invoke()
                        refreshData(bo, false)
                        notifyCommonData(data!!)
                    }

                    override fun e(code:Int,msg:String) {
                        error(code,msg, true)
                    }


                })
    }

    private fun activityNamePlistLoad(nextToken:String) {
        // Same request as the pull with the paging token added; results are appended through
        // `refreshData(bo, true)`.
        KApi.instance.getNetPageService().getWeekhotByActivityName(LanguageManager.get().selectedLanguageValueForWeb, null, mActivityName ?: "", nextToken, mOrderParams, mActivityType ?: "", null)
                .runWithContext(mContext,ActivityEvent.DESTROY, object : OnResultListener<WeekhotData> {
                    override fun sucess(data: WeekhotData?) {
                        val bo = data!!.convertFromDomain(columnType)
                        refreshData(bo, true)
                    }

                    override fun e(code:Int,msg:String) {
                        error(code,msg)
                    }


                })
    }

    /**
     * Flips the shared layout flag and retags only items whose view type is 1020 or 1015, leaving
     * every other item unchanged. For example, a flag of false becomes true and each 1020 item
     * becomes 1015. `map` is used only for its side effect on each item, and its result is
     * discarded.
     */
    fun switchColumn() {
        val viewType: Int
        if (mIsColumnLine.get()) {
            mIsColumnLine.set(false)
            viewType = 1020
        } else {
            mIsColumnLine.set(true)
            viewType = 1015
        }
        mDatas.map {
            if (it.mViewType == 1020 || it.mViewType == 1015)
                it.mViewType = viewType
        }
        // The listener is told about the change only when there are items to redraw.
        if (mDatas.isNotEmpty()) {
            mListener?.notifyRecyclerDataChanged(mDatas,false)
        }
    }

    /**
     * Stores the list as given. It affects only `activityPlistLoad` calls made after this point.
     */
    fun setSortFilter(sortFilter: List<FilterSortBeanWrapper>) {
        mSortFilter = sortFilter
    }

    /**
     * Forwards the error to `mProxy` first, then, only when the context is `WeeklyHotPlistAty`,
     * shows the no-network layout over the model's empty target.
     */
    override fun handleNetError() {
        mProxy?.handleNetError()
        if (mContext is WeeklyHotPlistAty) {
            val mModel = (mContext as WeeklyHotPlistAty).mModel
            NODataUtil.showNoNet(mModel.getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
                override fun onNetClick() { //刷新界面
                    mContext.lifecycle2Context()?.showProgress()
                    // The lambda becomes the pull's `b`, which is invoked only inside the success
                    // handlers. The no-network view is therefore dismissed and the progress hidden
                    // only after a retry succeeds.
                    pull({
                        NODataUtil.dismiss(mModel.getEmptyTarget())
                        mContext.lifecycle2Context()?.hideProgress()
                    })

                }
            })
        }
    }
}
