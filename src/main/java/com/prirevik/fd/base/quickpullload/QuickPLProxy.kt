/*
 * Wraps many different paged list behaviours behind one pull-to-refresh and load-more interface.
 * The constructor picks a concrete QuickPLAction from the QuickPLType and passes it the lifecycle
 * context, the notify callback and the string args. Every interface method then forwards to that
 * delegate. The click listener and the layout map are read from the delegate once, during init.
 * When the type has no branch, the delegate is null and each method does nothing or returns a
 * fixed default; isUseProxy lets callers detect that case.
 */
package com.prirevik.fd.base.quickpullload

import android.content.Intent
import android.util.SparseIntArray
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.kotlin.module.cartwishlist.CartPL
import com.prirevik.fd.kotlin.module.cartwishlist.WishListPL
import com.prirevik.fd.kotlin.module.categorycommon.CategoryCommonPL
import com.prirevik.fd.kotlin.module.discount.DiscountPL
import com.prirevik.fd.kotlin.module.inquiries.InquiriesV2PL
import com.prirevik.fd.kotlin.module.invitefriend.KInviteFriendRecordsPL
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponPL
import com.prirevik.fd.kotlin.module.newin.NewInPL
import com.prirevik.fd.kotlin.module.order.OrderStatusListPL
import com.prirevik.fd.kotlin.module.piecetogether.PieceTogetherPL
import com.prirevik.fd.kotlin.module.search.SearchPL
import com.prirevik.fd.module.activityplist.ActivityPlistPL
import com.prirevik.fd.module.address.v2.list.AddrListPL
import com.prirevik.fd.module.flashsale.FlashSalePL
import com.prirevik.fd.module.flashsale.FlashSaleV3PL
import com.prirevik.fd.module.invite.RelationShipPL
import com.prirevik.fd.module.newarrival.NewArrivalPL
import com.prirevik.fd.module.products.CommonProductsPL
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * mClickListener starts as the caller's value, or a fresh ClickListener. Branches that copy the
 * delegate's listener overwrite it during init. A listener passed in is therefore kept only for
 * types that skip the copy, such as SEARCH, ORDER_LIST or CATEGORY_COMMON.
 */
class QuickPLProxy<T : Any>(type: QuickPLType, val context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String,
                      override var mClickListener: BaseAdapter.ClickListener = BaseAdapter.ClickListener())
    : DecoratorAndClickInterface, QuickPLActionInterface<T> {

    /**
     * The delegate that every call is forwarded to. It is null when the type matches no branch,
     * and then the fallbacks in the forwarding methods apply.
     */
    var mAct: QuickPLAction<T>? = null
    /**
     * Holds the delegate's map as it was at the end of init. If the delegate later assigns a new
     * map, this field still holds the old reference.
     */
    var mLayoutMap: Map<Int, Int>? = null

    init {
        mAct = when (type) {
            QuickPLType.NEWARRIVAL_ORIGINAL -> {
                NewArrivalOrigin(context, notify, *args).apply {
                    // Inside apply, this refers to the delegate, so the this@QuickPLProxy label is
                    // needed to reach the proxy's field. Without it, the line would assign the
                    // delegate's listener to itself.
                    this@QuickPLProxy.mClickListener = (this@apply).mClickListener
                }
            }
            QuickPLType.NEWARRIVAL_ACTIVITYPLIST -> NewArrivalActivityPlist(context, notify, *args)
            QuickPLType.NEWARRIVAL_ACTIVITYNAME -> NewArrivalActivityName(context, notify, *args)

            QuickPLType.CATEGORY_COMMON -> CategoryCommonPL(context, notify, *args)

            QuickPLType.ORDER_LIST -> OrderStatusListPL(context, notify, *args)

            QuickPLType.INQUIRIES -> InquiriesV2PL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            // search
            QuickPLType.SEARCH -> SearchPL(context, notify, *args)

            QuickPLType.INVITE_RECORDS -> KInviteFriendRecordsPL(context, notify, *args)
            QuickPLType.RELATION_SHIP -> RelationShipPL(context, notify, *args)
            QuickPLType.MY_COUPON -> KMyCouponPL(context, notify, *args)

            // newin
            QuickPLType.NEWARRIVAL_NEWIN -> NewInPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            QuickPLType.ADDON -> PieceTogetherPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            QuickPLType.DISCOUNT -> DiscountPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            QuickPLType.COMMON_PRODUCTS -> CommonProductsPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            // Builds the same CommonProductsPL as COMMON_PRODUCTS. The type itself is not passed
            // on, so any difference between the two comes only from args.
            QuickPLType.COMMON_PRODUCTS_WITH_COLOR -> CommonProductsPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }

            QuickPLType.NEW_ARRIVAL -> NewArrivalPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            // Fully qualified because this NewInPL, from module.newin, is a different class from
            // the imported kotlin.module.newin.NewInPL used for NEWARRIVAL_NEWIN.
            QuickPLType.NEW_IN -> com.prirevik.fd.module.newin.NewInPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            QuickPLType.FLASH_SALE_V2 -> FlashSalePL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            QuickPLType.FLASH_SALE_V3 -> FlashSaleV3PL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            QuickPLType.ACTIVITY_PLIST -> ActivityPlistPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            // Same class as SEARCH, but here the delegate's click listener replaces the proxy's,
            // whereas SEARCH keeps the caller's.
            QuickPLType.SEARCH_V2 -> SearchPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            QuickPLType.CART -> CartPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            QuickPLType.WISH_LIST -> WishListPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            QuickPLType.ADDRESS_LIST -> AddrListPL(context, notify, *args).apply {
                this@QuickPLProxy.mClickListener = (this@apply).mClickListener
            }
            else -> null
        }

        // Read after the when, so it comes from whichever delegate was built. It stays null
        // together with mAct for unmapped types.
        mLayoutMap = mAct?.mLayoutMap
    }

    override fun onFilterClick() {
        mAct?.onFilterClick()
    }

    /**
     * Without a delegate, refresh and load-more both fall back to enabled.
     */
    override fun isRefreshEnable(): Boolean {
        return mAct?.isRefreshEnable() ?: true
    }

    override fun isLoadMoreEnable(): Boolean {
        return mAct?.isLoadMoreEnable() ?: true
    }

    /**
     * True only when the type matched a branch above. Callers can check it before relying on any
     * forwarded behaviour.
     */
    fun isUseProxy(): Boolean {
        return mAct != null
    }

    /**
     * Without a delegate, the callback is not invoked.
     */
    override fun pull(event: T, callback: () -> Unit) {
        mAct?.pull(event, callback)
    }

    override fun load(event: T, after: String) {
        mAct?.load(event, after)
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        mAct?.convertRecyclerItemData(binding, pos, viewType, data)
    }

    override fun convertCommonData(data: Any) {
        mAct?.convertCommonData(data)
    }

    override fun stick2Top() {
        mAct?.stick2Top()
    }

    override fun scroll(dy: Int) {
        mAct?.scroll(dy)
    }

    override fun canStick2TopImgVisible(): Boolean {
        return mAct?.canStick2TopImgVisible() ?: true
    }

    override fun initView() {
        mAct?.initView()
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        mAct?.onMessageEventReceived(event)
    }

    /**
     * The log line runs before forwarding, so it shows null when no delegate exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        L.v("Inquiries QuickPLProxy onActivityResult $mAct  ")
        mAct?.onActivityResult(requestCode, resultCode, data)
    }

    override fun globalScroll(dy: Int) {
        mAct?.globalScroll(dy)
    }

    /**
     * Returns null without a delegate, unlike getEmptyLayout, which falls back to
     * R.layout.activity_emptylayout.
     */
    override fun getEmptyTarget(): View? {
        return mAct?.getEmptyTarget()
    }

    override fun getEmptyLayout(): Int {
        return mAct?.getEmptyLayout() ?: R.layout.activity_emptylayout
    }

    /**
     * Falls back to 0 without a delegate.
     */
    override fun showEmptyWhenItemCount(): Int {
        return mAct?.showEmptyWhenItemCount() ?: 0
    }

    override fun getEmptyClickEvent(): (() -> Unit)? {
        return mAct?.getEmptyClickEvent()
    }

    override fun handleNetError() {
        mAct?.handleNetError()
    }

    override fun setIsSquare(isSquare: Boolean) {
        mAct?.setIsSquare(isSquare)
    }

    /**
     * Not an interface override, so callers must hold the proxy type to reach it. It returns null
     * both when there is no delegate and when the delegate supplies none.
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return mAct?.getItemDecoration()
    }

    override fun pointOut(page: Int, data: List<MultiTypeRecyclerItemData>, count: SparseIntArray) {
        val goods = data.filter { it.mData is Goods }.toList()
    }
    /**
     * Sets the delegate's filterView. Without a delegate, the view is dropped.
     */
    fun setFilterView(view: View?) {
        mAct?.filterView = view
    }
}
