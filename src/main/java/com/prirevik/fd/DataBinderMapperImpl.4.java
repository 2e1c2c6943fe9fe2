package com.prirevik.fd;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.databinding.AcitvityOrderLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityAccountSettingsBindingImpl;
import com.prirevik.fd.databinding.ActivityAccountSettingsNewBindingImpl;
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBindingImpl;
import com.prirevik.fd.databinding.ActivityAddressEditLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityAddressListBindingImpl;
import com.prirevik.fd.databinding.ActivityBaseBindingImpl;
import com.prirevik.fd.databinding.ActivityBuyWithPointsBindingImpl;
import com.prirevik.fd.databinding.ActivityBuyerShowDetailBindingImpl;
import com.prirevik.fd.databinding.ActivityBuyerShowGalleryBindingImpl;
import com.prirevik.fd.databinding.ActivityBuyerShowUploadBindingImpl;
import com.prirevik.fd.databinding.ActivityBuyerShowUploadSuccessBindingImpl;
import com.prirevik.fd.databinding.ActivityCartLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityCartRecommendLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityCartWishlistBindingImpl;
import com.prirevik.fd.databinding.ActivityCategory2BindingImpl;
import com.prirevik.fd.databinding.ActivityCategoryBindingImpl;
import com.prirevik.fd.databinding.ActivityCategorycommonLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityChangepasswordLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityCheckInBindingImpl;
import com.prirevik.fd.databinding.ActivityCheckoutBindingImpl;
import com.prirevik.fd.databinding.ActivityClearanceGoodsLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityCodVerificationBindingImpl;
import com.prirevik.fd.databinding.ActivityCommentGalleryLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityCommentOrderBindingImpl;
import com.prirevik.fd.databinding.ActivityCommentOrderListBindingImpl;
import com.prirevik.fd.databinding.ActivityCommentSuccessBindingImpl;
import com.prirevik.fd.databinding.ActivityCommonproductsBindingImpl;
import com.prirevik.fd.databinding.ActivityCountryBindingImpl;
import com.prirevik.fd.databinding.ActivityCouponExchangeLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityCreditPayBindingImpl;
import com.prirevik.fd.databinding.ActivityCurrencyChooseBindingImpl;
import com.prirevik.fd.databinding.ActivityDevelopCenterBindingImpl;
import com.prirevik.fd.databinding.ActivityDevelopmentBindingImpl;
import com.prirevik.fd.databinding.ActivityDiscountBindingImpl;
import com.prirevik.fd.databinding.ActivityEmptylayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityFaqAllBindingImpl;
import com.prirevik.fd.databinding.ActivityFaqBindingImpl;
import com.prirevik.fd.databinding.ActivityFaqSearchResultBindingImpl;
import com.prirevik.fd.databinding.ActivityFavoriteBindingImpl;
import com.prirevik.fd.databinding.ActivityFdWebViewBindingImpl;
import com.prirevik.fd.databinding.ActivityFeedBackLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityFilterBindingImpl;
import com.prirevik.fd.databinding.ActivityFlashslaeBindingImpl;
import com.prirevik.fd.databinding.ActivityFlashslaeV2BindingImpl;
import com.prirevik.fd.databinding.ActivityFlashslaeV3BindingImpl;
import com.prirevik.fd.databinding.ActivityForgetBindingImpl;
import com.prirevik.fd.databinding.ActivityFreeGiftLayoutBindingImpl;
import com.prirevik.fd.databinding.ActivityGetcashdetailBindingImpl;
import com.prirevik.fd.databinding.ActivityGetcashmainBindingImpl;

/**
 * Maps layout ids and view tags to the matching generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles the layouts with internal ids 1 through 50.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 1 through 50 are handled here. Any other id skips every case and reaches the null
    // return below, so an id outside this range never throws from this method.
    switch(internalId) {
      case  1: {
        // The string literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException. A null tag fails the match and reaches the
        // IllegalArgumentException, whose message then reads "Received: null".
        if ("layout/acitvity_order_layout_0".equals(tag)) {
          // A new binding object is built on every matching call. Nothing in this method caches or
          // reuses an earlier binding for the same view.
          return new AcitvityOrderLayoutBindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. The view was found under
        // this layout's id but its root tag names something else, and building this binding over
        // that view hierarchy would bind the wrong views.
        throw new IllegalArgumentException("The tag for acitvity_order_layout is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        // Only the tag is checked, not the layout id. The id chose this case and is trusted as
        // given.
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_account_settings_new_0".equals(tag)) {
          return new ActivityAccountSettingsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings_new is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_address_add_or_edit_0".equals(tag)) {
          return new ActivityAddressAddOrEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_add_or_edit is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_address_edit_layout_0".equals(tag)) {
          return new ActivityAddressEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit_layout is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        // The message names the expected layout and includes the received tag. This lets a
        // mismatch be traced to the layout the view actually came from.
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_buy_with_points_0".equals(tag)) {
          return new ActivityBuyWithPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_with_points is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_buyer_show_detail_0".equals(tag)) {
          return new ActivityBuyerShowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buyer_show_detail is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_buyer_show_gallery_0".equals(tag)) {
          return new ActivityBuyerShowGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buyer_show_gallery is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_buyer_show_upload_0".equals(tag)) {
          return new ActivityBuyerShowUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buyer_show_upload is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_buyer_show_upload_success_0".equals(tag)) {
          return new ActivityBuyerShowUploadSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buyer_show_upload_success is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_cart_layout_0".equals(tag)) {
          return new ActivityCartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart_layout is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_cart_recommend_layout_0".equals(tag)) {
          return new ActivityCartRecommendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart_recommend_layout is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_cart_wishlist_0".equals(tag)) {
          return new ActivityCartWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart_wishlist is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  17: {
        // The whole tag is compared, so the "_2" in the name and the trailing "_0" must both be
        // present. A tag of "layout/activity_category_0" does not match here; it matches only case
        // 16.
        if ("layout/activity_category_2_0".equals(tag)) {
          return new ActivityCategory2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_2 is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_categorycommon_layout_0".equals(tag)) {
          return new ActivityCategorycommonLayoutBindingImpl(component, view);
        }
        // Name and tag differ only in the "_0" suffix and the "layout/" prefix. The same pattern
        // holds for every case, so a new case must follow it or its lookups will always throw.
        throw new IllegalArgumentException("The tag for activity_categorycommon_layout is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_changepassword_layout_0".equals(tag)) {
          return new ActivityChangepasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changepassword_layout is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_check_in_0".equals(tag)) {
          return new ActivityCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_clearance_goods_layout_0".equals(tag)) {
          return new ActivityClearanceGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clearance_goods_layout is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_cod_verification_0".equals(tag)) {
          return new ActivityCodVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cod_verification is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_comment_gallery_layout_0".equals(tag)) {
          return new ActivityCommentGalleryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_gallery_layout is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_comment_order_0".equals(tag)) {
          return new ActivityCommentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_order is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_comment_order_list_0".equals(tag)) {
          return new ActivityCommentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_order_list is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_comment_success_0".equals(tag)) {
          return new ActivityCommentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_success is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_commonproducts_0".equals(tag)) {
          return new ActivityCommonproductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commonproducts is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_country_0".equals(tag)) {
          return new ActivityCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_coupon_exchange_layout_0".equals(tag)) {
          return new ActivityCouponExchangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_exchange_layout is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_credit_pay_0".equals(tag)) {
          return new ActivityCreditPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_pay is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_currency_choose_0".equals(tag)) {
          return new ActivityCurrencyChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_choose is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_develop_center_0".equals(tag)) {
          return new ActivityDevelopCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_develop_center is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_development_0".equals(tag)) {
          return new ActivityDevelopmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_development is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_discount_0".equals(tag)) {
          return new ActivityDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_emptylayout_0".equals(tag)) {
          return new ActivityEmptylayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emptylayout is invalid. Received: " + tag);
      }
      case  37: {
        // The exact equals match keeps this case apart from activity_faq_all (38) and
        // activity_faq_search_result (39). Their tags share the "layout/activity_faq" start but
        // are never accepted here.
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_faq_all_0".equals(tag)) {
          return new ActivityFaqAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq_all is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_faq_search_result_0".equals(tag)) {
          return new ActivityFaqSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq_search_result is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new ActivityFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_fd_web_view_0".equals(tag)) {
          return new ActivityFdWebViewBindingImpl(component, view);
        }
        // The exception text and the tag literal must be kept in step when a layout is renamed.
        // Otherwise the message names a layout that the check no longer expects.
        throw new IllegalArgumentException("The tag for activity_fd_web_view is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_feed_back_layout_0".equals(tag)) {
          return new ActivityFeedBackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back_layout is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  44: {
        // The tag must match the layout name exactly as it is spelled. Changing the spelling in
        // this string alone, without the layout name and the generated class, would make every
        // lookup for id 44 throw.
        if ("layout/activity_flashslae_0".equals(tag)) {
          return new ActivityFlashslaeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flashslae is invalid. Received: " + tag);
      }
      case  45: {
        // Cases 44, 45 and 46 are three separate layouts with their own binding classes. A view
        // tagged for one version is rejected by the other two cases.
        if ("layout/activity_flashslae_v2_0".equals(tag)) {
          return new ActivityFlashslaeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flashslae_v2 is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_flashslae_v3_0".equals(tag)) {
          return new ActivityFlashslaeV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flashslae_v3 is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_forget_0".equals(tag)) {
          return new ActivityForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_free_gift_layout_0".equals(tag)) {
          return new ActivityFreeGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_gift_layout is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_getcashdetail_0".equals(tag)) {
          return new ActivityGetcashdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_getcashdetail is invalid. Received: " + tag);
      }
      case  50: {
        // Case 50 is the upper end of this method's range. An id of 51 returns null here rather
        // than throwing.
        if ("layout/activity_getcashmain_0".equals(tag)) {
          return new ActivityGetcashmainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_getcashmain is invalid. Received: " + tag);
      }
    }
    // Null means this method has no case for the id. That is different from the throws above,
    // which mean the id was known but the view's tag did not match.
    return null;
  }

}
