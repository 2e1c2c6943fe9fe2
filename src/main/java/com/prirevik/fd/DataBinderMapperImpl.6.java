package com.prirevik.fd;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.ActivityWalletrecordsBindingImpl;
import com.prirevik.fd.databinding.ActivityWalletrulesBindingImpl;
import com.prirevik.fd.databinding.ActivityWebpayBindingImpl;
import com.prirevik.fd.databinding.ActivityWeekhotBindingImpl;
import com.prirevik.fd.databinding.ActivityWireTransferConfirmationBindingImpl;
import com.prirevik.fd.databinding.AtivityMainLayoutBindingImpl;
import com.prirevik.fd.databinding.BaseLoadMoreLayoutBindingImpl;
import com.prirevik.fd.databinding.BaseLoadNomoreLayoutBindingImpl;
import com.prirevik.fd.databinding.BasePullLoadLayoutBindingImpl;
import com.prirevik.fd.databinding.BaseSwiperefreshPullloadLayoutBindingImpl;
import com.prirevik.fd.databinding.CheckoutGoodsRecycleritemLayoutBindingImpl;
import com.prirevik.fd.databinding.ChoosePictureLayoutNewBindingImpl;
import com.prirevik.fd.databinding.CouponEmptyViewLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogActivitysBindingImpl;
import com.prirevik.fd.databinding.DialogAddressInfoChooseBindingImpl;
import com.prirevik.fd.databinding.DialogAddressVerifyLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogBindEmailAddressBindingImpl;
import com.prirevik.fd.databinding.DialogBuyerShowLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogCartSizeChooseBindingImpl;
import com.prirevik.fd.databinding.DialogCartUserCouponShowBindingImpl;
import com.prirevik.fd.databinding.DialogCheckInSucTypeCouponBindingImpl;
import com.prirevik.fd.databinding.DialogCheckSucTipsBindingImpl;
import com.prirevik.fd.databinding.DialogCheckedInExitTipsBindingImpl;
import com.prirevik.fd.databinding.DialogCheckoutCpfErrorBindingImpl;
import com.prirevik.fd.databinding.DialogCheckoutOrderItemBindingImpl;
import com.prirevik.fd.databinding.DialogCheckoutSomeGoodsSoldOutTipsBindingImpl;
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBindingImpl;
import com.prirevik.fd.databinding.DialogCommonAdd2CartBindingImpl;
import com.prirevik.fd.databinding.DialogCommonGreenAdapterBindingImpl;
import com.prirevik.fd.databinding.DialogCommonGreenBindingImpl;
import com.prirevik.fd.databinding.DialogCommonJustNoticeAdapterBindingImpl;
import com.prirevik.fd.databinding.DialogCommonJustNoticeBindingImpl;
import com.prirevik.fd.databinding.DialogCommonTipsLongButtonStyleAdapterBindingImpl;
import com.prirevik.fd.databinding.DialogCommonTipsLongButtonStyleBindingImpl;
import com.prirevik.fd.databinding.DialogCreditCvvTipsBindingImpl;
import com.prirevik.fd.databinding.DialogDescriptionLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogDetailDescriptionBindingImpl;
import com.prirevik.fd.databinding.DialogDetailInterestPointsBindingImpl;
import com.prirevik.fd.databinding.DialogExchangeCouponLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogFdAlertStyleBindingImpl;
import com.prirevik.fd.databinding.DialogFeedbackSubmitSuccessfullyLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogGoodsDetailDescriptionBindingImpl;
import com.prirevik.fd.databinding.DialogGoodsDetailReturnBindingImpl;
import com.prirevik.fd.databinding.DialogGoodsDetailSizeChooseBindingImpl;
import com.prirevik.fd.databinding.DialogGuessCheckPriceLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogGuideOpenNotificationBindingImpl;
import com.prirevik.fd.databinding.DialogInstallmentChooseBindingImpl;
import com.prirevik.fd.databinding.DialogKlarnaPaymentPhoneNumberErrorTipsBindingImpl;
import com.prirevik.fd.databinding.DialogLongButtonTipsAdapterBindingImpl;
import com.prirevik.fd.databinding.DialogLuckyDrawExitLayoutBindingImpl;

/**
 * Data binder mapper. Maps a layout id to the matching generated binding class for
 * the given view, checking the tag supplied by the caller before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves the binding for one view from its layout id. It covers ids 101 to 150 only. It
   * returns a new binding when the tag matches, throws IllegalArgumentException when the id is
   * covered but the tag differs, and returns null for any other id. A caller can therefore tell
   * "id not handled here" (null) from "view does not match its layout" (exception).
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Ids run consecutively in alphabetical order of layout name, from activity_walletrecords at
    // 101 to dialog_lucky_draw_exit_layout at 150. Each binding class is the layout name in camel
    // case plus "BindingImpl", e.g. dialog_common_add_2_cart gives
    // DialogCommonAdd2CartBindingImpl. A case whose number, tag literal and class disagree would
    // either build the wrong binding or reject a valid view, so all three must change together.
    switch(localizedLayoutId) {
      case 101: {
        // Calling equals on the literal keeps the check null-safe. A view with no tag, or a tag
        // that is not a String, fails the match and reaches the throw below instead of raising
        // NullPointerException. The match is exact and case-sensitive, including the folder prefix
        // and the "_0" suffix.
        if ("layout/activity_walletrecords_0".equals(tag)) {
          return new ActivityWalletrecordsBindingImpl(component, view);
        }
        // The id belongs to this method but the tag names another layout or folder, so this is
        // reported rather than returning null. The received tag is appended to the message, and a
        // missing tag prints as "null".
        throw new IllegalArgumentException("The tag for activity_walletrecords is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_walletrules_0".equals(tag)) {
          return new ActivityWalletrulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walletrules is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_webpay_0".equals(tag)) {
          return new ActivityWebpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webpay is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_weekhot_0".equals(tag)) {
          return new ActivityWeekhotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekhot is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_wire_transfer_confirmation_0".equals(tag)) {
          return new ActivityWireTransferConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wire_transfer_confirmation is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/ativity_main_layout_0".equals(tag)) {
          return new AtivityMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ativity_main_layout is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/base_load_more_layout_0".equals(tag)) {
          return new BaseLoadMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_load_more_layout is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/base_load_nomore_layout_0".equals(tag)) {
          return new BaseLoadNomoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_load_nomore_layout is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/base_pull_load_layout_0".equals(tag)) {
          return new BasePullLoadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_pull_load_layout is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/base_swiperefresh_pullload_layout_0".equals(tag)) {
          return new BaseSwiperefreshPullloadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_swiperefresh_pullload_layout is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/checkout_goods_recycleritem_layout_0".equals(tag)) {
          return new CheckoutGoodsRecycleritemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_goods_recycleritem_layout is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/choose_picture_layout_new_0".equals(tag)) {
          return new ChoosePictureLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_picture_layout_new is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/coupon_empty_view_layout_0".equals(tag)) {
          return new CouponEmptyViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_empty_view_layout is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_activitys_0".equals(tag)) {
          return new DialogActivitysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activitys is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_address_info_choose_0".equals(tag)) {
          return new DialogAddressInfoChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_info_choose is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_address_verify_layout_0".equals(tag)) {
          return new DialogAddressVerifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_verify_layout is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_bind_email_address_0".equals(tag)) {
          return new DialogBindEmailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_email_address is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_buyer_show_layout_0".equals(tag)) {
          return new DialogBuyerShowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buyer_show_layout is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_cart_size_choose_0".equals(tag)) {
          return new DialogCartSizeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_size_choose is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_cart_user_coupon_show_0".equals(tag)) {
          return new DialogCartUserCouponShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_user_coupon_show is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_check_in_suc_type_coupon_0".equals(tag)) {
          return new DialogCheckInSucTypeCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in_suc_type_coupon is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_check_suc_tips_0".equals(tag)) {
          return new DialogCheckSucTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_suc_tips is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_checked_in_exit_tips_0".equals(tag)) {
          return new DialogCheckedInExitTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checked_in_exit_tips is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_checkout_cpf_error_0".equals(tag)) {
          return new DialogCheckoutCpfErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_cpf_error is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_checkout_order_item_0".equals(tag)) {
          return new DialogCheckoutOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_order_item is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_checkout_some_goods_sold_out_tips_0".equals(tag)) {
          return new DialogCheckoutSomeGoodsSoldOutTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_some_goods_sold_out_tips is invalid. Received: " + tag);
      }
      case 127: {
        // Here the shorter name takes the lower id: "dialog_common_add_2_cart" sorts before
        // "dialog_common_add_2_cart_adapter" because it is a prefix of it. The same holds for
        // 129/130, 131/132 and 133/134.
        if ("layout/dialog_common_add_2_cart_0".equals(tag)) {
          return new DialogCommonAdd2CartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_add_2_cart is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_common_add_2_cart_adapter_0".equals(tag)) {
          return new DialogCommonAdd2CartAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_add_2_cart_adapter is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_common_green_0".equals(tag)) {
          return new DialogCommonGreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_green is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_common_green_adapter_0".equals(tag)) {
          return new DialogCommonGreenAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_green_adapter is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_common_just_notice_0".equals(tag)) {
          return new DialogCommonJustNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_just_notice is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_common_just_notice_adapter_0".equals(tag)) {
          return new DialogCommonJustNoticeAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_just_notice_adapter is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_common_tips_long_button_style_0".equals(tag)) {
          return new DialogCommonTipsLongButtonStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips_long_button_style is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_common_tips_long_button_style_adapter_0".equals(tag)) {
          return new DialogCommonTipsLongButtonStyleAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips_long_button_style_adapter is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_credit_cvv_tips_0".equals(tag)) {
          return new DialogCreditCvvTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_credit_cvv_tips is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_description_layout_0".equals(tag)) {
          return new DialogDescriptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_description_layout is invalid. Received: " + tag);
      }
      case 137: {
        // Ids 137 to 139 accept only the "layout-v5/" folder prefix, not "layout/". A view tagged
        // "layout/dialog_detail_description_0" is rejected here with an exception, so moving these
        // layouts to another folder means updating these three literals.
        if ("layout-v5/dialog_detail_description_0".equals(tag)) {
          return new DialogDetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_description is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout-v5/dialog_detail_interest_points_0".equals(tag)) {
          return new DialogDetailInterestPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_interest_points is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout-v5/dialog_exchange_coupon_layout_0".equals(tag)) {
          return new DialogExchangeCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_coupon_layout is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/dialog_fd_alert_style_0".equals(tag)) {
          return new DialogFdAlertStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fd_alert_style is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/dialog_feedback_submit_successfully_layout_0".equals(tag)) {
          return new DialogFeedbackSubmitSuccessfullyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_submit_successfully_layout is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/dialog_goods_detail_description_0".equals(tag)) {
          return new DialogGoodsDetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_detail_description is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/dialog_goods_detail_return_0".equals(tag)) {
          return new DialogGoodsDetailReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_detail_return is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_goods_detail_size_choose_0".equals(tag)) {
          return new DialogGoodsDetailSizeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_detail_size_choose is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dialog_guess_check_price_layout_0".equals(tag)) {
          return new DialogGuessCheckPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_check_price_layout is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/dialog_guide_open_notification_0".equals(tag)) {
          return new DialogGuideOpenNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_open_notification is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/dialog_installment_choose_0".equals(tag)) {
          return new DialogInstallmentChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_installment_choose is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/dialog_klarna_payment_phone_number_error_tips_0".equals(tag)) {
          return new DialogKlarnaPaymentPhoneNumberErrorTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_klarna_payment_phone_number_error_tips is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/dialog_long_button_tips_adapter_0".equals(tag)) {
          return new DialogLongButtonTipsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_long_button_tips_adapter is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/dialog_lucky_draw_exit_layout_0".equals(tag)) {
          return new DialogLuckyDrawExitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_draw_exit_layout is invalid. Received: " + tag);
      }
    }
    // Reached for every id outside 101 to 150, including zero and negative ids. A caller must
    // handle the null result itself.
    return null;
  }

}
