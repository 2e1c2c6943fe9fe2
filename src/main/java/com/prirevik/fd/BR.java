/*
 * Fixed integer ids for the names that data-binding layouts use for variables and observable
 * properties; a binding call passes one of them to say which variable to set or which property
 * changed. The 73 ids are distinct and run from 0 to 72 without gaps, so each name maps to exactly
 * one id.
 */
package com.prirevik.fd;

public class BR {
  /**
   * _all is the id a change notification uses for every property at once instead of one named
   * property.
   */
  public static final int _all = 0;

  public static final int activityVm = 34;

  public static final int adapter = 17;

  public static final int adapterClick = 44;

  public static final int addClick = 25;

  public static final int addImageVisibility = 11;

  public static final int addNum = 10;

  public static final int animFlag = 9;

  public static final int bannerData = 6;

  /**
   * bannerData, bannerData2 and bannerData3 are separate ids, so setting one never fills a layout
   * variable under another of these names.
   */
  public static final int bannerData2 = 27;

  public static final int bannerData3 = 23;

  public static final int bannerInfo = 4;

  public static final int bean = 15;

  public static final int breathModule = 63;

  public static final int browseTime = 38;

  public static final int categorySoft = 24;

  public static final int checkoutVm = 56;

  public static final int clearClick = 72;

  public static final int click = 22;

  public static final int clickArea = 58;

  public static final int clickEvent = 28;

  public static final int counterModule = 55;

  public static final int couponTagFirst = 71;

  public static final int couponTagSecond = 32;

  public static final int couponTagThird = 69;

  public static final int couponTimer = 49;

  public static final int data = 3;

  public static final int dateBean = 21;

  public static final int event = 53;

  public static final int goods = 5;

  public static final int goodsBean = 29;

  public static final int hasFilterParams = 7;

  public static final int hotSellingBean = 42;

  public static final int imageUri = 50;

  public static final int img = 37;

  public static final int imgUrl = 65;

  public static final int isFromAty = 13;

  public static final int isHasActivityListBackground = 40;

  public static final int isLast = 39;

  public static final int isLineList = 67;

  public static final int isLiveChatShow = 68;

  public static final int isSelect = 61;

  public static final int isShowBubble = 26;

  public static final int isSquareListType = 35;

  public static final int mClick = 70;

  public static final int mainVm = 52;

  /**
   * modle and module are different ids; a layout that declares one is not reached by a call that
   * passes the other.
   */
  public static final int modle = 43;

  public static final int module = 18;

  public static final int module1 = 62;

  public static final int module2 = 64;

  public static final int next = 36;

  public static final int order = 16;

  public static final int orderClick = 54;

  public static final int pixDataBean = 8;

  public static final int placeholderModel = 60;

  public static final int play = 1;

  public static final int playContent = 66;

  public static final int point = 47;

  public static final int position = 33;

  public static final int previous = 59;

  public static final int prize = 46;

  public static final int prizeList = 51;

  public static final int rActive = 2;

  public static final int salebean = 14;

  public static final int shippingTips = 41;

  public static final int subTitle = 12;

  public static final int timer = 48;

  public static final int timerModule = 57;

  public static final int title = 45;

  public static final int titlebar = 30;

  public static final int todayFlag = 19;

  public static final int topRatedBean = 20;

  /**
   * vm, mainVm, activityVm and checkoutVm are all separate ids; the name a screen's layout
   * declares decides which constant its code must pass.
   */
  public static final int vm = 31;
}
