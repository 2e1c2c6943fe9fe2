package com.prirevik.fd;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.ActivityGoodsDetailV5BindingImpl;
import com.prirevik.fd.databinding.ActivityGoodsTabListLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityGuessPriceLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityGuide471BindingImpl;
import com.prirevik.fd.databinding.ActivityGuideBindingImpl;
import com.prirevik.fd.databinding.ActivityIdealBindingImpl;
import com.prirevik.fd.databinding.ActivityInspirationDetailBindingImpl;
import com.prirevik.fd.databinding.ActivityIssueAllBindingImpl;
import com.prirevik.fd.databinding.ActivityIssueDetailBindingImpl;
import com.prirevik.fd.databinding.ActivityKInviterRecordsBindingImpl;
import com.prirevik.fd.databinding.ActivityKMyCouponBindingImpl;
import com.prirevik.fd.databinding.ActivityLogin2BindingImpl;
import com.prirevik.fd.databinding.ActivityLoginBindingImpl;
import com.prirevik.fd.databinding.ActivityLoginForgotPasswordBindingImpl;
import com.prirevik.fd.databinding.ActivityLoginResendBindingImpl;
import com.prirevik.fd.databinding.ActivityLuckyDrawBindingImpl;
import com.prirevik.fd.databinding.ActivityLuckyMyRewardsLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityMainBindingImpl;
import com.prirevik.fd.databinding.ActivityMyRewardsBindingImpl;
import com.prirevik.fd.databinding.ActivityMypointsrecordsBindingImpl;
import com.prirevik.fd.databinding.ActivityNetRecoryAtyBindingImpl;
import com.prirevik.fd.databinding.ActivityNeterrorLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityNewZoneLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityNewarrivalBindingImpl;
import com.prirevik.fd.databinding.ActivityNewinBindingImpl;
import com.prirevik.fd.databinding.ActivityNotificationSettingsBindingImpl;
import com.prirevik.fd.databinding.ActivityOpenScreenAdvertiseBindingImpl;
import com.prirevik.fd.databinding.ActivityOrderCancelLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityOrderDetailBindingImpl;
import com.prirevik.fd.databinding.ActivityOrderGoodsDetailItemsBindingImpl;
import com.prirevik.fd.databinding.ActivityOrderHelpLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityOrderListBindingImpl;
import com.prirevik.fd.databinding.ActivityPayConfirmSucessHeadLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityPaymentFailedBindingImpl;
import com.prirevik.fd.databinding.ActivityPaymentSuccessBindingImpl;
import com.prirevik.fd.databinding.ActivityPiecetogetherBindingImpl;
import com.prirevik.fd.databinding.ActivityPixPaymentDetailBindingImpl;
import com.prirevik.fd.databinding.ActivityPlistWeeklyHotLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityRecylerUserCouponItemLayout2BindingImpl;
import com.prirevik.fd.databinding.ActivityRecylerUserCouponItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityRelationshipBindingImpl;
import com.prirevik.fd.databinding.ActivitySchemeBindingImpl;
import com.prirevik.fd.databinding.ActivitySportsRewardsBindingImpl;
import com.prirevik.fd.databinding.ActivityStyleChooseBindingImpl;
import com.prirevik.fd.databinding.ActivityTopPickBindingImpl;
import com.prirevik.fd.databinding.ActivityUploadguidanceBindingImpl;
import com.prirevik.fd.databinding.ActivityViewGoodsHistoryBindingImpl;
import com.prirevik.fd.databinding.ActivityWalletBindingImpl;
import com.prirevik.fd.databinding.ActivityWalletbalanceBindingImpl;
import com.prirevik.fd.databinding.ActivityWalletdrawBindingImpl;

/**
 * Turns a layout root view into its binding object by numeric layout ID. The view's tag acts as a
 * cross-check, so a wrong ID fails loudly instead of producing a binding of the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps internal layout IDs 51 through 100 to their generated binding classes, checking each
   * tag before creating the binding and returning null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ID picks the binding class and the tag must confirm it. If the IDs passed in and these
    // case numbers drift apart, for example because one side is renumbered, every affected layout
    // lands on the wrong case and throws instead of binding.
    switch(internalId) {
      case  51: {
        // This tag carries the "layout-v5" folder qualifier, unlike every other case here, which
        // uses plain "layout". The match is exact, so the tag on the inflated view must name this
        // same folder and "_0" suffix. If this layout is also placed in another folder, that
        // copy's tag will not match and will throw here.
        if ("layout-v5/activity_goods_detail_v5_0".equals(tag)) {
          // The view is handed to the binding constructor as-is. Nothing here checks its type or
          // children beyond the tag string.
          return new ActivityGoodsDetailV5BindingImpl(component, view);
        }
        // Every case that is reached either returns a binding or throws, so a case never falls
        // through to the next one. A null tag also lands here, because the literal's equals()
        // returns false for null, and the message then ends in "Received: null".
        throw new IllegalArgumentException("The tag for activity_goods_detail_v5 is invalid. Received: " + tag);
      }
      case  52: {
        // The tag string has three parts: the resource folder, the layout file name, and the "_0"
        // suffix. All three must match for the binding to be created. A tag from another layout
        // with the same ID never gets past this check.
        if ("layout/activity_goods_tab_list_layout_0".equals(tag)) {
          return new ActivityGoodsTabListLayoutBindingImpl(component, view);
        }
        // The message names only the layout, without its folder or suffix. The received tag is
        // appended in full, so a folder or suffix mismatch can be read from it.
        throw new IllegalArgumentException("The tag for activity_goods_tab_list_layout is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_guess_price_layout_0".equals(tag)) {
          return new ActivityGuessPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guess_price_layout is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  55: {
        // "activity_guide471" gets its own ID (55) and class, separate from "activity_guide" (54).
        // The two tags differ only by the digits, so each must keep its exact suffix.
        if ("layout/activity_guide471_0".equals(tag)) {
          return new ActivityGuide471BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide471 is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_ideal_0".equals(tag)) {
          return new ActivityIdealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ideal is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_inspiration_detail_0".equals(tag)) {
          return new ActivityInspirationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspiration_detail is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_issue_all_0".equals(tag)) {
          return new ActivityIssueAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue_all is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_issue_detail_0".equals(tag)) {
          return new ActivityIssueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue_detail is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_k_inviter_records_0".equals(tag)) {
          return new ActivityKInviterRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_k_inviter_records is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_k_my_coupon_0".equals(tag)) {
          return new ActivityKMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_k_my_coupon is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_login2_0".equals(tag)) {
          return new ActivityLogin2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_login_forgot_password_0".equals(tag)) {
          return new ActivityLoginForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_forgot_password is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_login_resend_0".equals(tag)) {
          return new ActivityLoginResendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_resend is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_lucky_draw_0".equals(tag)) {
          return new ActivityLuckyDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_draw is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_lucky_my_rewards_layout_0".equals(tag)) {
          return new ActivityLuckyMyRewardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_my_rewards_layout is invalid. Received: " + tag);
      }
      case  68: {
        // The main activity layout follows the same exact-tag rule as every other case. It gets no
        // fallback when its tag differs.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_my_rewards_0".equals(tag)) {
          return new ActivityMyRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_rewards is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_mypointsrecords_0".equals(tag)) {
          return new ActivityMypointsrecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mypointsrecords is invalid. Received: " + tag);
      }
      case  71: {
        // The name "activity_net_recory_aty" is matched literally. The tag and the class must keep
        // these exact spellings.
        if ("layout/activity_net_recory_aty_0".equals(tag)) {
          return new ActivityNetRecoryAtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_net_recory_aty is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_neterror_layout_0".equals(tag)) {
          return new ActivityNeterrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_neterror_layout is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_new_zone_layout_0".equals(tag)) {
          return new ActivityNewZoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_zone_layout is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_newarrival_0".equals(tag)) {
          return new ActivityNewarrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newarrival is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_newin_0".equals(tag)) {
          return new ActivityNewinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newin is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_open_screen_advertise_0".equals(tag)) {
          return new ActivityOpenScreenAdvertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_screen_advertise is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_order_cancel_layout_0".equals(tag)) {
          return new ActivityOrderCancelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_cancel_layout is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_order_goods_detail_items_0".equals(tag)) {
          return new ActivityOrderGoodsDetailItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_goods_detail_items is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_order_help_layout_0".equals(tag)) {
          return new ActivityOrderHelpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_help_layout is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_pay_confirm_sucess_head_layout_0".equals(tag)) {
          // The misspelling "sucess" appears in both the tag and the class name, and it must stay
          // identical in both for this case to match.
          return new ActivityPayConfirmSucessHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_confirm_sucess_head_layout is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_payment_failed_0".equals(tag)) {
          return new ActivityPaymentFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_failed is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_payment_success_0".equals(tag)) {
          return new ActivityPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_piecetogether_0".equals(tag)) {
          return new ActivityPiecetogetherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_piecetogether is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_pix_payment_detail_0".equals(tag)) {
          return new ActivityPixPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pix_payment_detail is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_plist_weekly_hot_layout_0".equals(tag)) {
          return new ActivityPlistWeeklyHotLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plist_weekly_hot_layout is invalid. Received: " + tag);
      }
      case  89: {
        // Cases 89 and 90 differ only by the trailing "2" in the layout name. Both the tag string
        // and the class must change together if either layout is renamed.
        if ("layout/activity_recyler_user_coupon_item_layout_0".equals(tag)) {
          return new ActivityRecylerUserCouponItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recyler_user_coupon_item_layout is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_recyler_user_coupon_item_layout2_0".equals(tag)) {
          return new ActivityRecylerUserCouponItemLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recyler_user_coupon_item_layout2 is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_relationship_0".equals(tag)) {
          return new ActivityRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relationship is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_scheme_0".equals(tag)) {
          return new ActivitySchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scheme is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_sports_rewards_0".equals(tag)) {
          return new ActivitySportsRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sports_rewards is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_style_choose_0".equals(tag)) {
          return new ActivityStyleChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_style_choose is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_top_pick_0".equals(tag)) {
          return new ActivityTopPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_pick is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_uploadguidance_0".equals(tag)) {
          return new ActivityUploadguidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uploadguidance is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_view_goods_history_0".equals(tag)) {
          return new ActivityViewGoodsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_goods_history is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_walletbalance_0".equals(tag)) {
          return new ActivityWalletbalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walletbalance is invalid. Received: " + tag);
      }
      case  100: {
        // Case 100 is the top of this method's range. An ID of 101 or higher falls past the switch
        // just like one of 50 or lower.
        if ("layout/activity_walletdraw_0".equals(tag)) {
          return new ActivityWalletdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walletdraw is invalid. Received: " + tag);
      }
    }
    // A null result only ever means the ID is outside 51 through 100. An ID inside that range
    // either yields a binding or throws, so callers can tell "not handled here" apart from "tag
    // mismatch".
    return null;
  }

}
