package com.prirevik.fd;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.ItemLuckyMyRewardsEmptyLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemLuckyMyRewardsLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemMainDialogBannerLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemMainDialogCouponLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemMeasureDescLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemMeasureImageLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemMeasureShoesImageLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemMeasureTableLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemMypointsrecordLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemNewArrivalTypeBindingImpl;
import com.prirevik.fd.databinding.ItemNewZoneDialogCouponLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemNewZoneFreeGiftLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemNewZoneNewCouponLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemNewZoneNewCouponMultipleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemNewZoneNewCouponSingleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemNewZoneShippingLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemNewarrivalGridLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemNoitemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemOrderCancelAccountInfoLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemOrderCancelOrderInfoLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemOrderCancelOtherReasonLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemOrderCancelReasonContentLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemOrderCancelReasonTitleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemOrderCancelSubcategoryLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBindingImpl;
import com.prirevik.fd.databinding.ItemOrderDetailPackageLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemOrderDetailPackageLineLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemOrderDetailTrackContentStatusLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemOrderGoodsDetailBindingImpl;
import com.prirevik.fd.databinding.ItemOrderHistoryContentBindingImpl;
import com.prirevik.fd.databinding.ItemOrderHistoryTitleTipsBindingImpl;
import com.prirevik.fd.databinding.ItemOrderListTabLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemOrderReceivedCommentBindingImpl;
import com.prirevik.fd.databinding.ItemOrderStatusPageBindingImpl;
import com.prirevik.fd.databinding.ItemOrderStatusPageNeedCommentGoodsBindingImpl;
import com.prirevik.fd.databinding.ItemPaySuccessCommentBindingImpl;
import com.prirevik.fd.databinding.ItemPaymentMethodV2BindingImpl;
import com.prirevik.fd.databinding.ItemPaymentMethodV3BindingImpl;
import com.prirevik.fd.databinding.ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemPaymentSuccessHeaderLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemPiecetogetherLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemPlaceSearchBindingImpl;
import com.prirevik.fd.databinding.ItemProductsYouMayLikeChildAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemProductsYouMayLikeChildBindingImpl;
import com.prirevik.fd.databinding.ItemPromotionDetailBindingImpl;
import com.prirevik.fd.databinding.ItemPromotionDetailV4BindingImpl;
import com.prirevik.fd.databinding.ItemPromotionGoodsBindingImpl;
import com.prirevik.fd.databinding.ItemPudoPickupPointDetailBindingImpl;
import com.prirevik.fd.databinding.ItemPullloadLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemRecyclerBannerAdvertLayoutBindingImpl;

/**
 * Resolves a binding for one block of layout ids. Each id is tied to exactly one layout name and
 * one binding class, and the tag on the view decides whether that pairing holds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for internalId when it falls in 451..500, checking that the view's tag
   * names the matching layout. Returns null for any other id. Throws IllegalArgumentException when
   * the id is in range but the tag does not match, so a view inflated from a different layout is
   * never bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The cases run from 451 to 500 with no gaps, and the layout names follow alphabetical order.
    // Adding or renaming a layout in this range therefore changes which id each later name sits
    // under.
    switch(internalId) {
          // Every case follows the same rule: the tag must equal the expected string exactly,
          // including the "layout/" folder prefix and the "_0" suffix. Anything else is rejected.
          case  451: {
            // equals is called on the literal, not on tag, so a null tag takes the throw path with
            // "Received: null" instead of a NullPointerException.
            if ("layout/item_lucky_my_rewards_empty_layout_0".equals(tag)) {
              return new ItemLuckyMyRewardsEmptyLayoutBindingImpl(component, view);
            }
            // The message names the expected layout and echoes the received tag, so a mismatch
            // shows which two layouts were mixed up.
            throw new IllegalArgumentException("The tag for item_lucky_my_rewards_empty_layout is invalid. Received: " + tag);
          }
          case  452: {
            if ("layout/item_lucky_my_rewards_layout_0".equals(tag)) {
              return new ItemLuckyMyRewardsLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_lucky_my_rewards_layout is invalid. Received: " + tag);
          }
          case  453: {
            if ("layout/item_main_dialog_banner_layout_0".equals(tag)) {
              return new ItemMainDialogBannerLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_dialog_banner_layout is invalid. Received: " + tag);
          }
          case  454: {
            if ("layout/item_main_dialog_coupon_layout_0".equals(tag)) {
              return new ItemMainDialogCouponLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_main_dialog_coupon_layout is invalid. Received: " + tag);
          }
          case  455: {
            if ("layout/item_measure_desc_layout_0".equals(tag)) {
              return new ItemMeasureDescLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_measure_desc_layout is invalid. Received: " + tag);
          }
          case  456: {
            if ("layout/item_measure_image_layout_0".equals(tag)) {
              return new ItemMeasureImageLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_measure_image_layout is invalid. Received: " + tag);
          }
          case  457: {
            if ("layout/item_measure_shoes_image_layout_0".equals(tag)) {
              return new ItemMeasureShoesImageLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_measure_shoes_image_layout is invalid. Received: " + tag);
          }
          case  458: {
            if ("layout/item_measure_table_layout_0".equals(tag)) {
              return new ItemMeasureTableLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_measure_table_layout is invalid. Received: " + tag);
          }
          case  459: {
            if ("layout/item_mypointsrecord_layout_0".equals(tag)) {
              return new ItemMypointsrecordLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mypointsrecord_layout is invalid. Received: " + tag);
          }
          case  460: {
            if ("layout/item_new_arrival_type_0".equals(tag)) {
              return new ItemNewArrivalTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_arrival_type is invalid. Received: " + tag);
          }
          case  461: {
            if ("layout/item_new_zone_dialog_coupon_layout_0".equals(tag)) {
              return new ItemNewZoneDialogCouponLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_zone_dialog_coupon_layout is invalid. Received: " + tag);
          }
          case  462: {
            if ("layout/item_new_zone_free_gift_layout_0".equals(tag)) {
              return new ItemNewZoneFreeGiftLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_zone_free_gift_layout is invalid. Received: " + tag);
          }
          case  463: {
            if ("layout/item_new_zone_new_coupon_layout_0".equals(tag)) {
              return new ItemNewZoneNewCouponLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_zone_new_coupon_layout is invalid. Received: " + tag);
          }
          case  464: {
            if ("layout/item_new_zone_new_coupon_multiple_layout_0".equals(tag)) {
              return new ItemNewZoneNewCouponMultipleLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_zone_new_coupon_multiple_layout is invalid. Received: " + tag);
          }
          case  465: {
            if ("layout/item_new_zone_new_coupon_single_layout_0".equals(tag)) {
              return new ItemNewZoneNewCouponSingleLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_zone_new_coupon_single_layout is invalid. Received: " + tag);
          }
          case  466: {
            if ("layout/item_new_zone_shipping_layout_0".equals(tag)) {
              return new ItemNewZoneShippingLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_zone_shipping_layout is invalid. Received: " + tag);
          }
          case  467: {
            if ("layout/item_newarrival_grid_layout_0".equals(tag)) {
              return new ItemNewarrivalGridLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_newarrival_grid_layout is invalid. Received: " + tag);
          }
          case  468: {
            if ("layout/item_noitem_layout_0".equals(tag)) {
              return new ItemNoitemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_noitem_layout is invalid. Received: " + tag);
          }
          case  469: {
            if ("layout/item_order_cancel_account_info_layout_0".equals(tag)) {
              return new ItemOrderCancelAccountInfoLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_cancel_account_info_layout is invalid. Received: " + tag);
          }
          case  470: {
            if ("layout/item_order_cancel_order_info_layout_0".equals(tag)) {
              return new ItemOrderCancelOrderInfoLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_cancel_order_info_layout is invalid. Received: " + tag);
          }
          case  471: {
            if ("layout/item_order_cancel_other_reason_layout_0".equals(tag)) {
              return new ItemOrderCancelOtherReasonLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_cancel_other_reason_layout is invalid. Received: " + tag);
          }
          case  472: {
            if ("layout/item_order_cancel_reason_content_layout_0".equals(tag)) {
              return new ItemOrderCancelReasonContentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_cancel_reason_content_layout is invalid. Received: " + tag);
          }
          case  473: {
            if ("layout/item_order_cancel_reason_title_layout_0".equals(tag)) {
              return new ItemOrderCancelReasonTitleLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_cancel_reason_title_layout is invalid. Received: " + tag);
          }
          case  474: {
            if ("layout/item_order_cancel_subcategory_layout_0".equals(tag)) {
              return new ItemOrderCancelSubcategoryLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_cancel_subcategory_layout is invalid. Received: " + tag);
          }
          case  475: {
            if ("layout/item_order_comment_goods_0".equals(tag)) {
              return new ItemOrderCommentGoodsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_comment_goods is invalid. Received: " + tag);
          }
          case  476: {
            if ("layout/item_order_detail_package_layout_0".equals(tag)) {
              return new ItemOrderDetailPackageLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_detail_package_layout is invalid. Received: " + tag);
          }
          case  477: {
            if ("layout/item_order_detail_package_line_layout_0".equals(tag)) {
              return new ItemOrderDetailPackageLineLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_detail_package_line_layout is invalid. Received: " + tag);
          }
          case  478: {
            if ("layout/item_order_detail_track_content_status_layout_0".equals(tag)) {
              return new ItemOrderDetailTrackContentStatusLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_detail_track_content_status_layout is invalid. Received: " + tag);
          }
          case  479: {
            if ("layout/item_order_goods_detail_0".equals(tag)) {
              return new ItemOrderGoodsDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_goods_detail is invalid. Received: " + tag);
          }
          case  480: {
            if ("layout/item_order_history_content_0".equals(tag)) {
              return new ItemOrderHistoryContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_history_content is invalid. Received: " + tag);
          }
          case  481: {
            if ("layout/item_order_history_title_tips_0".equals(tag)) {
              return new ItemOrderHistoryTitleTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_history_title_tips is invalid. Received: " + tag);
          }
          case  482: {
            if ("layout/item_order_list_tab_layout_0".equals(tag)) {
              return new ItemOrderListTabLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_list_tab_layout is invalid. Received: " + tag);
          }
          case  483: {
            if ("layout/item_order_received_comment_0".equals(tag)) {
              return new ItemOrderReceivedCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_received_comment is invalid. Received: " + tag);
          }
          case  484: {
            if ("layout/item_order_status_page_0".equals(tag)) {
              return new ItemOrderStatusPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_status_page is invalid. Received: " + tag);
          }
          case  485: {
            if ("layout/item_order_status_page_need_comment_goods_0".equals(tag)) {
              return new ItemOrderStatusPageNeedCommentGoodsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_status_page_need_comment_goods is invalid. Received: " + tag);
          }
          // This layout is matched under "layout-v5/", not "layout/". Only a view whose tag
          // carries that folder prefix is accepted here. A view whose tag reads
          // "layout/item_pay_success_comment_0" would fall through to the exception.
          case  486: {
            // The folder prefix is part of the compared string, so moving this layout to another
            // resource folder changes the tag and breaks the match until this literal changes too.
            if ("layout-v5/item_pay_success_comment_0".equals(tag)) {
              return new ItemPaySuccessCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pay_success_comment is invalid. Received: " + tag);
          }
          case  487: {
            // The v2 and v3 payment method layouts have separate ids, tags and binding classes. A
            // view tagged for one is never accepted under the other's id.
            if ("layout/item_payment_method_v2_0".equals(tag)) {
              return new ItemPaymentMethodV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_method_v2 is invalid. Received: " + tag);
          }
          case  488: {
            if ("layout/item_payment_method_v3_0".equals(tag)) {
              return new ItemPaymentMethodV3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_method_v3 is invalid. Received: " + tag);
          }
          case  489: {
            // The long layout name is matched in full. A tag that differs only in part of the name
            // still fails the check.
            if ("layout/item_payment_success_header_for_wire_transform_payment_layout_0".equals(tag)) {
              return new ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_success_header_for_wire_transform_payment_layout is invalid. Received: " + tag);
          }
          case  490: {
            if ("layout/item_payment_success_header_layout_0".equals(tag)) {
              return new ItemPaymentSuccessHeaderLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_success_header_layout is invalid. Received: " + tag);
          }
          case  491: {
            if ("layout/item_piecetogether_layout_0".equals(tag)) {
              return new ItemPiecetogetherLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_piecetogether_layout is invalid. Received: " + tag);
          }
          case  492: {
            if ("layout/item_place_search_0".equals(tag)) {
              return new ItemPlaceSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_place_search is invalid. Received: " + tag);
          }
          // The child layout and the child adapter layout share a prefix but are distinct entries.
          // The longer name sorts after the shorter, so it takes the next id, 494.
          case  493: {
            if ("layout/item_products_you_may_like_child_0".equals(tag)) {
              return new ItemProductsYouMayLikeChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_products_you_may_like_child is invalid. Received: " + tag);
          }
          case  494: {
            if ("layout/item_products_you_may_like_child_adapter_0".equals(tag)) {
              return new ItemProductsYouMayLikeChildAdapterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_products_you_may_like_child_adapter is invalid. Received: " + tag);
          }
          case  495: {
            if ("layout/item_promotion_detail_0".equals(tag)) {
              return new ItemPromotionDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promotion_detail is invalid. Received: " + tag);
          }
          case  496: {
            // Only the v4 promotion detail is listed apart from the unsuffixed one. Each is
            // checked against its own tag.
            if ("layout/item_promotion_detail_v4_0".equals(tag)) {
              return new ItemPromotionDetailV4BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promotion_detail_v4 is invalid. Received: " + tag);
          }
          case  497: {
            if ("layout/item_promotion_goods_0".equals(tag)) {
              return new ItemPromotionGoodsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promotion_goods is invalid. Received: " + tag);
          }
          case  498: {
            if ("layout/item_pudo_pickup_point_detail_0".equals(tag)) {
              return new ItemPudoPickupPointDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pudo_pickup_point_detail is invalid. Received: " + tag);
          }
          case  499: {
            if ("layout/item_pullload_layout_0".equals(tag)) {
              return new ItemPullloadLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pullload_layout is invalid. Received: " + tag);
          }
          // 500 is the last id handled in this block. Higher ids reach the null return below.
          case  500: {
            if ("layout/item_recycler_banner_advert_layout_0".equals(tag)) {
              return new ItemRecyclerBannerAdvertLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recycler_banner_advert_layout is invalid. Received: " + tag);
          }
    }
    // Reached only for ids outside 451..500, because every case inside the switch either returns a
    // binding or throws. A null here means "not handled by this block", not a bad tag.
    return null;
  }

}
