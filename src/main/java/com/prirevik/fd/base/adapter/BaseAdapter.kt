/*
 * Provides the base RecyclerView adapter for list pages, together with ClickListener, the default
 * set of item click actions that the adapter hands to each row's data binding. Subclasses supply
 * view holders and view types through the two abstract hooks, and the adapter forwards to them.
 * Rows are bound in one of two modes. In normal mode, mDecorator runs and the listener is set as
 * the binding's click variable. In single-select mode, mSelectedPos tracks the chosen row and
 * mSingleSelectDecorator draws each row's selected state. ClickListener sends favorite and save
 * toggles through KApi requests tied to the page lifecycle, then updates the goods, shared
 * preferences, events and trackers from one status callback.
 */
package com.prirevik.fd.base.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.updatefavCount
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.runWithContextCode
import com.prirevik.fd.extensions.showGoodsDetailAdd
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.livedata.FDLiveDataMgr
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.HomeClickManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.flashsale.FlashSaleActivity
import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.jetbrains.anko.layoutInflater
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

abstract class BaseAdapter<T>(
        context: Context,
        var mClickListener: ClickListener? = null,
        var isSingleSelect: Boolean = false,
        var singleCancelable: Boolean? = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Runs in normal mode for each bound row, before the pending bindings are executed, so
     * per-item view tweaks land in the same frame.
     */
    var mDecorator: ((viewHolder: RecyclerView.ViewHolder, position: Int, itemViewType: Int, data: T) -> Unit)? = null
    /** The setter in the call form the Kotlin list pages use: adapter.setMDecorator { ... }. */
    @JvmName("setMDecoratorBlock") fun setMDecorator(decorator: (viewHolder: RecyclerView.ViewHolder, position: Int, itemViewType: Int, data: T) -> Unit) { mDecorator = decorator }
    /**
     * The single-select counterpart of mDecorator; it also gets whether the row's position equals
     * mSelectedPos.
     */
    var mSingleSelectDecorator: ((viewHolder: RecyclerView.ViewHolder, position: Int, itemViewType: Int, data: T, isSelected: Boolean) -> Unit)? = null
    /**
     * Starts at 0, so the first row is drawn as selected until the user clicks; -1 means no row is
     * selected.
     */
    var mSelectedPos = 0

    /**
     * onCreateViewHolder forwards here, so subclasses choose the holder type per viewType.
     */
    abstract fun onCCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * getItemViewType forwards here.
     */
    abstract fun getCItemViewType(position: Int): Int

    var mLayoutInflater: LayoutInflater
    /**
     * Backs getItemCount and every bind; callers that change it directly must send the notify
     * calls themselves.
     */
    var mDataList: MutableList<T> = ArrayList()

    private var recyclerView: RecyclerView? = null
    var mLoadMoreEnable = false

    /**
     * Default handlers that a page can subclass and override; onBindViewHolder sets the instance
     * as BR.click on each row's binding.
     */
    open class ClickListener {

        open fun onFavoriteFlagClickByDetails (
            view: View,
            context: Context,
            goods: Goods
        ) {
            // Runs the normal toggle first; the add_to_wishlist click below is logged right away,
            // without waiting for the request result, and the cast throws if the context is not a
            // BaseUI.
            onFavoriteFlagClick(view, context, goods)
            TrackerUtils.commonClick(
                AppCommon(
                    "product",
                    (context as BaseUI<*>).screenReferrer, context.uri()
                ),
                CommonClick("add_to_wishlist", "", null, "detail_wishlist", "detail_wishlist", "", "button", null, "2")
            )
        }

        /** Called when an item is clicked in single-select mode. */
        open fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {

        }

        /** Called when the size chart is asked for. */
        open fun sizeChartClick() {
        }

        /**
         * Funnels into the three-argument overload with no view, which ends in the six-argument
         * version with null position and list.
         */
        open fun goodsClick(context: Context, goods: Goods) {
            goodsClick(context, null, goods)
        }

        /**
         * The position is dropped here and is not passed to the detail page.
         */
        open fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            goodsClick(context, view, goods)
        }

        open fun goodsClick(context: Context, view: View?, goods: Goods) {
            goodsClick(context, view, goods, null, null, false)
        }

        /** Opens the goods detail page; without a goods list only the clicked goods is passed. */
        open fun goodsClick(
                context: Context,
                view: View?,
                goods: Goods,
                position: Int?,
                goodsList: ArrayList<Goods>?,
                isAllSquare: Boolean? = false
        ) {
            // While the home click type is banner_activity, the event name is built from the click
            // event, e.g. clickEvent "x" gives "ac_x_products_channel".
            if (HomeClickManager.getInstance().clickType == "banner_activity") {
                AnalyticsAssistUtil.logEvent("ac_" + HomeClickManager.getInstance().clickEvent + "_products_channel")
            }
            val styleId = goods.currentStyleId
            // With a null or empty goodsList, a one-item list of the clicked goods is passed, so
            // the detail page always gets a list.
            KActivityUtils.toGoodsDetailAty(
                    context,
                    goods.virtual_goods_id,
                    goods.goods_thumb,
                    goods.isShoe,
                    view,
                    if (goodsList.isNullOrEmpty()) arrayListOf(goods) else goodsList,
                    TextUtils.equals(goods.isOnSale, "1"),
                    isAllSquare = isAllSquare,
                    fromPartnerRecommend = goods.fromPartnerRecommend,
                    styleId = styleId?.toString()
            )
        }

        /** Add-to-cart click from a goods list. */
        open fun cartClick(view: View?, context: Context, goods: Goods){
            // Nothing happens for other contexts, because the animation image is looked up in the
            // activity's own layout.
            if (context is RxAppCompatActivity){
                val cartAnimatorImg = context.findViewById<ImageView>(R.id.cartAnimatorImg)
                L.v("cartClick $cartAnimatorImg")
                L.d("!!!!!!!!!!!!!!!", " clickType:${HomeClickManager.getInstance().clickType} , clickEvent:${HomeClickManager.getInstance().clickEvent}")
                if (HomeClickManager.getInstance().clickType == "banner_activity") {
                    AnalyticsAssistUtil.logEvent("ac_" + HomeClickManager.getInstance().clickEvent + "_list_adtocart")
                }
                // The add animation starts from the clicked view, so a null view skips the whole
                // add step.
                view?.let {
                    context.showGoodsDetailAdd(
                            view = it,
                            animatorImg = cartAnimatorImg,
                            vid = goods.virtual_goods_id,
                            is_surprise_gift = goods.is_surprise_gift
                    )
                }
            }
        }

        /** Favorite click */
        open fun onFavoriteFlagClick(
                view: View,
                context: Context,
                goods: Goods
        ) {
            // Goes on when the context is not a BaseUI, or when avoidDouleClick returns true for
            // this view. For a non-BaseUI context, both request helpers below return at once, so
            // changeFavStatus never runs.
            if (!(context is BaseUI<*> && !context.avoidDouleClick(view))) {
                // Shared result handler for add and delete; every effect is skipped unless the
                // status is 0.
                val changeFavStatus = f@{status: Int, isFav: Boolean ->
                    if (status != 0) return@f
                    goods.isFavObs.set(isFav)
                    val userId = UserInfoManager.get().userId
                    // Caches the flag per user and goods under "<userId>_<virtual_goods_id>", e.g.
                    // "42_1001".
                    SPUtils.putBoolean("${userId}_${goods.virtual_goods_id}", isFav)
                    var comeFrom: String = ""
                    (view.context as? Activity)?.let { comeFrom = it.javaClass.simpleName }
                    // The FavRefresh event carries "1" for an add and "0" for a removal, plus the
                    // page class name as its source.
                    CommonUtil.notifyEvent(EventType.FavRefresh, if (isFav) "1" else "0", comeFrom)

                    if (isFav) {
                        val favProductIds = listOf(goods.goods_id.toString())
                        // Wraps the single goods id in a JSON array of tracker content ids; the
                        // currency falls back to USD and an unparsable price to 0.0.
                        val trackContentIds: String = JSONUtils.object2JSON(favProductIds.map { TrackerUtils.getFacebookTrackContentId(it) })
                        TrackerUtils.logFacebookAdd2WishListEvent(trackContentIds, "", CurrencyManager.get().selectedCurrencyValue ?: "USD",
                                goods.shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.0)
                    }

                    if (context is BaseUI<*>) {
                        // page type reported with the goods action
                        val pageType = when {
                            context is GoodsDetailActivityV5 -> "product"
                            context is FlashSaleActivity -> "sale"
                            context is CommonProductsActivity -> {
                                "list"
                            }
                            else -> "list"
                        }

                        TrackerUtils.goodsAction(
                                AppCommon(
                                        pageType,
                                        context.screenReferrer,
                                        context.uri()
                                ),
                                GoodsAction(
                                        goods.virtual_goods_id.toString(),
                                        if (isFav) "like" else "dislike",
                                        goods.picture_group,
                                        goods.picture_batch
                                )
                        )
                    }
                }
                // The goods' current favorite flag picks the direction: a favorited goods is
                // removed, and any other goods is added.
                if (goods.isFavObs.get()) {
                    onDelFavorite(context, goods) { changeFavStatus.invoke(it, false) }
                } else {
                    onAdd2Favorite(context, goods) {
                        // The Firebase wishlist event is sent on each add callback, error statuses
                        // included, because only changeFavStatus checks the status.
                        AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseAddToWishlist(
                            "1",
                            goods.cat_id ?: 0,
                            goods.name,
                            goods.goods_id,
                            goods.shop_price_usd)
                        changeFavStatus.invoke(it, true)
                    }
                }
            }
        }

        open fun toWishList(
                view: View
        ) {
            // Opens the favorites page, then logs the entrance click; view.context must be a
            // BaseUI or the casts throw.
            KActivityUtils.toFavoriteActivity(view.context,false)
            TrackerUtils.commonClick(
                AppCommon(
                    "product",
                    (view.context as BaseUI<*>).screenReferrer, (view.context as BaseUI<*>).uri()
                ),
                CommonClick("wishlist_enterance", "", null, "navigation", "navigation", "", "button", null, "2")
            )
        }


        /** Removes a goods from the favorites. */
        open fun onDelFavorite(
                context: Context,
                goods: Goods,
                f: ((status: Int) -> Unit)
        ) {
            // For other contexts, f is never called.
            if (context !is BaseUI<*>) return
            try {
                val comeFrom = ""
                // Builds a form body with one "virtual_goods_id[]=<id>" pair; for id 1001 it gives
                // "virtual_goods_id[]=1001".
                val body = RequestBody.create(
                        MediaType.parse("application/x-www-form-urlencoded"),
                        URLDecoder.decode(String.format(
                                Locale.US,
                                "virtual_goods_id[]=%s",
                                *arrayOf(goods.virtual_goods_id.toString())
                        ), "UTF-8")
                )

                // The request is bound to the page's DESTROY event. On success, a FavRefresh "0"
                // event is sent before f(0). On error, the server status goes to f.
                KApi.getInstance().netPageService.delFavV3(body = body).runWithContextCode(
                        context,
                        ActivityEvent.DESTROY,
                        error = {status, _ -> f(status) },
                        sucess = {
                            CommonUtil.notifyEvent(EventType.FavRefresh, "0", comeFrom)
                            f(0)
                        })
            } catch (e: UnsupportedEncodingException) {
                // Reports -1 so the caller's status check treats an encoding failure as not
                // successful.
                f(-1)
                e.printStackTrace()
            }

        }

        /**
         * Removes all the given goods from the favorites in one request.
         */
        open fun onDelAllFavorite(
                context: Context,
                goodsList: List<Goods>,
                f: ((status: Int) -> Unit)
        ) {
            if (context !is BaseUI<*>) return
            // An empty list returns without a request or a callback.
            if (goodsList.size <= 0) {
                return
            }

            try {
                val stringBuffer = StringBuffer()
                // Joins one pair per goods with "&", e.g. ids 1 and 2 give
                // "virtual_goods_id[]=1&virtual_goods_id[]=2".
                goodsList.forEachWithIndex { i, goods ->
                    if (i >= 1) {
                        stringBuffer.append("&")
                    }
                    stringBuffer.append(String.format(Locale.US, "virtual_goods_id[]=%s", goods.virtual_goods_id.toString()))
                }
                val body = RequestBody.create(
                        MediaType.parse("application/x-www-form-urlencoded"),
                        URLDecoder.decode(stringBuffer.toString(), "UTF-8"))

                KApi.getInstance().netPageService.delFavV3(body = body).runWithContextCode(
                        context,
                        ActivityEvent.DESTROY,
                        error = { status, msg -> f(status) },
                        sucess = {
                            CommonUtil.notifyEvent(EventType.FavRefresh, "0", "")
                            f(0)
                        }
                )
            } catch (e: UnsupportedEncodingException) {
                f(-1)
                e.printStackTrace()
            }

        }

        /** Adds a goods to the favorites.
         * @param context must be a BaseUI */
        private fun onAdd2Favorite(
                context: Context,
                goods: Goods,
                f: ((status: Int) -> Unit)
        ) {
            if (context !is BaseUI<*>) return
            // Sends the default color id's string as color_id, and uses colorId only when that
            // string is empty.
            val currentStyleId = goods.defaultColorId.toString()
            val colorId = if (TextUtils.isEmpty(currentStyleId)) goods.colorId.toString() else currentStyleId
            KApi.getInstance().netPageService.add2FavV3(virtual_goods_id = goods.virtual_goods_id.toString(), color_id = colorId).runWithContextCode(
                    context,
                    ActivityEvent.DESTROY,
                    error = { status, msg -> f(status) },
                    sucess = { f(0) }
            )
        }

        /** Toggles the saved state of a goods. */
        open fun saveClick(context: Context, goods: Goods) {
            // The one-argument form counts as a list click, so no page event is sent on success.
            saveClick(context, goods, fromList)
        }

        open fun saveClick(context: Context, goods: Goods, type: Int) {
            L.v("WeeklyHotPlistRecyclerClickEvent saveClick ")
            if (context !is BaseUI<*>) return

            // Handles both save directions. Status 0 updates the goods' count, and status 10015
            // opens login with the product_save event. The progress shown by add2Fav or delFav is
            // hidden for every status.
            val toFd = f@{status: Int, isSave: Boolean ->
                L.v("WeeklyHotPlistRecyclerClickEvent toFd $status")
                if (status == 0) {
                    goods.updatefavCount(isSave)
                    // Only detail-page saves send the FavRefresh event through the page; list
                    // saves rely on the live data posted by add2Fav or delFav.
                    if (type == fromGoodsDetail && context is BaseUI<*>) {
                        context.notifyEvent(
                                EventType.FavRefresh,
                                if (isSave) "1" else "0",
                                ""
                        )
                    }
                } else if (status == 10015) {
                    L.d("LogEvent", "reg_save_end_qty")
                    AnalyticsAssistUtil.logEvent("reg_save_end_qty")
                    KActivityUtils.toFdLoginActivity(
                        context,
                        event = "product_save"
                    )
                }
                context.hideProgress()
            }

            // Unlike onFavoriteFlagClick, this toggle reads kSaveFlag rather than isFavObs.
            if (goods.kSaveFlag.get())
                delFav(context, goods) { toFd.invoke(it, false) }
            else
                add2Fav(context, goods, type) { toFd.invoke(it, true) }
        }


        /** Saves a goods.
         * @param context must be a BaseUI */
        private fun add2Fav(
                context: Context,
                goods: Goods?,
                type: Int,
                f: ((status: Int) -> Unit)
        ) {
            if (context !is BaseUI<*>) return

            // Paired with hideProgress in saveClick's toFd handler, which every callback status
            // reaches.
            context.showProgress()

            // Sends the web language value and a body holding virtual_goods_id; on success it
            // posts {id: true} to the shared favorite live data before f(0).
            KApi.getInstance().netPageService.add2Fav(
                    LanguageManager.get().selectedLanguageValueForWeb,
                    KUIUtils.createRequestBody(
                            "virtual_goods_id",
                            goods?.virtual_goods_id
                    )
            ).runWithContextCode(
                    context,
                    ActivityEvent.DESTROY,
                    error = { status, msg -> f(status) },
                    sucess = {
                        val map = HashMap<String, Boolean>()
                        map[goods?.virtual_goods_id.toString()] = true
                        FDLiveDataMgr.getFavRefreshLiveData().postValue(map)
                        f(0)
                    }
            )
        }


        /** Removes a saved goods.
         * @param context must be a BaseUI */
        private fun delFav(
                context: Context,
                goods: Goods?,
                f: ((status: Int) -> Unit)
        ) {
            // Returns before showProgress, so no progress is left shown for non-BaseUI contexts.
            if (context !is BaseUI<*>) return

            context.showProgress()

            KApi.getInstance().netPageService.delFav(
                    LanguageManager.get().selectedLanguageValueForWeb,
                    KUIUtils.createRequestBody(
                            "virtual_goods_id",
                            goods?.virtual_goods_id
                    )
            ).runWithContextCode(
                    context as LifecycleProvider<ActivityEvent>,
                    ActivityEvent.DESTROY,
                    error = { status, msg -> f(status) },
                    sucess = {
                        if (!UserInfoManager.get().isLoginIn) {
                            // Logged-out users also have the goods dropped from the offline
                            // favorites store, so the local list matches the server.
                            OutlineFavoritesGoodsManager.getInstance().delFavGoods(goods)
                        }
                        val map = HashMap<String, Boolean>()
                        map[goods?.virtual_goods_id.toString()] = false
                        FDLiveDataMgr.getFavRefreshLiveData().postValue(map)
                        f(0)
                    })

        }


        /**
         * Empty hook; pages that show a delete action override it.
         */
        open fun onDelFavoriteClick(
                context: Context,
                goods: Goods
        ) {
        }



        /**
         * Empty hook that lets a listener receive permission results passed on by its page.
         */
        open fun onRequestPermissionsResult(
                requestCode: Int,
                permissions: Array<String>,
                grantResults: IntArray
        ) {
        }

        /**
         * Values for saveClick's type argument; they are instance fields, so callers read them
         * from a listener instance.
         */
        val fromGoodsDetail: Int = 0
        val fromList: Int = 1
    }

    init {
        // The inflater comes from the constructor's context; subclasses use it to inflate rows.
        mLayoutInflater = context.layoutInflater
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows that are not BindingViewHolder are left unbound.
        if (holder !is BindingViewHolder<*>) return
        val itemViewType = getItemViewType(position)
        // In single-select mode, BR.click is not set and executePendingBindings is not called
        // here; the selection decorator has to update the views itself.
        if (!isSingleSelect) {
            mDecorator?.invoke(holder, position, itemViewType, mDataList[position])
            if (mClickListener != null)
                holder.binding.setVariable(BR.click, mClickListener)
            holder.binding.executePendingBindings()
        } else {
            // The position is captured when the row is bound. Example: with mSelectedPos 2, a
            // click on 5 refreshes rows 2 and 5 and reports isSelected true. If singleCancelable
            // is set, a second click on 2 sets -1, refreshes only 2 and reports false.
            holder.itemView.setOnClickListener {
                L.v("GoodsFilterTabListAty onBindViewHolder $mSelectedPos $position")
                val selectedPos = mSelectedPos
                mSelectedPos = if (singleCancelable == true && selectedPos == position) {
                    -1 // deselect
                } else {
                    position
                }
                // Skips the refresh when nothing was selected before, because -1 is not a valid
                // position.
                if (selectedPos != -1)
                    notifyItemChanged(selectedPos)

                if (mSelectedPos != -1)
                    notifyItemChanged(mSelectedPos)

                mClickListener?.onSingleClick(mDataList[position] as Any, position, mSelectedPos == position)
            }
            mSingleSelectDecorator?.invoke(holder, position, itemViewType, mDataList[position], mSelectedPos == position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getCItemViewType(position)
    }

    /**
     * Reads mDataList, so the count changes as soon as the list is mutated, even before any notify
     * call.
     */
    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Keeps the RecyclerView this adapter is attached to before the default handling runs.
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }
}
