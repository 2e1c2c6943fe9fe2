/*
 * Backs the exit-coupon dialog: setup builds an adapter filled with the given coupons, each button
 * dismisses with a code that depends on login state, and the list height depends on how many
 * coupons there are.
 */
package com.prirevik.fd.kotlin.module.newzone.dialog

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogNewZoneCouponLayoutBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import org.jetbrains.anko.wrapContent

class NewZoneExitCouponDialogVM(
        private val couponList: List<NewZoneExitCouponItemModel>?
): BaseDialogVM<DialogNewZoneCouponLayoutBinding>() {

    /**
     * Dismiss codes read by the hosting activity's dialog callback to pick the next step.
     */
    companion object {
        const val CLOSE_DISMISS_IS_LOGIN = 1
        const val CLOSE_DISMISS_NOT_LOGIN = 2
        const val GET_NOW_DISMISS = 3
        const val NOT_NOW_DISMISS = 4
        const val SHOP_NOW_DISMISS = 5
    }

    fun innerContainerClick() {
        // nothing
    }

    fun outerContainerClick() {
        // nothing
    }

    fun closeClick() {
        dismiss(if (UserInfoManager.get().isLoginIn()) CLOSE_DISMISS_IS_LOGIN else CLOSE_DISMISS_NOT_LOGIN)
    }

    var adapter : NewZoneExitCouponDialogAdapter? = null

    override fun setup() {
        adapter = NewZoneExitCouponDialogAdapter().apply {
            couponList?.also {
                addData(it)
            }
        }
    }

    fun notNowClick() {
        dismiss(NOT_NOW_DISMISS)
    }

    fun getNowClick() {
        // A logged-in user gets SHOP_NOW_DISMISS and a logged-out user gets GET_NOW_DISMISS, so
        // the same button leads to shopping or to login.
        dismiss(if (UserInfoManager.get().isLoginIn()) SHOP_NOW_DISMISS else GET_NOW_DISMISS)
    }

    fun getLayoutHeight(): Int {
        // More than two coupons fixes the height at 236dp converted to pixels; two or fewer, or a
        // null list counted as zero, wraps content.
        return if ((couponList?.size ?: 0) > 2) {
            CommonUtil.dip2px(viewDataBinding.root.context, 193.0f + 43.0f)
        } else {
            wrapContent
        }
    }

}
