package com.prirevik.fd;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.ItemRecyclerSortLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemRewardClearSaleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemRewardClearSaleLayoutTd270BindingImpl;
import com.prirevik.fd.databinding.ItemRewardRecommendGoodsLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemRewardsBannerModuleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemRewardsCheckinModuleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemRewardsExchangeModuleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemRewardsGetPointsTaskModuleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemRewardsRecommnedGoodsTitleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemSecondCategoryBindingImpl;
import com.prirevik.fd.databinding.ItemSelectAddressSearchLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemShippingInfoDetailBindingImpl;
import com.prirevik.fd.databinding.ItemSingleImageViewBindingImpl;
import com.prirevik.fd.databinding.ItemSizeLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemSizeLayoutV5BindingImpl;
import com.prirevik.fd.databinding.ItemSizechartHeadLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemSizechartLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemSizechartSpaceLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemTiledCheckoutShipmentBindingImpl;
import com.prirevik.fd.databinding.ItemTopPickListGoods730BindingImpl;
import com.prirevik.fd.databinding.ItemTopPickListGoodsBindingImpl;
import com.prirevik.fd.databinding.ItemTopPickTabBindingImpl;
import com.prirevik.fd.databinding.ItemTopPicksGoodsV1BindingImpl;
import com.prirevik.fd.databinding.ItemUnifiedCouponForCheckoutBindingImpl;
import com.prirevik.fd.databinding.ItemUnifiedCouponLayout6110BindingImpl;
import com.prirevik.fd.databinding.ItemUploadBuyerShowOrderHistoryBindingImpl;
import com.prirevik.fd.databinding.ItemUserStyleChooseBindingImpl;
import com.prirevik.fd.databinding.ItemViewHistoryLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemWalletrecordsLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemWeekhotLineLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemWishlistContentBindingImpl;
import com.prirevik.fd.databinding.ItemWishlistEmptyBindingImpl;
import com.prirevik.fd.databinding.ItemWishlistGoodsBindingImpl;
import com.prirevik.fd.databinding.ItemWishlistLayoutV5BindingImpl;
import com.prirevik.fd.databinding.ItemXyContentDialogLayoutBindingImpl;
import com.prirevik.fd.databinding.KActivityBaseLayoutBindingImpl;
import com.prirevik.fd.databinding.KActivityInviteFriendBindingImpl;
import com.prirevik.fd.databinding.KBaseTabhostViewpageBindingImpl;
import com.prirevik.fd.databinding.KCartNotOnsaleGoodsItemLayoutBindingImpl;
import com.prirevik.fd.databinding.KCartOnsaleGoodsItemLayoutBindingImpl;
import com.prirevik.fd.databinding.KCartWithgoodsLayoutBindingImpl;
import com.prirevik.fd.databinding.KCheckoutGoodsRecycleritemLayoutBindingImpl;
import com.prirevik.fd.databinding.KCommentAtyLayoutBindingImpl;
import com.prirevik.fd.databinding.KCommentRecyclerItemLayoutBindingImpl;
import com.prirevik.fd.databinding.KDialogInvitationCodeBindingImpl;
import com.prirevik.fd.databinding.KDialogLayoutBindingImpl;
import com.prirevik.fd.databinding.KFragmentCartLayoutBindingImpl;
import com.prirevik.fd.databinding.KFragmentNativeAccountLayoutBindingImpl;
import com.prirevik.fd.databinding.KGoodsDetailAdd2cartPwLayoutBindingImpl;
import com.prirevik.fd.databinding.KGoodsDetailCommentLayoutBindingImpl;

/**
 * Turns generated layout ids into their ViewDataBinding classes. Only the block of local ids 501
 * to 550 appears here. Each id is tied to exactly one layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /** Maps layout ids 501 to 550 to their generated bindings, validating each tag before creating the binding. */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case either returns or throws, so no case falls through to the next. Renumbering a case
    // means moving its tag literal and its binding class together. Otherwise a view gets a binding
    // built for another layout, or fails the tag check.
    switch (localizedLayoutId) {
      case  501: {
        // The tag has the form "<folder>/<layout name>_0", and the match is exact. A view inflated
        // from a different resource folder than the one named here fails the check, even if the
        // layout name is the same. Calling equals on the literal means a null tag does not throw a
        // NullPointerException. It is rejected by the IllegalArgumentException below, with
        // "Received: null" in the message.
        if ("layout/item_recycler_sort_layout_0".equals(tag)) {
          return new ItemRecyclerSortLayoutBindingImpl(component, view);
        }
        // A wrong tag for a known id is treated as a hard error rather than a null result, so the
        // caller sees which layout was expected. The message gives only the layout name, not the
        // folder, so the received tag is the only place the folder shows up.
        throw new IllegalArgumentException("The tag for item_recycler_sort_layout is invalid. Received: " + tag);
      }
      case  502: {
        // This layout is accepted only from the layout-v5 folder. A tag starting with "layout/"
        // for the same name is rejected, because the comparison includes the folder prefix.
        if ("layout-v5/item_reward_clear_sale_layout_0".equals(tag)) {
          return new ItemRewardClearSaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_clear_sale_layout is invalid. Received: " + tag);
      }
      case  503: {
        // The td270 variant is a separate layout with its own id and binding class. Its tag does
        // not match case 502's tag even though the names share a prefix, because the whole string
        // must be equal.
        if ("layout-v5/item_reward_clear_sale_layout_td270_0".equals(tag)) {
          return new ItemRewardClearSaleLayoutTd270BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_clear_sale_layout_td270 is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/item_reward_recommend_goods_layout_0".equals(tag)) {
          return new ItemRewardRecommendGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_recommend_goods_layout is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/item_rewards_banner_module_layout_0".equals(tag)) {
          return new ItemRewardsBannerModuleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_banner_module_layout is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/item_rewards_checkin_module_layout_0".equals(tag)) {
          return new ItemRewardsCheckinModuleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_checkin_module_layout is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/item_rewards_exchange_module_layout_0".equals(tag)) {
          return new ItemRewardsExchangeModuleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_exchange_module_layout is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/item_rewards_get_points_task_module_layout_0".equals(tag)) {
          return new ItemRewardsGetPointsTaskModuleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_get_points_task_module_layout is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/item_rewards_recommned_goods_title_layout_0".equals(tag)) {
          return new ItemRewardsRecommnedGoodsTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_recommned_goods_title_layout is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/item_second_category_0".equals(tag)) {
          return new ItemSecondCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_category is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/item_select_address_search_layout_0".equals(tag)) {
          return new ItemSelectAddressSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_address_search_layout is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/item_shipping_info_detail_0".equals(tag)) {
          return new ItemShippingInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipping_info_detail is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/item_single_image_view_0".equals(tag)) {
          return new ItemSingleImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_image_view is invalid. Received: " + tag);
      }
      case  514: {
        // The plain size layout uses the "layout/" folder. The v5-named one in case 515 uses
        // "layout-v5/". Each tag is valid only for its own id, so swapping views between 514 and
        // 515 throws.
        if ("layout/item_size_layout_0".equals(tag)) {
          return new ItemSizeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_size_layout is invalid. Received: " + tag);
      }
      case  515: {
        // Both the folder and the name carry "v5" here. Dropping either one from the tag string
        // makes every view of this layout fail the check.
        if ("layout-v5/item_size_layout_v5_0".equals(tag)) {
          return new ItemSizeLayoutV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_size_layout_v5 is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/item_sizechart_head_layout_0".equals(tag)) {
          return new ItemSizechartHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sizechart_head_layout is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/item_sizechart_layout_0".equals(tag)) {
          return new ItemSizechartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sizechart_layout is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/item_sizechart_space_layout_0".equals(tag)) {
          return new ItemSizechartSpaceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sizechart_space_layout is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/item_tiled_checkout_shipment_0".equals(tag)) {
          return new ItemTiledCheckoutShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tiled_checkout_shipment is invalid. Received: " + tag);
      }
      case  520: {
        // Cases 520 and 521 differ only by the "_730" in the name. The "_0" suffix comes after it,
        // so the tag for 521 ends in "_730_0", not "_0_730".
        if ("layout/item_top_pick_list_goods_0".equals(tag)) {
          return new ItemTopPickListGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_pick_list_goods is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/item_top_pick_list_goods_730_0".equals(tag)) {
          return new ItemTopPickListGoods730BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_pick_list_goods_730 is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/item_top_pick_tab_0".equals(tag)) {
          return new ItemTopPickTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_pick_tab is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/item_top_picks_goods_v1_0".equals(tag)) {
          return new ItemTopPicksGoodsV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_picks_goods_v1 is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/item_unified_coupon_for_checkout_0".equals(tag)) {
          return new ItemUnifiedCouponForCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unified_coupon_for_checkout is invalid. Received: " + tag);
      }
      case  525: {
        // The "6110" belongs to the layout name, and the "_0" suffix is appended after it as in
        // every other case.
        if ("layout/item_unified_coupon_layout_6110_0".equals(tag)) {
          return new ItemUnifiedCouponLayout6110BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unified_coupon_layout_6110 is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/item_upload_buyer_show_order_history_0".equals(tag)) {
          return new ItemUploadBuyerShowOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_buyer_show_order_history is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/item_user_style_choose_0".equals(tag)) {
          return new ItemUserStyleChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_style_choose is invalid. Received: " + tag);
      }
      case  528: {
        // Like cases 502, 503, 515, 532 and 534, this layout is accepted only from the layout-v5
        // folder.
        if ("layout-v5/item_view_history_layout_0".equals(tag)) {
          return new ItemViewHistoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_history_layout is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/item_walletrecords_layout_0".equals(tag)) {
          return new ItemWalletrecordsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_walletrecords_layout is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/item_weekhot_line_layout_0".equals(tag)) {
          return new ItemWeekhotLineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weekhot_line_layout is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/item_wishlist_content_0".equals(tag)) {
          return new ItemWishlistContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_content is invalid. Received: " + tag);
      }
      case  532: {
        // Only the layout-v5 copy of this layout is accepted. A tag with the plain "layout/"
        // folder throws.
        if ("layout-v5/item_wishlist_empty_0".equals(tag)) {
          return new ItemWishlistEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_empty is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/item_wishlist_goods_0".equals(tag)) {
          return new ItemWishlistGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_goods is invalid. Received: " + tag);
      }
      case  534: {
        // The "v5" in the name and the layout-v5 folder are both part of the tag that must match.
        if ("layout-v5/item_wishlist_layout_v5_0".equals(tag)) {
          return new ItemWishlistLayoutV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_layout_v5 is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/item_xy_content_dialog_layout_0".equals(tag)) {
          return new ItemXyContentDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xy_content_dialog_layout is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/k_activity_base_layout_0".equals(tag)) {
          return new KActivityBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_activity_base_layout is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/k_activity_invite_friend_0".equals(tag)) {
          return new KActivityInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_activity_invite_friend is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/k_base_tabhost_viewpage_0".equals(tag)) {
          return new KBaseTabhostViewpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_base_tabhost_viewpage is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/k_cart_not_onsale_goods_item_layout_0".equals(tag)) {
          return new KCartNotOnsaleGoodsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_cart_not_onsale_goods_item_layout is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/k_cart_onsale_goods_item_layout_0".equals(tag)) {
          return new KCartOnsaleGoodsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_cart_onsale_goods_item_layout is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/k_cart_withgoods_layout_0".equals(tag)) {
          return new KCartWithgoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_cart_withgoods_layout is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/k_checkout_goods_recycleritem_layout_0".equals(tag)) {
          return new KCheckoutGoodsRecycleritemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_checkout_goods_recycleritem_layout is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/k_comment_aty_layout_0".equals(tag)) {
          return new KCommentAtyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_comment_aty_layout is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/k_comment_recycler_item_layout_0".equals(tag)) {
          return new KCommentRecyclerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_comment_recycler_item_layout is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/k_dialog_invitation_code_0".equals(tag)) {
          return new KDialogInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_dialog_invitation_code is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/k_dialog_layout_0".equals(tag)) {
          return new KDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_dialog_layout is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/k_fragment_cart_layout_0".equals(tag)) {
          return new KFragmentCartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_fragment_cart_layout is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/k_fragment_native_account_layout_0".equals(tag)) {
          return new KFragmentNativeAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_fragment_native_account_layout is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/k_goods_detail_add2cart_pw_layout_0".equals(tag)) {
          return new KGoodsDetailAdd2cartPwLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_goods_detail_add2cart_pw_layout is invalid. Received: " + tag);
      }
      case  550: {
        if ("layout/k_goods_detail_comment_layout_0".equals(tag)) {
          return new KGoodsDetailCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_goods_detail_comment_layout is invalid. Received: " + tag);
      }
    }
    // An id outside 501 to 550 reaches this line and returns null instead of throwing. So an
    // unknown id and a known id with a bad tag behave differently: only the second one raises an
    // exception.
    return null;
  }

}
