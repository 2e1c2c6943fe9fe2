package com.prirevik.fd.base.net

import com.prirevik.fd.bean.BaseBean
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.FavoritesList
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.IdealPayResult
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
import com.prirevik.fd.bean.Prize
import com.prirevik.fd.bean.PrizeRecordListModel
import com.prirevik.fd.bean.ProductsListData
import com.prirevik.fd.bean.PudoAddressListData
import com.prirevik.fd.bean.PudoAddressShopInfo
import com.prirevik.fd.bean.RedirectShopperBean
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.RewardsPageInfo
import com.prirevik.fd.bean.RewardsPointsExchange
import com.prirevik.fd.bean.SearchPlist
import com.prirevik.fd.bean.SearchTagsData
import com.prirevik.fd.bean.SportsRewardsPageInfo
import com.prirevik.fd.bean.SwithInfoBean
import com.prirevik.fd.bean.TopPickCategory
import com.prirevik.fd.bean.TopPickGoodsList
import com.prirevik.fd.bean.UnCommentOrderGoods
import com.prirevik.fd.bean.UserCounterCoupon
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.UserStyleBean
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.bean.UserType
import com.prirevik.fd.bean.WeekhotData
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.bean.model.OrderStatusBean
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.PaypalPaymentinfo
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.ShippingPageBean
import com.prirevik.fd.bean.model.SlidePageBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponModel
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelModel
import com.prirevik.fd.module.rewards.buy.BuyWithPointsGoodsModel

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface KNetPageService {

    // !input!/{language}/v3/favorite
    @Deprecated("Use getUserFavorite() to instead")
    @GET("/{language}/v3/favorite")
    fun getUserFavoritesData(@Path("language") language: String, @Query("after") after: String?): Observable<BaseResponse<FavoritesList>>
    @GET("/{language}/v3/favorite")
    suspend fun getUserFavorite(
        @Path("language") language: String,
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


    @GET("/{language}/v3/surface/plist")
    fun plist(
        @Path("language") language: String,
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
    @GET("/{language}/v3/indexGif")
    suspend fun getOpenScreenInfo(@Path("language") language: String): BaseResponse<List<OpenScreenData>>
    @GET("/{language}/v2/surface/coupons")
    fun getUserCouponsInfoV2(
        @Path("language") language: String,
        @Query("type") type: Int,
        @Query("page_code") pageCode: String?,
        @Query("virtual_goods_id") virtual_goods_id: String?
    ): Observable<BaseResponse<UserCoupons>>
    // !input!/{language}/v1/surface/Shipping
    @GET("/{language}/v1/surface/Shipping")
    fun getShippingPageBeanInfo(@Path("language") language: String, @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<ShippingPageBean>>

    @GET("/{language}/v1/activity/{style}/{activityName}")
    fun getWeekhotByActivityName(
        @Path("language") language: String,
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
        @Query("abtest") abtest: String?
    ): Observable<BaseResponse<WeekhotData>>
    // !input!/{language}/v1/PushList
    @GET("{language}/v1/PushList")
    fun getSwitchStatus(@Path("language") language: String, @Query("push_id") push_id: String): Observable<BaseResponse<SwithInfoBean>>
    // !input!/{language}/v1/PushList
    @GET("{language}/v1/PushList")
    fun getSwitchStatus(@Path("language") language: String): Observable<BaseResponse<NotificationBean>>
    // !input!/{language}/v3/UserType
    @GET("/{language}/v3/UserType")
    fun getUserType(@Path("language") language: String, @Query("time_zone") timeZone: String): Observable<BaseResponse<UserType>>
    @GET("/{language}/v1/surface/paymentDetail")
    fun getPaymentDetailPageInfo(@Path("language") language: String, @Query("order_sn") order_sn: String): Observable<BaseResponse<PaymentDetailInfo>>
    @GET("/{language}/v1/surface/paymentDetail")
    suspend fun getPaymentDetailPageInfoCoroutine(
        @Path("language") language: String,
        @Query("order_sn") order_sn: String
    ): BaseResponse<PaymentDetailInfo>
    @GET("/{language}/v1/surface/Payment")
    fun getPaymentPageInfo(
        @Path("language") language: String,
        @Query("order_sn") order_sn: String?,
        @Query("payment_code") payment_code: String?,
        @Query("installment") installment: Int?,
        @Query("bill_cardholder") bill_cardholder: String
    ): Observable<BaseResponse<PaymentPageInfo>>

    @GET("/{language}/v1/surface/Payment")
    suspend fun getPaymentPageInfoCoroutine(
        @Path("language") language: String,
        @Query("order_sn") order_sn: String?,
        @Query("payment_code") payment_code: String?,
        @Query("installment") installment: Int?,
        @Query("bill_cardholder") bill_cardholder: String
    ): BaseResponse<PaymentPageInfo>

    @GET("/{language}/v1/surface/sidebar")
    fun getSlideBarPageInfo(@Path("language") language: String): Observable<BaseResponse<SlidePageBean>>
    @GET("/{language}/v1/surface/recommendCoupon")
    fun getUserCounterCoupon(@Path("language") language: String): Observable<BaseResponse<UserCounterCoupon>>
    @GET("/{language}/v1/surface/order")
    fun getOrderDetailInfo(
        @Path("language") language: String,
        @Query("order_sn") order_sn: String
    ): Observable<BaseResponse<OrderDetailBean>>

    @GET("/{language}/v1/surface/order")
    suspend fun getOrderDetailInfoCoroutine(
        @Path("language") language: String,
        @Query("order_sn") order_sn: String
    ): BaseResponse<OrderDetailBean>
    @GET("/{language}/v1/surface/OrderStatus")
    fun getOrderStatusInfo(
        @Path("language") language: String,
        @Query("order_sn") order_sn: String,
        @Query("shipSn") shipSn: String
    ): Observable<BaseResponse<OrderStatusBean>>
    // !input!/{language}/v1/checkoutPageCoupon
    @GET("/{language}/v1/checkoutPageCoupon")
    fun getPaymentSucCouponInfo(@Path("language") language: String): Observable<BaseResponse<PaymentCouponTipsInfo>>

    @GET("/{language}/v1/checkoutPageCoupon")
    suspend fun getPaymentSucCouponInfoCoroutine(
        @Path("language") language: String
    ): BaseResponse<PaymentCouponTipsInfo>
    // !input!/{language}/v1/bestselling
    @GET("/{language}/v1/bestselling")
    fun getPaymentSuccessBestSelling(@Path("language") language: String, @Query("limit") limit: Int, @Query("after") after: String): Observable<BaseResponse<PaymentSuccessBestSelling>>
    @GET("/{language}/v1/authentications")
    fun login(
        @Path("language") language: String,
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("notice_id") notice_id: String?
    ): Observable<BaseResponse<Authentication>>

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
        @Path("language") language: String?,
        @Field("ticket_id") ticket_id: String?,
        @Field("message") message: String?
    ): Observable<BaseResponse<MessageData>>
    // !input!/{language}/v1/surface/Inquiries
    @FormUrlEncoded
    @POST("/{language}/v1/surface/Inquiries")
    fun inquiriesCommentSaveV2(
        @Path("language") language: String?,
        @Field("ticket_id") ticket_id: String?,
        @Field("message") message: String?,
        @Field("fileListId") fileListId: String?,
        @Field("fileListType") fileListType: String?,
        @Field("fileListSize") fileListSize: String?
    ): Observable<BaseResponse<MessageData>>
    @GET("/{language}/v1/surface/ThirdPartySwitch")
    suspend fun getThirdPartySwitch(@Path("language") language: String): BaseResponse<List<String>>
    @GET("/{language}/v1/surface/luckyDraw")
    fun getLuckyDrawData(@Path("language") language: String): Observable<BaseResponse<LuckyInfoBean>>

    @GET("/{language}/v2/surface/luckyDraw")
    suspend fun getLuckyDraw(
        @Path("language") language: String,
        @Query("time_zone") time_zone: String
    ): BaseResponse<LuckyInfoBean>

    @GET("/{language}/v2/luckyDraw")
    suspend fun playLuckyDraw(
        @Path("language") language: String,
        @Query("time_zone") time_zone: String
    ): BaseResponse<PlayPrize>
    @GET("/{language}/v1/luckyDraw")
    fun playLuckyDrawGame(@Path("language") language: String, @Query("type") type: String): Observable<BaseResponse<Prize>>
    @FormUrlEncoded
    @PUT("/{language}/v1/activity/CouponActivity")
    fun obtainCouponActivity(@Path("language") language: String, @Field("type") type: String): Observable<BaseResponse<ResultBean>>

    // !input!/{language}/v1/surface/buyerShowList
    @FormUrlEncoded
    @POST("{language}/v1/surface/buyerShowList")
    fun likeBuyerShow(@Path("language") language: String, @Field("gallery_id") gallery_id: String): Observable<BaseResponse<BaseBean>>
    @POST("{language}/v1/surface/buyerShowList")
    fun likeBuyerShow(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<BaseBean>>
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
        @Path("language") language: String,
        @Query("route_sn") route_sn: String?,
        @Query("after") after: String?,
        @Query("filter") filter: String?,
        @Query("limit") limit: Int,
        @Query("abtest") abtest: String?
    ): Observable<BaseResponse<ProductsListData>>
    @GET("/{language}/v4/surface/topPickCategory")
    fun getTopPickCategoryData(@Path("language") language: String): Observable<BaseResponse<TopPickCategory>>

    @GET("/{language}/v4/surface/indexTopPick")
    fun getTopPickGoodsData(
        @Path("language") language: String,
        @Query("page") page: Int,
        @Query("type") type: String?,
        @Query("limit") limit: Int,
        @Query("route_sn") route_sn: String?
    ): Observable<BaseResponse<TopPickGoodsList>>

    @GET("/{language}/v2/surface/coupons")
    suspend fun getUserCouponsInfoByRecIds(
        @Path("language") language: String,
        @Query("type") type: Int,
        @Query("rec_ids") rec_ids: String?,
        @Query("page_code") pageCode: String?
    ): BaseResponse<UserCoupons>
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun payPalVerify(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String?,
        @Field("payment_code") payment_code: String?,
        @Field("payment_id") payment_id: String?
    ): Observable<BaseResponse<PaymentinfoData>>
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun merrcadoPagoVerify(@Path("language") language: String, @Field("order_sn") order_sn: String?, @Field("payment_code") payment_code: String?): Observable<BaseResponse<PaymentinfoData>>

    @FormUrlEncoded
    @POST("/{language}/v3/Region")
    suspend fun location(
        @Path("language") language: String,
        @Field("region_code") region_code: String,
        @Field("province_name") province_name: String,
        @Field("city_name") city_name: String
    ): BaseResponse<RegionInfo>

    @GET("/{language}/v1/pay/paymentProcess")
    suspend fun getSofortPayInfoCoroutine(
        @Path("language") language: String,
        @Query("order_sn") order_sn: String?
    ): BaseResponse<ThirdWebPayInfoBean>
    @GET("/{language}/v1/surface/orders")
    fun getOrderList(@Path("language") language: String, @Query("type")type: Int, @Query("after")after:Int): Observable<BaseResponse<OrderListPageData>>
    @GET("/{language}/v1/surface/orders")
    suspend fun getOrderListCoroutine(
        @Path("language") language: String,
        @Query("type")type: Int,
        @Query("after")after:Int
    ): BaseResponse<OrderListPageData>


    // !input!/{language}/v1/surface/Newarrival
    @GET("/{language}/v1/surface/Newarrival")
    fun getNewArrivalPlist(
        @Path("language") language: String,
        @Query("route_sn") route_sn: String?,
        @Query("after") after: String?,
        @Query("filter") filter: String?,
        @Query("abtest") abtest: String?
    ): Observable<BaseResponse<NewArrivalPInfo>>

    @GET("/{language}/v2/surface/Newarrival")
    fun getNewArrivalPlistV2(
        @Path("language") language: String,
        @Query("route_sn") route_sn: String?,
        @Query("activityType") activityType: String?,
        @Query("after") after: String?,
        @Query("category") category: String?,
        @Query("filter") filter: String?
    ): Observable<BaseResponse<NewArrivalPInfoV2>>

    // !input!/{language}/v1/surface/userZone
    @GET("/{language}/v1/surface/userZone")
    suspend fun getNewZone(@Path("language") language: String): BaseResponse<List<HomeFragmentData>>

    @GET("/{language}/v1/surface/userZoneTips")
    suspend fun getNewZoneTips(
        @Path("language") language: String
    ): BaseResponse<NewZoneExitCouponModel>


    // !input!/{language}/v1/surface/User
    @GET("/{language}/v1/surface/User")
    fun getUserInfo(@Path("language") language: String): Observable<BaseResponse<UserDataBean>>
    @GET("/{language}/v1/surface/User")
    fun getUserInfoSync(@Path("language") language: String): Call<BaseResponse<UserDataBean>>

    @GET("/{language}/v1/surface/orders")
    suspend fun getOrderCount(
        @Path("language") language: String,
        @Query("rule") rule: String?
    ): BaseResponse<UserDataBean.UserOrderPointInfo>

    @GET("/{language}/v3/userStyle")
    fun getUserStyleInfo(@Path("language") language: String): Observable<BaseResponse<List<UserStyleBean>>>

    @GET("/{language}/v3/surface/userTel")
    suspend fun getUserVerifiedTel(@Path("language") language: String): BaseResponse<UserTelList>

    @GET("/{language}/v3/surface/commentsOrderGoods")
    suspend fun getOrderUnCommentGoodsInfo(@Path("language") language: String, @Query("orderSn") orderSn: String): BaseResponse<UnCommentOrderGoods>

    @GET("/{language}/v3/surface/PointsExchange")
    suspend fun getPointsExchange(@Path("language") language: String): BaseResponse<RewardsPointsExchange>

    @GET("/{language}/v2/surface/PrizeRecord")
    suspend fun getPrizeRecord(
        @Path("language") language: String,
        @Query("time_zone") time_zone: String,
        @Query("page") page: Int
    ): BaseResponse<PrizeRecordListModel>

    @GET("/{language}/v5/surface/checkIn")
    suspend fun getRewardsPageInfo(
        @Path("language") language: String,
        @Query("open_push_notification") openPushNotification: String,
        @Query("local_timestamp") localTimestamp: Long,
        @Query("time_zone") time_zone: String,
        @Query("push_id") pushId: String
    ): BaseResponse<RewardsPageInfo>

    @GET("/{language}/v5/surface/PointTopGoodsList")
    suspend fun getPointTopGoodsList(
        @Path("language") language: String,
        @QueryMap params: Map<String, String>
    ): BaseResponse<List<BuyWithPointsGoodsModel>>

    @GET("/{language}/v1/NewAddressActive")
    suspend fun getTopCountrySwitchStatus(
        @Path("language") language: String,
        @Query("countryCode") country_code: String
    ): BaseResponse<Boolean>

    @GET("/{language}/v3/surface/sportReword")
    fun getSportRewordInfo(
        @Path("language") language: String,
        @Query("local_timestamp") localTimestamp: Long,
        @Query("time_zone") timeZone: String,
        @Query("push_id") push_id: String
    ): Observable<BaseResponse<SportsRewardsPageInfo>>

    @GET("/{language}/v3/surface/orderCancel")
    suspend fun getOrderCancel(@Path("language") language: String,
                               @Query("module") module: String,
                               @Query("order_sn") orderSn: String?): BaseResponse<OrderCancelModel>

    /**
     * Generate third party payment information
     */
    @FormUrlEncoded
    @POST("/{language}/v1/Payment")
    suspend fun getThirdWebPayInfo(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String?,
        @Field("payment_code") payment_code: String?
    ): BaseResponse<ThirdWebPayInfoBean>


    @FormUrlEncoded
    @PUT("/{language}/v1/pay/sdk/adyen")
    fun idealPayDetailRequest(
        @Path("language") language: String,@Field("payload") payload: String
    ): Observable<BaseResponse<IdealPayResult>>

    @POST("/{language}/v1/pay/sdk/adyen")
    fun idealSdkPayRequest(
        @Path("language") language: String,
        @Query("order_sn") order_sn : String,
        @Query("payment_method") payment_method : String,
    ): Observable<BaseResponse<RedirectShopperBean>>

    /**
     * Get order information for different payment methods
     */
    @FormUrlEncoded
    @POST("/{language}/v1/payment")
    suspend fun getPaymentInfoByPaymentCode(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String?,
        @Field("payment_code") payment_code: String?
    ): BaseResponse<PaymentinfoData>

    /**
     * Get order information for pix payment method
     */
    @FormUrlEncoded
    @POST("/{language}/v1/payment")
    suspend fun getPixPaymentInfoByPaymentCode(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String?,
        @Field("payment_code") payment_code: String?
    ): BaseResponse<PixPaymentResultData>

    /**
     * PIX get order status payment method
     */
    @GET("/{language}/v3/orderStatus")
    suspend fun getPixPaymentOrderStatus(
        @Path("language") language: String,
        @Query("order_sn") order_sn: String
    ): BaseResponse<PixOrderStatus>


    @FormUrlEncoded
    @POST("/{language}/v1/surface/parcelShop")
    suspend fun getRecommendPudoAddress(
        @Path("language") language: String, @Field("address_id") address_id: String
    ): BaseResponse<PudoAddressShopInfo>



    @GET("/{language}/v1/surface/parcelShop")
    fun getPudoAddressList(
        @Path("language") language: String, @Query("address_id") address_id: String,@Query("order_sn") order_sn: String,
        @Query("post_code") post_code: String,
        @Query("recommend_pudo_id") recommend_pudo_id: String,
    ): Observable<BaseResponse<PudoAddressListData>>

    @GET("/{language}/v1/surface/inviteList")
    fun getInviteRecordsList(@Path("language") language: String, @Query("consumed") consumedKey: String, @Query("firstIn") firstIn: String, @Query("page") page: String): Observable<BaseResponse<InviteRecordBean>>

    @GET("/{language}/v1/surface/invite")
    fun getInviteCode(@Path("language") language: String): Observable<BaseResponse<InviteBean>>
    @GET("/{language}/v1/surface/invite")
    fun getInviteCodeSync(@Path("language") language: String): Call<BaseResponse<InviteBean>>

    @GET("/{language}/v1/surface/issueDetailList")
    fun getIssueListInfo(@Path("language") language: String): Observable<BaseResponse<IssueBean>>

    @GET("/{language}/v1/issueDetail")
    fun getIssueDetailInfo(@Path("language") language: String, @Query("title_id") title_id: String): Observable<BaseResponse<IssueDetailData>>

    @GET("/{language}/v2/search")
    fun getSearchPlist(@Path("language") language: String, @Query("query") query: String,
                        @Query("orderby") orderby: String, @Query("page") page: String, @Query("catId") catId: String): Observable<BaseResponse<SearchPlist>>


    @GET("/{language}/v2/surface/tags")
    fun getSearchV2Tags(@Path("language") language: String, @Query("name") name: String): Observable<BaseResponse<SearchTagsData>>


    @GET("/{language}/v2/surface/MyPointsList")
    fun myPointsList(@Path("language") language: String): Observable<BaseResponse<MyPointsList>>
}
