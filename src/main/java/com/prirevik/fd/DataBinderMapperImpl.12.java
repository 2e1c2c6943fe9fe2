package com.prirevik.fd;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.ItemGoodsPictureV5BindingImpl;
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308BindingImpl;
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsReviewBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsReviewV4BindingImpl;
import com.prirevik.fd.databinding.ItemGoodsShippingInfoBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsShippingInfoV4BindingImpl;
import com.prirevik.fd.databinding.ItemGuessPriceTopItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGuessPriceTopLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemHomeActivityEntraceLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemHomeBannerBindingImpl;
import com.prirevik.fd.databinding.ItemHomeBannerV4BindingImpl;
import com.prirevik.fd.databinding.ItemHomeBestSellingBindingImpl;
import com.prirevik.fd.databinding.ItemHomeBestSellingShoesBindingImpl;
import com.prirevik.fd.databinding.ItemHomeBestSellingTitleBindingImpl;
import com.prirevik.fd.databinding.ItemHomeBestSellingV4BindingImpl;
import com.prirevik.fd.databinding.ItemHomeBestSellingV5BindingImpl;
import com.prirevik.fd.databinding.ItemHomeBuyerShowItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemHomeBuyerShowLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemHomeCategoryItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemHomeCategoryLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemHomeCategorySubcategoryLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemHomeCatgoryNewLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemHomeDailyRecommendedBindingImpl;
import com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemV1BindingImpl;
import com.prirevik.fd.databinding.ItemHomeFlashSaleV2BindingImpl;
import com.prirevik.fd.databinding.ItemHomeHalfBannerBindingImpl;
import com.prirevik.fd.databinding.ItemHomeHalfBannerItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemHomeHalfBannerItemLayoutV4BindingImpl;
import com.prirevik.fd.databinding.ItemHomeIndexThemeBindingImpl;
import com.prirevik.fd.databinding.ItemHomeKeyWordsBindingImpl;
import com.prirevik.fd.databinding.ItemHomeMiddleGoodsV1BindingImpl;
import com.prirevik.fd.databinding.ItemHomeOneWithThreeBindingImpl;
import com.prirevik.fd.databinding.ItemHomeSecondaryNavigationBindingImpl;
import com.prirevik.fd.databinding.ItemHomeStickyBannerBindingImpl;
import com.prirevik.fd.databinding.ItemHomeTabBestSellingBindingImpl;
import com.prirevik.fd.databinding.ItemHomeTempStickyBannerBindingImpl;
import com.prirevik.fd.databinding.ItemHomeTitleIndicatorBindingImpl;
import com.prirevik.fd.databinding.ItemHomeTopPicksBindingImpl;
import com.prirevik.fd.databinding.ItemHomeViewHistoryBindingImpl;
import com.prirevik.fd.databinding.ItemHomeViewHistoryHorizontalItemBindingImpl;
import com.prirevik.fd.databinding.ItemHomeViewMoreLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemInspirationGoodBindingImpl;
import com.prirevik.fd.databinding.ItemInviteFriendsRecordsUserBindingImpl;
import com.prirevik.fd.databinding.ItemIssueBindingImpl;
import com.prirevik.fd.databinding.ItemIssueChildBindingImpl;
import com.prirevik.fd.databinding.ItemKFilterAttributeRecyclerItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemKFilterElementattrRecyclerItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemKeyWordLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemKeyWordsDetailBindingImpl;

/**
 * Maps a layout id and the tag on its root view to the generated binding class for that layout.
 * The method shown covers ids 401 to 450, one case per layout, in alphabetical order of layout
 * name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 401-450 once the view's tag matches the expected layout.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only ids 401 to 450 have a case. Any other id falls through to the final return null without
    // throwing. A null result means the id is outside this range. An id inside the range with the
    // wrong tag throws instead.
    switch(localizedLayoutId) {
      case  401: {
        // The tag must match exactly, including the resource folder and the trailing "_0". A root
        // view tagged "layout/item_goods_picture_v5_0", from the unqualified folder, is rejected
        // here. Only the "layout-v5" form is accepted for this id.
        if ("layout-v5/item_goods_picture_v5_0".equals(tag)) {
          return new ItemGoodsPictureV5BindingImpl(component, view);
        }
        // The message names the layout without folder or "_0" suffix. The full received tag is
        // appended, so a folder mismatch shows up by comparing the two.
        throw new IllegalArgumentException("The tag for item_goods_picture_v5 is invalid. Received: " + tag);
      }
      case  402: {
        // This id accepts only the unqualified "layout/" folder, while 403 next to it expects
        // "layout-v4/". A tag is checked only against its own id's string, never against a
        // neighbouring case.
        if ("layout/item_goods_price_name_info_0".equals(tag)) {
          return new ItemGoodsPriceNameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_price_name_info is invalid. Received: " + tag);
      }
      case  403: {
        // Exact matching keeps this layout apart from item_goods_price_name_info at 402. A tag of
        // "layout/item_goods_price_name_info_0" passed with id 403 throws rather than building the
        // 0308 binding.
        if ("layout-v4/item_goods_price_name_info_0308_0".equals(tag)) {
          return new ItemGoodsPriceNameInfo0308BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_price_name_info_0308 is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/item_goods_review_0".equals(tag)) {
          return new ItemGoodsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_review is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout-v4/item_goods_review_v4_0".equals(tag)) {
          return new ItemGoodsReviewV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_review_v4 is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/item_goods_shipping_info_0".equals(tag)) {
          return new ItemGoodsShippingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_shipping_info is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout-v4/item_goods_shipping_info_v4_0".equals(tag)) {
          return new ItemGoodsShippingInfoV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_shipping_info_v4 is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/item_guess_price_top_item_layout_0".equals(tag)) {
          return new ItemGuessPriceTopItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guess_price_top_item_layout is invalid. Received: " + tag);
      }
      case  409: {
        // This is the only case in the range whose expected tag uses the "layout-v21" folder.
        // Every other case expects "layout", "layout-v4" or "layout-v5".
        if ("layout-v21/item_guess_price_top_layout_0".equals(tag)) {
          return new ItemGuessPriceTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guess_price_top_layout is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/item_home_activity_entrace_layout_0".equals(tag)) {
          return new ItemHomeActivityEntraceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_activity_entrace_layout is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  412: {
        // Each id accepts exactly one folder variant. If the same layout also had to be accepted
        // from a second folder, this case would need another equals branch; the current code
        // throws for any other form.
        if ("layout-v4/item_home_banner_v4_0".equals(tag)) {
          return new ItemHomeBannerV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_v4 is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/item_home_best_selling_0".equals(tag)) {
          return new ItemHomeBestSellingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_best_selling is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/item_home_best_selling_shoes_0".equals(tag)) {
          return new ItemHomeBestSellingShoesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_best_selling_shoes is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/item_home_best_selling_title_0".equals(tag)) {
          return new ItemHomeBestSellingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_best_selling_title is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout-v4/item_home_best_selling_v4_0".equals(tag)) {
          return new ItemHomeBestSellingV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_best_selling_v4 is invalid. Received: " + tag);
      }
      case  417: {
        // The name ends in "v5" but the expected folder is "layout-v4", unlike 401 and 430, which
        // pair a v5 name with "layout-v5". The folder in each string has to be taken as written,
        // not inferred from the layout name.
        if ("layout-v4/item_home_best_selling_v5_0".equals(tag)) {
          return new ItemHomeBestSellingV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_best_selling_v5 is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/item_home_buyer_show_item_layout_0".equals(tag)) {
          return new ItemHomeBuyerShowItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_buyer_show_item_layout is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/item_home_buyer_show_layout_0".equals(tag)) {
          return new ItemHomeBuyerShowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_buyer_show_layout is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/item_home_category_item_layout_0".equals(tag)) {
          return new ItemHomeCategoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category_item_layout is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/item_home_category_layout_0".equals(tag)) {
          return new ItemHomeCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category_layout is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/item_home_category_subcategory_layout_0".equals(tag)) {
          return new ItemHomeCategorySubcategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category_subcategory_layout is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/item_home_catgory_new_layout_0".equals(tag)) {
          return new ItemHomeCatgoryNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_catgory_new_layout is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/item_home_daily_recommended_0".equals(tag)) {
          return new ItemHomeDailyRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_daily_recommended is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/item_home_flash_sale_horizontal_item_v1_0".equals(tag)) {
          return new ItemHomeFlashSaleHorizontalItemV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_flash_sale_horizontal_item_v1 is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/item_home_flash_sale_v2_0".equals(tag)) {
          return new ItemHomeFlashSaleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_flash_sale_v2 is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/item_home_half_banner_0".equals(tag)) {
          return new ItemHomeHalfBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_half_banner is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/item_home_half_banner_item_layout_0".equals(tag)) {
          return new ItemHomeHalfBannerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_half_banner_item_layout is invalid. Received: " + tag);
      }
      case  429: {
        // The "_v4" variant of the half-banner item sits under "layout-v4", while the plain
        // variant at 228 sits under "layout". The two ids therefore reject each other's tags.
        if ("layout-v4/item_home_half_banner_item_layout_v4_0".equals(tag)) {
          return new ItemHomeHalfBannerItemLayoutV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_half_banner_item_layout_v4 is invalid. Received: " + tag);
      }
      case  430: {
        // This layout name has no version suffix, yet it is accepted only from the "layout-v5"
        // folder.
        if ("layout-v5/item_home_index_theme_0".equals(tag)) {
          return new ItemHomeIndexThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_index_theme is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/item_home_key_words_0".equals(tag)) {
          return new ItemHomeKeyWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_key_words is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/item_home_middle_goods_v1_0".equals(tag)) {
          return new ItemHomeMiddleGoodsV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_middle_goods_v1 is invalid. Received: " + tag);
      }
      case  433: {
        // The name has no version suffix, but the expected folder is "layout-v4". A tag from the
        // unqualified folder is rejected.
        if ("layout-v4/item_home_one_with_three_0".equals(tag)) {
          return new ItemHomeOneWithThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_one_with_three is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/item_home_secondary_navigation_0".equals(tag)) {
          return new ItemHomeSecondaryNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_secondary_navigation is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/item_home_sticky_banner_0".equals(tag)) {
          return new ItemHomeStickyBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_sticky_banner is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/item_home_tab_best_selling_0".equals(tag)) {
          return new ItemHomeTabBestSellingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab_best_selling is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/item_home_temp_sticky_banner_0".equals(tag)) {
          return new ItemHomeTempStickyBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_temp_sticky_banner is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/item_home_title_indicator_0".equals(tag)) {
          return new ItemHomeTitleIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_title_indicator is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/item_home_top_picks_0".equals(tag)) {
          return new ItemHomeTopPicksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_picks is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/item_home_view_history_0".equals(tag)) {
          return new ItemHomeViewHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_view_history is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/item_home_view_history_horizontal_item_0".equals(tag)) {
          return new ItemHomeViewHistoryHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_view_history_horizontal_item is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/item_home_view_more_layout_0".equals(tag)) {
          return new ItemHomeViewMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_view_more_layout is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/item_inspiration_good_0".equals(tag)) {
          return new ItemInspirationGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspiration_good is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/item_invite_friends_records_user_0".equals(tag)) {
          return new ItemInviteFriendsRecordsUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_friends_records_user is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/item_issue_0".equals(tag)) {
          return new ItemIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_issue is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/item_issue_child_0".equals(tag)) {
          return new ItemIssueChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_issue_child is invalid. Received: " + tag);
      }
      case  447: {
        // Cases 447 and 448 differ only in the middle of the layout name. Matching the whole
        // string means neither can be satisfied by the other's tag.
        if ("layout/item_k_filter_attribute_recycler_item_layout_0".equals(tag)) {
          return new ItemKFilterAttributeRecyclerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_k_filter_attribute_recycler_item_layout is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/item_k_filter_elementattr_recycler_item_layout_0".equals(tag)) {
          return new ItemKFilterElementattrRecyclerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_k_filter_elementattr_recycler_item_layout is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/item_key_word_layout_0".equals(tag)) {
          return new ItemKeyWordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_word_layout is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/item_key_words_detail_0".equals(tag)) {
          return new ItemKeyWordsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_words_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above. Every matched id either returns a new binding or
    // throws, so null never stands for a bad tag.
    return null;
  }

}
