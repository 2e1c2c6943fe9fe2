/*
 * Fetches product list pages for one route and activity name and converts each response into list
 * items of view type 80. pull requests the first page, while load passes an after cursor for the
 * next page. Both calls read GoodsFilterTabListAty.mActivityName and mOrderParams, so those must
 * be set first, or the !! throws. mLayoutMap tells the list which layout to inflate for each view
 * type the conversion can produce.
 */
package com.prirevik.fd.base.quickpullload

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty
import com.trello.rxlifecycle2.LifecycleProvider

class NewArrivalActivityName<T>(
    context: LifecycleProvider<T>,
    notify: QuickPLActionNotify,
    vararg args: String
) : QuickPLAction<T>(notify, context) {

    /**
     * Taken from the first vararg, so constructing with no args throws
     * ArrayIndexOutOfBoundsException.
     */
    var mRouteSn: String? = args[0]

    /**
     * Keys are view type ids; 80 matches the type passed to convertFromDomain below.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
        1010 to R.layout.item_recycler_banner_advert_layout,
        80 to R.layout.item_goods_filter_layout,
        1025 to R.layout.item_new_arrival_type,
        1090 to R.layout.item_category_shoes_layout
    )

    /**
     * Unlike pull, this passes the after cursor and true to runWithContext.
     */
    override fun load(event: T, after: String) {
        KApi.instance.run {
            netPageService.getActivityPlistByActivityName(
                route_sn = mRouteSn!!,
                activityName = GoodsFilterTabListAty.mActivityName!!,
                orderby = GoodsFilterTabListAty.mOrderParams,
                after = after
            ).runWithContext(event, true ){
                L.v("NewArrivalActivityPlist load sucess")
                // Paging data from the response goes to getPaging, so the next load can get its
                // cursor.
                it.convertFromDomain(80){
                        paging -> getPaging( paging)
                }
            }
        }
    }

    /**
     * No after argument is sent here, so this always asks for the first page.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        KApi.instance.run {
            netPageService.getActivityPlistByActivityName(
                route_sn = mRouteSn!!,
                activityName = GoodsFilterTabListAty.mActivityName!!,
                orderby = GoodsFilterTabListAty.mOrderParams)
                .runWithContext(event, false) {
                    L.v("NewArrivalActivityPlist pull sucess")
                    val convertFromDomain =
                        it.convertFromDomain(80, true
                        ) { paging -> getPaging(paging) }
                    // The optional callback runs only inside the success block, after conversion
                    // and before the result is returned.
                    b?.invoke()
                    return@runWithContext convertFromDomain
                }
        }
    }

    override fun stick2Top() {
        L.v(" newarrival sale stick2top")
        // The app bar is expanded only when mContext is a QuickPullLoadFrag hosted in a
        // GoodsFilterTabListAty; in any other case this only logs.
        if (mContext is QuickPullLoadFrag) {
            when ((mContext as QuickPullLoadFrag).context) {
                is GoodsFilterTabListAty -> ((mContext as QuickPullLoadFrag).context as GoodsFilterTabListAty)
                    .mBinding.appbar.setExpanded(true)
            }


        }
    }
}
