/*
 * Fills the used/expired tab's list from mUsedExpiredCouponList on the activity-scoped
 * CheckoutViewModel. doTransaction builds the adapter only on its first call, and every call hands
 * the adapter the current list, so calling it again refreshes the tab. Each row is marked
 * disabled, has its tip views hidden and is bound through ItemUnifiedCouponController. An
 * FDAdapterDataObserverForEmpty with the checkout coupon empty layout watches the adapter.
 */
package com.prirevik.fd.module.checkout.v2.coupons

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.FragmentCheckoutUsedExpiredCouponBinding
import com.prirevik.fd.databinding.ItemUnifiedCouponForCheckoutBinding
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController

/**
 * The "used / expired" tab of CheckoutMyCouponsFragment: the shopper's used and expired coupons
 * from CheckoutViewModel.mUsedExpiredCouponList, shown greyed out and not selectable.
 */
class CheckoutUsedExpiredCouponFragment : BaseFragment<FragmentCheckoutUsedExpiredCouponBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_checkout_used_expired_coupon

    private val mCheckoutVM: CheckoutViewModel by lazy {
        // activity!! throws if the fragment is detached when this is first read; doTransaction
        // reads it only inside activity?.let.
        ViewModelProviders.of(activity!!).get(CheckoutViewModel::class.java)
    }

    override fun doTransaction() {
        activity?.let {
            mBinding.rvCouponContainer.apply {
                // Only the first call builds the adapter; later calls skip to updateData below.
                if (adapter == null) {
                    val adp = QuickAdp<UserCouponWrapper, ItemUnifiedCouponForCheckoutBinding>(
                        it,
                        R.layout.item_unified_coupon_for_checkout,
                        mCheckoutVM.mUsedExpiredCouponList,
                        null
                    ) { itemBinding, position, wrapper, _ ->
                        // A used or expired coupon can never be applied to this order.
                        wrapper.isEnable = false
                        // Both tip views are hidden on every bind because rows are reused.
                        itemBinding.tvCheckoutXyTips.visible(false)
                        itemBinding.tvDisableTips.visible(false)
                        // isEnable is set before this call, so the controller binds the coupon as
                        // disabled.
                        ItemUnifiedCouponController.bind(it, itemBinding.unifiedCouponLayout, wrapper, position)
                    }
                    layoutManager = LinearLayoutManager(it)
                    adapter = adp
                    // Registered only with the first adapter, so repeated calls never add a second
                    // observer.
                    adp.registerAdapterDataObserver(
                        FDAdapterDataObserverForEmpty(
                            recyclerView = this,
                            layoutId = R.layout.layout_checkout_coupon_empty
                        ) { }
                    )
                }
                // The cast is unchecked because generic types are erased; as? gives null and skips
                // the update if the adapter is of another type.
                @Suppress("UNCHECKED_CAST")
                (adapter as? QuickAdp<UserCouponWrapper, *>)?.updateData(mCheckoutVM.mUsedExpiredCouponList)
            }
        }
    }
}
