/*
 * Drives the main coupon dialog. setup sizes the container and margins from the screen width, then
 * fills MainDialogCouponAdapter with an optional banner followed by the coupons, and caps the list
 * height. couponOkClick and couponCloseClick report codes 2 and 1 through confirm and dismiss.
 */
package com.prirevik.fd.module.main.dialog

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.databinding.DialogMainCouponLayoutBinding
import com.prirevik.fd.utils.CommonUtil

import org.jetbrains.anko.wrapContent

class MainDialogVM(
    couponList: List<BaseRecyclerViewModel>,
    private val couponBanner: IndexCouponBanner?,
    val lifecycleOwner: LifecycleOwner
) : BaseDialogVM<DialogMainCouponLayoutBinding>() {

    private val couponList = couponList
    private val mCouponAdapter = MainDialogCouponAdapter(lifecycleOwner = lifecycleOwner)
    private val mItemDecoration = CouponItemDecoration()

    override fun setup() {
        initCouponView()
    }

    private fun initCouponView() {
        viewDataBinding.run {
            val c = root.context
            couponContainerLayout.apply {
                // If 76 dp is 228 px on a 1080 px screen, the container is 852 px wide.
                layoutParams.width = CommonUtil.getScreenWidth(c) - CommonUtil.dip2px(
                    c,
                    76f
                )
            }
            lvCouponUserTabs.apply {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = CommonUtil.dip2px(c, 19f)
                    marginEnd = CommonUtil.dip2px(c, 19f)
                }
            }
            couponTitle.apply {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = CommonUtil.dip2px(c, 35f)
                    marginEnd = CommonUtil.dip2px(c, 35f)
                    topMargin = CommonUtil.dip2px(c, 25f)
                    bottomMargin = CommonUtil.dip2px(c, 20f)
                }
            }
            // The banner is added only when it exists and has a non-empty url, and it is added
            // before the coupons.
            if (!couponBanner?.url.isNullOrEmpty()) {
                couponBanner?.let {
                    mCouponAdapter.addData(it)
                }
            }
            mCouponAdapter.addData(couponList)
            rvCouponUserTabs.layoutParams = rvCouponUserTabs.layoutParams.apply {
                // Only couponList.size is checked, so a banner does not count: two coupons plus a
                // banner still wrap their content, while three coupons fix the height at 236 dp.
                height = if (couponList.size > 2) CommonUtil.dip2px(c, 236f) else wrapContent
            }
            // Removing first keeps the decoration from stacking if setup runs again on the same
            // RecyclerView.
            rvCouponUserTabs.removeItemDecoration(mItemDecoration)
            rvCouponUserTabs.addItemDecoration(mItemDecoration)
        }
    }

    fun couponAdapter() = mCouponAdapter

    fun couponOkClick() {
        confirm(2)
    }

    fun couponCloseClick() {
        dismiss(1)
    }

    /**
     * Inner so it can read viewDataBinding; it adds 10 dp of space below each item.
     */
    private inner class CouponItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val c = viewDataBinding.root.context
            outRect.bottom = CommonUtil.dip2px(c, 10f)
        }
    }
}
