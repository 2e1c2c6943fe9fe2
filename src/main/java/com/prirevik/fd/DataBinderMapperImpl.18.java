package com.prirevik.fd;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Binding mapper for this package. Only the integer-to-name table for binding keys appears here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /** Maps integer binding keys to their string names. */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 74 is a size hint, not a limit. The block below stores 73 entries
     * (keys 0 through 72), so they fit without the array growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(74);

    static {
      // Key 0 is "_all", the id data binding uses to mean every property changed. Each integer
      // must keep matching the key used elsewhere for the same name, because renumbering one entry
      // makes its id resolve to a different name.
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
