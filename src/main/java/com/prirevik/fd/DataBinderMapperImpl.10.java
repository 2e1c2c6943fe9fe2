package com.prirevik.fd;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.ItemCommonProductsFullBannerLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsKeyWordBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsKeyWordV4AdapterBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsKeyWordV4BindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutV4BindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsYouMayLikeLayoutAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemCommonProductsYouMayLikeLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCommonYoumaylikeLayoutAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemCommonYoumaylikeLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCountryHeadLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCountryLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCouponBottomLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCouponExchangeItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCouponExchangeTitleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCouponExchangeTopLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCouponLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCouponTabLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemCurrencyConfigBindingImpl;
import com.prirevik.fd.databinding.ItemDetailDescriptionBindingImpl;
import com.prirevik.fd.databinding.ItemDialogAddressVerifyOptionLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemDialogAddressVerifyTopLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemDialogBuyerShowGoodsMultipleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemDialogBuyerShowGoodsSingleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemDiscountGridLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemDiscountHeadLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemDiscountLineLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemEmailAutoCompleteLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemEndInTimeLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemExchangeCouponInfoBindingImpl;
import com.prirevik.fd.databinding.ItemFaqQuestionBindingImpl;
import com.prirevik.fd.databinding.ItemFaqSearchResultDetailBindingImpl;
import com.prirevik.fd.databinding.ItemFaqSearchResultTitleBindingImpl;
import com.prirevik.fd.databinding.ItemFaqTitleBindingImpl;
import com.prirevik.fd.databinding.ItemFavoriteHeadLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemFilterColorBindingImpl;
import com.prirevik.fd.databinding.ItemFilterColorItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemFilterItemLayoutAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemFilterItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemFilterMaterialBindingImpl;
import com.prirevik.fd.databinding.ItemFilterPatterntypeBindingImpl;
import com.prirevik.fd.databinding.ItemFilterPricerangeAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemFilterPricerangeBindingImpl;
import com.prirevik.fd.databinding.ItemFilterSizeBindingImpl;
import com.prirevik.fd.databinding.ItemFilterSortItemLayoutBindingImpl;

/**
 * Each internal layout id pairs with exactly one expected tag string and one generated binding
 * class. The id, tag and class must change together: if a tag string stops matching the tag on the
 * inflated view, that id throws instead of binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * For layout ids 301 to 350, checks the layout tag and returns the matching
   * generated binding implementation; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below either returns a binding or throws, so none falls through. A null result
    // means the id is outside 301 to 350, while an exception means the id is known but the view's
    // tag does not fit it.
    switch(internalId) {
      case  301: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and reaches the throw below with "Received: null". The match is
        // exact, so every character of the folder prefix, the name and the "_0" suffix must agree.
        if ("layout/item_common_products_full_banner_layout_0".equals(tag)) {
          // The component and view go straight to the constructor. This method checks only the tag
          // and does no null check on either argument.
          return new ItemCommonProductsFullBannerLayoutBindingImpl(component, view);
        }
        // Thrown when id 301 is paired with a view whose tag names another layout or is missing.
        // The received tag is appended so the mismatch can be traced from the message alone.
        throw new IllegalArgumentException("The tag for item_common_products_full_banner_layout is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_common_products_key_word_0".equals(tag)) {
          return new ItemCommonProductsKeyWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_key_word is invalid. Received: " + tag);
      }
      case  303: {
        // This layout's tag carries the "layout-v4/" folder prefix, not "layout/". A view tagged
        // "layout/item_common_products_key_word_v4_0" would not match here and would throw.
        if ("layout-v4/item_common_products_key_word_v4_0".equals(tag)) {
          return new ItemCommonProductsKeyWordV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_key_word_v4 is invalid. Received: " + tag);
      }
      case  304: {
        // Same "layout-v4/" prefix rule as id 303. The non-adapter key word layout at id 302 uses
        // "layout/" and is not interchangeable with this one.
        if ("layout-v4/item_common_products_key_word_v4_adapter_0".equals(tag)) {
          return new ItemCommonProductsKeyWordV4AdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_key_word_v4_adapter is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_common_products_layout_0".equals(tag)) {
          return new ItemCommonProductsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_layout is invalid. Received: " + tag);
      }
      case  306: {
        // The adapter variant has its own id and tag. A view tagged for
        // item_common_products_layout (id 305) is rejected here rather than bound with this class,
        // and the reverse holds at id 305.
        if ("layout/item_common_products_layout_adapter_0".equals(tag)) {
          return new ItemCommonProductsLayoutAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_layout_adapter is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_common_products_shoes_layout_0".equals(tag)) {
          return new ItemCommonProductsShoesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_shoes_layout is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_common_products_shoes_layout_adapter_0".equals(tag)) {
          return new ItemCommonProductsShoesLayoutAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_shoes_layout_adapter is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_common_products_tab_layout_0".equals(tag)) {
          return new ItemCommonProductsTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_tab_layout is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_common_products_tab_layout_adapter_0".equals(tag)) {
          return new ItemCommonProductsTabLayoutAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_tab_layout_adapter is invalid. Received: " + tag);
      }
      case  311: {
        // Same "layout-v4/" prefix as ids 303 and 304. The plain-folder
        // item_common_products_tab_layout is a separate id, 309, with its own tag and binding
        // class, and neither id accepts the other's view.
        if ("layout-v4/item_common_products_tab_layout_v4_0".equals(tag)) {
          return new ItemCommonProductsTabLayoutV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_tab_layout_v4 is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_common_products_you_may_like_layout_0".equals(tag)) {
          return new ItemCommonProductsYouMayLikeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_you_may_like_layout is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_common_products_you_may_like_layout_adapter_0".equals(tag)) {
          return new ItemCommonProductsYouMayLikeLayoutAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_products_you_may_like_layout_adapter is invalid. Received: " + tag);
      }
      case  314: {
        // item_common_youmaylike_layout is distinct from item_common_products_you_may_like_layout
        // (id 312). Their tags differ, so a view from one layout cannot be bound through the
        // other's id.
        if ("layout/item_common_youmaylike_layout_0".equals(tag)) {
          return new ItemCommonYoumaylikeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_youmaylike_layout is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_common_youmaylike_layout_adapter_0".equals(tag)) {
          return new ItemCommonYoumaylikeLayoutAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_youmaylike_layout_adapter is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_country_head_layout_0".equals(tag)) {
          return new ItemCountryHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_head_layout is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_country_layout_0".equals(tag)) {
          return new ItemCountryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_layout is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_coupon_bottom_layout_0".equals(tag)) {
          return new ItemCouponBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_bottom_layout is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_coupon_exchange_item_layout_0".equals(tag)) {
          return new ItemCouponExchangeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_exchange_item_layout is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_coupon_exchange_title_layout_0".equals(tag)) {
          return new ItemCouponExchangeTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_exchange_title_layout is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_coupon_exchange_top_layout_0".equals(tag)) {
          return new ItemCouponExchangeTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_exchange_top_layout is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_coupon_layout_0".equals(tag)) {
          return new ItemCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_layout is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_coupon_tab_layout_0".equals(tag)) {
          return new ItemCouponTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_tab_layout is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_currency_config_0".equals(tag)) {
          return new ItemCurrencyConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency_config is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_detail_description_0".equals(tag)) {
          return new ItemDetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_description is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_dialog_address_verify_option_layout_0".equals(tag)) {
          return new ItemDialogAddressVerifyOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_address_verify_option_layout is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_dialog_address_verify_top_layout_0".equals(tag)) {
          return new ItemDialogAddressVerifyTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_address_verify_top_layout is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_dialog_buyer_show_goods_multiple_layout_0".equals(tag)) {
          return new ItemDialogBuyerShowGoodsMultipleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_buyer_show_goods_multiple_layout is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_dialog_buyer_show_goods_single_layout_0".equals(tag)) {
          return new ItemDialogBuyerShowGoodsSingleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_buyer_show_goods_single_layout is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_discount_grid_layout_0".equals(tag)) {
          return new ItemDiscountGridLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_grid_layout is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_discount_head_layout_0".equals(tag)) {
          return new ItemDiscountHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_head_layout is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_discount_line_layout_0".equals(tag)) {
          return new ItemDiscountLineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_line_layout is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_email_auto_complete_layout_0".equals(tag)) {
          return new ItemEmailAutoCompleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_email_auto_complete_layout is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_end_in_time_layout_0".equals(tag)) {
          return new ItemEndInTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_end_in_time_layout is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_exchange_coupon_info_0".equals(tag)) {
          return new ItemExchangeCouponInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_coupon_info is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_faq_question_0".equals(tag)) {
          return new ItemFaqQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_question is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_faq_search_result_detail_0".equals(tag)) {
          return new ItemFaqSearchResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_search_result_detail is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_faq_search_result_title_0".equals(tag)) {
          return new ItemFaqSearchResultTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_search_result_title is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_faq_title_0".equals(tag)) {
          return new ItemFaqTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_title is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_favorite_head_layout_0".equals(tag)) {
          return new ItemFavoriteHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_head_layout is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_filter_color_0".equals(tag)) {
          return new ItemFilterColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_color is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_filter_color_item_layout_0".equals(tag)) {
          return new ItemFilterColorItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_color_item_layout is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/item_filter_item_layout_0".equals(tag)) {
          return new ItemFilterItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_item_layout is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_filter_item_layout_adapter_0".equals(tag)) {
          return new ItemFilterItemLayoutAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_item_layout_adapter is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_filter_material_0".equals(tag)) {
          return new ItemFilterMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_material is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_filter_patterntype_0".equals(tag)) {
          return new ItemFilterPatterntypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_patterntype is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/item_filter_pricerange_0".equals(tag)) {
          return new ItemFilterPricerangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_pricerange is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_filter_pricerange_adapter_0".equals(tag)) {
          return new ItemFilterPricerangeAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_pricerange_adapter is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_filter_size_0".equals(tag)) {
          return new ItemFilterSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_size is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/item_filter_sort_item_layout_0".equals(tag)) {
          return new ItemFilterSortItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_sort_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350. A caller must read null as "no binding from this
    // range", never as a failed tag check, because a failed check throws above instead.
    return null;
  }

}
