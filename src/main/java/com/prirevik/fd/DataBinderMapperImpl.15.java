package com.prirevik.fd;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.KGoodsDetailCommentRecyclerItemLayoutBindingImpl;
import com.prirevik.fd.databinding.KGoodsDetailDescriptionRecyclerItemLayoutBindingImpl;
import com.prirevik.fd.databinding.KGoodsDetailGalleryLayoutBindingImpl;
import com.prirevik.fd.databinding.KGoodsDetailMightlikeLayoutBindingImpl;
import com.prirevik.fd.databinding.KGoodsDetailOutfitLayoutBindingImpl;
import com.prirevik.fd.databinding.KGoodsDetailPriceAreaLayoutBindingImpl;
import com.prirevik.fd.databinding.KIncludeErrorNoitemLayoutBindingImpl;
import com.prirevik.fd.databinding.KInquiriesActivityLayoutBindingImpl;
import com.prirevik.fd.databinding.KInquiriesCommentAtyLayoutBindingImpl;
import com.prirevik.fd.databinding.KInquiriesEmptyViewLayoutBindingImpl;
import com.prirevik.fd.databinding.KInquiriesMessageRecyclerItemLayoutBindingImpl;
import com.prirevik.fd.databinding.KInquiriesRecyclerItemFooterLayoutBindingImpl;
import com.prirevik.fd.databinding.KInquiriesRecyclerItemLayoutBindingImpl;
import com.prirevik.fd.databinding.KInquiriesV2RecyclerItemLayoutBindingImpl;
import com.prirevik.fd.databinding.KInquiriesV2RecyclerItemMContainerLayoutBindingImpl;
import com.prirevik.fd.databinding.KInquiriesV2RecyclerItemMLayoutBindingImpl;
import com.prirevik.fd.databinding.KInquiriesV2RecyclerItemReplyLayoutBindingImpl;
import com.prirevik.fd.databinding.KInviteRecordsEmptyViewLayoutBindingImpl;
import com.prirevik.fd.databinding.KItemAttrLayoutBindingImpl;
import com.prirevik.fd.databinding.KModifyNameDialogLayoutBindingImpl;
import com.prirevik.fd.databinding.KMyprofileAtyLayoutBindingImpl;
import com.prirevik.fd.databinding.KOrderAdvertLayoutBindingImpl;
import com.prirevik.fd.databinding.KOrderlistEmptyViewLayoutBindingImpl;
import com.prirevik.fd.databinding.KOrderlistRecyclerItemLayoutBindingImpl;
import com.prirevik.fd.databinding.KSearchAtyLayoutBindingImpl;
import com.prirevik.fd.databinding.KSearchEmptyAtyLayoutBindingImpl;
import com.prirevik.fd.databinding.KSearchHeadLayoutBindingImpl;
import com.prirevik.fd.databinding.KSearchTagsAtyLayoutBindingImpl;
import com.prirevik.fd.databinding.KSearchTagsRecycleritemLayoutBindingImpl;
import com.prirevik.fd.databinding.KeyboardHeadCheckoutLayoutBindingImpl;
import com.prirevik.fd.databinding.LayoutCartEmptyBindingImpl;
import com.prirevik.fd.databinding.LayoutCheckoutCouponEmptyBindingImpl;
import com.prirevik.fd.databinding.LayoutEmptyCartHeaderBindingImpl;
import com.prirevik.fd.databinding.LayoutGridPrizeBindingImpl;
import com.prirevik.fd.databinding.LayoutHomeBestSellingEmptyErrorBindingImpl;
import com.prirevik.fd.databinding.LayoutOrderCountdownTipsBindingImpl;
import com.prirevik.fd.databinding.LayoutPageNoItemFoundBindingImpl;
import com.prirevik.fd.databinding.LayoutSearchEmptyViewBindingImpl;
import com.prirevik.fd.databinding.LayoutWishlistEmptyBindingImpl;
import com.prirevik.fd.databinding.LayoutWishlistEmptyV5BindingImpl;
import com.prirevik.fd.databinding.MyrewardSaleGoodsItemLayoutBindingImpl;
import com.prirevik.fd.databinding.MyrewardSaleGoodsItemLayoutTd270BindingImpl;
import com.prirevik.fd.databinding.NativeEmptycartHeadLayoutBindingImpl;
import com.prirevik.fd.databinding.PwKFilterRightLayoutBindingImpl;
import com.prirevik.fd.databinding.PwSortLayoutBindingImpl;
import com.prirevik.fd.databinding.RecyclerFlashsaleViewmoreItemBindingImpl;
import com.prirevik.fd.databinding.ShipaddrEmptyViewLayoutBindingImpl;
import com.prirevik.fd.databinding.SizeChartItemLayoutAdapterBindingImpl;
import com.prirevik.fd.databinding.SizeChartItemLayoutBindingImpl;
import com.prirevik.fd.databinding.TimerLayoutBindingImpl;

/**
 * Binding mapper for this package; the part shown resolves layout ids 551 through 600. Each case
 * names one layout three times: the id, the tag string and the binding class. Adding or moving a
 * layout means keeping all three in step, or every inflation of that layout throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 551 to 600 to their binding implementations, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run in ascending, unbroken order from 551 to 600. Every case ends in a return or a
    // throw, so no case falls through into the next one. Only an id outside this range leaves the
    // switch.
    switch(internalId) {
      case  551: {
        // The string literal is the receiver of equals, so a null tag cannot cause a
        // NullPointerException here. A null tag fails the match and reaches the throw below as
        // "Received: null". The match is exact, including the "layout/" prefix and the "_0"
        // suffix.
        if ("layout/k_goods_detail_comment_recycler_item_layout_0".equals(tag)) {
          // The binding is built only after the tag matches, so a view carrying another layout's
          // tag never reaches this constructor.
          return new KGoodsDetailCommentRecyclerItemLayoutBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag is treated as an error, not as "not handled". The
        // message gives the expected layout name and the received tag, which tells this failure
        // apart from an unknown id.
        throw new IllegalArgumentException("The tag for k_goods_detail_comment_recycler_item_layout is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/k_goods_detail_description_recycler_item_layout_0".equals(tag)) {
          return new KGoodsDetailDescriptionRecyclerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_goods_detail_description_recycler_item_layout is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/k_goods_detail_gallery_layout_0".equals(tag)) {
          return new KGoodsDetailGalleryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_goods_detail_gallery_layout is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/k_goods_detail_mightlike_layout_0".equals(tag)) {
          return new KGoodsDetailMightlikeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_goods_detail_mightlike_layout is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/k_goods_detail_outfit_layout_0".equals(tag)) {
          return new KGoodsDetailOutfitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_goods_detail_outfit_layout is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/k_goods_detail_price_area_layout_0".equals(tag)) {
          return new KGoodsDetailPriceAreaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_goods_detail_price_area_layout is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/k_include_error_noitem_layout_0".equals(tag)) {
          return new KIncludeErrorNoitemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_include_error_noitem_layout is invalid. Received: " + tag);
      }
      case  558: {
        if ("layout/k_inquiries_activity_layout_0".equals(tag)) {
          return new KInquiriesActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_inquiries_activity_layout is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/k_inquiries_comment_aty_layout_0".equals(tag)) {
          return new KInquiriesCommentAtyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_inquiries_comment_aty_layout is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/k_inquiries_empty_view_layout_0".equals(tag)) {
          return new KInquiriesEmptyViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_inquiries_empty_view_layout is invalid. Received: " + tag);
      }
      case  561: {
        if ("layout/k_inquiries_message_recycler_item_layout_0".equals(tag)) {
          return new KInquiriesMessageRecyclerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_inquiries_message_recycler_item_layout is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/k_inquiries_recycler_item_footer_layout_0".equals(tag)) {
          return new KInquiriesRecyclerItemFooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_inquiries_recycler_item_footer_layout is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/k_inquiries_recycler_item_layout_0".equals(tag)) {
          return new KInquiriesRecyclerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_inquiries_recycler_item_layout is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/k_inquiries_v2_recycler_item_layout_0".equals(tag)) {
          return new KInquiriesV2RecyclerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_inquiries_v2_recycler_item_layout is invalid. Received: " + tag);
      }
      case  565: {
        if ("layout/k_inquiries_v2_recycler_item_m_container_layout_0".equals(tag)) {
          return new KInquiriesV2RecyclerItemMContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_inquiries_v2_recycler_item_m_container_layout is invalid. Received: " + tag);
      }
      case  566: {
        if ("layout/k_inquiries_v2_recycler_item_m_layout_0".equals(tag)) {
          return new KInquiriesV2RecyclerItemMLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_inquiries_v2_recycler_item_m_layout is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/k_inquiries_v2_recycler_item_reply_layout_0".equals(tag)) {
          return new KInquiriesV2RecyclerItemReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_inquiries_v2_recycler_item_reply_layout is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/k_invite_records_empty_view_layout_0".equals(tag)) {
          return new KInviteRecordsEmptyViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_invite_records_empty_view_layout is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/k_item_attr_layout_0".equals(tag)) {
          return new KItemAttrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_item_attr_layout is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/k_modify_name_dialog_layout_0".equals(tag)) {
          return new KModifyNameDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_modify_name_dialog_layout is invalid. Received: " + tag);
      }
      case  571: {
        if ("layout/k_myprofile_aty_layout_0".equals(tag)) {
          return new KMyprofileAtyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_myprofile_aty_layout is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/k_order_advert_layout_0".equals(tag)) {
          return new KOrderAdvertLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_order_advert_layout is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/k_orderlist_empty_view_layout_0".equals(tag)) {
          return new KOrderlistEmptyViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_orderlist_empty_view_layout is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/k_orderlist_recycler_item_layout_0".equals(tag)) {
          return new KOrderlistRecyclerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_orderlist_recycler_item_layout is invalid. Received: " + tag);
      }
      case  575: {
        if ("layout/k_search_aty_layout_0".equals(tag)) {
          return new KSearchAtyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_search_aty_layout is invalid. Received: " + tag);
      }
      case  576: {
        if ("layout/k_search_empty_aty_layout_0".equals(tag)) {
          return new KSearchEmptyAtyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_search_empty_aty_layout is invalid. Received: " + tag);
      }
      case  577: {
        if ("layout/k_search_head_layout_0".equals(tag)) {
          return new KSearchHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_search_head_layout is invalid. Received: " + tag);
      }
      case  578: {
        if ("layout/k_search_tags_aty_layout_0".equals(tag)) {
          return new KSearchTagsAtyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_search_tags_aty_layout is invalid. Received: " + tag);
      }
      case  579: {
        if ("layout/k_search_tags_recycleritem_layout_0".equals(tag)) {
          return new KSearchTagsRecycleritemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_search_tags_recycleritem_layout is invalid. Received: " + tag);
      }
      case  580: {
        if ("layout/keyboard_head_checkout_layout_0".equals(tag)) {
          return new KeyboardHeadCheckoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyboard_head_checkout_layout is invalid. Received: " + tag);
      }
      case  581: {
        // Ids 581, 583 and 593 are separate cart-related layouts with separate tags. Each tag
        // builds only its own binding class, never one of the others.
        if ("layout/layout_cart_empty_0".equals(tag)) {
          return new LayoutCartEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_empty is invalid. Received: " + tag);
      }
      case  582: {
        if ("layout/layout_checkout_coupon_empty_0".equals(tag)) {
          return new LayoutCheckoutCouponEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_coupon_empty is invalid. Received: " + tag);
      }
      case  583: {
        if ("layout/layout_empty_cart_header_0".equals(tag)) {
          return new LayoutEmptyCartHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_cart_header is invalid. Received: " + tag);
      }
      case  584: {
        if ("layout/layout_grid_prize_0".equals(tag)) {
          return new LayoutGridPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_prize is invalid. Received: " + tag);
      }
      case  585: {
        if ("layout/layout_home_best_selling_empty_error_0".equals(tag)) {
          return new LayoutHomeBestSellingEmptyErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_best_selling_empty_error is invalid. Received: " + tag);
      }
      case  586: {
        if ("layout/layout_order_countdown_tips_0".equals(tag)) {
          return new LayoutOrderCountdownTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_countdown_tips is invalid. Received: " + tag);
      }
      case  587: {
        if ("layout/layout_page_no_item_found_0".equals(tag)) {
          return new LayoutPageNoItemFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_page_no_item_found is invalid. Received: " + tag);
      }
      case  588: {
        if ("layout/layout_search_empty_view_0".equals(tag)) {
          return new LayoutSearchEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_empty_view is invalid. Received: " + tag);
      }
      case  589: {
        if ("layout/layout_wishlist_empty_0".equals(tag)) {
          return new LayoutWishlistEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wishlist_empty is invalid. Received: " + tag);
      }
      case  590: {
        // This case and the next two expect a tag starting with "layout-v5/" instead of "layout/".
        // A view tagged "layout/layout_wishlist_empty_v5_0" would throw here, so the prefix must
        // name the resource folder the layout file lives in. Id 589 is a different layout with no
        // _v5 suffix, and it keeps the "layout/" prefix.
        if ("layout-v5/layout_wishlist_empty_v5_0".equals(tag)) {
          return new LayoutWishlistEmptyV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wishlist_empty_v5 is invalid. Received: " + tag);
      }
      case  591: {
        // The same "layout-v5/" prefix rule applies here. Ids 591 and 592 share a name stem.
        // Because equals matches the whole string, the tag ending in "_td270_0" never matches
        // here; it only builds the Td270 binding in the next case.
        if ("layout-v5/myreward_sale_goods_item_layout_0".equals(tag)) {
          return new MyrewardSaleGoodsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myreward_sale_goods_item_layout is invalid. Received: " + tag);
      }
      case  592: {
        if ("layout-v5/myreward_sale_goods_item_layout_td270_0".equals(tag)) {
          return new MyrewardSaleGoodsItemLayoutTd270BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myreward_sale_goods_item_layout_td270 is invalid. Received: " + tag);
      }
      case  593: {
        if ("layout/native_emptycart_head_layout_0".equals(tag)) {
          return new NativeEmptycartHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for native_emptycart_head_layout is invalid. Received: " + tag);
      }
      case  594: {
        if ("layout/pw_k_filter_right_layout_0".equals(tag)) {
          return new PwKFilterRightLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pw_k_filter_right_layout is invalid. Received: " + tag);
      }
      case  595: {
        if ("layout/pw_sort_layout_0".equals(tag)) {
          return new PwSortLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pw_sort_layout is invalid. Received: " + tag);
      }
      case  596: {
        if ("layout/recycler_flashsale_viewmore_item_0".equals(tag)) {
          return new RecyclerFlashsaleViewmoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_flashsale_viewmore_item is invalid. Received: " + tag);
      }
      case  597: {
        if ("layout/shipaddr_empty_view_layout_0".equals(tag)) {
          return new ShipaddrEmptyViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shipaddr_empty_view_layout is invalid. Received: " + tag);
      }
      case  598: {
        // Ids 598 and 599 share the stem size_chart_item_layout. Exact matching keeps them apart:
        // the "_adapter_0" tag fails here, and the plain tag fails in case 599. Each mismatch
        // throws instead of building the other binding.
        if ("layout/size_chart_item_layout_0".equals(tag)) {
          return new SizeChartItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_chart_item_layout is invalid. Received: " + tag);
      }
      case  599: {
        if ("layout/size_chart_item_layout_adapter_0".equals(tag)) {
          return new SizeChartItemLayoutAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_chart_item_layout_adapter is invalid. Received: " + tag);
      }
      case  600: {
        if ("layout/timer_layout_0".equals(tag)) {
          return new TimerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timer_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 551 to 600. Null marks the id as not handled by this method,
    // which differs from a handled id with a bad tag: that one throws above.
    return null;
  }
}
