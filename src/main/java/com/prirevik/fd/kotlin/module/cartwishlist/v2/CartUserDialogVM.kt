/*
 * Shows the user's coupons in a list with a checkout button. setup builds an adapter that binds
 * each UserCouponWrapper into a coupon row and puts it in the RecyclerView. It then labels the
 * checkout button from cartCount, wires the outside area to dismiss and wires the button to
 * confirm. getWindowAnimations gives the window its animation style.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.DialogCartUserCouponShowBinding
import com.prirevik.fd.databinding.ItemCouponLayoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.transform2FirstUp
import com.prirevik.fd.utils.CommonUtil

class CartUserDialogVM(private val userCouponList: List<UserCouponWrapper>, private val cartCount: Int) : BaseDialogVM<DialogCartUserCouponShowBinding>() {
    override fun setup() {
        val adp = QuickAdp(
            Utils.getApp() as Context,
            R.layout.item_coupon_layout,
            userCouponList, convert = { itemBinding: ItemCouponLayoutBinding, i: Int, wrapper: UserCouponWrapper?, _: Boolean ->
            if (wrapper is UserCouponWrapper) {

                // Items start in the layout's default state; only a wrapper with a non-null
                // couponValue switches texts and backgrounds to the enabled look, so a null value
                // restores the disabled look.
                wrapper.couponValue?.let {
                    // Before a view first switches to the enabled look, its layout drawable is
                    // kept in its tag. A recycled row later bound without couponValue can then
                    // restore it. The tag is set once and never overwritten.
                    if (itemBinding.ivCouponLeftBg.tag == null) itemBinding.ivCouponLeftBg.tag = itemBinding.ivCouponLeftBg.drawable
                    if (itemBinding.ivCouponRightBg.tag == null) itemBinding.ivCouponRightBg.tag = itemBinding.ivCouponRightBg.drawable
                    itemBinding.tvCouponType.isEnabled = true
                    itemBinding.tvCouponTime.isEnabled = true
                    itemBinding.vCouponTypeFlag.isEnabled = true
                    itemBinding.tvCouponLimit.isEnabled = true
                    itemBinding.ivCouponLeftBg.setImageResource(R.drawable.coupon_enable_left_bg)
                    itemBinding.ivCouponRightBg.setImageResource(R.drawable.coupon_enable_right_bg)
                } ?: run {
                    // Backgrounds are restored only when a drawable was kept; a view that was
                    // never switched still shows its layout drawable.
                    itemBinding.tvCouponType.isEnabled = false
                    itemBinding.tvCouponTime.isEnabled = false
                    itemBinding.vCouponTypeFlag.isEnabled = false
                    itemBinding.tvCouponLimit.isEnabled = false
                    (itemBinding.ivCouponLeftBg.tag as? Drawable)?.let { itemBinding.ivCouponLeftBg.setImageDrawable(it) }
                    (itemBinding.ivCouponRightBg.tag as? Drawable)?.let { itemBinding.ivCouponRightBg.setImageDrawable(it) }
                }

                // Texts are set only when bean is present. A percent coupon shows its value times
                // 100, cut to an integer, so 0.15 shows 15%. Any other type goes through
                // formatDollarRule as a float string, so 5 is passed as 5.0.
                wrapper.bean?.let { bean ->
                    itemBinding.tvCouponValue.text = if ("percent" == bean.coupon_config_coupon_type)
                        "${(bean.coupon_config_value.parse2Float() * 100).toInt()}%"
                    else
                        CommonUtil.formatDollarRule(bean.coupon_config_value.parse2Float().toString())

                    // N-items coupons show couponTips. Other coupons show couponValue with its
                    // first letter raised, which is null when couponValue is null.
                    if (bean.isNItemsCoupon) {
                        itemBinding.tvCouponLimit.text = bean.couponTips
                    } else {
                        itemBinding.tvCouponLimit.text = wrapper.couponValue?.transform2FirstUp()
                    }

                    itemBinding.tvCouponType.text = bean.coupon_scope_use_category_name
                    // start and end are shown as given, with a fixed PST suffix; nothing is
                    // converted.
                    itemBinding.tvCouponTime.text = "${bean.start} - ${bean.end} PST"
                }
            }
        })

        viewDataBinding.rvUserCoupon.run {
            layoutManager = LinearLayoutManager(Utils.getApp() as Context)
            adapter = adp
        }

        // A cartCount of 3 gives the checkout title followed by (3) and the 00aa5b background;
        // zero or below gives the bare title and the cccccc background.
        if (cartCount > 0) {
            viewDataBinding.tvBtnCheckout.text =
                String.format(
                    "%s (%s)",
                    CommonUtil.getText(R.string.app_checkout_title),
                    cartCount.toString()
                )

            viewDataBinding.tvBtnCheckout.setBackgroundResource(R.drawable.rounder_corner_solid_00aa5b_4dp_bg)
        } else {
            viewDataBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_checkout_title)

            viewDataBinding.tvBtnCheckout.setBackgroundResource(R.drawable.rounder_corner_solid_cccccc_4dp_bg)
        }

        viewDataBinding.vOutside.setOnClickListener {
            dismiss()
        }
        // confirm is wired whatever cartCount is; only the button's text and background change
        // with it.
        viewDataBinding.tvBtnCheckout.setOnClickListener {
            confirm()
        }
    }

    override fun getWindowAnimations(): Int? {
        return R.style.pw_bottom_in_out_style
    }
}
