package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.databinding.ItemGoodsDetailCouponModuleLayoutBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import java.util.Collections

/**
 * Goods detail page decorator. Fills the coupon views of the goods detail page for the
 * login state and the product's coupon data, and wires their click handling.
 */
class GoodsDetailModelV5(val mContext: BaseUI<*>?, presenter: GoodsDetailPresenterV5) : BaseDecorator() {
    val mPresenter: GoodsDetailPresenterV5 = presenter

    var mProduct: Goods? = null

    private fun convertPointAndExtra(binding: ItemGoodsDetailCouponModuleLayoutBinding, data: Any) {
        val appCommon = AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri())
        TrackerUtils.commonImpression(appCommon, "goods_benefits", "goods_benefits", Collections.singletonList(CommonImpressionItem(null, null, "1", "benefits", "button", null)))
        // The placeholder replaces the whole module while the page still shows its loading
        // animation, so none of the later branches bind views or click listeners in that state.
        if (mPresenter.mGoodsDetailPageInfo?.isShowBreathing == true) {
            binding.setVariable(BR.breathModule, getPlaceholderModel())
            return
        }

        // 登录后
        if (WasabiABTestManager.instance.isGoodsDetail2New
                && UserInfoManager.get().isLoginIn) {
            // The logged-in user in the new detail layout gets no coupon row at all. Returning
            // here also skips the root click listener, so the root keeps whatever listener an
            // earlier bind set.
            binding.topLine.setVisibilityOnce(android.view.View.GONE)
            binding.xyNewUserCouponGroup.setVisibilityOnce(android.view.View.GONE)
            binding.xyContentGroup.setVisibilityOnce(android.view.View.GONE)
            binding.groupLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.groupUnLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.tvCouponValue1.setVisibilityOnce(android.view.View.GONE)
            binding.tvCouponValue2.setVisibilityOnce(android.view.View.GONE)
            return
        }
        else if (!mProduct?.xyContent.isNullOrEmpty()) {
            // XY详情页展示优惠券
            binding.xyNewUserCouponGroup.setVisibilityOnce(if (UserInfoManager.get().isLoginIn
                    || mPresenter.isClearanceSale
            ) android.view.View.GONE
            else android.view.View.VISIBLE)
            // XY content takes precedence over the plain login and coupon tips, so the tip groups
            // and both value views are hidden before the XY texts are set.
            binding.xyContentGroup.setVisibilityOnce(android.view.View.VISIBLE)
            binding.groupLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.groupUnLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.tvCouponValue1.setVisibilityOnce(android.view.View.GONE)
            binding.tvCouponValue2.setVisibilityOnce(android.view.View.GONE)
            // 更新文案
            val couponText =
                mPresenter.mGoodsDetailPageInfo?.registerCouponTips ?: ""
            binding.xyNewUserCoupon.text = couponText
            binding.xyContent.text = mProduct?.xyContent
            // 去使用优惠券点击事件
            binding.xyContent.setOnClickListener { _ ->
                if (!UserInfoManager.get().isLoginIn) {
                    // A guest tapping the XY content follows the item's link instead of the coupon
                    // list; with no link the route gets an empty href.
                    RouteManager.parseHref(mContext, mProduct?.XYItemInfo?.href ?: "")
                    return@setOnClickListener
                }
                // Refreshes the current product before the unused coupon list opens, so the list
                // matches the goods shown.
                getCurrentProduct()
                showUnUsedCoupon()
            }
            // 登录并领取优惠券按钮
            binding.xyNewUserCoupon.setOnClickListener { _ ->
                KActivityUtils.toFdLoginActivity(mContext, null, "", null, null, null, null, null, null, object : Login2Activity.OnLoginCallback {
                    override fun onLoginSuccess() {
                    }
                })
            }
            // The XY branch ends here, so the root click listener below is never attached for XY
            // products.
            return
        }
        else if (!UserInfoManager.get().isLoginIn
            && !mPresenter.isClearanceSale) {
            // Guests outside clearance sale see the register tip, and any coupon values left from
            // an earlier logged-in bind are hidden.
            binding.groupUnLoginCouponTips.setVisibilityOnce(android.view.View.VISIBLE)
            binding.tvCouponValue1.setVisibilityOnce(android.view.View.GONE)
            binding.tvCouponValue2.setVisibilityOnce(android.view.View.GONE)

            binding.groupLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.xyNewUserCouponGroup.setVisibilityOnce(android.view.View.GONE)
            binding.xyContentGroup.setVisibilityOnce(android.view.View.GONE)
            // 更新文案
            val couponText =
                mPresenter.mGoodsDetailPageInfo?.registerCouponTips ?: ""
            binding.tvCouponTips.text = couponText
            // 埋点
            TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()), "detail_coupon", "detail_coupon", Collections.singletonList(CommonImpressionItem(null, null, "1", "new_coupon", "button", null)))
        }
        else {
            // Logged-in users outside the new layout, and guests on a clearance sale, get the
            // account coupon row. Both value views keep their earlier state unless the coupon data
            // below sets them.
            binding.groupLoginCouponTips.setVisibilityOnce(android.view.View.VISIBLE)
            binding.groupUnLoginCouponTips.setVisibilityOnce(android.view.View.GONE)
            binding.xyNewUserCouponGroup.setVisibilityOnce(android.view.View.GONE)
            binding.xyContentGroup.setVisibilityOnce(android.view.View.GONE)
            // 埋点
            TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()), "detail_coupon", "detail_coupon", Collections.singletonList(CommonImpressionItem(null, null, "1", "account_coupon", "button", null)))

            // 展示优惠券的面值
            if(data is UserCoupons) {
                val userCouponList = data.user_coupons
                if (!userCouponList.isNullOrEmpty()) {
                    // Only coupons flagged for the detail page count, and at most the first two
                    // are shown; the list order decides which two.
                    val detailSwitchCouponList =
                        userCouponList.filter { it.isDetailSwitch }
                    if (detailSwitchCouponList.isNotEmpty()) {
                        binding.tvCouponValue1.setVisibilityOnce(android.view.View.VISIBLE)
                        val couponValue1 = detailSwitchCouponList[0]
                        val couponUnit1: String
                        // Percent coupons store a fraction, so 0.15 becomes 15 and shows as "15%"
                        // plus the off text; the Int conversion truncates, so 0.155 also shows
                        // 15%. A non-numeric value makes toFloat throw.
                        couponUnit1 = if (couponValue1.coupon_config_coupon_type == "percent") {
                            ((couponValue1.coupon_config_value.toFloat() * 100).toInt()
                                .toString()
                                    + "%"
                                    + CommonUtil.getText(R.string.app_off))
                        }
                        else {
                            CommonUtil.formatDollarRule(couponValue1.coupon_config_value)
                        }

                        binding.tvCouponValue1.text = couponUnit1

                        // With a single flagged coupon the second value is hidden so an earlier
                        // bind's text does not linger.
                        if (detailSwitchCouponList.size > 1) {
                            binding.tvCouponValue2.setVisibilityOnce(android.view.View.VISIBLE)
                            val couponValue2 = detailSwitchCouponList[1]
                            // 根据类型来拼单位，金额or比例
                            val couponUnit2: String
                            couponUnit2 = if (couponValue2.coupon_config_coupon_type == "percent") {
                                ((couponValue2.coupon_config_value.toFloat() * 100).toInt()
                                    .toString()
                                        + "%"
                                        + CommonUtil.getText(R.string.app_off))
                            }
                            else {
                                CommonUtil.formatDollarRule(couponValue2.coupon_config_value)
                            }
                            binding.tvCouponValue2.text = couponUnit2
                        }
                        else {
                            binding.tvCouponValue2.setVisibilityOnce(android.view.View.GONE)
                        }
                    }
                }
            }
        }
        // The login state is read again on each tap, not taken from bind time, so a user who
        // logged in since the last bind goes to the coupon list and not to login.
        binding.root.setOnClickListener {
            if (!UserInfoManager.get().isLoginIn
                && !mPresenter.isClearanceSale) {
                // The login callback does nothing; the module only changes on a later bind, after
                // login succeeds.
                KActivityUtils.toFdLoginActivity(mContext, null, "", null, null, null, null, null, null, object : Login2Activity.OnLoginCallback {
                    override fun onLoginSuccess() {
                    }
                })
                TrackerUtils.commonClick(
                    AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()),
                    CommonClick(
                        "new_coupon",
                        "",
                        null,
                        "detail_coupon",
                        "detail_coupon",
                        "",
                        "button",
                        null,
                        "1"
                    )
                )
                return@setOnClickListener
            }
            // When the new layout is on, a tap shows nothing, matching the hidden row that
            // logged-in users get in that layout.
            if (WasabiABTestManager.instance.isGoodsDetail2New) {
                return@setOnClickListener
            }
            showUnUsedCoupon()
            // The tap is tracked under the account coupon id after the list is shown, which
            // matches the account coupon impression above.
            TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, mContext.uri()), CommonClick("account_coupon", "", null, "detail_coupon", "detail_coupon", "", "button", null, "1"))
        }
    }
}
