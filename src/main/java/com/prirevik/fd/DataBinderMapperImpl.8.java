package com.prirevik.fd;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.FragmentMeasureBindingImpl;
import com.prirevik.fd.databinding.FragmentMineV5BindingImpl;
import com.prirevik.fd.databinding.FragmentNewZoneLayoutBindingImpl;
import com.prirevik.fd.databinding.FragmentOrderHistoryBindingImpl;
import com.prirevik.fd.databinding.FragmentOrderStatusPageBindingImpl;
import com.prirevik.fd.databinding.FragmentPointsExchangeBindingImpl;
import com.prirevik.fd.databinding.FragmentPointsWinBindingImpl;
import com.prirevik.fd.databinding.FragmentPromotionListBindingImpl;
import com.prirevik.fd.databinding.FragmentPudoPickupPointBindingImpl;
import com.prirevik.fd.databinding.FragmentQuickpullBindingImpl;
import com.prirevik.fd.databinding.FragmentRegisterBindingImpl;
import com.prirevik.fd.databinding.FragmentSignBindingImpl;
import com.prirevik.fd.databinding.FragmentSizechartBindingImpl;
import com.prirevik.fd.databinding.FragmentSizechartgroupBindingImpl;
import com.prirevik.fd.databinding.FragmentSizechartgroupV2BindingImpl;
import com.prirevik.fd.databinding.FragmentTabBestSellingBindingImpl;
import com.prirevik.fd.databinding.FragmentTabCategory2BindingImpl;
import com.prirevik.fd.databinding.FragmentTabCategory3BindingImpl;
import com.prirevik.fd.databinding.FragmentTabCategoryBindingImpl;
import com.prirevik.fd.databinding.FragmentTopPickTabBindingImpl;
import com.prirevik.fd.databinding.GoodsDetailPictureViewBindingImpl;
import com.prirevik.fd.databinding.GuideGuessPriceLayoutBindingImpl;
import com.prirevik.fd.databinding.IncludeClearancePointLayoutBindingImpl;
import com.prirevik.fd.databinding.IncludeCountDownLayoutBindingImpl;
import com.prirevik.fd.databinding.IncludeErrorLayoutBindingImpl;
import com.prirevik.fd.databinding.IncludeErrorNoitemWithButtonLayoutBindingImpl;
import com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBindingImpl;
import com.prirevik.fd.databinding.IncludeGoodsAddDelLayoutBindingImpl;
import com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBindingImpl;
import com.prirevik.fd.databinding.IncludeLuckyItemLayoutBindingImpl;
import com.prirevik.fd.databinding.IncludeMvvmNetworkErrorLayoutBindingImpl;
import com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBindingImpl;
import com.prirevik.fd.databinding.IncludeNativeTitleBarBindingImpl;
import com.prirevik.fd.databinding.IncludeSearchTitleBarAdapterBindingImpl;
import com.prirevik.fd.databinding.IncludeSimpleTitleBarBindingImpl;
import com.prirevik.fd.databinding.IncludeTitleBackWithCartBindingImpl;
import com.prirevik.fd.databinding.InspirationDetailHeadLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemAccountActivityEntranceModuleBindingImpl;
import com.prirevik.fd.databinding.ItemAccountOrderEntranceModuleBindingImpl;
import com.prirevik.fd.databinding.ItemAccountPageEntranceItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemAccountPageEntranceModuleBindingImpl;
import com.prirevik.fd.databinding.ItemAccountUserInfoModuleBindingImpl;
import com.prirevik.fd.databinding.ItemAdapterPlaceholderLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemAdd2CartGoodsPictureLayoutAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemAdd2CartGoodsPictureLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemAdd2CartSizeLayoutAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemAdd2CartSizeLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemAddressListDetailBindingImpl;
import com.prirevik.fd.databinding.ItemAllFaqQaBindingImpl;
import com.prirevik.fd.databinding.ItemAllIssueFirstSubjectBindingImpl;

/**
 * Turns a numeric layout id and the root view's tag into the binding class for that layout. Each
 * id accepts exactly one tag string, so the id and the tag must come from the same inflated
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the tag against the expected layout for ids 201 to 250 and returns the matching binding.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
      // Each case either returns a new binding or throws, so no case falls through to the next
      // one. A new case must keep this return-or-throw shape, or a valid view would drop into the
      // following layout's check.
      switch(localizedLayoutId) {
        // The ids run consecutively from 201 to 250 with one case each. Adding a layout to this
        // range needs both its case and its exact tag string, including the trailing "_0", which
        // is part of the match.
        case  201: {
          // The literal is on the left of equals, so a null tag gives false rather than a
          // NullPointerException. A view with no tag therefore ends in the
          // IllegalArgumentException below, with "Received: null" in the message.
          if ("layout/fragment_measure_0".equals(tag)) {
            return new FragmentMeasureBindingImpl(component, view);
          }
          // A mismatch is an error, not a fallback. For example, id 201 with the tag
          // "layout/fragment_sign_0" throws here instead of building FragmentSignBindingImpl,
          // because the id alone decides which class may be built.
          throw new IllegalArgumentException("The tag for fragment_measure is invalid. Received: " + tag);
        }
        case  202: {
          // This tag names the "layout-v5" folder, not "layout". The comparison is exact, so for
          // id 202 a tag naming the plain "layout" folder is rejected even though the layout name
          // is the same.
          if ("layout-v5/fragment_mine_v5_0".equals(tag)) {
            return new FragmentMineV5BindingImpl(component, view);
          }
          // The message names the expected layout rather than the id and appends the received tag.
          // A failure report therefore shows both what was expected and what the view actually
          // carried.
          throw new IllegalArgumentException("The tag for fragment_mine_v5 is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/fragment_new_zone_layout_0".equals(tag)) {
            return new FragmentNewZoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_zone_layout is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/fragment_order_status_page_0".equals(tag)) {
            return new FragmentOrderStatusPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_status_page is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/fragment_points_exchange_0".equals(tag)) {
            return new FragmentPointsExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_exchange is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/fragment_points_win_0".equals(tag)) {
            return new FragmentPointsWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_win is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/fragment_promotion_list_0".equals(tag)) {
            return new FragmentPromotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_list is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/fragment_pudo_pickup_point_0".equals(tag)) {
            return new FragmentPudoPickupPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pudo_pickup_point is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/fragment_quickpull_0".equals(tag)) {
            return new FragmentQuickpullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quickpull is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/fragment_sign_0".equals(tag)) {
            return new FragmentSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/fragment_sizechart_0".equals(tag)) {
            return new FragmentSizechartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sizechart is invalid. Received: " + tag);
        }
        // Tags are compared whole and never by prefix. "layout/fragment_sizechartgroup_0" here and
        // "layout/fragment_sizechartgroup_v2_0" at id 215 share a stem, but each is accepted only
        // under its own id.
        case  214: {
          if ("layout/fragment_sizechartgroup_0".equals(tag)) {
            return new FragmentSizechartgroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sizechartgroup is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/fragment_sizechartgroup_v2_0".equals(tag)) {
            return new FragmentSizechartgroupV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sizechartgroup_v2 is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/fragment_tab_best_selling_0".equals(tag)) {
            return new FragmentTabBestSellingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_best_selling is invalid. Received: " + tag);
        }
        // Ids 217, 218 and 219 differ only by the "_2" and "_3" suffixes in their tags. Swapping
        // any two of these ids would make every correctly tagged view for them throw.
        case  217: {
          if ("layout/fragment_tab_category_0".equals(tag)) {
            return new FragmentTabCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_category is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/fragment_tab_category_2_0".equals(tag)) {
            return new FragmentTabCategory2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_category_2 is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/fragment_tab_category_3_0".equals(tag)) {
            return new FragmentTabCategory3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_category_3 is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/fragment_top_pick_tab_0".equals(tag)) {
            return new FragmentTopPickTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_pick_tab is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/goods_detail_picture_view_0".equals(tag)) {
            return new GoodsDetailPictureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_picture_view is invalid. Received: " + tag);
        }
        case  222: {
          // As with id 202, only the "layout-v21" folder is accepted here. A view tagged
          // "layout/guide_guess_price_layout_0" throws for id 222.
          if ("layout-v21/guide_guess_price_layout_0".equals(tag)) {
            return new GuideGuessPriceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_guess_price_layout is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/include_clearance_point_layout_0".equals(tag)) {
            return new IncludeClearancePointLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_clearance_point_layout is invalid. Received: " + tag);
        }
        case  224: {
          if ("layout/include_count_down_layout_0".equals(tag)) {
            return new IncludeCountDownLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_count_down_layout is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/include_error_layout_0".equals(tag)) {
            return new IncludeErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_error_layout is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/include_error_noitem_with_button_layout_0".equals(tag)) {
            return new IncludeErrorNoitemWithButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_error_noitem_with_button_layout is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/include_feedback_upload_image_layout_0".equals(tag)) {
            return new IncludeFeedbackUploadImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_feedback_upload_image_layout is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/include_goods_add_del_layout_0".equals(tag)) {
            return new IncludeGoodsAddDelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_add_del_layout is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/include_goods_detail_navigator_anchor_layout_0".equals(tag)) {
            return new IncludeGoodsDetailNavigatorAnchorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_navigator_anchor_layout is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/include_lucky_item_layout_0".equals(tag)) {
            return new IncludeLuckyItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lucky_item_layout is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/include_mvvm_network_error_layout_0".equals(tag)) {
            return new IncludeMvvmNetworkErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mvvm_network_error_layout is invalid. Received: " + tag);
        }
        // Ids 232 and 233 differ only by the "_adapter" suffix. Each builds its own binding class,
        // and a tag for one is never accepted under the other's id.
        case  232: {
          if ("layout/include_native_title_bar_0".equals(tag)) {
            return new IncludeNativeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_native_title_bar is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/include_native_title_bar_adapter_0".equals(tag)) {
            return new IncludeNativeTitleBarAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_native_title_bar_adapter is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/include_search_title_bar_adapter_0".equals(tag)) {
            return new IncludeSearchTitleBarAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_title_bar_adapter is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/include_simple_title_bar_0".equals(tag)) {
            return new IncludeSimpleTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_simple_title_bar is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/include_title_back_with_cart_0".equals(tag)) {
            return new IncludeTitleBackWithCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_back_with_cart is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/inspiration_detail_head_layout_0".equals(tag)) {
            return new InspirationDetailHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspiration_detail_head_layout is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/item_account_activity_entrance_module_0".equals(tag)) {
            return new ItemAccountActivityEntranceModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_activity_entrance_module is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/item_account_order_entrance_module_0".equals(tag)) {
            return new ItemAccountOrderEntranceModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_order_entrance_module is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/item_account_page_entrance_item_layout_0".equals(tag)) {
            return new ItemAccountPageEntranceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_page_entrance_item_layout is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/item_account_page_entrance_module_0".equals(tag)) {
            return new ItemAccountPageEntranceModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_page_entrance_module is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/item_account_user_info_module_0".equals(tag)) {
            return new ItemAccountUserInfoModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_user_info_module is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/item_adapter_placeholder_layout_0".equals(tag)) {
            return new ItemAdapterPlaceholderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_placeholder_layout is invalid. Received: " + tag);
        }
        // Ids 244 to 247 are two pairs of item_add_2_cart layouts, each with a plain form and an
        // "_adapter" form. All four are separate layouts with separate binding classes, so each id
        // accepts only its own tag.
        case  244: {
          if ("layout/item_add_2_cart_goods_picture_layout_0".equals(tag)) {
            return new ItemAdd2CartGoodsPictureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_2_cart_goods_picture_layout is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/item_add_2_cart_goods_picture_layout_adapter_0".equals(tag)) {
            return new ItemAdd2CartGoodsPictureLayoutAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_2_cart_goods_picture_layout_adapter is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/item_add_2_cart_size_layout_0".equals(tag)) {
            return new ItemAdd2CartSizeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_2_cart_size_layout is invalid. Received: " + tag);
        }
        case  247: {
          if ("layout/item_add_2_cart_size_layout_adapter_0".equals(tag)) {
            return new ItemAdd2CartSizeLayoutAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_2_cart_size_layout_adapter is invalid. Received: " + tag);
        }
        case  248: {
          if ("layout/item_address_list_detail_0".equals(tag)) {
            return new ItemAddressListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list_detail is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/item_all_faq_qa_0".equals(tag)) {
            return new ItemAllFaqQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_faq_qa is invalid. Received: " + tag);
        }
        case  250: {
          if ("layout/item_all_issue_first_subject_0".equals(tag)) {
            return new ItemAllIssueFirstSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_issue_first_subject is invalid. Received: " + tag);
        }
      }
      // Ids outside 201 to 250 match no case and reach this line, so the method returns null
      // instead of throwing. A null result means this range does not cover the id. It never
      // signals a bad tag, because a tag mismatch inside the range always throws above.
      return null;
  }

}
