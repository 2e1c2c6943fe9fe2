package com.prirevik.fd;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.DialogLuckyDrawExitNoFreeChanceLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogLuckyDrawLackPointLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogMainCouponLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogNewCouponLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogNewZoneCouponLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogNotCheckInExitTipsBindingImpl;
import com.prirevik.fd.databinding.DialogPaymentSucessCouponLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogPudoOpenTimeBindingImpl;
import com.prirevik.fd.databinding.DialogRatingFeedbackLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogRatingTipsLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogRememberCardTipsBindingImpl;
import com.prirevik.fd.databinding.DialogReturnPolicyTipsAdapterBindingImpl;
import com.prirevik.fd.databinding.DialogReturnPolicyTipsBindingImpl;
import com.prirevik.fd.databinding.DialogRuleLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogSexChooseBindingImpl;
import com.prirevik.fd.databinding.DialogShippingLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogShippingTipsBindingImpl;
import com.prirevik.fd.databinding.DialogSignupLayoutBindingImpl;
import com.prirevik.fd.databinding.DialogSportExchangeBindingImpl;
import com.prirevik.fd.databinding.DialogStyleABindingImpl;
import com.prirevik.fd.databinding.DialogStyleBBindingImpl;
import com.prirevik.fd.databinding.DialogStyleEBindingImpl;
import com.prirevik.fd.databinding.DialogStyleFBindingImpl;
import com.prirevik.fd.databinding.EmptyPudoSearchLayoutBindingImpl;
import com.prirevik.fd.databinding.EmptyViewLayoutBindingImpl;
import com.prirevik.fd.databinding.EmptyWalletRecordsLayoutBindingImpl;
import com.prirevik.fd.databinding.FdOrderListEmptyViewLayoutBindingImpl;
import com.prirevik.fd.databinding.FragHomePageBindingImpl;
import com.prirevik.fd.databinding.FragmentCartBindingImpl;
import com.prirevik.fd.databinding.FragmentCartRecommendCategoryLayoutBindingImpl;
import com.prirevik.fd.databinding.FragmentCartRecommendLayoutBindingImpl;
import com.prirevik.fd.databinding.FragmentCategoryBindingImpl;
import com.prirevik.fd.databinding.FragmentCategoryListBindingImpl;
import com.prirevik.fd.databinding.FragmentCategorySortBindingImpl;
import com.prirevik.fd.databinding.FragmentCategoryV3BindingImpl;
import com.prirevik.fd.databinding.FragmentCategoryV4BindingImpl;
import com.prirevik.fd.databinding.FragmentCategorycommonBindingImpl;
import com.prirevik.fd.databinding.FragmentCategorysortcommonBindingImpl;
import com.prirevik.fd.databinding.FragmentCheckoutMyCouponsBindingImpl;
import com.prirevik.fd.databinding.FragmentCheckoutShippingChooseDialogBindingImpl;
import com.prirevik.fd.databinding.FragmentCheckoutUnusedCouponBindingImpl;
import com.prirevik.fd.databinding.FragmentCheckoutUsedExpiredCouponBindingImpl;
import com.prirevik.fd.databinding.FragmentCommonAddressSelectBindingImpl;
import com.prirevik.fd.databinding.FragmentEmptyCartWishListBindingImpl;
import com.prirevik.fd.databinding.FragmentFilterAdapterBindingImpl;
import com.prirevik.fd.databinding.FragmentFilterBindingImpl;
import com.prirevik.fd.databinding.FragmentGoodsDetailBindingImpl;
import com.prirevik.fd.databinding.FragmentHomeBindingImpl;
import com.prirevik.fd.databinding.FragmentHomeCategoryLayoutBindingImpl;
import com.prirevik.fd.databinding.FragmentHomeSortBindingImpl;

/**
 * Resolves a layout id plus the tag on that layout's root view to the binding class for the
 * layout. The tag must match exactly for the id, folder prefix and trailing "_0" included.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 151 to 200 to their bindings after checking the tag; null for any other id.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch uses only internalId. The tag is checked afterwards, inside each case. Every case
    // either returns a new binding or throws, so no case falls through to the next and none
    // reaches the final return.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag cannot raise NullPointerException
        // here. It fails the match and reaches the IllegalArgumentException below, whose message
        // then reads "Received: null".
        if ("layout/dialog_lucky_draw_exit_no_free_chance_layout_0".equals(tag)) {
          // Each call builds a new binding object, since nothing is cached or looked up first. Two
          // calls with the same view and id yield two distinct bindings.
          return new DialogLuckyDrawExitNoFreeChanceLayoutBindingImpl(component, view);
        }
        // A known id paired with the wrong tag is treated as an error, not a miss. Throwing keeps
        // it apart from the null returned for ids outside this range, so a view inflated from one
        // layout is never handed to another layout's binding class.
        throw new IllegalArgumentException("The tag for dialog_lucky_draw_exit_no_free_chance_layout is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/dialog_lucky_draw_lack_point_layout_0".equals(tag)) {
          return new DialogLuckyDrawLackPointLayoutBindingImpl(component, view);
        }
        // The message carries the bare layout name and the tag actually received. A mismatch
        // between the id passed in and the view's real layout can be read straight from it.
        throw new IllegalArgumentException("The tag for dialog_lucky_draw_lack_point_layout is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/dialog_main_coupon_layout_0".equals(tag)) {
          return new DialogMainCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_coupon_layout is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/dialog_new_coupon_layout_0".equals(tag)) {
          return new DialogNewCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_coupon_layout is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/dialog_new_zone_coupon_layout_0".equals(tag)) {
          return new DialogNewZoneCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_zone_coupon_layout is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/dialog_not_check_in_exit_tips_0".equals(tag)) {
          return new DialogNotCheckInExitTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_check_in_exit_tips is invalid. Received: " + tag);
      }
      case  157: {
        // The tag literal, spelling included, must equal the tag on the inflated view character
        // for character. If only one side changes, every view reaching id 157 throws.
        if ("layout/dialog_payment_sucess_coupon_layout_0".equals(tag)) {
          return new DialogPaymentSucessCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_sucess_coupon_layout is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/dialog_pudo_open_time_0".equals(tag)) {
          return new DialogPudoOpenTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pudo_open_time is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/dialog_rating_feedback_layout_0".equals(tag)) {
          return new DialogRatingFeedbackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_feedback_layout is invalid. Received: " + tag);
      }
      case  160: {
        // This id matches only the "layout-v5/" form of the tag, not "layout/". A root view whose
        // tag names the same layout under any other folder prefix throws below. Ids 164, 165, 166
        // and 168 follow the same rule with their own "layout-v5/" tags.
        if ("layout-v5/dialog_rating_tips_layout_0".equals(tag)) {
          return new DialogRatingTipsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_tips_layout is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/dialog_remember_card_tips_0".equals(tag)) {
          return new DialogRememberCardTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remember_card_tips is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/dialog_return_policy_tips_0".equals(tag)) {
          return new DialogReturnPolicyTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_policy_tips is invalid. Received: " + tag);
      }
      case  163: {
        // equals compares the whole string, so the shorter "layout/dialog_return_policy_tips_0"
        // tag of id 162 never matches here, and this longer tag never matches id 162.
        if ("layout/dialog_return_policy_tips_adapter_0".equals(tag)) {
          return new DialogReturnPolicyTipsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_policy_tips_adapter is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout-v5/dialog_rule_layout_0".equals(tag)) {
          return new DialogRuleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rule_layout is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout-v5/dialog_sex_choose_0".equals(tag)) {
          return new DialogSexChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex_choose is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout-v5/dialog_shipping_layout_0".equals(tag)) {
          return new DialogShippingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shipping_layout is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/dialog_shipping_tips_0".equals(tag)) {
          return new DialogShippingTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shipping_tips is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout-v5/dialog_signup_layout_0".equals(tag)) {
          return new DialogSignupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signup_layout is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/dialog_sport_exchange_0".equals(tag)) {
          return new DialogSportExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sport_exchange is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/dialog_style_a_0".equals(tag)) {
          return new DialogStyleABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_style_a is invalid. Received: " + tag);
      }
      // fragment_category_v3 and fragment_category_v4 are separate layouts with separate ids and
      // binding classes. A v3 view passed with id 186 fails the tag check and throws.
      case  171: {
        if ("layout/dialog_style_b_0".equals(tag)) {
          // "fragment_categorycommon" and "fragment_category" differ only by the suffix, but each
          // tag is compared in full. A view tagged for one never matches the other's id.
          return new DialogStyleBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_style_b is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/dialog_style_e_0".equals(tag)) {
          return new DialogStyleEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_style_e is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/dialog_style_f_0".equals(tag)) {
          return new DialogStyleFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_style_f is invalid. Received: " + tag);
      }
      case  174: {
        // Tags whose layout names begin with "empty_" follow the same exact-match rule as the
        // dialog and fragment tags. No prefix or pattern matching is applied anywhere in this
        // method.
        if ("layout/empty_pudo_search_layout_0".equals(tag)) {
          return new EmptyPudoSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_pudo_search_layout is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/empty_view_layout_0".equals(tag)) {
          return new EmptyViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_layout is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/empty_wallet_records_layout_0".equals(tag)) {
          return new EmptyWalletRecordsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_wallet_records_layout is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fd_order_list_empty_view_layout_0".equals(tag)) {
          return new FdOrderListEmptyViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fd_order_list_empty_view_layout is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/frag_home_page_0".equals(tag)) {
          return new FragHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_page is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_cart_recommend_category_layout_0".equals(tag)) {
          return new FragmentCartRecommendCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_recommend_category_layout is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_cart_recommend_layout_0".equals(tag)) {
          return new FragmentCartRecommendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_recommend_layout is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_category_list_0".equals(tag)) {
          return new FragmentCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_category_sort_0".equals(tag)) {
          return new FragmentCategorySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_sort is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_category_v3_0".equals(tag)) {
          return new FragmentCategoryV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_v3 is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_category_v4_0".equals(tag)) {
          return new FragmentCategoryV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_v4 is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_categorycommon_0".equals(tag)) {
          return new FragmentCategorycommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categorycommon is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_categorysortcommon_0".equals(tag)) {
          return new FragmentCategorysortcommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categorysortcommon is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_checkout_my_coupons_0".equals(tag)) {
          return new FragmentCheckoutMyCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_my_coupons is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_checkout_shipping_choose_dialog_0".equals(tag)) {
          return new FragmentCheckoutShippingChooseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_shipping_choose_dialog is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_checkout_unused_coupon_0".equals(tag)) {
          return new FragmentCheckoutUnusedCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_unused_coupon is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_checkout_used_expired_coupon_0".equals(tag)) {
          return new FragmentCheckoutUsedExpiredCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_used_expired_coupon is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_common_address_select_0".equals(tag)) {
          return new FragmentCommonAddressSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_address_select is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_empty_cart_wish_list_0".equals(tag)) {
          return new FragmentEmptyCartWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_cart_wish_list is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_filter_adapter_0".equals(tag)) {
          return new FragmentFilterAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_adapter is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_goods_detail_0".equals(tag)) {
          return new FragmentGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_detail is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_home_category_layout_0".equals(tag)) {
          return new FragmentHomeCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_category_layout is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_home_sort_0".equals(tag)) {
          return new FragmentHomeSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_sort is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case, for example 150 or 201. The caller then gets null
    // rather than an exception.
    return null;
  }

}
