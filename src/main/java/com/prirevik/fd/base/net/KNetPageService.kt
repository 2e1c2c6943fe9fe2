/*
 * Declares the Retrofit service for the app's HTTP API. Each abstract member maps one endpoint,
 * and almost every path begins with a {language} segment filled from a @Path parameter. Many
 * endpoints appear in several call styles: an RxJava Observable that sends the request on
 * subscription, a suspend function that returns the parsed BaseResponse directly, or a Call that
 * the caller runs with execute() or enqueue(). Many language parameters default to
 * LanguageManager's selectedLanguageValueForWeb, read fresh on each call. Retrofit's create()
 * turns the interface into a working client. The interface keeps no state and needs no particular
 * call order.
 */
package com.prirevik.fd.base.net

import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.prirevik.fd.bean.AccountBannerData
import com.prirevik.fd.bean.ActivityDialogInfo
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.AddOn
import com.prirevik.fd.bean.AddViewHistoryBean
import com.prirevik.fd.bean.AllCopyWritingBean
import com.prirevik.fd.bean.AllFAQBean
import com.prirevik.fd.bean.AppStyleData
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.BaseBean
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.BestSellingCategoryList
import com.prirevik.fd.bean.BrainTreeToken
import com.prirevik.fd.bean.BrowseRewordPointsBean
import com.prirevik.fd.bean.BuyerShowDetailData
import com.prirevik.fd.bean.BuyerShowListData
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CategoryPromotionBean
import com.prirevik.fd.bean.CategorySortBean
import com.prirevik.fd.bean.CheckCouponCodeResult
import com.prirevik.fd.bean.CheckDataBean
import com.prirevik.fd.bean.CheckInInfoBean
import com.prirevik.fd.bean.CheckInStatusBean
import com.prirevik.fd.bean.CheckoutMethodBeanV2
import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.ClearanceModel
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentPictureResult
import com.prirevik.fd.bean.CommentResult
import com.prirevik.fd.bean.CommentResultData
import com.prirevik.fd.bean.CommentSuccessPageData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonSwitchData
import com.prirevik.fd.bean.ConfigurableHomePageInfo
import com.prirevik.fd.bean.CopyWritingBeanData
import com.prirevik.fd.bean.CouponActivityModel
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.DeleteViewHistoryBean
import com.prirevik.fd.bean.DiscountData
import com.prirevik.fd.bean.ExchangeCoupons
import com.prirevik.fd.bean.FAQBean
import com.prirevik.fd.bean.FAQSearchResultBean
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.FavoritesList
import com.prirevik.fd.bean.FeedbackModel
import com.prirevik.fd.bean.FilterPageBean
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.FlashSaleV3CategoryBean
import com.prirevik.fd.bean.FlashSaleV3ListBean
import com.prirevik.fd.bean.GoodsDetail
import com.prirevik.fd.bean.GoodsDetailMiniInfo
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.GoodsStyles
import com.prirevik.fd.bean.GuessCheckPrice
import com.prirevik.fd.bean.GuessPriceModel
import com.prirevik.fd.bean.HelpResultBean
import com.prirevik.fd.bean.HelpfulBean
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeIndexTipsModel
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.HomeModuleConfigData
import com.prirevik.fd.bean.HotSellingBean
import com.prirevik.fd.bean.IdealPayResult
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.InitCountries
import com.prirevik.fd.bean.InquiresPageInfoData
import com.prirevik.fd.bean.InsquiriesCountData
import com.prirevik.fd.bean.InstallmentBean
import com.prirevik.fd.bean.InstallmentInfo
import com.prirevik.fd.bean.InviteBean
import com.prirevik.fd.bean.InviteRecordBean
import com.prirevik.fd.bean.IssueBean
import com.prirevik.fd.bean.IssueDetailData
import com.prirevik.fd.bean.LuckyInfoBean
import com.prirevik.fd.bean.MessageData
import com.prirevik.fd.bean.MyPointsList
import com.prirevik.fd.bean.NewArrivalPInfo
import com.prirevik.fd.bean.NewArrivalPInfoV2
import com.prirevik.fd.bean.NotificationBean
import com.prirevik.fd.bean.OpenScreenData
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.bean.PaymentCouponTipsInfo
import com.prirevik.fd.bean.PaymentDetailInfo
import com.prirevik.fd.bean.PaymentSuccessBestSelling
import com.prirevik.fd.bean.PixOrderStatus
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.PlayPrize
import com.prirevik.fd.bean.PlistPageBean
import com.prirevik.fd.bean.PlistRecommendBean
import com.prirevik.fd.bean.PointsRecord
import com.prirevik.fd.bean.Prize
import com.prirevik.fd.bean.PrizeRecordListModel
import com.prirevik.fd.bean.ProductsListData
import com.prirevik.fd.bean.PudoAddressListData
import com.prirevik.fd.bean.PudoAddressShopInfo
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.RedirectShopperBean
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.ReorderResult
import com.prirevik.fd.bean.RewardsPageInfo
import com.prirevik.fd.bean.RewardsPointsExchange
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.SearchPlist
import com.prirevik.fd.bean.SearchTagsData
import com.prirevik.fd.bean.ServerCurrencyList
import com.prirevik.fd.bean.Session
import com.prirevik.fd.bean.ShareConfig
import com.prirevik.fd.bean.SizeChart
import com.prirevik.fd.bean.SportsRewardsPageInfo
import com.prirevik.fd.bean.SwithInfoBean
import com.prirevik.fd.bean.TopPickCategory
import com.prirevik.fd.bean.TopPickGoodsList
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.TypeList
import com.prirevik.fd.bean.UnCommentOrderGoods
import com.prirevik.fd.bean.UpdateUserBean
import com.prirevik.fd.bean.UploadBuyerShowData
import com.prirevik.fd.bean.UserCounterCoupon
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.UserStyleBean
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.bean.UserType
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.bean.Wallet
import com.prirevik.fd.bean.WalletRecord
import com.prirevik.fd.bean.WalletWithDrawalResult
import com.prirevik.fd.bean.WeekhotData
import com.prirevik.fd.bean.WorryFreeReturnSwitch
import com.prirevik.fd.bean.distb.DistbAddShopResult
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.CartPageBean
import com.prirevik.fd.bean.model.CheckoutMethodBean
import com.prirevik.fd.bean.model.CheckoutPageInfo
import com.prirevik.fd.bean.model.CommentsPageBean
import com.prirevik.fd.bean.model.CouponDataBean
import com.prirevik.fd.bean.model.CpfCheckBean
import com.prirevik.fd.bean.model.GoodsDetailBean
import com.prirevik.fd.bean.model.GoodsSellingPageBean
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.bean.model.OrderStatusBean
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.PaypalPaymentinfo
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.ShippingPageBean
import com.prirevik.fd.bean.model.SlidePageBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftModel
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponModel
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelModel
import com.prirevik.fd.kotlin.module.order.cancel.model.PostOrderCancelModel
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.module.rewards.buy.BuyWithPointsGoodsModel

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface KNetPageService {
    /**
     * 上传异常信息
     */
    @FormUrlEncoded
    @POST("/collector/appException")
    fun collectException(@FieldMap params: MutableMap<String, String>): Observable<ResponseBody>

    /**
     * 上传评论图片
     */
    @FormUrlEncoded
    @POST("/{language}/v1/commentPicture")
    fun commentPicture(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Field("type") type: String, @Field("order_sn") order_sn: String, @Field("rec_id") rec_id: String,
                       @FieldMap map: Map<String, String>): Observable<BaseResponse<CommentPictureResult>>

    /** The comment screen's form: the fields (type included) come in paramsMap. */
    @FormUrlEncoded
    @POST("/{language}/v1/commentPicture")
    fun commentPicture(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @FieldMap paramsMap: Map<String, String>,
                       @Field("order_sn") ordersSn: String, @Field("rec_id") virtualGoodsIdRecId: String?): Observable<BaseResponse<CommentPictureResult>>

    @FormUrlEncoded
    @POST("/{language}/v1/Comments")
    fun commentSave(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Field("type") type: String?, @Field("order_sn") order_sn: String?, @Field("rec_id") rec_id: String? = null,
                    @FieldMap map: Map<String, String>): Observable<BaseResponse<CommentResult>>

    /** The comment screen's form: the fields (type included) come in paramsMap. */
    @FormUrlEncoded
    @POST("/{language}/v1/Comments")
    fun commentSave(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @FieldMap paramsMap: Map<String, String>,
                    @Field("order_sn") ordersSn: String?, @Field("rec_id") virtualGoodsIdRecId: String?): Observable<BaseResponse<CommentResult>>

    /**
     * 获取首页标题
     */
    @GET("/{language}/v1/surface/copyWriting")
    suspend fun allCopyWriting(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<AllCopyWritingBean>


    /**
     * 获取首页标题
     */
    @GET("/{language}/v1/surface/copyWriting")
    suspend fun copyWriting(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
                            @Query("type") type: String): BaseResponse<CopyWritingBeanData>

    @GET
    fun getAppVersion(@Url url: String): Observable<ResponseBody>

    /**
     * Observable counterpart of getAppStyleSync on the same v3 init path. Nothing is sent until
     * subscription. The language has no default here, so every caller passes it explicitly.
     */
    @GET("/{language}/v3/init/AppStyle")
    fun getAppStyle(@Path("language") language: String): Observable<BaseResponse<AppStyleData>>

    /**
     * 获取app配置 同步方式
     */
    @GET("/{language}/v3/init/AppStyle")
    fun getAppStyleSync(@Path("language") language: String?): Call<BaseResponse<AppStyleData>?>

    /**
     * Sends the paid order number as the single order_sn form field. A null orderSn removes that
     * field, which leaves an empty form body. The return type spells IndexCouponList with its full
     * package, and this is the same bean that getIndexPopup returns.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/afterPayment")
    fun getAfterPayment(@Path("language") language: String?, @Field("order_sn") orderSn: String?): Observable<BaseResponse<com.prirevik.fd.bean.IndexCouponList>>

    /**
     * Suspend counterpart of getAfterPayment with the same form field. It returns the parsed
     * envelope directly, and like any Retrofit suspend call it throws HttpException on a non-2xx
     * reply instead of emitting an error.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/afterPayment")
    suspend fun getAfterPaymentCoroutine(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Field("order_sn") sn: String?): BaseResponse<com.prirevik.fd.bean.IndexCouponList>

    /**
     * type defaults to null, which drops the query, so the plain call asks the v2 coupons path
     * with no list selector. getCheckoutUnusedCoupon and getCheckoutUsedExpiredCoupon use the same
     * path with "1" and "2".
     */
    @GET("/{language}/v2/surface/coupons")
    suspend fun getAccountCouponsInfoV2(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
                                        @Query("type") type: Int? = null): BaseResponse<UserCoupons>

    /**
     * Sends nothing but the language segment. Because the default is evaluated on every call, a
     * language switch in LanguageManager applies to the next request without rebuilding the
     * client.
     */
    @GET("/{language}/v1/surface/dialog")
    suspend fun getActivityDialogInfo(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<ActivityDialogInfo>

    /**
     * Takes no query or body; the request carries only the language segment. It returns the switch
     * bean for the return menu on the v3 refundMenuCheck path.
     */
    @GET("/{language}/v3/surface/refundMenuCheck")
    suspend fun accountAccessReturnCheck(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<WorryFreeReturnSwitch>

    /**
     * type and time_zone are both nullable queries, and a null one is left out of the URL rather
     * than sent as an empty value. The language default is read from LanguageManager at call time.
     */
    @GET("/{language}/v1/surface/status")
    suspend fun checkInStatus(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
                              @Query("type") type: String?,
                              @Query("time_zone") timezone: String?): BaseResponse<CheckInStatusBean>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path, not
     * from the host root like the /{language}/ endpoints. route_array_name is non-null and so is
     * always sent; orderby is dropped when null.
     */
    @GET("{language}/v1/surface/activityPlist")
    fun getActivityPlist1(@Path("language") language: String?,
                          @Query("route_array_name") route_array_name: String,
                          @Query("orderby") orderby: String?): Observable<BaseResponse<ActivityPlist>>

    /**
     * 获取活动plist列表
     */
    @GET("{language}/v1/surface/activityPlist")
    fun getActivityPlist(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Query("route_sn") route_sn: String?, @Query("filter") filter: String?,
                         @Query("orderby") order_by: String?,
                         @Query("after") after: String? = null, @Query("topproduct") topproduct: String? = null,
                         @Query("activityType") activityType: String? = null): Observable<BaseResponse<ActivityPlist>>

    /**
     * v3 activity list with the same eleven parameters as plist, but on the ActivityPlist path.
     * limit is a non-null Int and is always sent as decimal text. Each null String query is
     * omitted, so a call with only route_sn and limit produces just those two keys.
     */
    @GET("/{language}/v3/surface/ActivityPlist")
    fun activityPlist(@Path("language") language: String?,
                      @Query("route_sn") route_sn: String?,
                      @Query("filter") filter: String?,
                      @Query("after") after: String?,
                      @Query("plist_type") plistType: String?,
                      @Query("limit") limit: Int,
                      @Query("top_product") topProduct: String?,
                      @Query("mid") mid: String?,
                      @Query("theme") theme: String?,
                      @Query("user_type") userType: String?,
                      @Query("activity_type") activityType: String?): Observable<BaseResponse<PlistPageBean>>

    /**
     * Fetches the category tabs for a product list. The Kotlin parameter originPage goes out under
     * the query name plist_type. Every query is nullable and omitted when null, so the URL holds
     * only the keys the caller fills.
     */
    @GET("/{language}/v3/surface/PlistCategory")
    fun commonProductsCategory(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
                               @Query("route_sn") routeSn: String?,
                               @Query("filter") filter: String?,
                               @Query("title") title: String?,
                               @Query("plist_type") originPage: String?,
                               @Query("top_product") topProduct: String?,
                               @Query("mid") mid: String?,
                               @Query("activity_type") activityType: String?): Observable<BaseResponse<TypeList>>

    /**
     * 根据活动名获取plist列表
     */
    @GET("/{language}/v1/activity/{style}/{activityName}")
    fun getActivityPlistByActivityName(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
                                       @Path("style") style: String = "plist",
                                       @Path("activityName") activityName: String,
                                       @Query("route_sn") route_sn: String? = null,
                                       @Query("orderby") orderby: String? = null,
                                       @Query("after") after: String? = null): Observable<BaseResponse<ActivityPlist>>

    /**
     * Suspend read of the account centre data. It takes only the language, defaulted from
     * LanguageManager.
     */
    @GET("/{language}/v1/surface/account")
    suspend fun getAccountCenterData(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<AccountBannerData>

    /**
     * 获取搭配购商品列表
     */
    @GET("/{language}/v1/surface/AddOn")
    fun getAddOnList(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Query("category") category: String?, @Query("filter") sort: String?,
                     @Query("underPrice") priceFilter: String?, @Query("after") after: String? = null): Observable<BaseResponse<AddOn>>

    /**
     * Suspend read of the address list on /v1/surface/address with a lowercase a.
     * getAddressPageInfo sends /v1/surface/Address, and URL paths are sent exactly as written, so
     * the two requests carry different path strings.
     */
    @GET("/{language}/v1/surface/address")
    suspend fun getAddressListInfo(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<AddressListBean>

    /**
     * 地址管理页
     */
    @GET("/{language}/v1/surface/Address")
    fun getAddressPageInfo(@Path("language") language: String?): Observable<BaseResponse<AddressListBean>>

    /**
     * Returns Adyen's PaymentMethodsApiResponse inside the app's BaseResponse, so the configured
     * converter has to build that library model from the envelope's data. A null orderSn drops the
     * order_sn query.
     */
    @GET("/{language}/v1/pay/sdk/adyen")
    fun getAdyenSdkPayInfo(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Query("order_sn") orderSn: String?): Observable<BaseResponse<PaymentMethodsApiResponse>>

    /**
     * 获取所有faq页面
     */
    @GET("{language}/v1/surface/Faq")
    fun getAllFAQInfo(@Path("language") language: String?, @Query("code") code: String?, @Query("page") page: String?, @Query("faq_id") faqId: String?): Observable<BaseResponse<AllFAQBean>>

    /**
     * v1 best-selling page. limit is always sent; after, name, virtual_goods_id and version are
     * each omitted when null. The data type is declared nullable here, unlike
     * getBestSellingDataV3, so subscribers must handle a reply whose data is absent.
     */
    @GET("/{language}/v1/Bestselling")
    fun getBestSellingData(@Path("language") language: String?, @Query("limit") limit: Int, @Query("after") after: String?, @Query("name") name: String?, @Query("virtual_goods_id") virtual_goods_id: Int?, @Query("version") version: String?): Observable<BaseResponse<BestSelling?>>

    /**
     * Best banner 2.0
     */
    @GET("/{language}/v3/bestselling")
    @Headers("Cache-Control: max-age=600")
    fun getBestSellingDataV3(@Path("language") language: String?, @Query("limit") limit: Int, @Query("after") after: String?, @Query("name") name: String?, @Query("virtual_goods_id") virtual_goods_id: Int?, @Query("version") version: String?): Observable<BaseResponse<BestSelling>>

    /**
     * GET overload of browseRewordPoints. time_zone defaults to TimeZone.getDefault().id evaluated
     * at call time, so it follows the device zone. An explicit null drops the query instead.
     */
    @GET("/{language}/v1/activity/browseRewordPoints")
    fun browseRewordPoints(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Query("time_zone") time_zone: String? = java.util.TimeZone.getDefault().id): Observable<BaseResponse<BrowseRewordPointsBean>>

    /**
     * POST overload on the same path, sent as a form. virtual_goods_id (Int) and local_timestamp
     * (Long) are always present as decimal text. time_zone and token are left out when null.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/activity/browseRewordPoints")
    fun browseRewordPoints(@Path("language") language: String?,
                           @Field("time_zone") time_zone: String?,
                           @Field("virtual_goods_id") virtual_goods_id: Int,
                           @Field("local_timestamp") timestamp: Long,
                           @Field("token") token: String?): Observable<BaseResponse<BrowseRewordPointsBean>>

    /**
     * PUT with a form body on Authentications. Both passwords travel as form fields in the body,
     * not in the URL. A null password is omitted from the body rather than sent empty.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Authentications")
    fun changePassword(@Path("language") language: String?, @Field("old_password") old_password: String?, @Field("new_password") new_password: String?): Observable<BaseResponse<ResultBean>>

    /**
     * 根据优惠码计算优惠
     *
     * @param language
     * @param isFromDetail
     * @param rec_ids
     * @param address_id
     * @param couponCode
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/checkCouponCode")
    suspend fun checkCouponByCouponCode(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
                                        @Field("is_from_detail") isFromDetail: String?,
                                        @Field("rec_ids") rec_ids: String?,
                                        @Field("address_id") address_id: String?,
                                        @Field("coupon_code") couponCode: String?,
                                        @Field("shipping_fee") shipping_fee: String?
    ): BaseResponse<CheckCouponCodeResult>

    /**
     * 获取猜测价格
     */
    @GET("/{language}/v3/GuessPrice")
    suspend fun checkGuessPrice(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
                                @QueryMap params: Map<String, String>): com.prirevik.fd.bean.BaseResponse<GuessCheckPrice?>

    /**
     * 签到
     */
    @PUT("{language}/v1/checkIn")
    fun doCheckIn(@Path("language") language: String?): Observable<BaseResponse<CheckDataBean?>>

    /**
     * 评论点赞
     */
    @PUT("/{language}/v1/Comments")
    fun doHelpful(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<HelpfulBean>>

    /**
     * Reorder request with two form fields. Either order_sn or rec_id is dropped from the body
     * when null, so a call with only an order number asks to reorder without naming a line.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/reOrder")
    fun doOrderGoodsReorderRequest(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
                                   @Field("order_sn") order_sn: String?,
                                   @Field("rec_id") rec_id: String?): Observable<BaseResponse<ReorderResult>>

    /**
     * Suspend twin of doOrderGoodsReorderRequest with the same path and fields. Failures arrive as
     * exceptions from the suspend call instead of Observable errors.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/reOrder")
    suspend fun doOrderGoodsReorderRequestCoroutine(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
                                                    @Field("order_sn") orderSn: String?,
                                                    @Field("rec_id") recId: String?): BaseResponse<ReorderResult>

    @GET
    fun downloadPicFromNet(@Url fileUrl: String?): Observable<ResponseBody?>?

    @FormUrlEncoded
    @POST("/{language}/v1/order")
    fun createOrder(@Path("language") language: String?,
                    @Field("shipping_address_id") shipping_address_id: Int,
                    @Field("shipping_method_id") shipping_method_id: Int,
                    @Field("payment_method_id") payment_method_id: Int,
                    @Field("coupon_code") coupon_code: String?,
                    @Field("use_points") use_points: Int,
                    @Field("rec_ids") rec_ids: String?,
                    @Field("use_insure_fee") use_insure_fee: Int,
                    @Field("use_wallet") use_wallet: Int,
                    @Field("is_from_detail") isFromDetail: String?,
                    @Field("useRewardPoint") useRewardPoint: String?,
                    @Field("useReduce") useReduce: String?,
                    @Field("abTestInfo") abTestInfo: String?,
                    @Field("is_clearance_sale") isClearanceSale: String?,
                    @Field("parcel_shop_id") parcel_shop_id: String?,
                    @Field("is_delivery_24") is_delivery_24: Int)
    : Observable<BaseResponse<ResultBean>>

    /**
     * Suspend twin of createOrder. language is moved to the end with a default, so callers can
     * pass the form fields by position and skip it. parcel_shop_id defaults to null and is then
     * left out of the form. The Int flags use_points, use_insure_fee, use_wallet and
     * is_delivery_24 are always sent as decimal text, for example 0 goes out as "0".
     */
    @FormUrlEncoded
    @POST("/{language}/v1/order")
    suspend fun createOrderCoroutine(@Field("shipping_address_id") shippingAddressId: Int,
                                     @Field("shipping_method_id") shippingMethodId: Int,
                                     @Field("payment_method_id") paymentMethodId: Int,
                                     @Field("coupon_code") couponCode: String?,
                                     @Field("use_points") usePoints: Int,
                                     @Field("rec_ids") recIdsStr: String?,
                                     @Field("use_insure_fee") useInsureFee: Int,
                                     @Field("use_wallet") useWallet: Int,
                                     @Field("is_from_detail") isFromDetail: String?,
                                     @Field("useRewardPoint") useRewardPoint: String?,
                                     @Field("useReduce") useReduce: String?,
                                     @Field("abTestInfo") abTestInfo: String?,
                                     @Field("is_clearance_sale") isClearanceSale: String?,
                                     @Field("parcel_shop_id") parcelShopId: String? = null,
                                     @Field("is_delivery_24") isDelivery24: Int,
                                     @Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb)
    : BaseResponse<ResultBean>

    /**
     * 编辑订单 v3
     *
     * @param language
     */
    @FormUrlEncoded
    @PUT("/{language}/v3/order")
    fun editOrderV3(@Path("language") language: String?,
                    @Field("shipping_method_id") shipping_method_id: Int,
                    @Field("payment_method_id") payment_method_id: Int,
                    @Field("use_insure_fee") use_insure_fee: Int,
                    @Field("order_sn") editCheckoutOrderSn: String?,
                    @Field("useRewardPoint") useRewardPoint: String?,
                    @Field("useReduce") useReduce: String?,
                    @Field("parcel_shop_id") parcel_shop_id: String?)
    : Observable<BaseResponse<ResultBean>>

    /**
     * PUT on /v3/order that edits an existing order named by order_sn. As in createOrderCoroutine,
     * language comes last with a default. A null order_sn or parcel_shop_id removes that field
     * from the body.
     */
    @FormUrlEncoded
    @PUT("/{language}/v3/order")
    suspend fun editOrderV3Coroutine(@Field("shipping_method_id") shippingMethodId: Int,
                                     @Field("payment_method_id") paymentMethodId: Int,
                                     @Field("use_insure_fee") useInsureFee: Int,
                                     @Field("order_sn") editCheckoutOrderSn: String?,
                                     @Field("useRewardPoint") useRewardPoint: String?,
                                     @Field("useReduce") useReduce: String?,
                                     @Field("parcel_shop_id") parcelShopId: String? = null,
                                     @Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb)
    : BaseResponse<ResultBean>

    /**
     * Submits a step count for points. local_timestamp (Long) and step_number (Int) are always in
     * the form; time_zone, push_id and token are dropped when null. The data type is nullable, so
     * a successful reply may carry no page info.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/sportReword")
    fun exchangeStep2Points(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Field("local_timestamp") localTimestamp: Long, @Field("step_number") stepNumber: Int,
                            @Field("time_zone") timeZone: String?, @Field("push_id") push_id: String?, @Field("token") token: String?): Observable<BaseResponse<SportsRewardsPageInfo?>>


    /**
     * Sends only route_sn and the filter string. The Kotlin name params goes out under the query
     * key filter, and each value is dropped when null.
     */
    @GET("/{language}/v3/surface/filter")
    fun filter(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Query("route_sn") routeSn: String?, @Query("filter") params: String?): Observable<BaseResponse<FilterPageBean>>

    /**
     * 忘记密码
     */
    @GET("/{language}/v1/forgotPassword")
    fun forgotPassword(@Path("language") language: String?, @Query("username") username: String?): Observable<BaseResponse<Authentication?>>

    @FormUrlEncoded
    @POST("/{language}/v1/authentications")
    suspend fun facebooklogin2(@Path("language") language: String?, @Field("id") id: String?,
                               @Field("type") type: String?, @Field("notice_id") notice_id: String?,
                               @FieldMap data: Map<String, String>, @Field("invite_code") invite_code: String?
    ): BaseResponse<Authentication?>

    /**
     * Posts the address as a caller-built RequestBody, so the caller decides the content type and
     * encoding. Retrofit adds no form encoding to it.
     */
    @POST("/{language}/v1/surface/Address")
    fun addAddr(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<AddressResultBean?>>

    /**
     * v3 新增地址
     */
    @POST("/{language}/v3/addressCheckout")
    fun addAddressByRegist(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<AddressResultBean?>>

    /**
     * Suspend POST that creates an address on the v3 addressCheckout path. addAddressByRegist
     * posts to the same path, addAddressUpdate and setDefaultAddress PUT to it, and deleteAddress
     * sends a DELETE with a form body there.
     */
    @POST("/{language}/v3/addressCheckout")
    suspend fun addAddressAdd(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Body body: RequestBody?): BaseResponse<AddressResultBean?>

    /**
     * The PUT twin of addAddressAdd on the same path: it edits an existing address.
     */
    @PUT("/{language}/v3/addressCheckout")
    suspend fun addAddressUpdate(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Body body: RequestBody?): BaseResponse<AddressResultBean?>

    /**
     * Adds a product to the distribution shop. virtual_goods_id is an Int, so it is always in the
     * form.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/activity/distribution/myShop")
    fun addToMyShop(@Path("language") language: String?, @Field("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<DistbAddShopResult?>>

    /**
     * Short add-to-cart overload with product id, note, quantity and styles. goods_number is an
     * Int and always sent; goods_postscript and styles are omitted when null. Only this overload
     * defaults the language.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/cart")
    fun add2CartV3(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
                   @Field("virtual_goods_id") virtual_goods_id: Int,
                   @Field("goods_postscript") goods_postscript: String?,
                   @Field("goods_number") goods_number: Int,
                   @Field("styles") styles: String?): Observable<BaseResponse<DataBean>>

    /**
     * Longer overload that adds points and isClearanceSale. Retrofit writes the Boolean with
     * toString(), so the form carries the text true or false. Kotlin picks between the two
     * add2CartV3 overloads by argument count and types.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/cart")
    fun add2CartV3(@Path("language") language: String?,
                   @Field("virtual_goods_id") virtual_goods_id: Int,
                   @Field("goods_postscript") goods_postscript: String?,
                   @Field("goods_number") goods_number: Int,
                   @Field("points") points: String?,
                   @Field("isClearanceSale") isClearanceSale: Boolean,
                   @Field("styles") styles: String?): Observable<BaseResponse<DataBean>>

    /**
     * Adds a favourite with a caller-built body on v1 Favorites. delFav removes favourites on the
     * same path with a DELETE that carries a body.
     */
    @POST("/{language}/v1/Favorites")
    fun add2Fav(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Body body: RequestBody?): Observable<BaseResponse<DataBean?>>

    /**
     * v3 版加入收藏
     *
     * @param language       language
     * @param virtual_goods_id 模型ID
     * @param color_id         模型的颜色ID
     * @param size_id          模型的尺码ID
     * @return BaseResponse<BaseBean?>
     */
    @Deprecated("Use add2Fav() to instead")
    @FormUrlEncoded
    @POST("/{language}/v3/favorite")
    fun add2FavV3(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Field("virtual_goods_id") virtual_goods_id: String?, @Field("color_id") color_id: String?, @Field("size_id") size_id: String? = null): Observable<BaseResponse<BaseBean?>>

    /**
     * Suspend add2Fav overload that posts form fields to v3/favorite instead of sending a raw body
     * to v1. Kotlin tells it apart from the RequestBody overload by parameter types. Unlike
     * add2FavV3, size_id has no default here, so callers must pass it even when it is null.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/favorite")
    suspend fun add2Fav(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
                        @Field("virtual_goods_id") virtual_goods_id: String?,
                        @Field("color_id") color_id: String?,
                        @Field("size_id") size_id: String?): BaseResponse<BaseBean?>

    /**
     * PUT on v1 Payment carrying the order, payment code, phone number and verification code. Each
     * null String is omitted from the form. sendCodSms posts the first three of these fields to
     * the same path, and this call adds code.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun codPalVerify(@Path("language") language: String?, @Field("order_sn") order_sn: String?, @Field("payment_code") payment_code: String?, @Field("mobile") mobile: String?, @Field("code") code: String?): Observable<BaseResponse<PaymentinfoData?>>

    /**
     * Suspend form of codPalVerify. The Kotlin parameter phone is sent under the field key mobile.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun codPalVerifyCoroutine(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Field("order_sn") orderSn: String?, @Field("payment_code") paymentCode: String?,
                                      @Field("mobile") phone: String?,
                                      @Field("code") code: String?): BaseResponse<PaymentinfoData?>

    /**
     * Card details go as form fields in the PUT body. bill_expyear is an Int, so it is always
     * present as plain digits. bill_expmonth is a String, so any leading zero the caller includes
     * is sent unchanged.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun creditCardVerify(@Path("language") language: String?, @Field("order_sn") order_sn: String?, @Field("payment_code") payment_code: String?,
                         @Field("bill_cc") bill_cc: String?,
                         @Field("bill_expmonth") bill_expmonth: String?,
                         @Field("bill_expyear") bill_expyear: Int,
                         @Field("bill_cvv") bill_cvv: String?,
                         @Field("bill_cardholder") bill_cardholder: String?): Observable<BaseResponse<PaymentinfoData>>

    /**
     * Suspend form of creditCardVerify with the same fields. language is moved last with a default
     * so the card fields can be passed by position.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun creditCardVerifyCoroutine(@Field("order_sn") order_sn: String?, @Field("payment_code") payment_code: String?,
                                          @Field("bill_cc") bill_cc: String?,
                                          @Field("bill_expmonth") bill_expmonth: String?,
                                          @Field("bill_expyear") bill_expyear: Int,
                                          @Field("bill_cvv") bill_cvv: String?,
                                          @Field("bill_cardholder") bill_cardholder: String?, @Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<PaymentinfoData>

    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/surface/Address")
    fun delAddr(@Path("language") language: String?, @Field("address_id") address_id: Int): Observable<BaseResponse<Void?>>

    /**
     * DELETE with a caller-built body on v1 Cart. The data type is Void, so only the envelope's
     * other fields carry information. delCart1 sends the same request but parses a ResultBean.
     */
    @HTTP(hasBody = true, path = "/{language}/v1/Cart", method = "DELETE")
    fun delCart(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Body body: RequestBody?): Observable<BaseResponse<Void?>>

    /**
     * Same DELETE as delCart. It reads the reply as ResultBean, and the language has no default.
     */
    @HTTP(hasBody = true, path = "/{language}/v1/Cart", method = "DELETE")
    fun delCart1(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<ResultBean?>>

    /**
     * Observable form of the v3 Cart DELETE that deleteCart performs as a suspend call. The body
     * and the Void result are the same.
     */
    @Deprecated("Use deleteCart() to instead")
    @HTTP(hasBody = true, path = "/{language}/v3/Cart", method = "DELETE")
    fun delCartV3(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Body body: RequestBody?): Observable<BaseResponse<Void?>>

    /**
     * Removes favourites on v1 Favorites with a DELETE that carries the caller's body. The reply
     * has no data payload.
     */
    @HTTP(hasBody = true, path = "/{language}/v1/Favorites", method = "DELETE")
    fun delFav(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<Void?>>

    /**
     * v3版删除收藏
     *
     * @param language language
     * @param body     RequestBody
     *
     *
     * @return BaseResponse<Void?>
     */
    @HTTP(hasBody = true, path = "/{language}/v3/favorite", method = "DELETE")
    fun delFavV3(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Body body: RequestBody?): Observable<BaseResponse<Void?>>

    /**
     * DELETE on v1 order with order_sn in a form body. A null order number leaves the form with no
     * fields.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, path = "/{language}/v1/order", method = "DELETE")
    fun delNoPaidOrder(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Field("order_sn") order_sn: String?): Observable<BaseResponse<OrderBean?>>

    /**
     * Suspend twin of delNoPaidOrder with the same DELETE and form field.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, path = "/{language}/v1/order", method = "DELETE")
    suspend fun delNoPaidOrderCoroutine(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
                                        @Field("order_sn") orderSn: String?): BaseResponse<OrderBean?>

    /**
     * Form-bodied DELETE on v3 addressCheckout. The Int address id is always sent, and the Void
     * reply means success is read only from the envelope.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, path = "/{language}/v3/addressCheckout", method = "DELETE")
    suspend fun deleteAddress(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Field("address_id") addressId: Int): BaseResponse<Void?>

    /**
     * Suspend DELETE on v3 Cart. The caller builds the body that names the lines to remove.
     */
    @HTTP(hasBody = true, path = "/{language}/v3/Cart", method = "DELETE")
    suspend fun deleteCart(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
                           @Body body: RequestBody?): BaseResponse<Void?>

    /**
     * Removes browsing-history entries with a DELETE that carries the caller's body. On the same
     * path, the viewGoodsDetailHistory overloads list history (GET) and record a view (POST).
     */
    @HTTP(hasBody = true, path = "/{language}/v3/surface/viewHistory", method = "DELETE")
    suspend fun deleteViewGoodsDetailHistory(
        @Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Body body: RequestBody?): BaseResponse<DeleteViewHistoryBean?>

    /**
     * 提交订单的税号
     *
     * @param language
     * @param order_sn
     * @param text_code_value
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    suspend fun cpfPayment(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Field("order_sn") orderSn: String?, @Field("tax_code_value") code: String?): BaseResponse<CpfCheckBean?>


    /**
     * v1 best-selling page parsed as GoodsSellingPageBean. limit and after are non-null, so both
     * queries are always present, even when after is an empty string.
     */
    @GET("/{language}/v1/Bestselling")
    fun getBestsellingPageInfo(
            @Path(value = "language") language: String,
            @Query("limit") limit :Int,
            @Query("after") after :String): Observable<BaseResponse<GoodsSellingPageBean>>

    /**
     * payment_code defaults to "adyen#blik", so callers usually pass only the order number and the
     * BLIK code. blikCode is non-null and always sent; a null orderSn drops order_sn.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/payment")
    suspend fun getBlikPaymentInfo(
            @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Field("order_sn") orderSn: String?,
            @Field("blikCode") blikCode: String,
            @Field("payment_code") paymentCode: String = "adyen#blik"): BaseResponse<PaymentinfoData>


    /**
     * All four parameters are non-null, so each field is always in the PUT body. The nonce field
     * goes out under the key nonuce, exactly as written.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun getBrainTreePayInfo(
            @Path("language") language: String,
            @Field("order_sn") order_sn: String,
            @Field("payment_code") payment_code: String,
            @Field("nonuce") nonuce: String): Observable<BaseResponse<PaymentinfoData>>


    /**
     * Fetches the client token for the BrainTree flow from the pay/sdk/paypal path. Its result is
     * the input that getBrainTreePayInfo later returns as a nonce.
     */
    @GET("/{language}/v1/pay/sdk/paypal")
    fun getBrainTreeToken(
            @Path(value = "language") language: String): Observable<BaseResponse<BrainTreeToken>>

    /**
     * Relative path without a leading slash, resolved against the base URL's path. display_order
     * is required and always sent.
     */
    @GET("{language}/v1/surface/buyerShowDetail")
    fun getBuyerShowDetailInfo(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query(value = "display_order") display_order: String): Observable<BaseResponse<BuyerShowDetailData>>


    /**
     * Buyer-show list paged by after, which is non-null and so always present. likeBuyerShow and
     * unlikeBuyerShow post to and delete on the related buyerShowList path.
     */
    @GET("/{language}/v1/surface/buyerShowList")
    fun getBuyerShowListInfo(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query(value = "after") after: String): Observable<BaseResponse<BuyerShowListData>>

    /**
     * Observable form of getCartExtra on the same v3 path. tipVersion defaults to null and is then
     * dropped.
     */
    @Deprecated("Use getCartExtra(language: String, tipVersion: String) instead")
    @GET("/{language}/v3/surface/cartExtra")
    fun getCartExtraInfo(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query(value = "tipVersion") tipVersion: String? = null): Observable<BaseResponse<CartExtraData>>

    /**
     * Suspend read of the cart extras. A null tipVersion leaves the query off.
     */
    @GET("/{language}/v3/surface/cartExtra")
    suspend fun getCartExtra(
        @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query(value = "tipVersion") tipVersion: String? = null): BaseResponse<CartExtraData>

    /**
     * 获取购物车列表信息，购物车接口V3
     */
    @Deprecated("Use getCartInfo(language: String, tipVersion: String) instead")
    @GET("/{language}/v3/cart")
    fun getCartInfoV3(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query(value = "tipVersion") tipVersion: String? = null): Observable<BaseResponse<CartGoodsData>>

    /**
     * Returns a Call, so nothing is sent until the caller runs execute() on its thread or
     * enqueue(). It sends a rule query instead of the tipVersion used by the other v3 cart reads.
     */
    @GET("/{language}/v3/cart")
    fun getCartInfoV3Call(
            @Path(value = "language") language: String,
            @Query(value = "rule") rule: String): Call<BaseResponse<CartGoodsData>>

    /**
     * Suspend v3 cart read with tipVersion defaulted to null. It shares its name with the v1 Call
     * overload below.
     */
    @GET("/{language}/v3/cart")
    suspend fun getCartInfo(
        @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query(value = "tipVersion") tipVersion: String? = null): BaseResponse<CartGoodsData>

    /**
     * Non-suspend overload on the older v1 surface Cart path, returning a Call of CartPageBean.
     * When a coroutine calls getCartInfo(lang) with one argument, Kotlin prefers this candidate,
     * because it needs no default arguments, over the suspend one.
     */
    @GET("/{language}/v1/surface/Cart")
    fun getCartInfo(@Path(value = "language") language: String): Call<BaseResponse<CartPageBean>>

    /**
     * Observable read of the same v1 surface Cart page that the Call overload of getCartInfo
     * fetches.
     */
    @GET("/{language}/v1/surface/Cart")
    fun getCartPageBeanInfo1(
            @Path(value = "language") language: String): Observable<BaseResponse<CartPageBean>>

    /**
     * Recommendations shown in the cart, parsed as BestSelling. The routeSn query name is
     * camel-cased here, unlike the route_sn used elsewhere.
     */
    @GET("/{language}/v3/RecommendedList")
    suspend fun getCartRecommendList(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query(value = "routeSn") routeSn:String): BaseResponse<BestSelling>

    /**
     * Recommendation categories for the cart, parsed into the same HomeCategoryListModel that
     * getHomeCategory returns.
     */
    @GET("/{language}/v3/recommendedCategory")
    suspend fun getCartRecommendCategory(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<HomeCategoryListModel>

    /**
     * Call returning a list of category beans directly as data. The caller runs it synchronously
     * or with enqueue().
     */
    @GET("/{language}/v3/surface/category")
    fun getCategorylistV3Call(
            @Path(value = "language") language: String): Call<BaseResponse<List<CategorySortBean>>>

    /**
     * Suspend v4 category read that returns a promotion bean instead of the v3 list.
     */
    @GET("/{language}/v4/surface/category")
    suspend fun getCategorylistV4(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<CategoryPromotionBean>

    /**
     * Relative path without a leading slash. The language has no default, so callers pass it.
     */
    @GET("{language}/v1/surface/checkIn")
    fun getCheckInInfo(
            @Path(value = "language") language: String
    ): Observable<BaseResponse<CheckInInfoBean>>


    /**
     * All six parameters are non-null Strings, so every query is always present. An empty string
     * is sent as an empty value, for example coupon_code= with nothing after it.
     */
    @GET("/{language}/v1/surface/checkout")
    fun getCheckoutPageInfoWithFreeGift(
            @Path(value = "language") language: String,
            @Query("rec_ids") rec_ids: String,
            @Query("free_gift") free_gift_goods_id: String,
            @Query("coupon_code") coupon_code: String,
            @Query("is_from_detail") isFromDetail: String,
            @Query("order_sn") editCheckoutOrderSn: String
    ): Observable<BaseResponse<CheckoutPageInfo>>

    /**
     * Suspend v2 checkout read. recIds and editCheckoutOrderSn are dropped when null, while
     * free_gift, coupon_code and is_from_detail are always sent, even when empty.
     */
    @GET("/{language}/v2/surface/checkout")
    suspend fun getCheckoutInfoV2(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("rec_ids") recIds: String?,
            @Query("free_gift") freeGiftGoodsId: String,
            @Query("coupon_code") couponCode: String,
            @Query("is_from_detail") isFromDetail: String,
            @Query("order_sn") editCheckoutOrderSn: String?
    ): BaseResponse<CheckoutPageInfoV2>

    /**
     * Same coupons endpoint as `getCheckoutUsedExpiredCoupon`. `type` selects the list ("1" the
     * unused coupons, "2" the used and expired ones), and this variant also sends the checkout
     * context (`rec_ids`, address and shipping fee).
     */
    @GET("/{language}/v2/surface/coupons")
    suspend fun getCheckoutUnusedCoupon(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("type") type: String = "1",
            @Query("rec_ids") checkoutRecIds: String?,
            @Query("is_from_detail") isFromDetail: String,
            @Query("address_id") addressId: String?,
            @Query("shipping_fee") shippingFee: String?
    ): BaseResponse<UserCoupons>

    /**
     * type defaults to "2", and no cart, address or shipping context is sent.
     */
    @GET("/{language}/v2/surface/coupons")
    suspend fun getCheckoutUsedExpiredCoupon(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("type") type: String = "2"
    ): BaseResponse<UserCoupons>

    /**
     * v1 child-region lookup. region_id is an Int and always present.
     */
    @GET("/{language}/v1/Region")
    fun getChildRegionListByRegionId(
        @Path("language") language: String,
        @Query("region_id") region_id: Int
    ): Observable<BaseResponse<RegionListBean>>

    /**
     * v3 counterpart of getChildRegionListByRegionId with the same query, returned by a suspend
     * call.
     */
    @GET("/{language}/v3/region")
    suspend fun getChildRegionListByRegionIdV3(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("region_id") regionId: Int
    ): BaseResponse<RegionListBean>

    @GET("/{language}/v3/surface/Clearance")
    suspend fun getClearanceGoodsCoroutines(@Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
                                            @QueryMap params: Map<String, String>): BaseResponse<ClearanceModel>

    @GET("/{language}/v3/surface/Clearance")
    suspend fun getClearanceGoods(@Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
                                  @QueryMap params: Map<String, String>): BaseResponse<ClearanceModel>

    /**
     * Both points and coupon_num are non-null queries. The caller passes the numbers as text, and
     * they are always sent.
     */
    @GET("/{language}/v3/surface/commentSuccess")
    suspend fun getCommentSuccessPageData(
            @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("points") points: String,
            @Query("coupon_num") coupon_num: String): BaseResponse<CommentSuccessPageData>

    /**
     * Observable comments page. All seven parameters are non-null, so every query, including an
     * empty after, appears in the URL.
     */
    @GET("/{language}/v1/Comments")
    fun getCommentsPageBeanInfo(
            @Path("language") language: String,
            @Query("content_id") content_id: String,
            @Query("limit") limit: Int,
            @Query("after") after: String,
            @Query("sort") sort: Int,
            @Query("ab_test") ab_test: String,
            @Query("currency_code_source") currency_code_source: String
    ): Observable<BaseResponse<CommentsPageBean>>

    /**
     * Suspend twin of getCommentsPageBeanInfo with the same query set. Only the language has a
     * default.
     */
    @GET("/{language}/v1/Comments")
    suspend fun getCommentsPageBeanInfoSuspend(
            @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("content_id") content_id: String,
            @Query("limit") limit: Int,
            @Query("after") after: String,
            @Query("sort") sort: Int,
            @Query("ab_test") ab_test: String,
            @Query("currency_code_source") currency_code_source: String
    ): BaseResponse<CommentsPageBean>

    /**
     * Reads the common switches from the v1 init path. It takes only the language.
     */
    @GET("/{language}/v1/init/commonSwitches")
    fun getCommonSwitchesInfo(
            @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb
    ): Observable<BaseResponse<CommonSwitchData>>

    /**
     * GET on v3/Session. The session member sends a POST on the lowercase v3/session path and
     * returns the same Session type.
     */
    @GET("/{language}/v3/Session")
    fun getCountDownSession(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<Session>>

    /**
     * Reads the coupon activity. obtainCouponActivity sends a PUT to this same path.
     */
    @GET("/{language}/v1/activity/CouponActivity")
    fun getCouponActivity(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<CouponActivityModel>>
    /**
     * 获取确认订单优惠券说明
     */
    @GET("/{language}/v1/init/couponsGuide")
    suspend fun getCouponData(@Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<CouponDataBean>


    /**
     * Observable read of the v1 coupon list. The language must be passed explicitly here.
     */
    @GET("/{language}/v1/coupons ")
    fun getCouponsInfo(
        @Path(value = "language") language: String
    ): Observable<BaseResponse<UserCoupons>>

    /**
     * Suspend read of the currency list from the v1 init path.
     */
    @GET("/{language}/v1/init/currencies")
    suspend fun getCurrenciesInfoFromServer(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<ServerCurrencyList>

    /**
     * v1 discount page. after, filter and abtest are each dropped when null, and abtest defaults
     * to null.
     */
    @GET("/{language}/v1/surface/discount")
    fun getDiscount(
            @Path(value = "language") language: String,
            @Query("after") after: String?,
            @Query("filter") filter: String?,
            @Query("abtest") abtest: String? = null
    ): Observable<BaseResponse<DiscountData>>

    /**
     * v2 discount page. The Kotlin parameter sort is sent as filter, and nameFilter as name.
     */
    @GET("/{language}/v2/surface/discount")
    fun getDiscount2(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("after") after: String? = null,
            @Query("filter") sort: String?,
            @Query("name") nameFilter: String?
    ): Observable<BaseResponse<DiscountData>>

    /**
     * getFAQSearchInfo and getAllFAQInfo use this same relative Faq path. The three are told apart
     * only by the query keys they send and the bean each reply is parsed into.
     */
    @GET("{language}/v1/surface/Faq")
    fun getFAQInfo(@Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<FAQBean>>

    /**
     * Search within the FAQ. page and query are both non-null and always present, and Retrofit
     * URL-encodes the search text.
     */
    @GET("{language}/v1/surface/Faq")
    fun getFAQSearchInfo(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("page") pageNo: String,
            @Query("query") query: String): Observable<BaseResponse<FAQSearchResultBean>>

    /**
     * v1 favourites page paged by a non-null after value.
     */
    @GET("/{language}/v1/surface/Favorites")
    fun getFavPageInfo2(
            @Path(value = "language") language: String,
            @Query("after") after: String
    ): Observable<BaseResponse<FavoritesList>>

    /**
     * Observable form of getFavorite. is_plist defaults to null and is then omitted.
     */
    @Deprecated("Used getFavorite() to instead")
    @GET("/{language}/v3/favorite")
    fun getFavoriteIdArray(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("is_plist") isPlist: String? = null): Observable<BaseResponse<FavoritesIdList>>

    /**
     * getUserFavorite uses the same v3 favorite GET with an after query and reads a FavoritesList,
     * while this call reads an id list.
     */
    @GET("/{language}/v3/favorite")
    suspend fun getFavorite(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("is_plist") isPlist: String? = null): BaseResponse<FavoritesIdList>

    //Flash sale
    @GET("/{language}/v3/surface/HotSelling")
    fun getFlashSaleHotSelling(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("rmids") rmids: String): Observable<BaseResponse<HotSellingBean>>

    /**
     * Observable newsale read. firstIn is required here, while filter, after, type and
     * virtual_goods_id default to null and are dropped when null.
     */
    @GET("/{language}/v2/surface/newsale")
    fun getFlashSalePageInfoV3(
        @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("firstIn") firstIn: String,
        @Query("filter") filter: String? = null,
        @Query("after") after: String? = null,
        @Query("type") type: String? = null,
        @Query("virtual_goods_id") virtual_goods_id: String? = null
    ): Observable<BaseResponse<FlashSalePageInfo>>

    /**
     * Suspend newsale read. route_sn has no default and comes after parameters that do, so callers
     * name it or pass every earlier argument.
     */
    @GET("/{language}/v2/surface/newsale")
    suspend fun getFlashSalePageInfoV3Suspend(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("firstIn") firstIn: String? = null,
            @Query("filter") filter: String? = null,
            @Query("after") after: String? = null,
            @Query("type") type: String? = null,
            @Query("virtual_goods_id") virtual_goods_id: String? = null,
            @Query("route_sn") route_sn: String
    ): BaseResponse<FlashSalePageInfo>

    /**
     * Category tabs for the v3 flash sale, optionally narrowed by a product id that is dropped
     * when null.
     */
    @GET("/{language}/v3/surface/newsaleCategory")
    fun getFlashSaleV3CategoryData(
            @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("virtual_goods_id") goodsId: String?
    ): Observable<BaseResponse<FlashSaleV3CategoryBean>>

    /**
     * v3 newsale list, not the v2 path used by getFlashSalePageInfoV3. filter is non-null and
     * always sent; page and limit are nullable Ints that are omitted when null.
     */
    @GET("/{language}/v3/surface/newsale")
    fun getFlashSaleV3List(
            @Path(value = "language") language: String?,
            @Query("filter") filter: String,
            @Query("type") type: String?,
            @Query("page") page: Int?,
            @Query("limit") limit: Int?,
            @Query("virtual_goods_id") virtual_goods_id: String?
    ): Observable<BaseResponse<FlashSaleV3ListBean>>

    /**
     * Suspend form of getFlashSaleV3List with every query defaulted to null. It adds min_price, so
     * a call with only page = 1 produces just page=1.
     */
    @GET("/{language}/v3/surface/newsale")
    suspend fun getFlashSaleV3ListCoroutine(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("filter") filter: String? = null,
            @Query("type") type: String? = null,
            @Query("page") page: Int? = null,
            @Query("limit") limit: Int? = null,
            @Query("virtual_goods_id") virtual_goods_id: String? = null,
            @Query("min_price") minPrice: Int? = null
    ): BaseResponse<FlashSaleV3ListBean>

    /**
     * Free-gift page. limit defaults to 10, so a call with page = 2 requests page=2&limit=10.
     */
    @GET("/{language}/v3/FreeGift")
    suspend fun getFreeGift(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("page") page: Int,
            @Query("limit") limit: Int = 10
    ): BaseResponse<FreeGiftModel>

    /**
     * v1 product detail parsed as GoodsDetail. virtual_goods_id is an Int and always sent.
     */
    @GET("/{language}/v1/surface/Detail")
    fun getGoodsDetailInfo(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<GoodsDetail>>

    /**
     * Same v1 Detail GET as getGoodsDetailInfo, but parsed into GoodsDetailBean, and without a
     * language default.
     */
    @GET("/{language}/v1/surface/Detail")
    fun getGoodsDetailInfo1(
            @Path("language") language: String,
            @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<GoodsDetailBean>>

    /**
     * v3 detail page. The nullable Int queries isDetailTips and resolution are omitted when null,
     * and so are style_id, abtest_group and android_product_detail.
     */
    @GET("/{language}/v3/surface/detail")
    fun getGoodsDetailInfoV3(
            @Path("language") language: String?,
            @Query("virtual_goods_id") virtualGoodsId: String,
            @Query("isDetailTips") isDetailTips: Int?,/*是否需要返回商详tips文案*/
            @Query("resolution") resolution: Int?,/*分辨率*/
            @Query("style_id") style_id: String?,
            @Query("abtest_group") abTest: String?,
            @Query("android_product_detail") android_product_detail: String?
    ): Observable<BaseResponse<GoodsDetailPageInfo>>

    /**
     * @param virtualGoodsId 商品编号
     */
    @GET("/{language}/v3/surface/detail")
    fun getGoodsInfo4Add2Cart(
            @Path(value = "language") language: String,
            @Query("virtual_goods_id") virtualGoodsId: String,
            @Query("page_code") pageCode: String
    ): Observable<BaseResponse<GoodsDetailMiniInfo>>

    /**
     * Style options for a product, keyed by a non-null id string.
     */
    @GET("/{language}/v3/styles")
    fun getGoodsStylesInfo(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("virtual_goods_id") virtual_goods_id: String): Observable<BaseResponse<GoodsStyles>>

    /**
     * Guess-price products read with an arbitrary query map. Null keys or values in the map make
     * Retrofit fail the call.
     */
    @GET("/{language}/v3/GuessPriceProduct")
    suspend fun getGuessPriceProduct(@Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
                                     @QueryMap params: Map<String, String>): BaseResponse<GuessPriceModel>

    /**
     * Suspend read of the home categories. It sends only the language.
     */
    @GET("/{language}/v3/surface/HomeCategory")
    suspend fun getHomeCategory(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb
    ): BaseResponse<HomeCategoryListModel>

    /**
     * Adds the custom header needCache: true to this request. It is not a standard HTTP caching
     * header, so it only affects code in the client that reads it.
     */
    @Headers("needCache: true")
    @GET("/{language}/v3/surface/index")
    fun getHomeInfoV3(
            @Path(value = "language") language: String,
            @Query("plist_type") plistType: String
    ): Observable<BaseResponse<HomeModuleConfigData>>

    /**
     * v4 home index. plist_type, no_cache and route_sn are all non-null, so each is always sent.
     * The reply is a mutable list of home fragment data.
     */
    @GET("/{language}/v4/surface/index")
    suspend fun getHomeInfoV4(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("plist_type") plistType: String,
            @Query("no_cache") noCache:Int,
            @Query("route_sn") routeSn:String
    ): BaseResponse<MutableList<HomeFragmentData>>

    /**
     * Category index returning the same list type as getHomeInfoV4. Its routeSn query key is
     * camel-cased.
     */
    @GET("/{language}/v4/surface/indexCategory")
    suspend fun getIndexCategory(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("routeSn")routeSn:String
    ): BaseResponse<MutableList<HomeFragmentData>>

    /**
     * v2 home page config, read as an Observable with an explicit language.
     */
    @GET("/{language}/v2/surface/index")
    fun getHomePageInfo(
            @Path(value = "language") language: String
    ): Observable<BaseResponse<ConfigurableHomePageInfo>>

    /**
     * Theme for one home module, chosen by a non-null identifier.
     */
    @GET("/{language}/v3/surface/IndexTheme")
    fun getIndexTheme(
            @Path("language") language: String,
            @Query("identifier") identifier: String
    ): Observable<BaseResponse<IndexThemeBean>>

    /**
     * Shares the indexBanner path and queries with getIndexBannerInfo but parses the reply as
     * HomeKeyWords. Which bean is filled depends only on which method the caller picks.
     */
    @GET("/{language}/v3/surface/indexBanner")
    fun getIndexKeyWords(
            @Path(value = "language") language: String,
            @Query("identifier") identifier: String,
            @Query("plist_type") plist_type: String): Observable<BaseResponse<HomeKeyWords>>

    /**
     * Same indexBanner request as getIndexKeyWords, parsed as BannerModuleData.
     */
    @GET("/{language}/v3/surface/indexBanner")
    fun getIndexBannerInfo(
            @Path(value = "language") language: String,
            @Query("identifier") identifier: String,
            @Query("plist_type") plist_type: String): Observable<BaseResponse<BannerModuleData>>

    /**
     * Navigation entries for a home module, returned as a list of CommonExtraData.
     */
    @GET("/{language}/v3/surface/indexNavigation")
    fun getIndexNavigationInfo(
            @Path(value = "language") language: String,
            @Query("identifier") identifier: String,
            @Query("plist_type") plist_type: String): Observable<BaseResponse<List<CommonExtraData>>>

    /**
     * Refreshes one home module. The Kotlin titleId is sent under the query key id.
     */
    @GET("/{language}/v3/surface/indexRefresh")
    fun getIndexRefresh(
            @Path(value = "language") language: String,
            @Query("id") titleId: String,
            @Query("plist_type") plist_type: String
    ): Observable<BaseResponse<HomeConfig>>

    /**
     * Suspend read of the index popup coupons, using the same IndexCouponList bean as the
     * after-payment calls.
     */
    @GET("/{language}/v3/surface/IndexPopup")
    suspend fun getIndexPopup(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<IndexCouponList>

    /**
     * The Cache-Control: max-age=600 request header lets an HTTP cache in the client answer with a
     * stored reply up to 600 seconds old instead of asking the server.
     */
    @Headers("Cache-Control: max-age=600")
    @Deprecated("Use getIndexBestSellingInfoSuspend() to instead")
    @GET("/{language}/v3/surface/indexBestSelling")
    fun getIndexBestSellingInfo(
            @Path(value = "language") language: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int,
            @Query("style_id") styleId: String,
            @Query("route_sn") route_sn: String
    ): Observable<BaseResponse<BestSelling>>

    /**
     * Suspend twin that keeps the 600-second max-age header. limit defaults to 10, and route_sn
     * defaults to null, in which case it is dropped.
     */
    @Headers("Cache-Control: max-age=600")
    @GET("/{language}/v3/surface/indexBestSelling")
    suspend fun getIndexBestSellingInfoSuspend(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("page") page: Int,
            @Query("limit") limit: Int = 10,
            @Query("style_id") styleId: String,
            @Query("route_sn") routeSn: String? = null
    ): BaseResponse<BestSelling>

    /**
     * Same indexBestSelling query as getIndexBestSellingInfo but without the max-age header, so
     * the 600-second cache window is not requested.
     */
    @GET("/{language}/v3/surface/indexBestSelling")
    fun getIndexBestSellingInfoWithoutCache(
            @Path(value = "language") language: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int,
            @Query("style_id") styleId: String,
            @Query("route_sn") route_sn: String
    ): Observable<BaseResponse<BestSelling>>

    /**
     * v5 index tips. time_zone and have_show_type are both required and always sent.
     */
    @GET("/{language}/v5/surface/indexTips")
    suspend fun getIndexTips(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("time_zone") time_zone: String,
            @Query("have_show_type") haveShowType: String
    ): BaseResponse<HomeIndexTipsModel>

    /**
     * Note the path is v3/indexTopPick, without the surface segment that getIndexTopPicksInfo
     * uses.
     */
    @GET("/{language}/v3/indexTopPick")
    fun getIndexTopPicksGoodsInfo(
            @Path(value = "language") language: String,
            @Query("route_sn") routeSn: String): Observable<BaseResponse<TopPicksModuleData>>

    /**
     * Suspend top-picks read on v3/surface/indexTopPick, paged by an Int page that is always sent.
     */
    @GET("/{language}/v3/surface/indexTopPick")
    suspend fun getIndexTopPicksInfo(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("page") page: Int,
            @Query("style_id") styleId: String
    ): BaseResponse<TopPicksModuleData>

    /**
     * Daily recommendation list, read with an explicit language.
     */
    @GET("/{language}/v3/surface/indexDailyRecommend")
    fun getIndexDailyRecommendInfo(
            @Path(value = "language") language: String): Observable<BaseResponse<SaleListData>>

    /**
     * Best-selling category list, read with an explicit language.
     */
    @GET("/{language}/v3/surface/bestSellingCategory")
    fun getIndexBestSellingCategoryData(@Path(value = "language") language: String): Observable<BaseResponse<BestSellingCategoryList>>

    /**
     * payment_code defaults to "google_pay". The Google Pay token string is sent as
     * google_payment_data, and a null token drops that field.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/payment")
    suspend fun getGooglePayPaymentInfo(
            @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Field("order_sn") orderSn: String?,
            @Field("google_payment_data") googlePaymentMethodToken: String?,
            @Field("payment_code") paymentCode: String = "google_pay"): BaseResponse<PaymentinfoData>

    /**
     * Call-based country list that the caller runs with execute() or enqueue(). The language must
     * be supplied.
     */
    @GET("/{language}/v2/init/countries")
    fun getInitCountriesSync(
            @Path(value = "language") language: String
    ): Call<BaseResponse<InitCountries>>

    //user center
    @GET("/{language}/v1/surface/Inquiries")
    suspend fun getInquiriesCount(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("rule") page: String? = null
    ): BaseResponse<InsquiriesCountData>

    /**
     * The three Inquiries GETs share one path: the count sends rule, this page read sends page
     * (Kotlin name after), and getInquiriesRead sends ticket_id.
     */
    @GET("/{language}/v1/surface/Inquiries")
    fun getInquiriesPageinfo(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("page") after: String? = null
    ): Observable<BaseResponse<InquiresPageInfoData>>

    /**
     * Sends a non-null ticket_id on the Inquiries path and parses the data as a plain String.
     */
    @GET("/{language}/v1/surface/Inquiries")
    fun getInquiriesRead(
            @Path(value = "language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("ticket_id") ticket_id: String

    ): Observable<BaseResponse<String>>


    // !input!/{language}/v3/favorite
    @Deprecated("Use getUserFavorite() to instead")
    @GET("/{language}/v3/favorite")
    fun getUserFavoritesData(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("after") order: String?): Observable<BaseResponse<FavoritesList>>
    /**
     * Suspend favourites page. after has no default, so callers pass it even when null, and a null
     * value drops the query.
     */
    @GET("/{language}/v3/favorite")
    suspend fun getUserFavorite(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("after") after: String?
    ): BaseResponse<FavoritesList>
    // !input!/{language}/v1/surface/plist
    @GET("/{language}/v1/surface/plist")
    fun getPlistPageInfo(
        @Path("language") language: String,
        @Query("route_sn") route_sn: String?,
        @Query("filter") filter: String?,
        @Query("limit") limit: Int
    ): Observable<BaseResponse<PlistPageBean>>


    /**
     * Generic v3 product list. limit is always sent, and each of the ten nullable queries is
     * omitted when null.
     */
    @GET("/{language}/v3/surface/plist")
    fun plist(
        @Path("language") language: String?,
        @Query("route_sn") route_sn: String?,
        @Query("filter") filter: String?,
        @Query("after") after: String?,
        @Query("plist_type") plistType: String?,
        @Query("limit") limit: Int,
        @Query("top_product") topProduct: String?,
        @Query("mid") mid: String?,
        @Query("theme") theme: String?,
        @Query("user_type") userType: String?,
        @Query("activity_type") activityType: String?
    ): Observable<BaseResponse<PlistPageBean>>
    /**
     * Suspend read of the open-screen entries, returned as a list.
     */
    @GET("/{language}/v3/indexGif")
    suspend fun getOpenScreenInfo(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<List<OpenScreenData>>
    /**
     * Observable v2 coupons read. type is a required Int, createdKey goes out as page_code, and
     * the last two queries default to null.
     */
    @GET("/{language}/v2/surface/coupons")
    fun getUserCouponsInfoV2(
        @Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("type") type: Int,
        @Query("page_code") createdKey: String? = null,
        @Query("virtual_goods_id") virtual_goods_id: String? = null
    ): Observable<BaseResponse<UserCoupons>>
    // !input!/{language}/v1/surface/Shipping
    @GET("/{language}/v1/surface/Shipping")
    fun getShippingPageBeanInfo(@Path("language") language: String, @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<ShippingPageBean>>

    /**
     * Every path value here is nullable, and Retrofit fails the call if any of language, style or
     * activityName is null. The four queries are dropped when null.
     */
    @GET("/{language}/v1/activity/{style}/{activityName}")
    fun getWeekhotByActivityName(
        @Path("language") language: String?,
        @Path("style") style: String?,
        @Path("activityName") activityName: String?,
        @Query("after") after: String?,
        @Query("filter") filter: String?,
        @Query("activityType") activityType: String?,
        @Query("abtest") abtest: String?
    ): Observable<BaseResponse<WeekhotData>>
    // !input!/{language}/v1/surface/weekhot
    @GET("{language}/v1/surface/weekhot")
    fun getWeekhot(
        @Path("language") language: String,
        @Query("after") after: String?,
        @Query("filter") filter: String?,
        @Query("abtest") abtest: String? = null
    ): Observable<BaseResponse<WeekhotData>>
    // !input!/{language}/v1/PushList
    @GET("{language}/v1/PushList")
    fun getSwitchStatus(@Path("language") language: String, @Query("push_id") push_id: String): Observable<BaseResponse<SwithInfoBean>>
    // !input!/{language}/v1/PushList
    @GET("{language}/v1/PushList")
    fun getSwitchStatus(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<NotificationBean>>
    // !input!/{language}/v3/UserType
    @GET("/{language}/v3/UserType")
    fun getUserType(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("time_zone") timeZone: String): Observable<BaseResponse<UserType>>
    /**
     * Observable payment-detail read. order_sn is non-null and always sent.
     */
    @GET("/{language}/v1/surface/paymentDetail")
    fun getPaymentDetailPageInfo(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("order_sn") orderSn: String): Observable<BaseResponse<PaymentDetailInfo>>
    /**
     * Suspend twin of getPaymentDetailPageInfo on the same path and query.
     */
    @GET("/{language}/v1/surface/paymentDetail")
    suspend fun getPaymentDetailPageInfoCoroutine(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("order_sn") orderSn: String
    ): BaseResponse<PaymentDetailInfo>
    /**
     * Payment page read. installment (Int?) and payment_code drop out when null, but
     * bill_cardholder is non-null and always sent.
     */
    @GET("/{language}/v1/surface/Payment")
    fun getPaymentPageInfo(
        @Path("language") language: String,
        @Query("order_sn") order_sn: String?,
        @Query("payment_code") payment_code: String?,
        @Query("installment") installment: Int?,
        @Query("bill_cardholder") bill_cardholder: String
    ): Observable<BaseResponse<PaymentPageInfo>>

    /**
     * Suspend version in which installment and billCardHolder default to null, so a call with only
     * order and payment code sends just those two queries.
     */
    @GET("/{language}/v1/surface/Payment")
    suspend fun getPaymentPageInfoCoroutine(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("order_sn") orderSn: String?,
        @Query("payment_code") paymentCode: String?,
        @Query("installment") installment: Int? = null,
        @Query("bill_cardholder") billCardHolder: String? = null
    ): BaseResponse<PaymentPageInfo>

    /**
     * Side-bar page data with an explicit language.
     */
    @GET("/{language}/v1/surface/sidebar")
    fun getSlideBarPageInfo(@Path("language") language: String): Observable<BaseResponse<SlidePageBean>>
    /**
     * Recommended coupon read that takes only the language.
     */
    @GET("/{language}/v1/surface/recommendCoupon")
    fun getUserCounterCoupon(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<UserCounterCoupon>>
    /**
     * Observable order detail. order_sn is non-null and always present.
     */
    @GET("/{language}/v1/surface/order")
    fun getOrderDetailInfo(
        @Path("language") language: String,
        @Query("order_sn") order_sn: String
    ): Observable<BaseResponse<OrderDetailBean>>

    /**
     * Suspend twin of getOrderDetailInfo with the language defaulted.
     */
    @GET("/{language}/v1/surface/order")
    suspend fun getOrderDetailInfoCoroutine(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("order_sn") orderSn: String
    ): BaseResponse<OrderDetailBean>
    /**
     * Shipment status for an order. order_sn and shipSn are both required and always sent.
     */
    @GET("/{language}/v1/surface/OrderStatus")
    fun getOrderStatusInfo(
        @Path("language") language: String,
        @Query("order_sn") order_sn: String,
        @Query("shipSn") shipSn: String
    ): Observable<BaseResponse<OrderStatusBean>>
    // !input!/{language}/v1/checkoutPageCoupon
    @GET("/{language}/v1/checkoutPageCoupon")
    fun getPaymentSucCouponInfo(@Path("language") language: String): Observable<BaseResponse<PaymentCouponTipsInfo>>

    /**
     * Suspend twin of getPaymentSucCouponInfo with the language defaulted.
     */
    @GET("/{language}/v1/checkoutPageCoupon")
    suspend fun getPaymentSucCouponInfoCoroutine(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb
    ): BaseResponse<PaymentCouponTipsInfo>
    // !input!/{language}/v1/bestselling
    @GET("/{language}/v1/bestselling")
    fun getPaymentSuccessBestSelling(@Path("language") language: String, @Query("limit") limit: Int, @Query("after") after: String): Observable<BaseResponse<PaymentSuccessBestSelling>>
    /**
     * Observable sign-in sent as a GET with username, password and notice_id as query parameters.
     * Each one is dropped when null.
     */
    @GET("/{language}/v1/authentications")
    fun login(
        @Path("language") language: String,
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("notice_id") notice_id: String?
    ): Observable<BaseResponse<Authentication>>

    /**
     * Suspend twin of login with the same query parameters.
     */
    @GET("/{language}/v1/authentications")
    suspend fun login2(
        @Path("language") language: String,
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("notice_id") notice_id: String?
    ): BaseResponse<Authentication>



    @FormUrlEncoded
    @POST("/{language}/v1/authentications")
    suspend fun googleLogin2(
        @Path("language") language: String,
        @Field("id") id: String?,
        @Field("type") type: String?,
        @Field("notice_id") notice_id: String?,
        @FieldMap data: Map<String, String?>,
        @Field("invite_code") invite_code: String?
    ): BaseResponse<Authentication>
    // !input!/{language}/v1/surface/Inquiries
    @FormUrlEncoded
    @POST("/{language}/v1/surface/Inquiries")
    fun inquiriesCommentSave(
        @Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("ticket_id") ticket: String?,
        @Field("message") content: String?
    ): Observable<BaseResponse<MessageData>>
    // !input!/{language}/v1/surface/Inquiries
    @FormUrlEncoded
    @POST("/{language}/v1/surface/Inquiries")
    fun inquiriesCommentSaveV2(
        @Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("ticket_id") ticketId: String?,
        @Field("message") comments: String?,
        @Field("fileListId") imageIds: String?,
        @Field("fileListType") ii: String?,
        @Field("fileListSize") isize: String?
    ): Observable<BaseResponse<MessageData>>
    /**
     * Suspend read that returns the third-party switches as a plain list of strings.
     */
    @GET("/{language}/v1/surface/ThirdPartySwitch")
    suspend fun getThirdPartySwitch(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<List<String>>
    /**
     * v1 lucky-draw info read as an Observable.
     */
    @GET("/{language}/v1/surface/luckyDraw")
    fun getLuckyDrawData(@Path("language") language: String): Observable<BaseResponse<LuckyInfoBean>>

    /**
     * v2 lucky-draw info. time_zone is required.
     */
    @GET("/{language}/v2/surface/luckyDraw")
    suspend fun getLuckyDraw(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("time_zone") timeZone: String
    ): BaseResponse<LuckyInfoBean>

    /**
     * Note the path is v2/luckyDraw without the surface segment, so this GET is a different
     * request from getLuckyDraw, and the result is a PlayPrize.
     */
    @GET("/{language}/v2/luckyDraw")
    suspend fun playLuckyDraw(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("time_zone") timeZone: String
    ): BaseResponse<PlayPrize>
    /**
     * v1 play request sent as a GET with a required type query.
     */
    @GET("/{language}/v1/luckyDraw")
    fun playLuckyDrawGame(@Path("language") language: String, @Query("type") type: String): Observable<BaseResponse<Prize>>
    /**
     * PUT without any body parameter; for methods that require a body, Retrofit sends an empty
     * one.
     */
    @PUT("/{language}/v1/activity/CouponActivity")
    fun obtainCouponActivity(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<ResultBean>>

    // !input!/{language}/v1/surface/buyerShowList
    @FormUrlEncoded
    @POST("{language}/v1/surface/buyerShowList")
    fun likeBuyerShow(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Field("gallery_id") gallery_id: String): Observable<BaseResponse<BaseBean>>
    /**
     * Raw-body overload of likeBuyerShow. The caller builds the body instead of passing gallery_id
     * as a form field.
     */
    @POST("{language}/v1/surface/buyerShowList")
    fun likeBuyerShow(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<BaseBean>>
    /**
     * Starts PayPal payment info with a form POST. Both fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/Payment")
    fun getPayPalInfo(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String?,
        @Field("payment_code") payment_code: String?
    ): Observable<BaseResponse<PaypalPaymentinfo>>



    // !input!/{language}/v1/products
    @GET("/{language}/v1/products")
    fun getProductsListBeanWithFilter(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("route_sn") route_sn: String?,
        @Query("after") after: String?,
        @Query("filter") filter: String?,
        @Query("limit") limit: Int? = null,
        @Query("abtest") abtest: String? = null,
        @Query("isNew") isNew: String? = null
    ): Observable<BaseResponse<ProductsListData>>
    /**
     * v4 top-pick categories, taking only the language.
     */
    @GET("/{language}/v4/surface/topPickCategory")
    fun getTopPickCategoryData(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<TopPickCategory>>

    /**
     * v4 top-pick goods. page is always sent; type and route_sn have no default but are omitted
     * when null, and limit defaults to null.
     */
    @GET("/{language}/v4/surface/indexTopPick")
    fun getTopPickGoodsData(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("page") page: Int,
        @Query("type") type: String?,
        @Query("limit") limit: Int? = null,
        @Query("route_sn") route_sn: String?
    ): Observable<BaseResponse<TopPickGoodsList>>

    /**
     * v2 coupons narrowed by cart lines. type is an Int and always sent, while rec_ids and
     * page_code are omitted when null.
     */
    @GET("/{language}/v2/surface/coupons")
    suspend fun getUserCouponsInfoByRecIds(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("type") type: Int,
        @Query("rec_ids") rec_ids: String?,
        @Query("page_code") pageCode: String?
    ): BaseResponse<UserCoupons>
    /**
     * PUT verifying a PayPal payment with three form fields, each omitted when null.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun payPalVerify(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String?,
        @Field("payment_code") payment_code: String?,
        @Field("payment_id") payment_id: String?
    ): Observable<BaseResponse<PaymentinfoData>>
    /**
     * PUT on v1 Payment. The Kotlin payMethod is sent as payment_code.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun merrcadoPagoVerify(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Field("order_sn") orderSn: String?, @Field("payment_code") payMethod: String?): Observable<BaseResponse<PaymentinfoData>>

    /**
     * Resolves a region from names by a form POST to v3/Region. Each of the three fields is
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/Region")
    suspend fun location(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("region_code") regionCode: String?,
        @Field("province_name") provinceName: String?,
        @Field("city_name") cityName: String?
    ): BaseResponse<RegionInfo>

    /**
     * Suspend read of the third-party web payment info from the paymentProcess path.
     */
    @GET("/{language}/v1/pay/paymentProcess")
    suspend fun getSofortPayInfoCoroutine(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("order_sn") orderSn: String?
    ): BaseResponse<ThirdWebPayInfoBean>
    /**
     * Observable order list. type is always sent, and the Kotlin page parameter goes out as the
     * after query, omitted when null.
     */
    @GET("/{language}/v1/surface/orders")
    fun getOrderList(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("type")type: Int, @Query("after")page:Int? = null): Observable<BaseResponse<OrderListPageData>>
    /**
     * Suspend order list. Here after is a non-null Int, so it is always sent.
     */
    @GET("/{language}/v1/surface/orders")
    suspend fun getOrderListCoroutine(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("type")type: Int,
        @Query("after")after:Int
    ): BaseResponse<OrderListPageData>


    // !input!/{language}/v1/surface/Newarrival
    @GET("/{language}/v1/surface/Newarrival")
    fun getNewArrivalPlist(
        @Path("language") language: String?,
        @Query("route_sn") route_sn: String?,
        @Query("after") after: String?,
        @Query("filter") filter: String?,
        @Query("abtest") abtest: String? = null
    ): Observable<BaseResponse<NewArrivalPInfo>>

    /**
     * v2 new-arrival list. routeSn, activityType and category have no defaults but are dropped
     * when null; sort is sent as filter.
     */
    @GET("/{language}/v2/surface/Newarrival")
    fun getNewArrivalPlistV2(
        @Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("route_sn") routeSn: String?,
        @Query("activityType") activityType: String?,
        @Query("after") after: String? = null,
        @Query("category") category: String?,
        @Query("filter") sort: String? = null
    ): Observable<BaseResponse<NewArrivalPInfoV2>>

    // !input!/{language}/v1/surface/userZone
    @GET("/{language}/v1/surface/userZone")
    suspend fun getNewZone(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<List<HomeFragmentData>>

    /**
     * Suspend read of the new-zone exit tips.
     */
    @GET("/{language}/v1/surface/userZoneTips")
    suspend fun getNewZoneTips(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb
    ): BaseResponse<NewZoneExitCouponModel>


    // !input!/{language}/v1/surface/User
    @GET("/{language}/v1/surface/User")
    fun getUserInfo(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<UserDataBean>>
    /**
     * Call form of getUserInfo. The language must be passed explicitly.
     */
    @GET("/{language}/v1/surface/User")
    fun getUserInfoSync(@Path("language") language: String): Call<BaseResponse<UserDataBean>>

    /**
     * Shares the surface orders path with getOrderList but sends rule instead of type, and parses
     * the reply as the nested UserDataBean.UserOrderPointInfo.
     */
    @GET("/{language}/v1/surface/orders")
    suspend fun getOrderCount(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("rule") rule: String? = null
    ): BaseResponse<UserDataBean.UserOrderPointInfo>

    /**
     * Reads the saved style list. postUserStyleInfo writes a style id to the same v3 path under
     * surface.
     */
    @GET("/{language}/v3/userStyle")
    fun getUserStyleInfo(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<List<UserStyleBean>>>

    /**
     * Suspend read of verified phone numbers. sendCodSmsV3 posts to this same path.
     */
    @GET("/{language}/v3/surface/userTel")
    suspend fun getUserVerifiedTel(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<UserTelList>

    /**
     * Not-yet-reviewed goods of one order. The language has no default, and the query key is the
     * camel-cased orderSn.
     */
    @GET("/{language}/v3/surface/commentsOrderGoods")
    suspend fun getOrderUnCommentGoodsInfo(@Path("language") language: String, @Query("orderSn") orderSn: String): BaseResponse<UnCommentOrderGoods>

    /**
     * v3 points exchange read. The two pointsExchange overloads use the v1 path instead.
     */
    @GET("/{language}/v3/surface/PointsExchange")
    suspend fun getPointsExchange(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<RewardsPointsExchange>

    /**
     * Prize records, paged by an Int page, with a required time_zone.
     */
    @GET("/{language}/v2/surface/PrizeRecord")
    suspend fun getPrizeRecord(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("time_zone") timeZone: String,
        @Query("page") page: Int
    ): BaseResponse<PrizeRecordListModel>

    /**
     * The Kotlin names differ from the wire keys: prirevik_newer_notification is sent as
     * open_push_notification and client_default_time_zone as time_zone. push_id defaults to null.
     */
    @GET("/{language}/v5/surface/checkIn")
    suspend fun getRewardsPageInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("open_push_notification") prirevik_newer_notification: String,
        @Query("local_timestamp") timestamp: Long,
        @Query("time_zone") client_default_time_zone: String,
        @Query("push_id") pushId: String? = null
    ): BaseResponse<RewardsPageInfo>

    /**
     * Goods bought with points, fetched with a query map. The map must not contain null keys or
     * values.
     */
    @GET("/{language}/v5/surface/PointTopGoodsList")
    suspend fun getPointTopGoodsList(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @QueryMap params: Map<String, String>
    ): BaseResponse<List<BuyWithPointsGoodsModel>>

    /**
     * Suspend check whose data is a plain Boolean, keyed by a required country code.
     */
    @GET("/{language}/v1/NewAddressActive")
    suspend fun getTopCountrySwitchStatus(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("countryCode") countryCode: String
    ): BaseResponse<Boolean>

    /**
     * The Kotlin today value is sent as local_timestamp, and tzone as time_zone. push_id defaults
     * to null.
     */
    @GET("/{language}/v3/surface/sportReword")
    fun getSportRewordInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("local_timestamp") today: Long,
        @Query("time_zone") tzone: String,
        @Query("push_id") push_id: String? = null
    ): Observable<BaseResponse<SportsRewardsPageInfo>>

    /**
     * GET on orderCancel with act, reason and order_sn, each dropped when null. postOrderCancel
     * posts a field map to the same path.
     */
    @GET("/{language}/v3/surface/orderCancel")
    suspend fun getOrderCancel(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
                               @Query("act") act: String? = null,
                               @Query("reason") reason: String? = null,
                               @Query("order_sn") orderSn: String?): BaseResponse<OrderCancelModel>

    /**
     * Generate third party payment information
     */
    @FormUrlEncoded
    @POST("/{language}/v1/Payment")
    suspend fun getThirdWebPayInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("order_sn") orderSn: String?,
        @Field("payment_code") paymentCode: String?
    ): BaseResponse<ThirdWebPayInfoBean>


    /**
     * PUT on the Adyen SDK path with one non-null payload field.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/pay/sdk/adyen")
    fun idealPayDetailRequest(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,@Field("payload") payload: String
    ): Observable<BaseResponse<IdealPayResult>>

    /**
     * POST with no body parameter. Retrofit sends an empty body, and order_sn and payment_method
     * travel as queries.
     */
    @POST("/{language}/v1/pay/sdk/adyen")
    fun idealSdkPayRequest(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("order_sn") orderSn : String?,
        @Query("payment_method") paymentMethod : String,
    ): Observable<BaseResponse<RedirectShopperBean>>

    /**
     * Get order information for different payment methods
     */
    @FormUrlEncoded
    @POST("/{language}/v1/payment")
    suspend fun getPaymentInfoByPaymentCode(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("order_sn") orderSn: String?,
        @Field("payment_code") paymentCode: String?
    ): BaseResponse<PaymentinfoData>

    /**
     * Get order information for pix payment method
     */
    @FormUrlEncoded
    @POST("/{language}/v1/payment")
    suspend fun getPixPaymentInfoByPaymentCode(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("order_sn") orderSn: String?,
        @Field("payment_code") paymentCode: String? = "Ebanx#Pix"
    ): BaseResponse<PixPaymentResultData>

    /**
     * PIX get order status payment method
     */
    @GET("/{language}/v3/orderStatus")
    suspend fun getPixPaymentOrderStatus(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("order_sn") orderSn: String
    ): BaseResponse<PixOrderStatus>


    /**
     * Form POST on parcelShop with a non-null address id. getPudoAddressList reads the same path
     * with GET.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/parcelShop")
    suspend fun getRecommendPudoAddress(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Field("address_id") addressId: String
    ): BaseResponse<PudoAddressShopInfo>



    /**
     * Each of address_id, order_sn, post_code and recommend_pudo_id is dropped when null; the last
     * one defaults to null.
     */
    @GET("/{language}/v1/surface/parcelShop")
    fun getPudoAddressList(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("address_id") addressId: String?,@Query("order_sn") orderSn: String?,
        @Query("post_code") postCode: String?,
        @Query("recommend_pudo_id") recommendPudoId: String? = null,
    ): Observable<BaseResponse<PudoAddressListData>>

    /**
     * Invite records. consumed, firstIn and page are all non-null Strings and always sent.
     */
    @GET("/{language}/v1/surface/inviteList")
    fun getInviteRecordsList(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Query("consumed") consumedKey: String, @Query("firstIn") firstIn: String, @Query("page") page: String): Observable<BaseResponse<InviteRecordBean>>

    /**
     * Observable read of the invite data. getInviteCodeSync fetches the same data as a Call.
     */
    @GET("/{language}/v1/surface/invite")
    fun getInviteCode(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<InviteBean>>
    /**
     * Call form of getInviteCode that the caller runs with execute() or enqueue().
     */
    @GET("/{language}/v1/surface/invite")
    fun getInviteCodeSync(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Call<BaseResponse<InviteBean>>

    /**
     * Issue list read that takes only the language.
     */
    @GET("/{language}/v1/surface/issueDetailList")
    fun getIssueListInfo(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<IssueBean>>

    /**
     * Issue detail. The Kotlin id is sent as title_id.
     */
    @GET("/{language}/v1/issueDetail")
    fun getIssueDetailInfo(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("title_id") id: String): Observable<BaseResponse<IssueDetailData>>

    /**
     * v2 search. query is required; orderby, page (Kotlin after) and catId default to null and are
     * then dropped.
     */
    @GET("/{language}/v2/search")
    fun getSearchPlist(@Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb, @Query("query") query: String,
                        @Query("orderby") orderby: String? = null, @Query("page") after: String? = null, @Query("catId") catId: String? = null): Observable<BaseResponse<SearchPlist>>


    /**
     * Search tags, optionally narrowed by a name that is dropped when null.
     */
    @GET("/{language}/v2/surface/tags")
    fun getSearchV2Tags(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("name") name: String? = null): Observable<BaseResponse<SearchTagsData>>


    /**
     * v2 points list with an explicit language.
     */
    @GET("/{language}/v2/surface/MyPointsList")
    fun myPointsList(@Path("language") language: String): Observable<BaseResponse<MyPointsList>>


    /**
     * PUT on v1 user with a single required email field. The data type is Void.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/user")
    fun updateUserEmail(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("email") email: String,
    ): Observable<BaseResponse<Void>>

    //更新用户信息
    @FormUrlEncoded
    @PUT("/{language}/v1/surface/User")
    fun updateUserInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @FieldMap map: Map<String, String>,
    ): Observable<BaseResponse<UpdateUserBean>>

    @FormUrlEncoded
    @PUT("/{language}/v1/surface/User")
    suspend fun updateUserInfoCoroutines(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @FieldMap map: Map<String, String>,
    ): BaseResponse<UpdateUserBean>

    //修改收货信息
    @PUT("/{language}/v1/surface/Address")
    fun updateAddr(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * PUT on v3 addressCheckout, the same request shape as addAddressUpdate, with a caller-built
     * body and a Void data type.
     */
    @PUT("/{language}/v3/addressCheckout")
    suspend fun setDefaultAddress(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Body body: RequestBody): BaseResponse<Void>


    //修改收货地址
    @FormUrlEncoded
    @PUT("/{language}/v1/checkout")
    fun updateCheckoutMethod(
        @Path("language") language: String,
        @Field("address_id") address_id: String,
        @Field("payment_id") payment_id: String,
        @Field("rec_ids") rec_ids: String,
        @Field("is_from_detail") isFromDetail: String,
        @Field("order_sn") editCheckoutOrderSn: String,
    ): Observable<BaseResponse<CheckoutMethodBean>>

    /**
     * A null payment id or order number leaves that field out; the other fields are always sent,
     * even when empty.
     */
    @FormUrlEncoded
    @PUT("/{language}/v2/surface/checkout")
    suspend fun updateCheckoutInfoV2(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("address_id") addressId: String,
        @Field("payment_id") paymentId: String?,
        @Field("rec_ids") recIdsStr: String,
        @Field("is_from_detail") isFromDetail: String,
        @Field("order_sn") editCheckoutOrderSn: String?,
        @Field("is_clearance_sale") isClearanceSale: String,
    ): BaseResponse<CheckoutMethodBeanV2>

    /**
     * POST on the lowercase v3/session path. It returns the same Session bean that
     * getCountDownSession reads with GET.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/session")
    fun session(@Path("language") language: String): Observable<BaseResponse<Session>>

    ///获取尺码表
    @GET("/{language}/v1/surface/SizeChart")
    fun sizeCharts(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("virtual_goods_id") goodsId: Int)
            : Observable<BaseResponse<SizeChart>>

    //更新通知
    @FormUrlEncoded
    @POST("{language}/v1/PushList")
    fun setSwitchStatus(
        @Path("language") language: String? = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("change_type") status: String,
        @Field("push_id") push_id: String,
    ): Observable<BaseResponse<SwithInfoBean>>

    //更新通知协程
    @FormUrlEncoded
    @POST("{language}/v1/PushList")
    suspend fun setSwitchStatusCorountines(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("change_type") status: String,
        @Field("push_id") type: String,
    ): BaseResponse<SwithInfoBean>

    //帮助中心内容提交
    @FormUrlEncoded
    @POST("/{language}/v1/Help")
    fun postOrderHelpMsg(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("reason_id") reason_id: String,
        @Field("child_id") child_id: String,
        @Field("cancel_reason_id") cancel_reason_id: String,
        @Field("goods_id") goods_id: String,
        @Field("message") message: String,
        @Field("user_name") user_name: String,
        @Field("email") email: String,
        @Field("phone") phone: String,
    ): Observable<BaseResponse<HelpResultBean>>

    /**
     * type is required. The Boolean? pushPermission is written as true or false text, or omitted
     * when null, and eventType is likewise dropped when null.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/appPushTrack")
    suspend fun trackAppPushEvent(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("type") type: String,
        @Field("pushPermission") hasPushPermission: Boolean? = null,
        @Field("eventType") eventType: String? = null,
    ): BaseResponse<Void>

    /**
     * Buyer-show upload sent as a form built entirely from the map. Null map values are not
     * allowed.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/uploadBuyerShow")
    fun uploadBuerShow(
        @Path("language") language: String,
        @FieldMap data: Map<String, String>,
    ): Observable<BaseResponse<UploadBuyerShowData>>


    //删除买家秀
    @HTTP(method = "DELETE", path = "{language}/v1/surface/buyerShowList", hasBody = true)
    @FormUrlEncoded
    fun unlikeBuyerShow(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("gallery_id") gallery_id: String,
    ): Observable<BaseResponse<BaseBean>>

    /**
     * GET overload of pointsExchange on v1. The POST overload below takes a change_id.
     */
    @GET("/{language}/v1/surface/PointsExchange")
    fun pointsExchange(
        @Path("language") language: String,
    ): Observable<BaseResponse<ExchangeCoupons>>

    /**
     * Points history. localTimestamp (Long) and page (Int) are always sent as decimal text.
     */
    @GET("/{language}/v1/surface/PointsRecord")
    suspend fun pointsRecord(
        @Path("language") language: String,
        @Query("local_timestamp") localTimestamp: Long,
        @Query("time_zone") time_zone: String,
        @Query("page") page: Int,
    ): BaseResponse<PointsRecord>

    /**
     * POST overload of pointsExchange that sends the Int change_id in the form.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/PointsExchange")
    fun pointsExchange(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("change_id") changeId: Int,
    ): Observable<BaseResponse<Void>>

    /**
     * PUT with a required type field; returns the rewards bean.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/ShareUrlGetPoints")
    fun shareUrlGetPoints(
        @Path("language") language: String,
        @Field("type") type: String,
    ): Observable<BaseResponse<RateAppRewards>>

    /**
     * Suspend version in which taskType defaults to null; a null drops the only field and leaves
     * an empty form body.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/ShareUrlGetPoints")
    suspend fun shareUrlGetPointsCoroutines(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("type") taskType: String? = null,
    ): BaseResponse<RateAppRewards>

    /**
     * Overload with no body parameter, so Retrofit sends an empty body on this PUT. The data type
     * is Void.
     */
    @PUT("/{language}/v1/ShareUrlGetPoints")
    fun shareUrlGetPoints(
        @Path("language") language: String,
    ): Observable<BaseResponse<Void>>

    /**
     * Plist recommendations. route_sn and after are non-null and always sent; filter is dropped
     * when null.
     */
    @GET("/{language}/v3/surface/plistRecommend")
    fun plistRecommend(
        @Path("language") language: String?,
        @Query("route_sn") route_sn: String,
        @Query("filter") filter: String?,
        @Query("after") after: String,
    ): Observable<BaseResponse<PlistRecommendBean>>

    /**
     * PUT on v1 order. shipping_status is sent as 2 unless the caller passes another value.
     * cpfPayment sends tax_code_value to this same path.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    fun receiveGoods(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("order_sn") orderId: String,
        @Field("shipping_status") shippingStatus: Int = 2,
    ): Observable<BaseResponse<OrderBean>>

    /**
     * Suspend twin of receiveGoods with the same default of 2.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    suspend fun receiveGoodsCoroutine(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("order_sn") orderSn: String,
        @Field("shipping_status") shippingStatus: Int = 2,
    ): BaseResponse<OrderBean>

    //先注册再登录
    @FormUrlEncoded
    @POST("/{language}/v1/authentications")
    suspend fun register(
        @Path("language") language: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("birthday") birthday: String?,
        @Field("notice_id") notice_id: String,
        @Field("invite_code") invite_code: String,
    ): BaseResponse<Authentication>

    /**
     * 购物车商品是否自动勾选取消
     */
    @PUT("/{language}/v1/cart")
    fun updateCart(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * Each nullable Int is dropped when null. For example, rec_id = 5, is_select = 1 and
     * all_select = null send rec_id=5&is_select=1.
     */
    @FormUrlEncoded
    @PUT("/{language}/v3/cart")
    suspend fun updateCartGoodsSelectStatus(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("rec_id") rec_id: Int?,
        @Field("is_select") is_select: Int?,
        @Field("all_select") all_select: Int?,
    ): BaseResponse<ResultBean>

    /**
     * PUT on v3 cart with a caller-built body and a Void data type.
     */
    @PUT("/{language}/v3/cart")
    suspend fun updateV3Cart(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Body body: RequestBody): BaseResponse<Void>

    /**
     * Observable form of updateV3Cart with the same path and body.
     */
    @Deprecated("Use updateV3Cart() to instead")
    @PUT("/{language}/v3/cart")
    fun updateCartV3(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * 心跳包
     */
    @FormUrlEncoded
    @POST("/{language}/v2/startup")
    fun startup(
        @Path("language") language: String,
        @Field("start_time") start_time: String,
        @Field("last_end_time") last_end_time: String,
    ): Observable<BaseResponse<String>>

    /**
     * 发送用户id和手机号,记录服务器
     */
    @FormUrlEncoded
    @POST("/{language}/v1/startup")
    fun postStartup(
        @Path("language") language: String,
        @Field("notice_id") notice_id: String,
    ): Observable<BaseResponse<ResultBean>>

    /**
     * 发送用户id和手机号,记录服务器
     */
    @FormUrlEncoded
    @POST("/{language}/v1/startup")
    suspend fun postStartupCoroutine(
        @Path("language") language: String,
        @Field("notice_id") notice_id: String,
    ): BaseResponse<ResultBean>

    /**
     * 上报打开的用户id
     */
    @POST("/{language}/v1/startup")
    fun postStartup(@Path("language") language: String): Observable<BaseResponse<ResultBean>>

    /**
     * COD绑定手机号,发送验证码
     */
    @FormUrlEncoded
    @POST("/{language}/v1/Payment")
    fun sendCodSms(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("payment_code") payment_code: String,
        @Field("mobile") mobile: String,
    ): Observable<BaseResponse<Void>>


    /**
     * COD用户 发送验证码激活 用户信息
     * @param isPayment 0:绑定 （未绑定流程需要1）更换和绑定 需要为0
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/userTel")
    suspend fun sendCodSmsV3(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("tel") sms: String,
        @Field("order_sn") orderSn: String,
        @Field("isPayment") isPayment: String = "1",
    ): BaseResponse<Void>

    /**
     * POST overload of wallet with three required form fields. The GET overload below takes only
     * the language.
     */
    @FormUrlEncoded
    @POST("{language}/v1/surface/wallet")
    fun wallet(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("currency_code") currency_code: String,
        @Field("wallet_amount") wallet_amount: String,
        @Field("email") email: String,
    ): Observable<BaseResponse<WalletWithDrawalResult>>

    //钱包汇率
    @GET("{language}/v1/surface/wallet")
    fun wallet(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<Wallet>>

    //钱包提现记录汇率
    @GET("{language}/v1/surface/WalletRecord")
    fun walletRecord(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("page") page: Int?): Observable<BaseResponse<WalletRecord>>

    /**
     * v1 installment options for a card, returned as a list.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/installment")
    fun yandex(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("card_num") card_num: String,
    ): Observable<BaseResponse<List<InstallmentBean>>>

    /**
     * v3 installment read. language is moved last with a default so the two form fields can be
     * passed by position.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/installment")
    suspend fun yandexV3(
        @Field("order_sn") order_sn: String,
        @Field("card_num") card_num: String,
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
    ): BaseResponse<InstallmentInfo>

    /**
     * 上传图片2
     */
    @Multipart
    @POST
    fun uploads(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part tag: MultipartBody.Part,
    ): Observable<BaseResponse<CommentFileInfo>>

    /**
     * 上传图片协程
     */
    @Multipart
    @POST
    suspend fun uploadsCoroutine(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part tag: MultipartBody.Part
    ): BaseResponse<CommentFileInfo>

    /**
     * 多张图片上传
     */
    @Multipart
    @POST
    fun uploadList(
        @Url url: String,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part tag: MultipartBody.Part,
    ): Observable<BaseResponse<CommentFileInfo>>


    /**
     * 上传购物车UI配置
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/userStyle")
    fun postUserStyleInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("style_id") styleInfo: String,
    ): Observable<BaseResponse<Void>>

    /**
     * 查看商品详情历史
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/viewHistory")
    fun viewGoodsDetailHistory(
        @Path("language") language: String,
        @Field("virtual_goods_id") virtual_goods_id: String,
    ): Observable<BaseResponse<AddViewHistoryBean>>

    /**
     * 查看浏览记录
     */
    @GET("/{language}/v3/surface/viewHistory")
    suspend fun viewGoodsDetailHistory(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
    ): BaseResponse<ViewHistoryBean>

    /**
     * 提交订单商品评论
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/comments")
    suspend fun submitOrderGoodsListComments(
        @Path("language") language: String,
        @Field("orderSn") orderSn: String,
        @Field("logisticsRate") logisticsRate: String,
        @Field("logisticsText") logisticsText: String,
        @Field("customerRate") customerRate: String,
        @Field("customerText") customerText: String,
        @Field("commentList") commentList: String,
    ): BaseResponse<CommentResultData>

    /**
     * 主动接口回调
     */
    @GET("{language}/v1/surface/staticpage")
    fun staticpageSync(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("page") page: String,
        @Query("inviteCode") inviteCode: String?,
    ): Call<BaseResponse<String>>

    /**
     * 分享数据获取接口
     */
    @GET("{language}/v1/shareControl")
    fun shareControl(@Path("language") language: String, @Query("paper") paper: String?): Call<BaseResponse<ShareConfig>>

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("/{language}/v1/Feedback")
    suspend fun submitFeedback(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @FieldMap params: Map<String, String?>): BaseResponse<FeedbackModel>

    /**
     * Form POST whose data is typed Any, so the caller has to check its shape before using it.
     * Both fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/ticketEmailStatus")
    fun ticketEmailStatus(
        @Path("language") language: String,
        @Field("send_email") send_email: String?,
        @Field("ticket_id") ticket_id: String?,
    ): Observable<BaseResponse<Any>>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/orderCancel")
    suspend fun postOrderCancel(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @FieldMap map: Map<String, String>)
            : BaseResponse<PostOrderCancelModel>
}
