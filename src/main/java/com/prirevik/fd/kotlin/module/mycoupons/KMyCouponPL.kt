/*
 * Drives one tab of the user's coupon list. It turns the tab's lowercase label into a numeric
 * coupon state, requests that set of coupons, and binds each returned row to either a coupon card
 * or a bottom "get more" row. Both pull and load go through requestData. Its result callback
 * converts the response, shows or hides the host tab's expiry tip, and logs an impression when no
 * coupons come back. Empty-view taps and "get more" taps both log a click and then open the
 * rewards screen; tracking fires only when the host activity is a KMyCouponActivity.
 */
package com.prirevik.fd.kotlin.module.mycoupons

import android.graphics.Rect
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ItemCouponBottomLayoutBinding
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider

class KMyCouponPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify,
                     vararg args : String?) :
    QuickPLAction<T>(notify, context) {
    /**
     * The provider must be a BaseFragment, since the cast throws ClassCastException otherwise. Its
     * mContext supplies the resources, screen density and host activity used below.
     */
    private val context = context as BaseFragment<*>

    /**
     * The tab label, lowercased, is compared against the lowercased unused, used and expired
     * strings to pick the request type and the card's enabled state. It is also sent as the extra
     * field of every tracking event, and is null when the first argument is null.
     */
    private var mType = args[0]?.toLowerCase()
    // 1070: coupon item, 1075: bottom "get more" item
    override var mLayoutMap = mapOf(
        1070 to ItemUnifiedCouponController.itemCouponLayoutId,
        1075 to R.layout.item_coupon_bottom_layout
    )

    /**
     * On refresh, b runs once the response has been converted.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        requestData(false, event, b)
    }

    /**
     * The after cursor is not forwarded, so a load requests the same type again with isLoad true,
     * and convertFromMain then receives false as its first flag.
     */
    override fun load(event: T, after: String) {
        requestData(true, event, null)
    }

    private fun requestData(isLoad: Boolean, event: T, b: (() -> Unit)?) {
        // Labels map to request types as unused→1, used→2 and expired→3; a null mType or one
        // matching none of them leaves 0. For example, the label "Used" becomes "used" and sends
        // type=2 when that equals the lowercased app_used string.
        var type = 0
        when(mType) {
            context.getString(R.string.app_unused).toLowerCase() -> {
                type = 1
            }
            context.getString(R.string.app_used).toLowerCase() -> {
                type = 2
            }
            context.getString(R.string.app_expired).toLowerCase() -> {
                type = 3
            }
        }
        runWithContext(
            KApi.instance.netPageService
                .getUserCouponsInfoV2(type = type, createdKey = "coupons"),
            event,
            isLoad
        ) {
            // The first flag is the negation of isLoad, so it is true on pull and false on load.
            val data = it.convertFromMain(!isLoad, it, type)
            // b runs after conversion but before the tip and tracking steps below.
            b?.invoke()
            // Only the unused tab drives the expiry tip, and only when hosted in a
            // MyCouponTabFragment.
            if (type == 1 && context is MyCouponTabFragment) {
                context.setTopTipsVisible(it.soonExpire)
            }
            // A null or empty coupon list logs the get_coupons button impression once per
            // response; a non-empty list logs nothing here.
            if (it.user_coupons == null || it.user_coupons!!.isEmpty())
                couponsTrackImpression()
            return@runWithContext data
        }
    }

    override fun canStick2TopImgVisible(): Boolean {
        return false
    }

    override fun getEmptyLayout(): Int {
        return R.layout.coupon_empty_view_layout
    }

    override fun getEmptyClickEvent(): (() -> Unit)? {
        // The get_coupons click is logged before the rewards screen opens.
        return {
            couponsTrackClick()
            KActivityUtils.toRewardsActivity(context.mContext)
        }
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        // The base binding runs before the type-specific work below.
        super.convertRecyclerItemData(binding, pos, viewType, data)
        when(viewType) {
            1070 -> {
                (data as? MultiTypeRecyclerItemData)?.mData?.let { couponData ->
                    if (couponData is UserCouponBean) {
                        // Only UserCouponBean payloads are bound here; any other payload keeps
                        // just the base binding.
                        val userCouponWrapper = UserCouponWrapper(couponData)
                        userCouponWrapper.refresh(0F, 0, 0F)
                        // Unused coupons render enabled, and used or expired ones disabled; a
                        // label matching none of these keeps the wrapper's existing isEnable.
                        // Labels here come from CommonUtil.getText, while requestData uses
                        // context.getString.
                        when(mType) {
                            CommonUtil.getText(R.string.app_unused)
                                .toLowerCase() -> {
                                userCouponWrapper.isEnable = true
                            }
                            CommonUtil.getText(R.string.app_used)
                                .toLowerCase() -> {
                                userCouponWrapper.isEnable = false
                            }
                            CommonUtil.getText(R.string.app_expired)
                                .toLowerCase() -> {
                                userCouponWrapper.isEnable = false
                            }
                        }
                        // The host fragment serves as the LifecycleOwner for the bound card.
                        ItemUnifiedCouponController.bind(
                            context as LifecycleOwner,
                            binding, userCouponWrapper, pos
                        )
                    }
                }
            }
            1075 -> {
                if (binding is ItemCouponBottomLayoutBinding) {
                    // The impression is logged every time this row is bound, so a rebind logs it
                    // again.
                    moreCouponsTrackImpression()
                    binding.getMore.setOnClickListener {
                        moreCouponsTrackClick()
                        KActivityUtils.toRewardsActivity(context.mContext)
                    }
                }
            }
        }
    }

    override fun isLoadMoreEnable(): Boolean {
        return false
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // A view with no adapter position yields RecyclerView.NO_POSITION (-1) and gets no
                // top inset.
                val itemPosition = parent.getChildAdapterPosition(view)
                // Only the first item gets a 15dp top gap; every item gets 10dp below and 15dp on
                // each side, so the space between cards is 10dp.
                if (itemPosition == 0) {
                    outRect.top = CommonUtil.dip2px(context.mContext, 15f)
                }
                outRect.bottom = CommonUtil.dip2px(context.mContext, 10f)
                outRect.left = CommonUtil.dip2px(context.mContext, 15f)
                outRect.right = CommonUtil.dip2px(context.mContext, 15f)
            }
        }
    }

    /**
     * Each tracking helper does nothing unless mContext is a KMyCouponActivity, and tags its event
     * with page coupon_list and the tab label mType.
     */
    private fun couponsTrackClick() {
        (context.mContext as? KMyCouponActivity)?.let { activity ->
            TrackerUtils.commonClick(
                appCommon = AppCommon("couponList", activity.screenReferrer, activity.uri()),
                commonClick = CommonClick(
                    "get_coupons",
                    "",
                    mType,
                    "coupon_list", "coupon_list", null, "button"
                )
            )
        }
    }

    private fun moreCouponsTrackClick() {
        (context.mContext as? KMyCouponActivity)?.let { activity ->
            TrackerUtils.commonClick(
                appCommon = AppCommon("couponList", activity.screenReferrer, activity.uri()),
                commonClick = CommonClick(
                    "get_more_coupons",
                    "",
                    mType,
                    "coupon_list", "coupon_list", null, "button"
                )
            )
        }
    }

    private fun couponsTrackImpression() {
        (context.mContext as? KMyCouponActivity)?.let { activity ->
            TrackerUtils.commonImpression(
                appCommon = AppCommon("couponList", activity.screenReferrer, activity.uri()),
                impression = CommonImpression(
                    page = "coupon_list",page_key = "coupon_list",
                    items = mutableListOf<CommonImpressionItem>().apply {
                        add(CommonImpressionItem("", name = "get_coupons", type = "button", extra = mType))
                    }
                )
            )
        }
    }

    private fun moreCouponsTrackImpression() {
        (context.mContext as? KMyCouponActivity)?.let { activity ->
            TrackerUtils.commonImpression(
                appCommon = AppCommon("couponList", activity.screenReferrer, activity.uri()),
                impression = CommonImpression(
                    page = "coupon_list",page_key = "coupon_list",
                    items = mutableListOf<CommonImpressionItem>().apply {
                        add(CommonImpressionItem("", name = "get_more_coupons", type = "button", extra = mType))
                    }
                )
            )
        }
    }
}
