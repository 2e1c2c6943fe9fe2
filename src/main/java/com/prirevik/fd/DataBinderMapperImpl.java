package com.prirevik.fd;

import androidx.databinding.DataBinderMapper;

// Integer layout identifiers used by the data binding mapper.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values start at 1 and rise by exactly one per constant up to 210, with no gaps and no repeats,
   * so each number picks out a single layout. 0 is never used, so a lookup that yields 0 cannot
   * match any layout in this list. Adding a layout in the middle means renumbering every constant
   * below it, or two layouts end up sharing a value. Appending at the end takes the next number
   * after the last one. Each constant is private static final, so it is a compile-time constant
   * that can serve as a switch case label, and no class outside this one can compile against these
   * numbers.
   */
  private static final int LAYOUT_ACITVITYORDERLAYOUT = 1;

  /**
   * The plain and NEW variants are separate layouts with separate values, 2 and 3. Giving both the
   * same value would make them impossible to tell apart.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGSNEW = 3;

  private static final int LAYOUT_ACTIVITYADDRESSADDOREDIT = 4;

  private static final int LAYOUT_ACTIVITYADDRESSEDITLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 6;

  private static final int LAYOUT_ACTIVITYBASE = 7;

  private static final int LAYOUT_ACTIVITYBUYWITHPOINTS = 8;

  private static final int LAYOUT_ACTIVITYBUYERSHOWDETAIL = 9;

  private static final int LAYOUT_ACTIVITYBUYERSHOWGALLERY = 10;

  private static final int LAYOUT_ACTIVITYBUYERSHOWUPLOAD = 11;

  private static final int LAYOUT_ACTIVITYBUYERSHOWUPLOADSUCCESS = 12;

  private static final int LAYOUT_ACTIVITYCARTLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYCARTRECOMMENDLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYCARTWISHLIST = 15;

  private static final int LAYOUT_ACTIVITYCATEGORY = 16;

  /**
   * A numbered suffix does not share its base entry's value. Here the base is 16 and this entry is
   * 17.
   */
  private static final int LAYOUT_ACTIVITYCATEGORY2 = 17;

  private static final int LAYOUT_ACTIVITYCATEGORYCOMMONLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYCHECKIN = 20;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 21;

  private static final int LAYOUT_ACTIVITYCLEARANCEGOODSLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYCODVERIFICATION = 23;

  private static final int LAYOUT_ACTIVITYCOMMENTGALLERYLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYCOMMENTORDER = 25;

  private static final int LAYOUT_ACTIVITYCOMMENTORDERLIST = 26;

  private static final int LAYOUT_ACTIVITYCOMMENTSUCCESS = 27;

  private static final int LAYOUT_ACTIVITYCOMMONPRODUCTS = 28;

  private static final int LAYOUT_ACTIVITYCOUNTRY = 29;

  private static final int LAYOUT_ACTIVITYCOUPONEXCHANGELAYOUT = 30;

  private static final int LAYOUT_ACTIVITYCREDITPAY = 31;

  private static final int LAYOUT_ACTIVITYCURRENCYCHOOSE = 32;

  private static final int LAYOUT_ACTIVITYDEVELOPCENTER = 33;

  private static final int LAYOUT_ACTIVITYDEVELOPMENT = 34;

  private static final int LAYOUT_ACTIVITYDISCOUNT = 35;

  private static final int LAYOUT_ACTIVITYEMPTYLAYOUT = 36;

  private static final int LAYOUT_ACTIVITYFAQ = 37;

  private static final int LAYOUT_ACTIVITYFAQALL = 38;

  private static final int LAYOUT_ACTIVITYFAQSEARCHRESULT = 39;

  private static final int LAYOUT_ACTIVITYFAVORITE = 40;

  private static final int LAYOUT_ACTIVITYFDWEBVIEW = 41;

  private static final int LAYOUT_ACTIVITYFEEDBACKLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYFILTER = 43;

  private static final int LAYOUT_ACTIVITYFLASHSLAE = 44;

  /**
   * The V2 and V3 entries follow the unsuffixed entry as 44, 45 and 46. Each version is mapped on
   * its own.
   */
  private static final int LAYOUT_ACTIVITYFLASHSLAEV2 = 45;

  private static final int LAYOUT_ACTIVITYFLASHSLAEV3 = 46;

  private static final int LAYOUT_ACTIVITYFORGET = 47;

  private static final int LAYOUT_ACTIVITYFREEGIFTLAYOUT = 48;

  private static final int LAYOUT_ACTIVITYGETCASHDETAIL = 49;

  private static final int LAYOUT_ACTIVITYGETCASHMAIN = 50;

  private static final int LAYOUT_ACTIVITYGOODSDETAILV5 = 51;

  private static final int LAYOUT_ACTIVITYGOODSTABLISTLAYOUT = 52;

  private static final int LAYOUT_ACTIVITYGUESSPRICELAYOUT = 53;

  private static final int LAYOUT_ACTIVITYGUIDE = 54;

  /**
   * This suffixed entry takes 55, one past the unsuffixed entry at 54.
   */
  private static final int LAYOUT_ACTIVITYGUIDE471 = 55;

  private static final int LAYOUT_ACTIVITYIDEAL = 56;

  private static final int LAYOUT_ACTIVITYINSPIRATIONDETAIL = 57;

  private static final int LAYOUT_ACTIVITYISSUEALL = 58;

  private static final int LAYOUT_ACTIVITYISSUEDETAIL = 59;

  private static final int LAYOUT_ACTIVITYKINVITERRECORDS = 60;

  private static final int LAYOUT_ACTIVITYKMYCOUPON = 61;

  private static final int LAYOUT_ACTIVITYLOGIN = 62;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 63;

  private static final int LAYOUT_ACTIVITYLOGINFORGOTPASSWORD = 64;

  private static final int LAYOUT_ACTIVITYLOGINRESEND = 65;

  private static final int LAYOUT_ACTIVITYLUCKYDRAW = 66;

  private static final int LAYOUT_ACTIVITYLUCKYMYREWARDSLAYOUT = 67;

  private static final int LAYOUT_ACTIVITYMAIN = 68;

  private static final int LAYOUT_ACTIVITYMYREWARDS = 69;

  private static final int LAYOUT_ACTIVITYMYPOINTSRECORDS = 70;

  private static final int LAYOUT_ACTIVITYNETRECORYATY = 71;

  private static final int LAYOUT_ACTIVITYNETERRORLAYOUT = 72;

  private static final int LAYOUT_ACTIVITYNEWZONELAYOUT = 73;

  private static final int LAYOUT_ACTIVITYNEWARRIVAL = 74;

  private static final int LAYOUT_ACTIVITYNEWIN = 75;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 76;

  private static final int LAYOUT_ACTIVITYOPENSCREENADVERTISE = 77;

  private static final int LAYOUT_ACTIVITYORDERCANCELLAYOUT = 78;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 79;

  private static final int LAYOUT_ACTIVITYORDERGOODSDETAILITEMS = 80;

  private static final int LAYOUT_ACTIVITYORDERHELPLAYOUT = 81;

  private static final int LAYOUT_ACTIVITYORDERLIST = 82;

  private static final int LAYOUT_ACTIVITYPAYCONFIRMSUCESSHEADLAYOUT = 83;

  private static final int LAYOUT_ACTIVITYPAYMENTFAILED = 84;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESS = 85;

  private static final int LAYOUT_ACTIVITYPIECETOGETHER = 86;

  private static final int LAYOUT_ACTIVITYPIXPAYMENTDETAIL = 87;

  private static final int LAYOUT_ACTIVITYPLISTWEEKLYHOTLAYOUT = 88;

  private static final int LAYOUT_ACTIVITYRECYLERUSERCOUPONITEMLAYOUT = 89;

  /**
   * A second copy of the same name with a trailing 2 still needs its own value, here 90 after 89.
   */
  private static final int LAYOUT_ACTIVITYRECYLERUSERCOUPONITEMLAYOUT2 = 90;

  private static final int LAYOUT_ACTIVITYRELATIONSHIP = 91;

  private static final int LAYOUT_ACTIVITYSCHEME = 92;

  private static final int LAYOUT_ACTIVITYSPORTSREWARDS = 93;

  private static final int LAYOUT_ACTIVITYSTYLECHOOSE = 94;

  private static final int LAYOUT_ACTIVITYTOPPICK = 95;

  private static final int LAYOUT_ACTIVITYUPLOADGUIDANCE = 96;

  private static final int LAYOUT_ACTIVITYVIEWGOODSHISTORY = 97;

  private static final int LAYOUT_ACTIVITYWALLET = 98;

  private static final int LAYOUT_ACTIVITYWALLETBALANCE = 99;

  private static final int LAYOUT_ACTIVITYWALLETDRAW = 100;

  private static final int LAYOUT_ACTIVITYWALLETRECORDS = 101;

  private static final int LAYOUT_ACTIVITYWALLETRULES = 102;

  private static final int LAYOUT_ACTIVITYWEBPAY = 103;

  private static final int LAYOUT_ACTIVITYWEEKHOT = 104;

  private static final int LAYOUT_ACTIVITYWIRETRANSFERCONFIRMATION = 105;

  private static final int LAYOUT_ATIVITYMAINLAYOUT = 106;

  private static final int LAYOUT_BASELOADMORELAYOUT = 107;

  private static final int LAYOUT_BASELOADNOMORELAYOUT = 108;

  private static final int LAYOUT_BASEPULLLOADLAYOUT = 109;

  private static final int LAYOUT_BASESWIPEREFRESHPULLLOADLAYOUT = 110;

  private static final int LAYOUT_CHECKOUTGOODSRECYCLERITEMLAYOUT = 111;

  private static final int LAYOUT_CHOOSEPICTURELAYOUTNEW = 112;

  private static final int LAYOUT_COUPONEMPTYVIEWLAYOUT = 113;

  private static final int LAYOUT_DIALOGACTIVITYS = 114;

  private static final int LAYOUT_DIALOGADDRESSINFOCHOOSE = 115;

  private static final int LAYOUT_DIALOGADDRESSVERIFYLAYOUT = 116;

  private static final int LAYOUT_DIALOGBINDEMAILADDRESS = 117;

  private static final int LAYOUT_DIALOGBUYERSHOWLAYOUT = 118;

  private static final int LAYOUT_DIALOGCARTSIZECHOOSE = 119;

  private static final int LAYOUT_DIALOGCARTUSERCOUPONSHOW = 120;

  private static final int LAYOUT_DIALOGCHECKINSUCTYPECOUPON = 121;

  private static final int LAYOUT_DIALOGCHECKSUCTIPS = 122;

  private static final int LAYOUT_DIALOGCHECKEDINEXITTIPS = 123;

  private static final int LAYOUT_DIALOGCHECKOUTCPFERROR = 124;

  private static final int LAYOUT_DIALOGCHECKOUTORDERITEM = 125;

  private static final int LAYOUT_DIALOGCHECKOUTSOMEGOODSSOLDOUTTIPS = 126;

  private static final int LAYOUT_DIALOGCOMMONADD2CART = 127;

  /**
   * Each ADAPTER entry sits directly after the entry it is paired with, one value higher, here 127
   * and 128. The same holds for 129/130, 131/132, 133/134 and 162/163.
   */
  private static final int LAYOUT_DIALOGCOMMONADD2CARTADAPTER = 128;

  private static final int LAYOUT_DIALOGCOMMONGREEN = 129;

  private static final int LAYOUT_DIALOGCOMMONGREENADAPTER = 130;

  private static final int LAYOUT_DIALOGCOMMONJUSTNOTICE = 131;

  private static final int LAYOUT_DIALOGCOMMONJUSTNOTICEADAPTER = 132;

  private static final int LAYOUT_DIALOGCOMMONTIPSLONGBUTTONSTYLE = 133;

  private static final int LAYOUT_DIALOGCOMMONTIPSLONGBUTTONSTYLEADAPTER = 134;

  private static final int LAYOUT_DIALOGCREDITCVVTIPS = 135;

  private static final int LAYOUT_DIALOGDESCRIPTIONLAYOUT = 136;

  private static final int LAYOUT_DIALOGDETAILDESCRIPTION = 137;

  private static final int LAYOUT_DIALOGDETAILINTERESTPOINTS = 138;

  private static final int LAYOUT_DIALOGEXCHANGECOUPONLAYOUT = 139;

  private static final int LAYOUT_DIALOGFDALERTSTYLE = 140;

  private static final int LAYOUT_DIALOGFEEDBACKSUBMITSUCCESSFULLYLAYOUT = 141;

  private static final int LAYOUT_DIALOGGOODSDETAILDESCRIPTION = 142;

  private static final int LAYOUT_DIALOGGOODSDETAILRETURN = 143;

  private static final int LAYOUT_DIALOGGOODSDETAILSIZECHOOSE = 144;

  private static final int LAYOUT_DIALOGGUESSCHECKPRICELAYOUT = 145;

  private static final int LAYOUT_DIALOGGUIDEOPENNOTIFICATION = 146;

  private static final int LAYOUT_DIALOGINSTALLMENTCHOOSE = 147;

  private static final int LAYOUT_DIALOGKLARNAPAYMENTPHONENUMBERERRORTIPS = 148;

  private static final int LAYOUT_DIALOGLONGBUTTONTIPSADAPTER = 149;

  private static final int LAYOUT_DIALOGLUCKYDRAWEXITLAYOUT = 150;

  private static final int LAYOUT_DIALOGLUCKYDRAWEXITNOFREECHANCELAYOUT = 151;

  private static final int LAYOUT_DIALOGLUCKYDRAWLACKPOINTLAYOUT = 152;

  private static final int LAYOUT_DIALOGMAINCOUPONLAYOUT = 153;

  private static final int LAYOUT_DIALOGNEWCOUPONLAYOUT = 154;

  private static final int LAYOUT_DIALOGNEWZONECOUPONLAYOUT = 155;

  private static final int LAYOUT_DIALOGNOTCHECKINEXITTIPS = 156;

  private static final int LAYOUT_DIALOGPAYMENTSUCESSCOUPONLAYOUT = 157;

  private static final int LAYOUT_DIALOGPUDOOPENTIME = 158;

  private static final int LAYOUT_DIALOGRATINGFEEDBACKLAYOUT = 159;

  private static final int LAYOUT_DIALOGRATINGTIPSLAYOUT = 160;

  private static final int LAYOUT_DIALOGREMEMBERCARDTIPS = 161;

  private static final int LAYOUT_DIALOGRETURNPOLICYTIPS = 162;

  private static final int LAYOUT_DIALOGRETURNPOLICYTIPSADAPTER = 163;

  private static final int LAYOUT_DIALOGRULELAYOUT = 164;

  private static final int LAYOUT_DIALOGSEXCHOOSE = 165;

  private static final int LAYOUT_DIALOGSHIPPINGLAYOUT = 166;

  private static final int LAYOUT_DIALOGSHIPPINGTIPS = 167;

  private static final int LAYOUT_DIALOGSIGNUPLAYOUT = 168;

  private static final int LAYOUT_DIALOGSPORTEXCHANGE = 169;

  /**
   * The lettered dialog entries run A, B, E, F as 170 to 173. The letters skip but the numbers do
   * not, so the letters carry no numeric meaning.
   */
  private static final int LAYOUT_DIALOGSTYLEA = 170;

  private static final int LAYOUT_DIALOGSTYLEB = 171;

  private static final int LAYOUT_DIALOGSTYLEE = 172;

  private static final int LAYOUT_DIALOGSTYLEF = 173;

  private static final int LAYOUT_EMPTYPUDOSEARCHLAYOUT = 174;

  private static final int LAYOUT_EMPTYVIEWLAYOUT = 175;

  private static final int LAYOUT_EMPTYWALLETRECORDSLAYOUT = 176;

  private static final int LAYOUT_FDORDERLISTEMPTYVIEWLAYOUT = 177;

  private static final int LAYOUT_FRAGHOMEPAGE = 178;

  private static final int LAYOUT_FRAGMENTCART = 179;

  private static final int LAYOUT_FRAGMENTCARTRECOMMENDCATEGORYLAYOUT = 180;

  private static final int LAYOUT_FRAGMENTCARTRECOMMENDLAYOUT = 181;

  private static final int LAYOUT_FRAGMENTCATEGORY = 182;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 183;

  private static final int LAYOUT_FRAGMENTCATEGORYSORT = 184;

  private static final int LAYOUT_FRAGMENTCATEGORYV3 = 185;

  private static final int LAYOUT_FRAGMENTCATEGORYV4 = 186;

  private static final int LAYOUT_FRAGMENTCATEGORYCOMMON = 187;

  private static final int LAYOUT_FRAGMENTCATEGORYSORTCOMMON = 188;

  private static final int LAYOUT_FRAGMENTCHECKOUTMYCOUPONS = 189;

  private static final int LAYOUT_FRAGMENTCHECKOUTSHIPPINGCHOOSEDIALOG = 190;

  private static final int LAYOUT_FRAGMENTCHECKOUTUNUSEDCOUPON = 191;

  private static final int LAYOUT_FRAGMENTCHECKOUTUSEDEXPIREDCOUPON = 192;

  private static final int LAYOUT_FRAGMENTCOMMONADDRESSSELECT = 193;

  private static final int LAYOUT_FRAGMENTEMPTYCARTWISHLIST = 194;

  private static final int LAYOUT_FRAGMENTFILTER = 195;

  /**
   * This entry follows its base entry one value higher, 195 and 196, the same pairing used for the
   * dialog ADAPTER entries.
   */
  private static final int LAYOUT_FRAGMENTFILTERADAPTER = 196;

  private static final int LAYOUT_FRAGMENTGOODSDETAIL = 197;

  private static final int LAYOUT_FRAGMENTHOME = 198;

  private static final int LAYOUT_FRAGMENTHOMECATEGORYLAYOUT = 199;

  private static final int LAYOUT_FRAGMENTHOMESORT = 200;

  private static final int LAYOUT_FRAGMENTMEASURE = 201;

  private static final int LAYOUT_FRAGMENTMINEV5 = 202;

  private static final int LAYOUT_FRAGMENTNEWZONELAYOUT = 203;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 204;

  private static final int LAYOUT_FRAGMENTORDERSTATUSPAGE = 205;

  private static final int LAYOUT_FRAGMENTPOINTSEXCHANGE = 206;

  private static final int LAYOUT_FRAGMENTPOINTSWIN = 207;

  private static final int LAYOUT_FRAGMENTPROMOTIONLIST = 208;

  private static final int LAYOUT_FRAGMENTPUDOPICKUPPOINT = 209;

  /**
   * This is the last and highest value. Because numbering began at 1 with no gaps, the class holds
   * 210 entries, and a new layout appended after this one would take 211.
   */
  private static final int LAYOUT_FRAGMENTQUICKPULL = 210;

}
