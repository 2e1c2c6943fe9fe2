package com.prirevik.fd.base.net

import com.prirevik.fd.bean.AddViewHistoryBean
import com.prirevik.fd.bean.BaseBean
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CheckoutMethodBeanV2
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentResultData
import com.prirevik.fd.bean.ExchangeCoupons
import com.prirevik.fd.bean.FeedbackModel
import com.prirevik.fd.bean.HelpResultBean
import com.prirevik.fd.bean.InstallmentBean
import com.prirevik.fd.bean.InstallmentInfo
import com.prirevik.fd.bean.PlistRecommendBean
import com.prirevik.fd.bean.PointsRecord
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.Session
import com.prirevik.fd.bean.ShareConfig
import com.prirevik.fd.bean.SizeChart
import com.prirevik.fd.bean.SwithInfoBean
import com.prirevik.fd.bean.UpdateUserBean
import com.prirevik.fd.bean.UploadBuyerShowData
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.bean.Wallet
import com.prirevik.fd.bean.WalletRecord
import com.prirevik.fd.bean.WalletWithDrawalResult
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.CheckoutMethodBean
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.kotlin.module.order.cancel.model.PostOrderCancelModel

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface KNetPageService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL. Paths written without the slash resolve against the base URL's path
     * instead.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/user")
    fun updateUserEmail(
        @Path("language") language: String,
        @Field("email") email: String,
    ): Observable<BaseResponse<Void>>

    //更新用户信息
    @FormUrlEncoded
    @PUT("/{language}/v1/surface/User")
    fun updateUserInfo(
        @Path("language") language: String,
        @FieldMap map: Map<String, String>,
    ): Observable<BaseResponse<UpdateUserBean>>

    /**
     * Same endpoint and form as updateUserInfo. As a suspend function it returns the parsed body
     * directly. For a non-2xx response Retrofit throws HttpException rather than returning a
     * value, so callers need try/catch instead of an Observable error handler.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/surface/User")
    suspend fun updateUserInfoCoroutines(
        @Path("language") language: String,
        @FieldMap map: Map<String, String>,
    ): BaseResponse<UpdateUserBean>

    //修改收货信息
    @PUT("/{language}/v1/surface/Address")
    fun updateAddr(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * The caller must build the RequestBody with its own content type. Retrofit sends it as is and
     * adds no form encoding.
     */
    @PUT("/{language}/v3/addressCheckout")
    suspend fun setDefaultAddress(@Path("language") language: String, @Body body: RequestBody): BaseResponse<Void>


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
     * Every field is a non-null String, so each one is always sent, even when empty. Callers pass
     * an empty string rather than leaving a field out.
     */
    @FormUrlEncoded
    @PUT("/{language}/v2/surface/checkout")
    suspend fun updateCheckoutInfoV2(
        @Path("language") language: String,
        @Field("address_id") address_id: String,
        @Field("payment_id") payment_id: String,
        @Field("rec_ids") rec_ids: String,
        @Field("is_from_detail") isFromDetail: String,
        @Field("order_sn") editCheckoutOrderSn: String,
        @Field("is_clearance_sale") isClearanceSale: String,
    ): BaseResponse<CheckoutMethodBeanV2>

    @FormUrlEncoded
    @POST("/{language}/v3/session")
    fun session(@Path("language") language: String): Observable<BaseResponse<Session>>

    ///获取尺码表
    @GET("/{language}/v1/surface/SizeChart")
    fun sizeCharts(@Path("language") language: String, @Query("virtual_goods_id") virtual_goods_id: Int)
            : Observable<BaseResponse<SizeChart>>

    //更新通知
    @FormUrlEncoded
    @POST("{language}/v1/PushList")
    fun setSwitchStatus(
        @Path("language") language: String,
        @Field("change_type") change_type: String,
        @Field("push_id") push_id: String,
    ): Observable<BaseResponse<SwithInfoBean>>

    //更新通知协程
    @FormUrlEncoded
    @POST("{language}/v1/PushList")
    suspend fun setSwitchStatusCorountines(
        @Path("language") language: String,
        @Field("change_type") change_type: String,
        @Field("push_id") push_id: String,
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
     * When hasPushPermission is null, Retrofit leaves the pushPermission field out of the form
     * entirely. Otherwise it sends the Boolean as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("/{language}/v1/appPushTrack")
    suspend fun trackAppPushEvent(
        @Path("language") language: String,
        @Field("type") type: String,
        @Field("pushPermission") hasPushPermission: Boolean?,
        @Field("eventType") eventType: String,
    ): BaseResponse<Void>

    /**
     * Retrofit rejects a FieldMap that contains a null key or value. The non-null Map<String,
     * String> type keeps null values out at compile time.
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
        @Path("language") language: String,
        @Field("gallery_id") gallery_id: String,
    ): Observable<BaseResponse<BaseBean>>

    /**
     * This GET shares its path with the POST overload below. The two are told apart only by HTTP
     * method and parameters, so renaming one does not affect the other.
     */
    @GET("/{language}/v1/surface/PointsExchange")
    fun pointsExchange(
        @Path("language") language: String,
    ): Observable<BaseResponse<ExchangeCoupons>>

    /**
     * localTimestamp and time_zone go in the query string on every page request. page is an Int,
     * so it is always sent and has no null case.
     */
    @GET("/{language}/v1/surface/PointsRecord")
    suspend fun pointsRecord(
        @Path("language") language: String,
        @Query("local_timestamp") localTimestamp: Long,
        @Query("time_zone") time_zone: String,
        @Query("page") page: Int,
    ): BaseResponse<PointsRecord>

    /**
     * This POST overload of pointsExchange takes change_id and returns no payload. Use it to
     * redeem; the GET version above lists the options.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/PointsExchange")
    fun pointsExchange(
        @Path("language") language: String,
        @Field("change_id") change_id: Int,
    ): Observable<BaseResponse<Void>>

    /**
     * This endpoint is declared three times. This RxJava form with a type field returns
     * RateAppRewards, the suspend form below returns the same, and the field-less form returns
     * Void.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/ShareUrlGetPoints")
    fun shareUrlGetPoints(
        @Path("language") language: String,
        @Field("type") type: String,
    ): Observable<BaseResponse<RateAppRewards>>

    /**
     * This is the coroutine twin of shareUrlGetPoints(language, type). Keep the field names of the
     * two in step.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/ShareUrlGetPoints")
    suspend fun shareUrlGetPointsCoroutines(
        @Path("language") language: String,
        @Field("type") type: String,
    ): BaseResponse<RateAppRewards>

    @PUT("/{language}/v1/ShareUrlGetPoints")
    fun shareUrlGetPoints(
        @Path("language") language: String,
    ): Observable<BaseResponse<Void>>

    /**
     * Each value is a String query parameter and is always included. An empty string still sends
     * the key with an empty value.
     */
    @GET("/{language}/v3/surface/plistRecommend")
    fun plistRecommend(
        @Path("language") language: String,
        @Query("route_sn") route_sn: String,
        @Query("filter") filter: String,
        @Query("after") after: String,
    ): Observable<BaseResponse<PlistRecommendBean>>

    /**
     * shipping_status goes out as the decimal text of the Int. Its meaningful values are set by
     * the server and are not defined here.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    fun receiveGoods(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("shipping_status") shipping_status: Int,
    ): Observable<BaseResponse<OrderBean>>

    /**
     * This is the coroutine twin of receiveGoods and uses the same fields.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    suspend fun receiveGoodsCoroutine(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("shipping_status") shipping_status: Int,
    ): BaseResponse<OrderBean>

    //先注册再登录
    @FormUrlEncoded
    @POST("/{language}/v1/authentications")
    suspend fun register(
        @Path("language") language: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("birthday") birthday: String,
        @Field("notice_id") notice_id: String,
        @Field("invite_code") invite_code: String,
    ): BaseResponse<Authentication>

    /**
     * 购物车商品是否自动勾选取消
     */
    @PUT("/{language}/v1/cart")
    fun updateCart(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * Any of the three nullable Ints that is null is left out of the form. A caller can send only
     * rec_id and is_select, or only all_select, in one request.
     */
    @FormUrlEncoded
    @PUT("/{language}/v3/cart")
    suspend fun updateCartGoodsSelectStatus(
        @Path("language") language: String,
        @Field("rec_id") rec_id: Int?,
        @Field("is_select") is_select: Int?,
        @Field("all_select") all_select: Int?,
    ): BaseResponse<ResultBean>

    /**
     * This declares the same PUT v3/cart as updateCartV3, but as a suspend call. Callers should
     * move to this one.
     */
    @PUT("/{language}/v3/cart")
    suspend fun updateV3Cart(@Path("language") language: String, @Body body: RequestBody): BaseResponse<Void>

    /**
     * This is kept for RxJava callers. It sends the same request as updateV3Cart.
     */
    @Deprecated("Use updateV3Cart() to instead")
    @PUT("/{language}/v3/cart")
    fun updateCartV3(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<Void>>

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
        @Path("language") language: String,
        @Field("tel") userTel: String,
        @Field("order_sn") order_sn: String,
        @Field("isPayment") isPayment: String,
    ): BaseResponse<Void>

    /**
     * There is no leading slash, so this path resolves against the base URL's own path rather than
     * the host root. The same holds for the GET wallet overload and walletRecord.
     */
    @FormUrlEncoded
    @POST("{language}/v1/surface/wallet")
    fun wallet(
        @Path("language") language: String,
        @Field("currency_code") currency_code: String,
        @Field("wallet_amount") wallet_amount: String,
        @Field("email") email: String,
    ): Observable<BaseResponse<WalletWithDrawalResult>>

    //钱包汇率
    @GET("{language}/v1/surface/wallet")
    fun wallet(@Path("language") language: String): Observable<BaseResponse<Wallet>>

    //钱包提现记录汇率
    @GET("{language}/v1/surface/WalletRecord")
    fun walletRecord(@Path("language") language: String, @Query("page") page: Int?): Observable<BaseResponse<WalletRecord>>

    /**
     * The result is a list of InstallmentBean. The v3 call below returns a single InstallmentInfo
     * for the same inputs.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/installment")
    fun yandex(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("card_num") card_num: String,
    ): Observable<BaseResponse<List<InstallmentBean>>>

    /**
     * This is the same form as yandex, but on the v3 path with a different response type. The two
     * are not interchangeable for parsing.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/installment")
    suspend fun yandexV3(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("card_num") card_num: String,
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
        @Path("language") language: String,
        @Field("style_id") styleIds: String,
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
        @Path("language") language: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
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
        @Path("language") language: String,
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
    suspend fun submitFeedback(@Path("language") language: String, @FieldMap params: Map<String, String?>): BaseResponse<FeedbackModel>

    /**
     * A null send_email or ticket_id is left out of the form rather than sent as empty. The
     * response is typed Any, so callers must inspect data themselves.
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
    suspend fun postOrderCancel(@Path("language") language: String, @FieldMap params: Map<String, String>)
            : BaseResponse<PostOrderCancelModel>

}
