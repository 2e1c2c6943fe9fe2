package com.prirevik.fd;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.ItemAllIssueSecondSubjectBindingImpl;
import com.prirevik.fd.databinding.ItemBankInfoBindingImpl;
import com.prirevik.fd.databinding.ItemBuyWithPointsBindingImpl;
import com.prirevik.fd.databinding.ItemBuyerShowDetailTitleBindingImpl;
import com.prirevik.fd.databinding.ItemBuyerShowRelatedItemsBindingImpl;
import com.prirevik.fd.databinding.ItemCartEmptyContentBindingImpl;
import com.prirevik.fd.databinding.ItemCartFreeGiftTitleBindingImpl;
import com.prirevik.fd.databinding.ItemCartGoodsBindingImpl;
import com.prirevik.fd.databinding.ItemCartGoodsV2BindingImpl;
import com.prirevik.fd.databinding.ItemCartRecommendCategoryGoodsLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCartRecommendListFragmentLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCartRecommendWishListBindingImpl;
import com.prirevik.fd.databinding.ItemCartTopActivityTipsBindingImpl;
import com.prirevik.fd.databinding.ItemCartTopTipsDetailBindingImpl;
import com.prirevik.fd.databinding.ItemCartTopTitleTipsBindingImpl;
import com.prirevik.fd.databinding.ItemCategoryDetailBindingImpl;
import com.prirevik.fd.databinding.ItemCategoryDetailV4BindingImpl;
import com.prirevik.fd.databinding.ItemCategoryGoodsBindingImpl;
import com.prirevik.fd.databinding.ItemCategoryPromotionBindingImpl;
import com.prirevik.fd.databinding.ItemCategoryShoesLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCategorySortNameBindingImpl;
import com.prirevik.fd.databinding.ItemCategoryV2GoodsBindingImpl;
import com.prirevik.fd.databinding.ItemCategorycommonLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCategorysortHeadLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCheckInStatusPointsInfoBindingImpl;
import com.prirevik.fd.databinding.ItemCheckinDayPointBindingImpl;
import com.prirevik.fd.databinding.ItemCheckoutCouponAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemCheckoutCouponBindingImpl;
import com.prirevik.fd.databinding.ItemCheckoutCouponLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCheckoutOrderGoodsBindingImpl;
import com.prirevik.fd.databinding.ItemCheckoutOrderItemsTileBindingImpl;
import com.prirevik.fd.databinding.ItemCheckoutPaymentMethodBindingImpl;
import com.prirevik.fd.databinding.ItemCheckoutShipmentBindingImpl;
import com.prirevik.fd.databinding.ItemClearanceGoodsLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCommentCustomerBindingImpl;
import com.prirevik.fd.databinding.ItemCommentListImagesBindingImpl;
import com.prirevik.fd.databinding.ItemCommentRatingDetailAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemCommentSubmitButtonBindingImpl;
import com.prirevik.fd.databinding.ItemCommentSuccessHeaderBindingImpl;
import com.prirevik.fd.databinding.ItemCommentSuccessTopPickGoodsBindingImpl;
import com.prirevik.fd.databinding.ItemCommentUploadImgBindingImpl;
import com.prirevik.fd.databinding.ItemCommonBannerFullBindingImpl;
import com.prirevik.fd.databinding.ItemCommonMightLikeTitleBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductColorsBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductV730BindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsBannerLayoutAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsBannerLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsFilterHeadLayoutAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsFilterHeadLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsFlatStyleTabLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout ids 251 through 300 and their view tags to the matching binding
   * implementation; a tag that does not match the layout is rejected.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Both keys must agree before a binding is built. The id picks the case, and the tag must
    // still name that same layout. A view inflated from one layout is therefore never bound with
    // another layout's class, even when its id points at a neighbouring case.
    switch(localizedLayoutId) {
      // Ids in this block rise in alphabetical order of layout name, starting with
      // item_all_issue_second_subject at 251 and item_bank_info at 252.
      case  251: {
        // The string constant is the receiver of equals, so a null tag does not throw
        // NullPointerException here. It just fails the match and reaches the throw below. A tag
        // that is not a String never matches either. Only the exact text ending in "_0" is
        // accepted, and any other suffix is rejected.
        if ("layout/item_all_issue_second_subject_0".equals(tag)) {
          return new ItemAllIssueSecondSubjectBindingImpl(component, view);
        }
        // The message repeats the received tag, printing "null" when there was none, so a mismatch
        // shows which layout's view was actually passed in.
        throw new IllegalArgumentException("The tag for item_all_issue_second_subject is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_bank_info_0".equals(tag)) {
          return new ItemBankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_info is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_buy_with_points_0".equals(tag)) {
          return new ItemBuyWithPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_with_points is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_buyer_show_detail_title_0".equals(tag)) {
          return new ItemBuyerShowDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buyer_show_detail_title is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_buyer_show_related_items_0".equals(tag)) {
          return new ItemBuyerShowRelatedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buyer_show_related_items is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_cart_empty_content_0".equals(tag)) {
          return new ItemCartEmptyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_empty_content is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_cart_free_gift_title_0".equals(tag)) {
          return new ItemCartFreeGiftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_free_gift_title is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_cart_goods_0".equals(tag)) {
          return new ItemCartGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_goods is invalid. Received: " + tag);
      }
      // The plain name sorts before its suffixed form, so item_cart_goods (258) comes just before
      // item_cart_goods_v2 (259). Each one only accepts its own tag.
      case  259: {
        if ("layout/item_cart_goods_v2_0".equals(tag)) {
          return new ItemCartGoodsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_goods_v2 is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_cart_recommend_category_goods_layout_0".equals(tag)) {
          return new ItemCartRecommendCategoryGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_recommend_category_goods_layout is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_cart_recommend_list_fragment_layout_0".equals(tag)) {
          return new ItemCartRecommendListFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_recommend_list_fragment_layout is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_cart_recommend_wish_list_0".equals(tag)) {
          return new ItemCartRecommendWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_recommend_wish_list is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_cart_top_activity_tips_0".equals(tag)) {
          return new ItemCartTopActivityTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_top_activity_tips is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_cart_top_tips_detail_0".equals(tag)) {
          return new ItemCartTopTipsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_top_tips_detail is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_cart_top_title_tips_0".equals(tag)) {
          return new ItemCartTopTitleTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_top_title_tips is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_category_detail_0".equals(tag)) {
          return new ItemCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_detail is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_category_detail_v4_0".equals(tag)) {
          return new ItemCategoryDetailV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_detail_v4 is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_category_goods_0".equals(tag)) {
          return new ItemCategoryGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_goods is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_category_promotion_0".equals(tag)) {
          return new ItemCategoryPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_promotion is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_category_shoes_layout_0".equals(tag)) {
          return new ItemCategoryShoesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_shoes_layout is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_category_sort_name_0".equals(tag)) {
          return new ItemCategorySortNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_sort_name is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_category_v2_goods_0".equals(tag)) {
          return new ItemCategoryV2GoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_v2_goods is invalid. Received: " + tag);
      }
      // The ASCII code of '_' (0x5F) is below that of 'c' (0x63). So item_category_v2_goods (272)
      // sorts before item_categorycommon_layout (273) and item_categorysort_head_layout (274),
      // even though those two names run "category" straight into the next word.
      case  273: {
        if ("layout/item_categorycommon_layout_0".equals(tag)) {
          return new ItemCategorycommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_categorycommon_layout is invalid. Received: " + tag);
      }
      // The tag must match this run-together spelling exactly. A tag spelled
      // item_category_sort_head_layout would fail here and throw.
      case  274: {
        if ("layout/item_categorysort_head_layout_0".equals(tag)) {
          return new ItemCategorysortHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_categorysort_head_layout is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_check_in_status_points_info_0".equals(tag)) {
          return new ItemCheckInStatusPointsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_status_points_info is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_checkin_day_point_0".equals(tag)) {
          return new ItemCheckinDayPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkin_day_point is invalid. Received: " + tag);
      }
      // The shorter name gets the lower id: item_checkout_coupon (277), then _adapter (278), then
      // _layout (279). The import list puts the adapter class before the plain one, but the case
      // order follows the layout names, not the class names.
      case  277: {
        if ("layout/item_checkout_coupon_0".equals(tag)) {
          return new ItemCheckoutCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_coupon is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_checkout_coupon_adapter_0".equals(tag)) {
          return new ItemCheckoutCouponAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_coupon_adapter is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_checkout_coupon_layout_0".equals(tag)) {
          return new ItemCheckoutCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_coupon_layout is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_checkout_order_goods_0".equals(tag)) {
          return new ItemCheckoutOrderGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_order_goods is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_checkout_order_items_tile_0".equals(tag)) {
          return new ItemCheckoutOrderItemsTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_order_items_tile is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_checkout_payment_method_0".equals(tag)) {
          return new ItemCheckoutPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_payment_method is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_checkout_shipment_0".equals(tag)) {
          return new ItemCheckoutShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_shipment is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_clearance_goods_layout_0".equals(tag)) {
          return new ItemClearanceGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clearance_goods_layout is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_comment_customer_0".equals(tag)) {
          return new ItemCommentCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_customer is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_comment_list_images_0".equals(tag)) {
          return new ItemCommentListImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list_images is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_comment_rating_detail_adapter_0".equals(tag)) {
          return new ItemCommentRatingDetailAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_rating_detail_adapter is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_comment_submit_button_0".equals(tag)) {
          return new ItemCommentSubmitButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_submit_button is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_comment_success_header_0".equals(tag)) {
          return new ItemCommentSuccessHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_success_header is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_comment_success_top_pick_goods_0".equals(tag)) {
          return new ItemCommentSuccessTopPickGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_success_top_pick_goods is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_comment_upload_img_0".equals(tag)) {
          return new ItemCommentUploadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_upload_img is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_common_banner_full_0".equals(tag)) {
          return new ItemCommonBannerFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_banner_full is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_common_might_like_title_0".equals(tag)) {
          return new ItemCommonMightLikeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_might_like_title is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_common_product_colors_0".equals(tag)) {
          return new ItemCommonProductColorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_product_colors is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_common_product_v730_0".equals(tag)) {
          return new ItemCommonProductV730BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_product_v730 is invalid. Received: " + tag);
      }
      // Cases 296 and 297 differ only by the "_adapter" suffix on the tag, and so do 298 and 299.
      // Because equals is an exact comparison, a view tagged for one of a pair but looked up under
      // the other's id throws instead of silently getting its near-namesake's binding.
      case  296: {
        if ("layout/item_common_products_banner_layout_0".equals(tag)) {
          return new ItemCommonProductsBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_banner_layout is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_common_products_banner_layout_adapter_0".equals(tag)) {
          return new ItemCommonProductsBannerLayoutAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_banner_layout_adapter is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_common_products_filter_head_layout_0".equals(tag)) {
          return new ItemCommonProductsFilterHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_filter_head_layout is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_common_products_filter_head_layout_adapter_0".equals(tag)) {
          return new ItemCommonProductsFilterHeadLayoutAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_filter_head_layout_adapter is invalid. Received: " + tag);
      }
      // 300 is the last id handled in this block. Any higher id reaches the return below.
      case  300: {
        if ("layout/item_common_products_flat_style_tab_layout_0".equals(tag)) {
          return new ItemCommonProductsFlatStyleTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_flat_style_tab_layout is invalid. Received: " + tag);
      }
    }
    // An id outside 251–300 matches no case and yields null rather than an exception. A null
    // result therefore only means the id is not in this block. An id inside the block with a wrong
    // or missing tag always throws above and never reaches this line.
    return null;
  }

}
