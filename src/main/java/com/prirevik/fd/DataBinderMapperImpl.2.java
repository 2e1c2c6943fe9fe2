package com.prirevik.fd;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binder mapper class. Declares layout id constants and the lookup table
 * used for the generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids in this file are consecutive integers from 408 up to 603, with no gaps and no
   * repeats. Each id must stay unique, because it is the value that identifies a layout in the
   * lookup. Reusing a number would make two layouts resolve to the same binding.
   */
  private static final int LAYOUT_ITEMGUESSPRICETOPITEMLAYOUT = 408;

  private static final int LAYOUT_ITEMGUESSPRICETOPLAYOUT = 409;

  private static final int LAYOUT_ITEMHOMEACTIVITYENTRACELAYOUT = 410;

  private static final int LAYOUT_ITEMHOMEBANNER = 411;

  private static final int LAYOUT_ITEMHOMEBANNERV4 = 412;

  private static final int LAYOUT_ITEMHOMEBESTSELLING = 413;

  private static final int LAYOUT_ITEMHOMEBESTSELLINGSHOES = 414;

  private static final int LAYOUT_ITEMHOMEBESTSELLINGTITLE = 415;

  private static final int LAYOUT_ITEMHOMEBESTSELLINGV4 = 416;

  private static final int LAYOUT_ITEMHOMEBESTSELLINGV5 = 417;

  private static final int LAYOUT_ITEMHOMEBUYERSHOWITEMLAYOUT = 418;

  private static final int LAYOUT_ITEMHOMEBUYERSHOWLAYOUT = 419;

  private static final int LAYOUT_ITEMHOMECATEGORYITEMLAYOUT = 420;

  private static final int LAYOUT_ITEMHOMECATEGORYLAYOUT = 421;

  private static final int LAYOUT_ITEMHOMECATEGORYSUBCATEGORYLAYOUT = 422;

  private static final int LAYOUT_ITEMHOMECATGORYNEWLAYOUT = 423;

  private static final int LAYOUT_ITEMHOMEDAILYRECOMMENDED = 424;

  private static final int LAYOUT_ITEMHOMEFLASHSALEHORIZONTALITEMV1 = 425;

  private static final int LAYOUT_ITEMHOMEFLASHSALEV2 = 426;

  private static final int LAYOUT_ITEMHOMEHALFBANNER = 427;

  private static final int LAYOUT_ITEMHOMEHALFBANNERITEMLAYOUT = 428;

  private static final int LAYOUT_ITEMHOMEHALFBANNERITEMLAYOUTV4 = 429;

  private static final int LAYOUT_ITEMHOMEINDEXTHEME = 430;

  private static final int LAYOUT_ITEMHOMEKEYWORDS = 431;

  private static final int LAYOUT_ITEMHOMEMIDDLEGOODSV1 = 432;

  private static final int LAYOUT_ITEMHOMEONEWITHTHREE = 433;

  private static final int LAYOUT_ITEMHOMESECONDARYNAVIGATION = 434;

  private static final int LAYOUT_ITEMHOMESTICKYBANNER = 435;

  private static final int LAYOUT_ITEMHOMETABBESTSELLING = 436;

  private static final int LAYOUT_ITEMHOMETEMPSTICKYBANNER = 437;

  private static final int LAYOUT_ITEMHOMETITLEINDICATOR = 438;

  private static final int LAYOUT_ITEMHOMETOPPICKS = 439;

  private static final int LAYOUT_ITEMHOMEVIEWHISTORY = 440;

  private static final int LAYOUT_ITEMHOMEVIEWHISTORYHORIZONTALITEM = 441;

  private static final int LAYOUT_ITEMHOMEVIEWMORELAYOUT = 442;

  private static final int LAYOUT_ITEMINSPIRATIONGOOD = 443;

  private static final int LAYOUT_ITEMINVITEFRIENDSRECORDSUSER = 444;

  private static final int LAYOUT_ITEMISSUE = 445;

  private static final int LAYOUT_ITEMISSUECHILD = 446;

  /**
   * Source order here follows the constant names, not their values. This one and the next (449,
   * 450) are declared before 447 and 448. When adding a layout, choose a number no other constant
   * uses rather than the one after the line above it.
   */
  private static final int LAYOUT_ITEMKEYWORDLAYOUT = 449;

  private static final int LAYOUT_ITEMKEYWORDSDETAIL = 450;

  /**
   * 447 and 448 come after 449 and 450 in the file but are still part of the same unbroken 408 to
   * 603 run.
   */
  private static final int LAYOUT_ITEMKFILTERATTRIBUTERECYCLERITEMLAYOUT = 447;

  private static final int LAYOUT_ITEMKFILTERELEMENTATTRRECYCLERITEMLAYOUT = 448;

  private static final int LAYOUT_ITEMLUCKYMYREWARDSEMPTYLAYOUT = 451;

  private static final int LAYOUT_ITEMLUCKYMYREWARDSLAYOUT = 452;

  private static final int LAYOUT_ITEMMAINDIALOGBANNERLAYOUT = 453;

  private static final int LAYOUT_ITEMMAINDIALOGCOUPONLAYOUT = 454;

  private static final int LAYOUT_ITEMMEASUREDESCLAYOUT = 455;

  private static final int LAYOUT_ITEMMEASUREIMAGELAYOUT = 456;

  private static final int LAYOUT_ITEMMEASURESHOESIMAGELAYOUT = 457;

  private static final int LAYOUT_ITEMMEASURETABLELAYOUT = 458;

  private static final int LAYOUT_ITEMMYPOINTSRECORDLAYOUT = 459;

  private static final int LAYOUT_ITEMNEWARRIVALTYPE = 460;

  private static final int LAYOUT_ITEMNEWZONEDIALOGCOUPONLAYOUT = 461;

  private static final int LAYOUT_ITEMNEWZONEFREEGIFTLAYOUT = 462;

  private static final int LAYOUT_ITEMNEWZONENEWCOUPONLAYOUT = 463;

  private static final int LAYOUT_ITEMNEWZONENEWCOUPONMULTIPLELAYOUT = 464;

  private static final int LAYOUT_ITEMNEWZONENEWCOUPONSINGLELAYOUT = 465;

  private static final int LAYOUT_ITEMNEWZONESHIPPINGLAYOUT = 466;

  private static final int LAYOUT_ITEMNEWARRIVALGRIDLAYOUT = 467;

  private static final int LAYOUT_ITEMNOITEMLAYOUT = 468;

  private static final int LAYOUT_ITEMORDERCANCELACCOUNTINFOLAYOUT = 469;

  private static final int LAYOUT_ITEMORDERCANCELORDERINFOLAYOUT = 470;

  private static final int LAYOUT_ITEMORDERCANCELOTHERREASONLAYOUT = 471;

  private static final int LAYOUT_ITEMORDERCANCELREASONCONTENTLAYOUT = 472;

  private static final int LAYOUT_ITEMORDERCANCELREASONTITLELAYOUT = 473;

  private static final int LAYOUT_ITEMORDERCANCELSUBCATEGORYLAYOUT = 474;

  private static final int LAYOUT_ITEMORDERCOMMENTGOODS = 475;

  private static final int LAYOUT_ITEMORDERDETAILPACKAGELAYOUT = 476;

  private static final int LAYOUT_ITEMORDERDETAILPACKAGELINELAYOUT = 477;

  private static final int LAYOUT_ITEMORDERDETAILTRACKCONTENTSTATUSLAYOUT = 478;

  private static final int LAYOUT_ITEMORDERGOODSDETAIL = 479;

  private static final int LAYOUT_ITEMORDERHISTORYCONTENT = 480;

  private static final int LAYOUT_ITEMORDERHISTORYTITLETIPS = 481;

  private static final int LAYOUT_ITEMORDERLISTTABLAYOUT = 482;

  private static final int LAYOUT_ITEMORDERRECEIVEDCOMMENT = 483;

  private static final int LAYOUT_ITEMORDERSTATUSPAGE = 484;

  private static final int LAYOUT_ITEMORDERSTATUSPAGENEEDCOMMENTGOODS = 485;

  private static final int LAYOUT_ITEMPAYSUCCESSCOMMENT = 486;

  private static final int LAYOUT_ITEMPAYMENTMETHODV2 = 487;

  private static final int LAYOUT_ITEMPAYMENTMETHODV3 = 488;

  /**
   * The name is long but is used exactly as written. Renaming the constant leaves its value 489
   * and its place in the sequence unchanged.
   */
  private static final int LAYOUT_ITEMPAYMENTSUCCESSHEADERFORWIRETRANSFORMPAYMENTLAYOUT = 489;

  private static final int LAYOUT_ITEMPAYMENTSUCCESSHEADERLAYOUT = 490;

  private static final int LAYOUT_ITEMPIECETOGETHERLAYOUT = 491;

  private static final int LAYOUT_ITEMPLACESEARCH = 492;

  private static final int LAYOUT_ITEMPRODUCTSYOUMAYLIKECHILD = 493;

  private static final int LAYOUT_ITEMPRODUCTSYOUMAYLIKECHILDADAPTER = 494;

  private static final int LAYOUT_ITEMPROMOTIONDETAIL = 495;

  private static final int LAYOUT_ITEMPROMOTIONDETAILV4 = 496;

  private static final int LAYOUT_ITEMPROMOTIONGOODS = 497;

  private static final int LAYOUT_ITEMPUDOPICKUPPOINTDETAIL = 498;

  private static final int LAYOUT_ITEMPULLLOADLAYOUT = 499;

  private static final int LAYOUT_ITEMRECYCLERBANNERADVERTLAYOUT = 500;

  private static final int LAYOUT_ITEMRECYCLERSORTLAYOUT = 501;

  private static final int LAYOUT_ITEMREWARDCLEARSALELAYOUT = 502;

  /**
   * The suffix belongs to the name, not the value. This id is simply 503, the next number after
   * 502.
   */
  private static final int LAYOUT_ITEMREWARDCLEARSALELAYOUTTD270 = 503;

  private static final int LAYOUT_ITEMREWARDRECOMMENDGOODSLAYOUT = 504;

  private static final int LAYOUT_ITEMREWARDSBANNERMODULELAYOUT = 505;

  private static final int LAYOUT_ITEMREWARDSCHECKINMODULELAYOUT = 506;

  private static final int LAYOUT_ITEMREWARDSEXCHANGEMODULELAYOUT = 507;

  private static final int LAYOUT_ITEMREWARDSGETPOINTSTASKMODULELAYOUT = 508;

  private static final int LAYOUT_ITEMREWARDSRECOMMNEDGOODSTITLELAYOUT = 509;

  private static final int LAYOUT_ITEMSECONDCATEGORY = 510;

  private static final int LAYOUT_ITEMSELECTADDRESSSEARCHLAYOUT = 511;

  private static final int LAYOUT_ITEMSHIPPINGINFODETAIL = 512;

  private static final int LAYOUT_ITEMSINGLEIMAGEVIEW = 513;

  private static final int LAYOUT_ITEMSIZELAYOUT = 514;

  private static final int LAYOUT_ITEMSIZELAYOUTV5 = 515;

  private static final int LAYOUT_ITEMSIZECHARTHEADLAYOUT = 516;

  private static final int LAYOUT_ITEMSIZECHARTLAYOUT = 517;

  private static final int LAYOUT_ITEMSIZECHARTSPACELAYOUT = 518;

  private static final int LAYOUT_ITEMTILEDCHECKOUTSHIPMENT = 519;

  private static final int LAYOUT_ITEMTOPPICKLISTGOODS = 520;

  private static final int LAYOUT_ITEMTOPPICKLISTGOODS730 = 521;

  private static final int LAYOUT_ITEMTOPPICKTAB = 522;

  private static final int LAYOUT_ITEMTOPPICKSGOODSV1 = 523;

  private static final int LAYOUT_ITEMUNIFIEDCOUPONFORCHECKOUT = 524;

  private static final int LAYOUT_ITEMUNIFIEDCOUPONLAYOUT6110 = 525;

  private static final int LAYOUT_ITEMUPLOADBUYERSHOWORDERHISTORY = 526;

  private static final int LAYOUT_ITEMUSERSTYLECHOOSE = 527;

  private static final int LAYOUT_ITEMVIEWHISTORYLAYOUT = 528;

  private static final int LAYOUT_ITEMWALLETRECORDSLAYOUT = 529;

  private static final int LAYOUT_ITEMWEEKHOTLINELAYOUT = 530;

  private static final int LAYOUT_ITEMWISHLISTCONTENT = 531;

  private static final int LAYOUT_ITEMWISHLISTEMPTY = 532;

  private static final int LAYOUT_ITEMWISHLISTGOODS = 533;

  private static final int LAYOUT_ITEMWISHLISTLAYOUTV5 = 534;

  private static final int LAYOUT_ITEMXYCONTENTDIALOGLAYOUT = 535;

  /**
   * From here on, names start with a K prefix or another layout family. Numbering still continues
   * from 535 to 536 without restarting.
   */
  private static final int LAYOUT_KACTIVITYBASELAYOUT = 536;

  private static final int LAYOUT_KACTIVITYINVITEFRIEND = 537;

  private static final int LAYOUT_KBASETABHOSTVIEWPAGE = 538;

  private static final int LAYOUT_KCARTNOTONSALEGOODSITEMLAYOUT = 539;

  private static final int LAYOUT_KCARTONSALEGOODSITEMLAYOUT = 540;

  private static final int LAYOUT_KCARTWITHGOODSLAYOUT = 541;

  private static final int LAYOUT_KCHECKOUTGOODSRECYCLERITEMLAYOUT = 542;

  private static final int LAYOUT_KCOMMENTATYLAYOUT = 543;

  private static final int LAYOUT_KCOMMENTRECYCLERITEMLAYOUT = 544;

  private static final int LAYOUT_KDIALOGINVITATIONCODE = 545;

  private static final int LAYOUT_KDIALOGLAYOUT = 546;

  private static final int LAYOUT_KFRAGMENTCARTLAYOUT = 547;

  private static final int LAYOUT_KFRAGMENTNATIVEACCOUNTLAYOUT = 548;

  private static final int LAYOUT_KGOODSDETAILADD2CARTPWLAYOUT = 549;

  private static final int LAYOUT_KGOODSDETAILCOMMENTLAYOUT = 550;

  private static final int LAYOUT_KGOODSDETAILCOMMENTRECYCLERITEMLAYOUT = 551;

  private static final int LAYOUT_KGOODSDETAILDESCRIPTIONRECYCLERITEMLAYOUT = 552;

  private static final int LAYOUT_KGOODSDETAILGALLERYLAYOUT = 553;

  private static final int LAYOUT_KGOODSDETAILMIGHTLIKELAYOUT = 554;

  private static final int LAYOUT_KGOODSDETAILOUTFITLAYOUT = 555;

  private static final int LAYOUT_KGOODSDETAILPRICEAREALAYOUT = 556;

  private static final int LAYOUT_KINCLUDEERRORNOITEMLAYOUT = 557;

  private static final int LAYOUT_KINQUIRIESACTIVITYLAYOUT = 558;

  private static final int LAYOUT_KINQUIRIESCOMMENTATYLAYOUT = 559;

  private static final int LAYOUT_KINQUIRIESEMPTYVIEWLAYOUT = 560;

  private static final int LAYOUT_KINQUIRIESMESSAGERECYCLERITEMLAYOUT = 561;

  private static final int LAYOUT_KINQUIRIESRECYCLERITEMFOOTERLAYOUT = 562;

  private static final int LAYOUT_KINQUIRIESRECYCLERITEMLAYOUT = 563;

  private static final int LAYOUT_KINQUIRIESV2RECYCLERITEMLAYOUT = 564;

  private static final int LAYOUT_KINQUIRIESV2RECYCLERITEMMCONTAINERLAYOUT = 565;

  private static final int LAYOUT_KINQUIRIESV2RECYCLERITEMMLAYOUT = 566;

  private static final int LAYOUT_KINQUIRIESV2RECYCLERITEMREPLYLAYOUT = 567;

  private static final int LAYOUT_KINVITERECORDSEMPTYVIEWLAYOUT = 568;

  private static final int LAYOUT_KITEMATTRLAYOUT = 569;

  private static final int LAYOUT_KMODIFYNAMEDIALOGLAYOUT = 570;

  private static final int LAYOUT_KMYPROFILEATYLAYOUT = 571;

  private static final int LAYOUT_KORDERADVERTLAYOUT = 572;

  private static final int LAYOUT_KORDERLISTEMPTYVIEWLAYOUT = 573;

  private static final int LAYOUT_KORDERLISTRECYCLERITEMLAYOUT = 574;

  private static final int LAYOUT_KSEARCHATYLAYOUT = 575;

  private static final int LAYOUT_KSEARCHEMPTYATYLAYOUT = 576;

  private static final int LAYOUT_KSEARCHHEADLAYOUT = 577;

  private static final int LAYOUT_KSEARCHTAGSATYLAYOUT = 578;

  private static final int LAYOUT_KSEARCHTAGSRECYCLERITEMLAYOUT = 579;

  /**
   * This name sorts after the K entries above it, and its value 580 follows 579. Names and values
   * happen to line up in this stretch.
   */
  private static final int LAYOUT_KEYBOARDHEADCHECKOUTLAYOUT = 580;

  private static final int LAYOUT_LAYOUTCARTEMPTY = 581;

  private static final int LAYOUT_LAYOUTCHECKOUTCOUPONEMPTY = 582;

  private static final int LAYOUT_LAYOUTEMPTYCARTHEADER = 583;

  private static final int LAYOUT_LAYOUTGRIDPRIZE = 584;

  private static final int LAYOUT_LAYOUTHOMEBESTSELLINGEMPTYERROR = 585;

  private static final int LAYOUT_LAYOUTORDERCOUNTDOWNTIPS = 586;

  private static final int LAYOUT_LAYOUTPAGENOITEMFOUND = 587;

  private static final int LAYOUT_LAYOUTSEARCHEMPTYVIEW = 588;

  private static final int LAYOUT_LAYOUTWISHLISTEMPTY = 589;

  private static final int LAYOUT_LAYOUTWISHLISTEMPTYV5 = 590;

  private static final int LAYOUT_MYREWARDSALEGOODSITEMLAYOUT = 591;

  private static final int LAYOUT_MYREWARDSALEGOODSITEMLAYOUTTD270 = 592;

  private static final int LAYOUT_NATIVEEMPTYCARTHEADLAYOUT = 593;

  private static final int LAYOUT_PWKFILTERRIGHTLAYOUT = 594;

  private static final int LAYOUT_PWSORTLAYOUT = 595;

  private static final int LAYOUT_RECYCLERFLASHSALEVIEWMOREITEM = 596;

  private static final int LAYOUT_SHIPADDREMPTYVIEWLAYOUT = 597;

  private static final int LAYOUT_SIZECHARTITEMLAYOUT = 598;

  private static final int LAYOUT_SIZECHARTITEMLAYOUTADAPTER = 599;

  private static final int LAYOUT_TIMERLAYOUT = 600;

  private static final int LAYOUT_VIEWACCOUNTACTIVEENTRANCEITEM = 601;

  private static final int LAYOUT_VIEWGOODSDETAILGUIDESCROLL = 602;

  /**
   * 603 is the highest id in this file and matches the initial capacity given to the lookup below.
   * Adding an id above 603 does not break the array, which grows as needed, but the two numbers
   * would no longer agree.
   */
  private static final int LAYOUT_WISHLISTRVTOPITEM = 603;

  /**
   * This maps layout ids to the integer constants above. A SparseIntArray avoids boxing keys and
   * values, unlike a map of Integer objects. The capacity of 603 is only the starting size of its
   * internal arrays and places no limit on which keys may be stored. A key that was never put
   * returns 0 from get(int) unless a different default is passed. Because 0 is not any of the ids
   * above, 0 can be read as "no entry" for this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(603);
}
