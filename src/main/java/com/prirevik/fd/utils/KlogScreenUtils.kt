/*
 * Sends screen names through FirebaseAnalyticsAssist, either from one helper per screen or from
 * logScreen, which picks the name from the activity's runtime class. Every helper passes the
 * activity and a fixed name string to FirebaseAnalyticsAssist.getInstance().logScreen, and that
 * singleton is the only shared state. logScreen sends most activity types through those helpers
 * and sends the names of the rest inline. The weekly-hot list activity also needs the event string
 * and reads the current orientation. Activities that match no branch are not logged.
 */
package com.prirevik.fd.utils

import android.app.Activity

import com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonAty
import com.prirevik.fd.kotlin.module.faqs.FAQActivity
import com.prirevik.fd.kotlin.module.faqs.FAQAllActivity
import com.prirevik.fd.kotlin.module.faqs.FAQSearchResultActivity
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.kotlin.module.invitefriend.KInviteFriendAty
import com.prirevik.fd.kotlin.module.invitefriend.KInviterRecordsActivity
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity
import com.prirevik.fd.kotlin.module.order.OrderListActivity
import com.prirevik.fd.kotlin.module.piecetogether.PieceTogetherActivity
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity
import com.prirevik.fd.module.address.v2.list.AddressListActivity
import com.prirevik.fd.module.cart.CartAty
import com.prirevik.fd.module.cash.GetCashDetailActivity
import com.prirevik.fd.module.cash.GetCashMainActivity
import com.prirevik.fd.module.checkout.v2.CheckoutActivity
import com.prirevik.fd.module.favorite.FavAty
import com.prirevik.fd.module.favorite.FavoriteActivity
import com.prirevik.fd.module.flashsale.FlashSaleActivity
import com.prirevik.fd.module.invite.RelationShipActivity
import com.prirevik.fd.module.login.ForgotActivity
import com.prirevik.fd.module.order.orderdetail.OrderAty
import com.prirevik.fd.module.payment.cod.CodVerificationActivity
import com.prirevik.fd.module.payment.common.PayConfirmFailAty
import com.prirevik.fd.module.payment.common.PayConfirmSuccessAty
import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity
import com.prirevik.fd.module.payment.credit.v2.CreditPayActivity
import com.prirevik.fd.module.rewards.MyRewardsActivity
import com.prirevik.fd.module.wallet.WalletActivity
import com.prirevik.fd.module.wallet.WalletBalanceActivity
import com.prirevik.fd.module.wallet.WalletDrawActivity
import com.prirevik.fd.module.wallet.WalletRecordsActivity
import com.prirevik.fd.module.wallet.WalletRulesActivity
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist

/**
 * Holds no state between calls, so the singleton is looked up again on every call. Any helper
 * accepts any Activity, not only the one its name suggests.
 */
object KlogScreenUtils {
  /**
   * The homepage, sign-in, register, category, new-arrivals, account, profile, points and
   * coupon-banner helpers have no branch in logScreen. Those screens are logged only where a
   * caller invokes the helper directly.
   */
  fun logHomePage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "Homepage")

  fun logSignInPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "SignInPage")

  fun logRegisterPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "RegisterPage")

  /**
   * The string is sent exactly as written, misspelling included. Changing it would change the name
   * logged for this screen from then on.
   */
  fun logForgotPWPgae(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "ForgotPWPgae")

  fun logCategoryPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CategoryPage")

  /**
   * Uses the same product_list name as logActivitiesPage and the fallback of the weekly-hot branch
   * in logScreen. These screens cannot be told apart by name.
   */
  fun logCommonListPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "product_list")

  fun logFlashSalePage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "FlashSalePage")

  fun logNewArrivalsPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "NewArrivalsPage")

  /**
   * logScreen picks between each _Horizontal and _Vertical pair with KUIUtils.isScreenV, using the
   * orientation current at the moment of the call.
   */
  fun logWeeklyHotPageH(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "WeeklyHotPage_Horizontal")

  fun logWeeklyHotPageV(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "WeeklyHotPage_Vertical")

  fun logDiscountPageH(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "DiscountPage_Horizontal")

  fun logDiscountPageV(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "DiscountPage_Vertical")

  fun logCartPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CartPage")

  fun logGoodsDetailPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "GoodsDetailPage")

  fun logCheckoutPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CheckoutPage")

  fun logAddressListPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "AddressListPage")

  fun logAddressEditPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "AddressEditPage")

  fun logCardPayPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CardPayPage")

  fun logCODPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CODPage")

  /**
   * logScreen calls this for both PayConfirmSuccessAty and PaymentSuccessActivity, so both success
   * screens log one name.
   */
  fun logPaySuccessPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "PaySuccessPage")

  fun logPayFailurePage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "PayFailurePage")

  fun logAccountPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "AccountPage")

  fun logOrderListPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "OrderListPage")

  fun logOrderDetailPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "OrderDetailPage")

  fun logMyProfilePage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "MyProfilePage")

  /**
   * logScreen calls this for both FavAty and FavoriteActivity.
   */
  fun logMyFavoritesPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "MyFavoritesPage")

  fun logMyCouponPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "MyCouponPage")

  /**
   * logScreen logs MyRewardsActivity inline as My Points, not through this helper, so the two
   * names differ.
   */
  fun logMyPointsPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "MyPointsPage")

  // 列表信息
  fun logActivitiesPage(activity: Activity, event: String) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "product_list")

  fun logCouponBannerPage(activity: Activity) = FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CouponBannerPage")

  /**
   * Dispatches on the runtime class of activity. event matters only for WeeklyHotPlistAty and
   * defaults to null, and a null event logs nothing for that activity. Activities not listed fall
   * through the when with no call.
   */
  fun logScreen(activity: Activity, event: String? = null) {
      // Branches are tested top to bottom, and the first is-check that matches wins. An activity
      // that extends two listed classes is logged under the earlier one, so moving a branch can
      // change the name sent. Branches that call FirebaseAnalyticsAssist directly use names with
      // spaces or snake case, such as Invite Friend or get_cash_home. These differ in style from
      // the helper names.
      when (activity) {
          is ForgotActivity -> logForgotPWPgae(activity)
          is KCategoryCommonAty -> logCommonListPage(activity)
          is FlashSaleActivity -> logFlashSalePage(activity)
          is GoodsDetailActivityV5 -> logGoodsDetailPage(activity)
          is CartAty -> logCartPage(activity)
          is CheckoutActivity -> logCheckoutPage(activity)
          is AddressListActivity -> logAddressListPage(activity)
          is AddressAddOrEditActivity -> logAddressEditPage(activity)
          is CreditPayActivity -> logCardPayPage(activity)
          is CodVerificationActivity -> logCODPage(activity)
          is PayConfirmSuccessAty -> logPaySuccessPage(activity)
          is PaymentSuccessActivity -> logPaySuccessPage(activity)
          is PayConfirmFailAty -> logPayFailurePage(activity)
          is OrderListActivity -> logOrderListPage(activity)
          is OrderAty -> logOrderDetailPage(activity)
          is FavAty, is FavoriteActivity -> logMyFavoritesPage(activity)
          is KMyCouponActivity -> logMyCouponPage(activity)
          is WeeklyHotPlistAty -> {
              // A null event skips logging. WEEKLYHOT and DISCOUNT log the vertical name in
              // portrait and the horizontal one otherwise. For example, DISCOUNT in landscape logs
              // DiscountPage_Horizontal. Any other event logs product_list.
              event?.run {
                  // Matches are exact and case-sensitive, so weeklyhot falls to the else branch
                  // and logs product_list.
                  when (this) {
                      "WEEKLYHOT" -> if (KUIUtils.isScreenV()) logWeeklyHotPageV(activity) else logWeeklyHotPageH(activity)
                      "DISCOUNT" -> if (KUIUtils.isScreenV()) logDiscountPageV(activity) else logDiscountPageH(activity)
                      else -> logActivitiesPage(activity, this)
                  }
              }
          }
          is KLuckyDrawActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "BigWheelPage")
          is KInviteFriendAty -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "Invite Friend")
          is KInviterRecordsActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "Invite Records")
          is MyRewardsActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "My Points")
          is PointsRecordsActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "Points Records")

          is FAQActivity, is FAQAllActivity, is FAQSearchResultActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "FAQPage")
          is PieceTogetherActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "MakeupOrderPage")
          is WalletActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet")
          is RelationShipActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet_relationship")
          is WalletDrawActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet_balance")
          is WalletRecordsActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet_balance_record")
          is WalletBalanceActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet_withdraw_form")
          is WalletRulesActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet_balance_rule")
          is GetCashMainActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "get_cash_home")
          is GetCashDetailActivity -> FirebaseAnalyticsAssist.getInstance().logScreen(activity, "get_cash_detail")
      }
  }
}
