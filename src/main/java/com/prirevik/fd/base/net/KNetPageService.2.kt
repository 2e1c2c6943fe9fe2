package com.prirevik.fd.base.net

import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.BestSellingCategoryList
import com.prirevik.fd.bean.BrainTreeToken
import com.prirevik.fd.bean.BuyerShowDetailData
import com.prirevik.fd.bean.BuyerShowListData
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CategoryPromotionBean
import com.prirevik.fd.bean.CategorySortBean
import com.prirevik.fd.bean.CheckInInfoBean
import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.ClearanceModel
import com.prirevik.fd.bean.CommentSuccessPageData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonSwitchData
import com.prirevik.fd.bean.ConfigurableHomePageInfo
import com.prirevik.fd.bean.CouponActivityModel
import com.prirevik.fd.bean.DiscountData
import com.prirevik.fd.bean.FAQBean
import com.prirevik.fd.bean.FAQSearchResultBean
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.FavoritesList
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.FlashSaleV3CategoryBean
import com.prirevik.fd.bean.FlashSaleV3ListBean
import com.prirevik.fd.bean.GoodsDetail
import com.prirevik.fd.bean.GoodsDetailMiniInfo
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.GoodsStyles
import com.prirevik.fd.bean.GuessPriceModel
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeIndexTipsModel
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.HomeModuleConfigData
import com.prirevik.fd.bean.HotSellingBean
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.InitCountries
import com.prirevik.fd.bean.InquiresPageInfoData
import com.prirevik.fd.bean.InsquiriesCountData
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.ServerCurrencyList
import com.prirevik.fd.bean.Session
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.model.CartPageBean
import com.prirevik.fd.bean.model.CheckoutPageInfo
import com.prirevik.fd.bean.model.CommentsPageBean
import com.prirevik.fd.bean.model.CouponDataBean
import com.prirevik.fd.bean.model.GoodsDetailBean
import com.prirevik.fd.bean.model.GoodsSellingPageBean
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftModel
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface KNetPageService {
    @GET("/{language}/v1/Bestselling")
    fun getBestsellingPageInfo(
            @Path(value = "language") language: String,
            @Query("limit") limit :Int,
            @Query("after") after :String): Observable<BaseResponse<GoodsSellingPageBean>>

    @FormUrlEncoded
    @POST("/{language}/v1/payment")
    suspend fun getBlikPaymentInfo(
            @Path("language") language: String,
            @Field("order_sn") order_sn: String,
            @Field("blikCode") blikCode: String,
            @Field("payment_code") payment_code: String): BaseResponse<PaymentinfoData>


    /**
     * A form-encoded PUT to the payment endpoint with the field name `nonuce`. The wire name comes
     * from the annotation string, so renaming the Kotlin parameter does not change what the server
     * receives.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun getBrainTreePayInfo(
            @Path("language") language: String,
            @Field("order_sn") order_sn: String,
            @Field("payment_code") payment_code: String,
            @Field("nonuce") nonuce: String): Observable<BaseResponse<PaymentinfoData>>


    @GET("/{language}/v1/pay/sdk/paypal")
    fun getBrainTreeToken(
            @Path(value = "language") language: String): Observable<BaseResponse<BrainTreeToken>>

    @GET("{language}/v1/surface/buyerShowDetail")
    fun getBuyerShowDetailInfo(
            @Path(value = "language") language: String,
            @Query(value = "display_order") display_order: String): Observable<BaseResponse<BuyerShowDetailData>>


    @GET("/{language}/v1/surface/buyerShowList")
    fun getBuyerShowListInfo(
            @Path(value = "language") language: String,
            @Query(value = "after") after: String): Observable<BaseResponse<BuyerShowListData>>

    /**
     * Same request as the suspend `getCartExtra`. Only the calling style differs (Observable
     * versus coroutine).
     */
    @Deprecated("Use getCartExtra(language: String, tipVersion: String) instead")
    @GET("/{language}/v3/surface/cartExtra")
    fun getCartExtraInfo(
            @Path(value = "language") language: String,
            @Query(value = "tipVersion") tipVersion: String): Observable<BaseResponse<CartExtraData>>

    @GET("/{language}/v3/surface/cartExtra")
    suspend fun getCartExtra(
        @Path(value = "language") language: String,
        @Query(value = "tipVersion") tipVersion: String): BaseResponse<CartExtraData>

    /**
     * 获取购物车列表信息，购物车接口V3
     */
    @Deprecated("Use getCartInfo(language: String, tipVersion: String) instead")
    @GET("/{language}/v3/cart")
    fun getCartInfoV3(
            @Path(value = "language") language: String,
            @Query(value = "tipVersion") tipVersion: String): Observable<BaseResponse<CartGoodsData>>

    /**
     * Returns a `Call`, so the caller chooses between `execute()`, which blocks the calling
     * thread, and `enqueue()`. A blocking call must not run on the main thread. The parameter sent
     * is `rule`, not `tipVersion` as in the other v3 cart methods.
     */
    @GET("/{language}/v3/cart")
    fun getCartInfoV3Call(
            @Path(value = "language") language: String,
            @Query(value = "rule") rule: String): Call<BaseResponse<CartGoodsData>>

    @GET("/{language}/v3/cart")
    suspend fun getCartInfo(
        @Path(value = "language") language: String,
        @Query(value = "tipVersion") tipVersion: String): BaseResponse<CartGoodsData>

    /**
     * Two overloads named `getCartInfo` exist. This one takes only `language`, returns a `Call`
     * and hits the v1 Cart surface. The suspend one takes `tipVersion` and hits v3. Overload
     * resolution depends on the argument count and on the suspend context.
     */
    @GET("/{language}/v1/surface/Cart")
    fun getCartInfo(@Path(value = "language") language: String): Call<BaseResponse<CartPageBean>>

    @GET("/{language}/v1/surface/Cart")
    fun getCartPageBeanInfo1(
            @Path(value = "language") language: String): Observable<BaseResponse<CartPageBean>>

    @GET("/{language}/v3/RecommendedList")
    suspend fun getCartRecommendList(
            @Path(value = "language") language: String,
            @Query(value = "routeSn") routeSn:String): BaseResponse<BestSelling>

    @GET("/{language}/v3/recommendedCategory")
    suspend fun getCartRecommendCategory(
            @Path(value = "language") language: String): BaseResponse<HomeCategoryListModel>

    /**
     * Returns a `Call` whose body is a bare list of `CategorySortBean` wrapped in `BaseResponse`.
     */
    @GET("/{language}/v3/surface/category")
    fun getCategorylistV3Call(
            @Path(value = "language") language: String): Call<BaseResponse<List<CategorySortBean>>>

    @GET("/{language}/v4/surface/category")
    suspend fun getCategorylistV4(
            @Path(value = "language") language: String): BaseResponse<CategoryPromotionBean>

    @GET("{language}/v1/surface/checkIn")
    fun getCheckInInfo(
            @Path(value = "language") language: String
    ): Observable<BaseResponse<CheckInInfoBean>>


    @GET("/{language}/v1/surface/checkout")
    fun getCheckoutPageInfoWithFreeGift(
            @Path(value = "language") language: String,
            @Query("rec_ids") rec_ids: String,
            @Query("free_gift") free_gift_goods_id: String,
            @Query("coupon_code") coupon_code: String,
            @Query("is_from_detail") isFromDetail: String,
            @Query("order_sn") editCheckoutOrderSn: String
    ): Observable<BaseResponse<CheckoutPageInfo>>

    @GET("/{language}/v2/surface/checkout")
    suspend fun getCheckoutInfoV2(
            @Path(value = "language") language: String,
            @Query("rec_ids") rec_ids: String,
            @Query("free_gift") free_gift_goods_id: String,
            @Query("coupon_code") coupon_code: String,
            @Query("is_from_detail") isFromDetail: String,
            @Query("order_sn") editCheckoutOrderSn: String
    ): BaseResponse<CheckoutPageInfoV2>

    /**
     * Same coupons endpoint as `getCheckoutUsedExpiredCoupon`. `type` selects the list, and this
     * variant also sends the checkout context (`rec_ids`, address and shipping fee).
     */
    @GET("/{language}/v2/surface/coupons")
    suspend fun getCheckoutUnusedCoupon(
            @Path(value = "language") language: String,
            @Query("type") type: String,
            @Query("rec_ids") rec_ids: String,
            @Query("is_from_detail") isFromDetail: String,
            @Query("address_id") address_id: String,
            @Query("shipping_fee") shipping_fee: String
    ): BaseResponse<UserCoupons>

    @GET("/{language}/v2/surface/coupons")
    suspend fun getCheckoutUsedExpiredCoupon(
            @Path(value = "language") language: String,
            @Query("type") type: String
    ): BaseResponse<UserCoupons>

    @GET("/{language}/v1/Region")
    fun getChildRegionListByRegionId(
        @Path("language") language: String,
        @Query("region_id") region_id: Int
    ): Observable<BaseResponse<RegionListBean>>

    /**
     * v3 variant of the region lookup. It takes the same `region_id`, parsed into the same
     * `RegionListBean`.
     */
    @GET("/{language}/v3/region")
    suspend fun getChildRegionListByRegionIdV3(
        @Path("language") language: String,
        @Query("region_id") region_id: Int
    ): BaseResponse<RegionListBean>

    @GET("/{language}/v3/surface/Clearance")
    suspend fun getClearanceGoodsCoroutines(@Path(value = "language") language: String,
                                            @QueryMap params: Map<String, String>): BaseResponse<ClearanceModel>

    @GET("/{language}/v3/surface/Clearance")
    suspend fun getClearanceGoods(@Path(value = "language") language: String,
                                  @QueryMap params: Map<String, String>): BaseResponse<ClearanceModel>

    @GET("/{language}/v3/surface/commentSuccess")
    suspend fun getCommentSuccessPageData(
            @Path("language") language: String,
            @Query("points") points: String,
            @Query("coupon_num") coupon_num: String): BaseResponse<CommentSuccessPageData>

    @GET("/{language}/v1/Comments")
    fun getCommentsPageBeanInfo(
            @Path("language") language: String,
            @Query("virtual_goods_id") virtual_goods_id: String,
            @Query("limit") limit: Int,
            @Query("after") after: String,
            @Query("filter") filter: Int,
            @Query("abtest_group") abTest: String,
            @Query("android_product_detail") android_product_detail: String
    ): Observable<BaseResponse<CommentsPageBean>>

    /**
     * Same query as `getCommentsPageBeanInfo`. A suspend method throws `HttpException` on a
     * non-2xx status instead of emitting an error.
     */
    @GET("/{language}/v1/Comments")
    suspend fun getCommentsPageBeanInfoSuspend(
            @Path("language") language: String,
            @Query("virtual_goods_id") virtual_goods_id: String,
            @Query("limit") limit: Int,
            @Query("after") after: String,
            @Query("filter") filter: Int,
            @Query("abtest_group") abTest: String,
            @Query("android_product_detail") android_product_detail: String
    ): BaseResponse<CommentsPageBean>

    @GET("/{language}/v1/init/commonSwitches")
    fun getCommonSwitchesInfo(
            @Path("language") language: String
    ): Observable<BaseResponse<CommonSwitchData>>

    @GET("/{language}/v3/Session")
    fun getCountDownSession(
            @Path(value = "language") language: String): Observable<BaseResponse<Session>>

    @GET("/{language}/v1/activity/CouponActivity")
    fun getCouponActivity(
            @Path(value = "language") language: String,
            @Query("type") type: String): Observable<BaseResponse<CouponActivityModel>>
    /**
     * 获取确认订单优惠券说明
     */
    @GET("/{language}/v1/init/couponsGuide")
    suspend fun getCouponData(@Path(value = "language") language: String): BaseResponse<CouponDataBean>


    @GET("/{language}/v1/coupons ")
    fun getCouponsInfo(
        @Path(value = "language") language: String
    ): Observable<BaseResponse<UserCoupons>>

    @GET("/{language}/v1/init/currencies")
    suspend fun getCurrenciesInfoFromServer(
            @Path(value = "language") language: String): BaseResponse<ServerCurrencyList>

    @GET("/{language}/v1/surface/discount")
    fun getDiscount(
            @Path(value = "language") language: String,
            @Query("after") after: String,
            @Query("filter") filter: String,
            @Query("abtest") abtest: String
    ): Observable<BaseResponse<DiscountData>>

    @GET("/{language}/v2/surface/discount")
    fun getDiscount2(
            @Path(value = "language") language: String,
            @Query("after") after: String,
            @Query("filter") filter: String,
            @Query("name") name: String,
            @Query("abtest") abtest: String
    ): Observable<BaseResponse<DiscountData>>

    @GET("{language}/v1/surface/Faq")
    fun getFAQInfo(@Path(value = "language") language: String): Observable<BaseResponse<FAQBean>>

    @GET("{language}/v1/surface/Faq")
    fun getFAQSearchInfo(
            @Path(value = "language") language: String,
            @Query("page") page: String,
            @Query("query") queryKey: String): Observable<BaseResponse<FAQSearchResultBean>>

    @GET("/{language}/v1/surface/Favorites")
    fun getFavPageInfo2(
            @Path(value = "language") language: String,
            @Query("after") after: String
    ): Observable<BaseResponse<FavoritesList>>

    /**
     * Same request as the suspend `getFavorite`, exposed as an Observable.
     */
    @Deprecated("Used getFavorite() to instead")
    @GET("/{language}/v3/favorite")
    fun getFavoriteIdArray(
            @Path(value = "language") language: String,
            @Query("is_plist") isPlist: String): Observable<BaseResponse<FavoritesIdList>>

    @GET("/{language}/v3/favorite")
    suspend fun getFavorite(
            @Path(value = "language") language: String,
            @Query("is_plist") isPlist: String): BaseResponse<FavoritesIdList>

    //Flash sale
    @GET("/{language}/v3/surface/HotSelling")
    fun getFlashSaleHotSelling(
            @Path(value = "language") language: String,
            @Query("rmids") rmids: String): Observable<BaseResponse<HotSellingBean>>

    @GET("/{language}/v2/surface/newsale")
    fun getFlashSalePageInfoV3(
        @Path(value = "language") language: String,
        @Query("firstIn") firstIn: String,
        @Query("filter") filter: String,
        @Query("after") after: String?,
        @Query("type") type: String,
        @Query("virtual_goods_id") virtual_goods_id: String?
    ): Observable<BaseResponse<FlashSalePageInfo>>

    /**
     * Same nullable handling as `getFlashSalePageInfoV3`. Here `route_sn` is non-null, so it is
     * always sent, even when empty.
     */
    @GET("/{language}/v2/surface/newsale")
    suspend fun getFlashSalePageInfoV3Suspend(
            @Path(value = "language") language: String,
            @Query("firstIn") firstIn: String,
            @Query("filter") filter: String,
            @Query("after") after: String?,
            @Query("type") type: String,
            @Query("virtual_goods_id") virtual_goods_id: String?,
            @Query("route_sn") route_sn: String
    ): BaseResponse<FlashSalePageInfo>

    @GET("/{language}/v3/surface/newsaleCategory")
    fun getFlashSaleV3CategoryData(
            @Path("language") language: String,
            @Query("virtual_goods_id") virtual_goods_id: String?
    ): Observable<BaseResponse<FlashSaleV3CategoryBean>>

    /**
     * A null `page`, `limit` or `virtual_goods_id` is omitted from the query string, leaving the
     * server to apply its own defaults.
     */
    @GET("/{language}/v3/surface/newsale")
    fun getFlashSaleV3List(
            @Path(value = "language") language: String,
            @Query("filter") filter: String,
            @Query("type") type: String,
            @Query("page") page: Int?,
            @Query("limit") limit: Int?,
            @Query("virtual_goods_id") virtual_goods_id: String?
    ): Observable<BaseResponse<FlashSaleV3ListBean>>

    @GET("/{language}/v3/surface/newsale")
    suspend fun getFlashSaleV3ListCoroutine(
            @Path(value = "language") language: String,
            @Query("filter") filter: String,
            @Query("type") type: String,
            @Query("page") page: Int?,
            @Query("limit") limit: Int?,
            @Query("virtual_goods_id") virtual_goods_id: String?
    ): BaseResponse<FlashSaleV3ListBean>

    @GET("/{language}/v3/FreeGift")
    suspend fun getFreeGift(
            @Path(value = "language") language: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int
    ): BaseResponse<FreeGiftModel>

    /**
     * `getGoodsDetailInfo` and `getGoodsDetailInfo1` send identical requests. They differ only in
     * the bean used to deserialize the response, so the same JSON is read through two different
     * models.
     */
    @GET("/{language}/v1/surface/Detail")
    fun getGoodsDetailInfo(
            @Path(value = "language") language: String,
            @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<GoodsDetail>>

    @GET("/{language}/v1/surface/Detail")
    fun getGoodsDetailInfo1(
            @Path("language") language: String,
            @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<GoodsDetailBean>>

    /**
     * `isDetailTips` and `resolution` are nullable. A null value leaves that parameter out of the
     * query.
     */
    @GET("/{language}/v3/surface/detail")
    fun getGoodsDetailInfoV3(
            @Path("language") language: String,
            @Query("virtual_goods_id") virtualGoodsId: String,
            @Query("isDetailTips") isDetailTips: Int?,/*是否需要返回商详tips文案*/
            @Query("resolution") resolution: Int?,/*分辨率*/
            @Query("style_id") style_id: String,
            @Query("abtest_group") abTest: String,
            @Query("android_product_detail") android_product_detail: String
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

    @GET("/{language}/v3/styles")
    fun getGoodsStylesInfo(
            @Path(value = "language") language: String,
            @Query("virtual_goods_id") virtual_goods_id: String): Observable<BaseResponse<GoodsStyles>>

    @GET("/{language}/v3/GuessPriceProduct")
    suspend fun getGuessPriceProduct(@Path(value = "language") language: String,
                                     @QueryMap params: Map<String, String>): BaseResponse<GuessPriceModel>

    @GET("/{language}/v3/surface/HomeCategory")
    suspend fun getHomeCategory(
            @Path(value = "language") language: String
    ): BaseResponse<HomeCategoryListModel>

    /**
     * `needCache` is a custom request header, not a standard HTTP one. It does nothing unless an
     * interceptor on the client reads it. Removing it changes how that interceptor treats this
     * request, not how Retrofit builds it.
     */
    @Headers("needCache: true")
    @GET("/{language}/v3/surface/index")
    fun getHomeInfoV3(
            @Path(value = "language") language: String,
            @Query("plist_type") plistType: String
    ): Observable<BaseResponse<HomeModuleConfigData>>

    /**
     * `noCache` is an ordinary query parameter interpreted by the server. It does not affect HTTP
     * caching on the client.
     */
    @GET("/{language}/v4/surface/index")
    suspend fun getHomeInfoV4(
            @Path(value = "language") language: String,
            @Query("plist_type") plistType: String,
            @Query("no_cache") noCache:Int,
            @Query("route_sn") routeSn:String
    ): BaseResponse<MutableList<HomeFragmentData>>

    @GET("/{language}/v4/surface/indexCategory")
    suspend fun getIndexCategory(
            @Path(value = "language") language: String,
            @Query("routeSn")routeSn:String
    ): BaseResponse<MutableList<HomeFragmentData>>

    @GET("/{language}/v2/surface/index")
    fun getHomePageInfo(
            @Path(value = "language") language: String
    ): Observable<BaseResponse<ConfigurableHomePageInfo>>

    @GET("/{language}/v3/surface/IndexTheme")
    fun getIndexTheme(
            @Path("language") language: String,
            @Query("identifier") identifier: String
    ): Observable<BaseResponse<IndexThemeBean>>

    /**
     * `getIndexKeyWords` and `getIndexBannerInfo` send the same request to `indexBanner`. The
     * result type decides whether it is read as keywords or as banner module data.
     */
    @GET("/{language}/v3/surface/indexBanner")
    fun getIndexKeyWords(
            @Path(value = "language") language: String,
            @Query("identifier") identifier: String,
            @Query("plist_type") plist_type: String): Observable<BaseResponse<HomeKeyWords>>

    @GET("/{language}/v3/surface/indexBanner")
    fun getIndexBannerInfo(
            @Path(value = "language") language: String,
            @Query("identifier") identifier: String,
            @Query("plist_type") plist_type: String): Observable<BaseResponse<BannerModuleData>>

    @GET("/{language}/v3/surface/indexNavigation")
    fun getIndexNavigationInfo(
            @Path(value = "language") language: String,
            @Query("identifier") identifier: String,
            @Query("plist_type") plist_type: String): Observable<BaseResponse<List<CommonExtraData>>>

    @GET("/{language}/v3/surface/indexRefresh")
    fun getIndexRefresh(
            @Path(value = "language") language: String,
            @Query("id") titleId: String,
            @Query("plist_type") plist_type: String
    ): Observable<BaseResponse<HomeConfig>>

    @GET("/{language}/v3/surface/IndexPopup")
    suspend fun getIndexPopup(@Path("language") language: String): BaseResponse<IndexCouponList>

    /**
     * As a request header, `max-age=600` accepts a cached response up to 600 seconds (10 minutes)
     * old. It only has an effect when the OkHttp client has a cache configured.
     * `getIndexBestSellingInfoWithoutCache` hits the same endpoint without this header, so it
     * always goes to the network unless the client adds its own policy.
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
     * Same 600-second cache allowance as the Observable variant. Keep the two headers in step, or
     * the two callers will see data of different staleness.
     */
    @Headers("Cache-Control: max-age=600")
    @GET("/{language}/v3/surface/indexBestSelling")
    suspend fun getIndexBestSellingInfoSuspend(
            @Path(value = "language") language: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int,
            @Query("style_id") styleId: String,
            @Query("route_sn") route_sn: String
    ): BaseResponse<BestSelling>

    /**
     * No `Cache-Control` header here, so a refresh through this method is not served from the
     * 10-minute cache used by the other two `indexBestSelling` methods.
     */
    @GET("/{language}/v3/surface/indexBestSelling")
    fun getIndexBestSellingInfoWithoutCache(
            @Path(value = "language") language: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int,
            @Query("style_id") styleId: String,
            @Query("route_sn") route_sn: String
    ): Observable<BaseResponse<BestSelling>>

    @GET("/{language}/v5/surface/indexTips")
    suspend fun getIndexTips(
            @Path(value = "language") language: String,
            @Query("time_zone") time_zone: String,
            @Query("have_show_type") haveShowType: String
    ): BaseResponse<HomeIndexTipsModel>

    @GET("/{language}/v3/indexTopPick")
    fun getIndexTopPicksGoodsInfo(
            @Path(value = "language") language: String,
            @Query("route_sn") routeSn: String): Observable<BaseResponse<TopPicksModuleData>>

    @GET("/{language}/v3/surface/indexTopPick")
    suspend fun getIndexTopPicksInfo(
            @Path(value = "language") language: String,
            @Query("page") page: Int,
            @Query("style_id") styleId: String
    ): BaseResponse<TopPicksModuleData>

    @GET("/{language}/v3/surface/indexDailyRecommend")
    fun getIndexDailyRecommendInfo(
            @Path(value = "language") language: String): Observable<BaseResponse<SaleListData>>

    @GET("/{language}/v3/surface/bestSellingCategory")
    fun getIndexBestSellingCategoryData(@Path(value = "language") language: String): Observable<BaseResponse<BestSellingCategoryList>>

    /**
     * Shares the POST payment endpoint with `getBlikPaymentInfo`. The field set
     * (`google_payment_data` versus `blikCode`) together with `payment_code` is what distinguishes
     * the two requests.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/payment")
    suspend fun getGooglePayPaymentInfo(
            @Path("language") language: String,
            @Field("order_sn") order_sn: String,
            @Field("google_payment_data") google_payment_data: String,
            @Field("payment_code") payment_code: String): BaseResponse<PaymentinfoData>

    /**
     * Returned as a `Call`, so `execute()` can load countries synchronously. Run it off the main
     * thread.
     */
    @GET("/{language}/v2/init/countries")
    fun getInitCountriesSync(
            @Path(value = "language") language: String
    ): Call<BaseResponse<InitCountries>>

    //user center
    @GET("/{language}/v1/surface/Inquiries")
    suspend fun getInquiriesCount(
            @Path(value = "language") language: String,
            @Query("rule") page: String
    ): BaseResponse<InsquiriesCountData>

    /**
     * Same Inquiries endpoint as the count and read calls. Which response shape comes back depends
     * on whether `page`, `rule` or `ticket_id` is sent, and each method parses it into its own
     * bean type.
     */
    @GET("/{language}/v1/surface/Inquiries")
    fun getInquiriesPageinfo(
            @Path(value = "language") language: String,
            @Query("page") page: String
    ): Observable<BaseResponse<InquiresPageInfoData>>

    /**
     * The response body is parsed as a plain `String` payload inside `BaseResponse`, unlike the
     * other Inquiries calls.
     */
    @GET("/{language}/v1/surface/Inquiries")
    fun getInquiriesRead(
            @Path(value = "language") language: String,
            @Query("ticket_id") ticket_id: String

    ): Observable<BaseResponse<String>>


}
