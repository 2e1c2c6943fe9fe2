package com.prirevik.fd;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.ItemFilterSortbyBindingImpl;
import com.prirevik.fd.databinding.ItemFilterStyleBindingImpl;
import com.prirevik.fd.databinding.ItemFilterTypeAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemFilterTypeBindingImpl;
import com.prirevik.fd.databinding.ItemFlashSaleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemFlashSaleV3ListGoodsBindingImpl;
import com.prirevik.fd.databinding.ItemFreeGiftLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGalleryBuyerShowBindingImpl;
import com.prirevik.fd.databinding.ItemGalleryTitleBindingImpl;
import com.prirevik.fd.databinding.ItemGetPointsTaskTypeHeadLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGetPointsTaskTypeItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodDetailEmptyViewBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsColorsBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsColorsV4BindingImpl;
import com.prirevik.fd.databinding.ItemGoodsColorsV5BindingImpl;
import com.prirevik.fd.databinding.ItemGoodsCommonKeyFlagAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsCommonKeyFlagBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDescriptionBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDescriptionV4BindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailComment0308LayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailCouponItemBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailCouponModuleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryModuleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailDescription0308LayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionModuleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionRecyclerItemLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailInterestPointsModuleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailKeyFlagBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailModelInfoItemBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailModelModuleLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailOutOfStockBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitItemV5BindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4BindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailPointsExtraBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailSizeChartLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsDetailYouMayAlsoLike0308LayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsFilterLayoutBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsFreeShippingBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsFreeShippingV5BindingImpl;
import com.prirevik.fd.databinding.ItemGoodsListColorsAdapterBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsMightLikeTitleBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4BindingImpl;
import com.prirevik.fd.databinding.ItemGoodsPictureBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsPictureDetailBindingImpl;
import com.prirevik.fd.databinding.ItemGoodsPictureV4BindingImpl;

/**
 * Generated data binder mapper. Builds binding objects for layout ids, checking each
 * layout tag before creating its binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Creates the binding for one layout whose internal id lies in 351 to 400 inclusive. The id
     * picks the case, and the view's tag must equal that case's literal exactly. An id in range
     * with any other tag throws IllegalArgumentException. An id outside the range returns null, so
     * a caller can tell a layout not handled here from one handled but mismatched.
     */
    private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Ids run consecutively from 351, one case per layout, in alphabetical order of layout
        // name. Each id is paired with one tag literal and one binding class. Changing any one of
        // the three alone breaks that pairing, and the mismatch only appears at runtime, as a
        // thrown exception or a binding of the wrong type.
        switch (internalId) {
        case  351: {
          // The literal is the receiver of equals, so a null tag cannot cause a
          // NullPointerException here. It fails the comparison and reaches the
          // IllegalArgumentException with "Received: null". A tag that is not a String never
          // matches either, because String.equals is false for any other type.
          if ("layout/item_filter_sortby_0".equals(tag)) {
            // A new binding is constructed on every call and nothing is cached, so two calls for
            // the same view yield two separate objects.
            return new ItemFilterSortbyBindingImpl(component, view);
          }
          // The message names the layout without its directory prefix or trailing "_0", so it does
          // not show which directory was expected. Compare the received tag against the literal
          // above to see the difference.
          throw new IllegalArgumentException("The tag for item_filter_sortby is invalid. Received: " + tag);
        }
        case  352: {
          if ("layout/item_filter_style_0".equals(tag)) {
            return new ItemFilterStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_style is invalid. Received: " + tag);
        }
        case  353: {
          if ("layout/item_filter_type_0".equals(tag)) {
            return new ItemFilterTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_type is invalid. Received: " + tag);
        }
        case  354: {
          if ("layout/item_filter_type_adapter_0".equals(tag)) {
            return new ItemFilterTypeAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_type_adapter is invalid. Received: " + tag);
        }
        case  355: {
          if ("layout/item_flash_sale_layout_0".equals(tag)) {
            return new ItemFlashSaleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flash_sale_layout is invalid. Received: " + tag);
        }
        case  356: {
          // The "v3" in this layout's name has no counterpart in its directory. Its tag uses plain
          // "layout/".
          if ("layout/item_flash_sale_v3_list_goods_0".equals(tag)) {
            return new ItemFlashSaleV3ListGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flash_sale_v3_list_goods is invalid. Received: " + tag);
        }
        case  357: {
          if ("layout/item_free_gift_layout_0".equals(tag)) {
            return new ItemFreeGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_gift_layout is invalid. Received: " + tag);
        }
        case  358: {
          if ("layout/item_gallery_buyer_show_0".equals(tag)) {
            return new ItemGalleryBuyerShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_buyer_show is invalid. Received: " + tag);
        }
        case  359: {
          if ("layout/item_gallery_title_0".equals(tag)) {
            return new ItemGalleryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_title is invalid. Received: " + tag);
        }
        case  360: {
          if ("layout/item_get_points_task_type_head_layout_0".equals(tag)) {
            return new ItemGetPointsTaskTypeHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_get_points_task_type_head_layout is invalid. Received: " + tag);
        }
        case  361: {
          if ("layout/item_get_points_task_type_item_layout_0".equals(tag)) {
            return new ItemGetPointsTaskTypeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_get_points_task_type_item_layout is invalid. Received: " + tag);
        }
        case  362: {
          if ("layout/item_good_detail_empty_view_0".equals(tag)) {
            return new ItemGoodDetailEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_detail_empty_view is invalid. Received: " + tag);
        }
        case  363: {
          if ("layout/item_goods_colors_0".equals(tag)) {
            return new ItemGoodsColorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_colors is invalid. Received: " + tag);
        }
        case  364: {
          // From here on, some tags carry a "layout-v4/" or "layout-v5/" directory instead of
          // "layout/". The comparison is exact, so a view whose tag names another directory for
          // the same file name is rejected.
          if ("layout-v4/item_goods_colors_v4_0".equals(tag)) {
            return new ItemGoodsColorsV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_colors_v4 is invalid. Received: " + tag);
        }
        case  365: {
          if ("layout-v5/item_goods_colors_v5_0".equals(tag)) {
            return new ItemGoodsColorsV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_colors_v5 is invalid. Received: " + tag);
        }
        case  366: {
          if ("layout/item_goods_common_key_flag_0".equals(tag)) {
            return new ItemGoodsCommonKeyFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_common_key_flag is invalid. Received: " + tag);
        }
        case  367: {
          if ("layout/item_goods_common_key_flag_adapter_0".equals(tag)) {
            return new ItemGoodsCommonKeyFlagAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_common_key_flag_adapter is invalid. Received: " + tag);
        }
        case  368: {
          if ("layout/item_goods_description_0".equals(tag)) {
            return new ItemGoodsDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_description is invalid. Received: " + tag);
        }
        case  369: {
          if ("layout-v4/item_goods_description_v4_0".equals(tag)) {
            return new ItemGoodsDescriptionV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_description_v4 is invalid. Received: " + tag);
        }
        case  370: {
          if ("layout/item_goods_detail_colors_0".equals(tag)) {
            return new ItemGoodsDetailColorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_colors is invalid. Received: " + tag);
        }
        case  371: {
          if ("layout/item_goods_detail_comment_0308_layout_0".equals(tag)) {
            return new ItemGoodsDetailComment0308LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_comment_0308_layout is invalid. Received: " + tag);
        }
        case  372: {
          // The directory in the tag does not follow the layout's name.
          // item_goods_detail_coupon_item has no version suffix, yet it is only accepted from
          // "layout-v4/". Read the literal rather than inferring the directory from the class
          // name.
          if ("layout-v4/item_goods_detail_coupon_item_0".equals(tag)) {
            return new ItemGoodsDetailCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_coupon_item is invalid. Received: " + tag);
        }
        case  373: {
          if ("layout-v5/item_goods_detail_coupon_module_layout_0".equals(tag)) {
            return new ItemGoodsDetailCouponModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_coupon_module_layout is invalid. Received: " + tag);
        }
        case  374: {
          if ("layout-v4/item_goods_detail_delivery_0".equals(tag)) {
            return new ItemGoodsDetailDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_delivery is invalid. Received: " + tag);
        }
        case  375: {
          if ("layout/item_goods_detail_delivery_layout_0".equals(tag)) {
            return new ItemGoodsDetailDeliveryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_delivery_layout is invalid. Received: " + tag);
        }
        case  376: {
          if ("layout-v5/item_goods_detail_delivery_module_layout_0".equals(tag)) {
            return new ItemGoodsDetailDeliveryModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_delivery_module_layout is invalid. Received: " + tag);
        }
        case  377: {
          // item_goods_detail_description is accepted only with the "layout-v5/" prefix. The next
          // case, item_goods_detail_description_0308_layout, uses plain "layout/", so neighbouring
          // cases cannot be assumed to share a directory.
          if ("layout-v5/item_goods_detail_description_0".equals(tag)) {
            return new ItemGoodsDetailDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_description is invalid. Received: " + tag);
        }
        case  378: {
          if ("layout/item_goods_detail_description_0308_layout_0".equals(tag)) {
            return new ItemGoodsDetailDescription0308LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_description_0308_layout is invalid. Received: " + tag);
        }
        case  379: {
          if ("layout-v5/item_goods_detail_description_module_layout_0".equals(tag)) {
            return new ItemGoodsDetailDescriptionModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_description_module_layout is invalid. Received: " + tag);
        }
        case  380: {
          if ("layout/item_goods_detail_description_recycler_item_layout_0".equals(tag)) {
            return new ItemGoodsDetailDescriptionRecyclerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_description_recycler_item_layout is invalid. Received: " + tag);
        }
        case  381: {
          if ("layout-v5/item_goods_detail_interest_points_module_layout_0".equals(tag)) {
            return new ItemGoodsDetailInterestPointsModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_interest_points_module_layout is invalid. Received: " + tag);
        }
        case  382: {
          if ("layout-v5/item_goods_detail_key_flag_0".equals(tag)) {
            return new ItemGoodsDetailKeyFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_key_flag is invalid. Received: " + tag);
        }
        case  383: {
          if ("layout-v5/item_goods_detail_model_info_item_0".equals(tag)) {
            return new ItemGoodsDetailModelInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_model_info_item is invalid. Received: " + tag);
        }
        case  384: {
          if ("layout-v5/item_goods_detail_model_module_layout_0".equals(tag)) {
            return new ItemGoodsDetailModelModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_model_module_layout is invalid. Received: " + tag);
        }
        case  385: {
          if ("layout/item_goods_detail_out_of_stock_0".equals(tag)) {
            return new ItemGoodsDetailOutOfStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_out_of_stock is invalid. Received: " + tag);
        }
        case  386: {
          if ("layout-v5/item_goods_detail_outfit_item_v5_0".equals(tag)) {
            return new ItemGoodsDetailOutfitItemV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_outfit_item_v5 is invalid. Received: " + tag);
        }
        case  387: {
          if ("layout/item_goods_detail_outfit_layout_0".equals(tag)) {
            return new ItemGoodsDetailOutfitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_outfit_layout is invalid. Received: " + tag);
        }
        case  388: {
          if ("layout-v4/item_goods_detail_outfit_layout_v4_0".equals(tag)) {
            return new ItemGoodsDetailOutfitLayoutV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_outfit_layout_v4 is invalid. Received: " + tag);
        }
        case  389: {
          if ("layout-v4/item_goods_detail_points_extra_0".equals(tag)) {
            return new ItemGoodsDetailPointsExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_points_extra is invalid. Received: " + tag);
        }
        case  390: {
          if ("layout-v5/item_goods_detail_size_chart_layout_0".equals(tag)) {
            return new ItemGoodsDetailSizeChartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_size_chart_layout is invalid. Received: " + tag);
        }
        case  391: {
          if ("layout/item_goods_detail_you_may_also_like_0308_layout_0".equals(tag)) {
            return new ItemGoodsDetailYouMayAlsoLike0308LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_you_may_also_like_0308_layout is invalid. Received: " + tag);
        }
        case  392: {
          if ("layout/item_goods_filter_layout_0".equals(tag)) {
            return new ItemGoodsFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_filter_layout is invalid. Received: " + tag);
        }
        case  393: {
          // Both free-shipping layouts require "layout-v5/", this one without a suffix in its name
          // and the next one with "_v5". Their two tags differ only in the file name.
          if ("layout-v5/item_goods_free_shipping_0".equals(tag)) {
            return new ItemGoodsFreeShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_free_shipping is invalid. Received: " + tag);
        }
        case  394: {
          if ("layout-v5/item_goods_free_shipping_v5_0".equals(tag)) {
            return new ItemGoodsFreeShippingV5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_free_shipping_v5 is invalid. Received: " + tag);
        }
        case  395: {
          if ("layout/item_goods_list_colors_adapter_0".equals(tag)) {
            return new ItemGoodsListColorsAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list_colors_adapter is invalid. Received: " + tag);
        }
        case  396: {
          if ("layout/item_goods_might_like_title_0".equals(tag)) {
            return new ItemGoodsMightLikeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_might_like_title is invalid. Received: " + tag);
        }
        case  397: {
          if ("layout-v4/item_goods_might_like_title_v4_0".equals(tag)) {
            return new ItemGoodsMightLikeTitleV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_might_like_title_v4 is invalid. Received: " + tag);
        }
        case  398: {
          if ("layout/item_goods_picture_0".equals(tag)) {
            return new ItemGoodsPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_picture is invalid. Received: " + tag);
        }
        case  399: {
          if ("layout/item_goods_picture_detail_0".equals(tag)) {
            return new ItemGoodsPictureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_picture_detail is invalid. Received: " + tag);
        }
        // Highest id handled here. Any id above 400, like any below 351, skips the switch and gets
        // null.
        case  400: {
          if ("layout-v4/item_goods_picture_v4_0".equals(tag)) {
            return new ItemGoodsPictureV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_picture_v4 is invalid. Received: " + tag);
        }
      }
      // Reached only when no case matched the id. Every matching case either returns or throws, so
      // a null result always means the id is outside 351 to 400.
      return null;
    }
}
