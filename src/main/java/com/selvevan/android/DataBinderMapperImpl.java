/*
 * Maps layout ids, layout tags and property ids to data-binding objects and names for this module.
 * Only item_category_sort_name is mapped. Its layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to
 * a local code, and the view's tag must match the expected string before a binding is built.
 * Layouts it does not know give null or 0, and collectDependencies returns two more mappers.
 */
package com.selvevan.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.databinding.ItemCategorySortNameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which the > 0
   * checks treat as unknown.
   */
  private static final int LAYOUT_ITEMCATEGORYSORTNAME = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_sort_name, LAYOUT_ITEMCATEGORYSORTNAME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_category_sort_name gives 1; any other layout gives 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag is treated as an error, not as a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCATEGORYSORTNAME: {
          // The tag must name this exact layout variant; a different tag throws instead of
          // returning a mismatched binding.
          if("layout/item_category_sort_name_0".equals(tag)) {
            return new ItemCategorySortNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_sort_name is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root path: an empty array gives null, and no case is mapped, so the result is always
    // null unless a known layout's first view lacks a tag, which throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, just like an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prirevik.fd.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the map is built only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap(1);

    static {
      sKeys.put("layout/item_category_sort_name_0", R.layout.item_category_sort_name);
    }
  }

  private static class InnerBrLookup {
    /**
     * Capacity 74 covers the 73 entries, ids 0 through 72, which mirror BR's constants.
     */
    static final SparseArray<String> sKeys = new SparseArray(74);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "play");
      sKeys.put(2, "rActive");
      sKeys.put(3, "data");
      sKeys.put(4, "bannerInfo");
      sKeys.put(5, "goods");
      sKeys.put(6, "bannerData");
      sKeys.put(7, "hasFilterParams");
      sKeys.put(8, "pixDataBean");
      sKeys.put(9, "animFlag");
      sKeys.put(10, "addNum");
      sKeys.put(11, "addImageVisibility");
      sKeys.put(12, "subTitle");
      sKeys.put(13, "isFromAty");
      sKeys.put(14, "salebean");
      sKeys.put(15, "bean");
      sKeys.put(16, "order");
      sKeys.put(17, "adapter");
      sKeys.put(18, "module");
      sKeys.put(19, "todayFlag");
      sKeys.put(20, "topRatedBean");
      sKeys.put(21, "dateBean");
      sKeys.put(22, "click");
      sKeys.put(23, "bannerData3");
      sKeys.put(24, "categorySoft");
      sKeys.put(25, "addClick");
      sKeys.put(26, "isShowBubble");
      sKeys.put(27, "bannerData2");
      sKeys.put(28, "clickEvent");
      sKeys.put(29, "goodsBean");
      sKeys.put(30, "titlebar");
      sKeys.put(31, "vm");
      sKeys.put(32, "couponTagSecond");
      sKeys.put(33, "position");
      sKeys.put(34, "activityVm");
      sKeys.put(35, "isSquareListType");
      sKeys.put(36, "next");
      sKeys.put(37, "img");
      sKeys.put(38, "browseTime");
      sKeys.put(39, "isLast");
      sKeys.put(40, "isHasActivityListBackground");
      sKeys.put(41, "shippingTips");
      sKeys.put(42, "hotSellingBean");
      sKeys.put(43, "modle");
      sKeys.put(44, "adapterClick");
      sKeys.put(45, "title");
      sKeys.put(46, "prize");
      sKeys.put(47, "point");
      sKeys.put(48, "timer");
      sKeys.put(49, "couponTimer");
      sKeys.put(50, "imageUri");
      sKeys.put(51, "prizeList");
      sKeys.put(52, "mainVm");
      sKeys.put(53, "event");
      sKeys.put(54, "orderClick");
      sKeys.put(55, "counterModule");
      sKeys.put(56, "checkoutVm");
      sKeys.put(57, "timerModule");
      sKeys.put(58, "clickArea");
      sKeys.put(59, "previous");
      sKeys.put(60, "placeholderModel");
      sKeys.put(61, "isSelect");
      sKeys.put(62, "module1");
      sKeys.put(63, "breathModule");
      sKeys.put(64, "module2");
      sKeys.put(65, "imgUrl");
      sKeys.put(66, "playContent");
      sKeys.put(67, "isLineList");
      sKeys.put(68, "isLiveChatShow");
      sKeys.put(69, "couponTagThird");
      sKeys.put(70, "mClick");
      sKeys.put(71, "couponTagFirst");
      sKeys.put(72, "clearClick");
    }
  }
}
