package com.prirevik.fd.base.net

import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.prirevik.fd.bean.AccountBannerData
import com.prirevik.fd.bean.ActivityDialogInfo
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.AddOn
import com.prirevik.fd.bean.AllCopyWritingBean
import com.prirevik.fd.bean.AllFAQBean
import com.prirevik.fd.bean.AppStyleData
import com.prirevik.fd.bean.BaseBean
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.BrowseRewordPointsBean
import com.prirevik.fd.bean.CheckCouponCodeResult
import com.prirevik.fd.bean.CheckDataBean
import com.prirevik.fd.bean.CheckInStatusBean
import com.prirevik.fd.bean.CommentPictureResult
import com.prirevik.fd.bean.CommentResult
import com.prirevik.fd.bean.CopyWritingBeanData
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.DeleteViewHistoryBean
import com.prirevik.fd.bean.FilterPageBean
import com.prirevik.fd.bean.GuessCheckPrice
import com.prirevik.fd.bean.HelpfulBean
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.PlistPageBean
import com.prirevik.fd.bean.ReorderResult
import com.prirevik.fd.bean.SportsRewardsPageInfo
import com.prirevik.fd.bean.TypeList
import com.prirevik.fd.bean.WorryFreeReturnSwitch
import com.prirevik.fd.bean.distb.DistbAddShopResult
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.CpfCheckBean
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.UserCoupons

import io.reactivex.Observable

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
import retrofit2.http.POST
import retrofit2.http.PUT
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
    fun commentPicture(@Path("language") language: String, @Field("type") type: String, @Field("order_sn") order_sn: String, @Field("rec_id") rec_id: String,
                       @FieldMap map: Map<String, String>): Observable<BaseResponse<CommentPictureResult>>

    /**
     * Nullable order and rec fields are dropped from the form when null; the map entries are
     * appended after them.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/Comments")
    fun commentSave(@Path("language") language: String?, @Field("type") type: String?, @Field("order_sn") order_sn: String?, @Field("rec_id") rec_id: String?,
                    @FieldMap map: Map<String, String>): Observable<BaseResponse<CommentResult>>

    /**
     * 获取首页标题
     */
    @GET("/{language}/v1/surface/copyWriting")
    suspend fun allCopyWriting(@Path("language") language: String): BaseResponse<AllCopyWritingBean>


    /**
     * 获取首页标题
     */
    @GET("/{language}/v1/surface/copyWriting")
    suspend fun copyWriting(@Path("language") language: String,
                            @Query("type") type: String): BaseResponse<CopyWritingBeanData>

    @GET
    fun getAppVersion(@Url url: String): Observable<ResponseBody>

    /**
     * This endpoint is the same as getAppStyleSync; this one returns an Observable, while the sync
     * version returns a Call that blocks only when executed.
     */
    @GET("/{language}/v3/init/AppStyle")
    fun getAppStyle(@Path("language") language: String): Observable<BaseResponse<AppStyleData>>

    /**
     * 获取app配置 同步方式
     */
    @GET("/{language}/v3/init/AppStyle")
    fun getAppStyleSync(@Path("language") language: String?): Call<BaseResponse<AppStyleData>?>

    /**
     * This shares its endpoint with getAfterPaymentCoroutine; keep the two field lists identical
     * so both callers send the same form.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/afterPayment")
    fun getAfterPayment(@Path("language") language: String?, @Field("order_sn") orderSn: String?): Observable<BaseResponse<com.prirevik.fd.bean.IndexCouponList>>

    /**
     * This suspend variant posts the same order_sn form as getAfterPayment and returns the
     * response directly instead of wrapping it in an Observable.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/afterPayment")
    suspend fun getAfterPaymentCoroutine(@Path("language") language: String?, @Field("order_sn") orderSn: String?): BaseResponse<com.prirevik.fd.bean.IndexCouponList>

    /**
     * The return type is nullable, so a suspend caller may receive null and must check it before
     * reading the coupons.
     */
    @GET("/{language}/v2/surface/coupons")
    suspend fun getAccountCouponsInfoV2(@Path("language") language: String,
                                        @Query("type") type: Int): BaseResponse<UserCoupons>?

    @GET("/{language}/v1/surface/dialog")
    suspend fun getActivityDialogInfo(@Path("language") language: String?): BaseResponse<ActivityDialogInfo>

    /**
     * This endpoint returns the on/off state used to decide whether the return menu is offered;
     * the language path segment is the only input.
     */
    @GET("/{language}/v3/surface/refundMenuCheck")
    suspend fun accountAccessReturnCheck(@Path("language") language: String?): BaseResponse<WorryFreeReturnSwitch>

    /**
     * time_zone travels as a query parameter alongside type; Retrofit omits a query parameter
     * whose value is null.
     */
    @GET("/{language}/v1/surface/status")
    suspend fun checkInStatus(@Path("language") language: String?,
                              @Query("type") type: String?,
                              @Query("time_zone") time_zone: String?): BaseResponse<CheckInStatusBean>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than from the host root, unlike the paths that begin with "/".
     */
    @GET("{language}/v1/surface/activityPlist")
    fun getActivityPlist1(@Path("language") language: String?,
                          @Query("route_array_name") route_array_name: String,
                          @Query("orderby") orderby: String): Observable<BaseResponse<ActivityPlist>>

    /**
     * 获取活动plist列表
     */
    @GET("{language}/v1/surface/activityPlist")
    fun getActivityPlist(@Path("language") language: String?, @Query("route_sn") route_sn: String?, @Query("filter") filter: String?,
                         @Query("orderby") orderby: String?,
                         @Query("after") after: String?, @Query("topproduct") topproduct: String?,
                         @Query("activityType") activityType: String?): Observable<BaseResponse<ActivityPlist>>

    /**
     * limit is a non-null Int, so it is always sent, while every nullable String query parameter
     * is dropped from the URL when null.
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
     * This uses the same route_sn, filter and plist_type parameters as activityPlist but returns
     * the category list (TypeList) for that listing.
     */
    @GET("/{language}/v3/surface/PlistCategory")
    fun commonProductsCategory(@Path("language") language: String?,
                               @Query("route_sn") route_sn: String?,
                               @Query("filter") filter: String?,
                               @Query("title") title: String?,
                               @Query("plist_type") plistType: String?,
                               @Query("top_product") top_product: String?,
                               @Query("mid") mid: String?,
                               @Query("activity_type") activityType: String?): Observable<BaseResponse<TypeList>>

    /**
     * 根据活动名获取plist列表
     */
    @GET("/{language}/v1/activity/{style}/{activityName}")
    fun getActivityPlistByActivityName(@Path("language") language: String,
                                       @Path("style") style: String,
                                       @Path("activityName") activityName: String,
                                       @Query("route_sn") route_sn: String,
                                       @Query("orderby") orderby: String,
                                       @Query("after") after: String): Observable<BaseResponse<ActivityPlist>>

    /**
     * This fetches the account centre banner data for the given language.
     */
    @GET("/{language}/v1/surface/account")
    suspend fun getAccountCenterData(@Path("language") language: String): BaseResponse<AccountBannerData>

    /**
     * 获取搭配购商品列表
     */
    @GET("/{language}/v1/surface/AddOn")
    fun getAddOnList(@Path("language") language: String, @Query("category") category: String?, @Query("filter") filter: String?,
                     @Query("underPrice") underPrice: String?, @Query("after") after: String?): Observable<BaseResponse<AddOn>>

    /**
     * This uses lower-case "address" under v1 surface, while getAddressPageInfo uses "Address";
     * the path case is sent as written.
     */
    @GET("/{language}/v1/surface/address")
    suspend fun getAddressListInfo(@Path("language") language: String): BaseResponse<AddressListBean>

    /**
     * 地址管理页
     */
    @GET("/{language}/v1/surface/Address")
    fun getAddressPageInfo(@Path("language") language: String?): Observable<BaseResponse<AddressListBean>>

    /**
     * This returns the Adyen payment-methods response for one order, parsed directly into the
     * Adyen SDK model.
     */
    @GET("/{language}/v1/pay/sdk/adyen")
    fun getAdyenSdkPayInfo(@Path("language") language: String?, @Query("order_sn") order_sn: String?): Observable<BaseResponse<PaymentMethodsApiResponse>>

    /**
     * 获取所有faq页面
     */
    @GET("{language}/v1/surface/Faq")
    fun getAllFAQInfo(@Path("language") language: String?, @Query("code") code: String?, @Query("page") page: String?, @Query("faq_id") faqId: String?): Observable<BaseResponse<AllFAQBean?>?>

    /**
     * virtual_goods_id is a nullable Int, so a null value drops it from the query, while limit is
     * always sent.
     */
    @GET("/{language}/v1/Bestselling")
    fun getBestSellingData(@Path("language") language: String?, @Query("limit") limit: Int, @Query("after") after: String?, @Query("name") name: String?, @Query("virtual_goods_id") virtual_goods_id: Int?, @Query("version") version: String?): Observable<BaseResponse<BestSelling?>>

    /**
     * Best banner 2.0
     */
    @GET("/{language}/v3/bestselling")
    @Headers("Cache-Control: max-age=600")
    fun getBestSellingDataV3(@Path("language") language: String?, @Query("limit") limit: Int, @Query("after") after: String?, @Query("name") name: String?, @Query("virtual_goods_id") virtual_goods_id: Int?, @Query("version") version: String?): Observable<BaseResponse<BestSelling?>>

    /**
     * The GET form of browseRewordPoints only reads the state for a time zone; the POST overload
     * below sends the goods id, timestamp and token.
     */
    @GET("/{language}/v1/activity/browseRewordPoints")
    fun browseRewordPoints(@Path("language") language: String?, @Query("time_zone") time_zone: String?): Observable<BaseResponse<BrowseRewordPointsBean?>>

    /**
     * local_timestamp is a Long and virtual_goods_id an Int, so both are always sent as form
     * fields; only time_zone and token may be omitted as null.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/activity/browseRewordPoints")
    fun browseRewordPoints(@Path("language") language: String?,
                           @Field("time_zone") time_zone: String?,
                           @Field("virtual_goods_id") virtual_goods_id: Int,
                           @Field("local_timestamp") timestamp: Long,
                           @Field("token") token: String?): Observable<BaseResponse<BrowseRewordPointsBean?>>

    /**
     * Changing the password uses PUT on the Authentications resource with the old and new password
     * as form fields.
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
    suspend fun checkCouponByCouponCode(@Path("language") language: String?,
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
    suspend fun checkGuessPrice(@Path("language") language: String?,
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
     * This is the Observable twin of doOrderGoodsReorderRequestCoroutine; both post order_sn and
     * rec_id to the same reOrder path.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/reOrder")
    fun doOrderGoodsReorderRequest(@Path("language") language: String?,
                                   @Field("order_sn") order_sn: String?,
                                   @Field("rec_id") rec_id: String?): Observable<BaseResponse<ReorderResult>>

    /**
     * This suspend variant of the reorder call returns BaseResponse<ReorderResult> directly.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/reOrder")
    suspend fun doOrderGoodsReorderRequestCoroutine(@Path("language") language: String?,
                                                    @Field("order_sn") order_sn: String?,
                                                    @Field("rec_id") rec_id: String?): BaseResponse<ReorderResult>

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
     * The field list must stay in step with createOrder, since both post to the same v1 order
     * endpoint; the Int flags such as use_points and is_delivery_24 are always sent.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/order")
    suspend fun createOrderCoroutine(@Path("language") language: String?,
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
     * This is the suspend twin of editOrderV3; order_sn here carries editCheckoutOrderSn and
     * identifies the order being edited.
     */
    @FormUrlEncoded
    @PUT("/{language}/v3/order")
    suspend fun editOrderV3Coroutine(@Path("language") language: String?,
                                     @Field("shipping_method_id") shipping_method_id: Int,
                                     @Field("payment_method_id") payment_method_id: Int,
                                     @Field("use_insure_fee") use_insure_fee: Int,
                                     @Field("order_sn") editCheckoutOrderSn: String?,
                                     @Field("useRewardPoint") useRewardPoint: String?,
                                     @Field("useReduce") useReduce: String?,
                                     @Field("parcel_shop_id") parcel_shop_id: String?)
    : BaseResponse<ResultBean>

    /**
     * The step count, local timestamp and time zone are posted together; stepNumber and
     * localTimestamp are primitives and are always present in the form.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/sportReword")
    fun exchangeStep2Points(@Path("language") language: String?, @Field("local_timestamp") localTimestamp: Long, @Field("step_number") stepNumber: Int,
                            @Field("time_zone") timeZone: String?, @Field("push_id") push_id: String?, @Field("token") token: String?): Observable<BaseResponse<SportsRewardsPageInfo?>>


    /**
     * This is the v3 filter lookup for a route_sn, returning the available filter options.
     */
    @GET("/{language}/v3/surface/filter")
    fun filter(@Path("language") language: String?, @Query("route_sn") route_sn: String?, @Query("filter") filter: String?): Observable<BaseResponse<FilterPageBean>>

    /**
     * 忘记密码
     */
    @GET("/{language}/v1/forgotPassword")
    fun forgotPassword(@Path("language") language: String?, @Query("username") username: String?): Observable<BaseResponse<Authentication?>?>

    /**
     * Named fields are sent together with the extra entries from data; a key in data that repeats
     * a named field appears twice in the form.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/authentications")
    suspend fun facebooklogin2(@Path("language") language: String?, @Field("id") id: String?,
                               @Field("type") type: String?, @Field("notice_id") notice_id: String?,
                               @FieldMap data: MutableMap<String, String>, @Field("invite_code") invite_code: String?
    ): BaseResponse<Authentication?>?

    @POST("/{language}/v1/surface/Address")
    fun addAddr(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<AddressResultBean?>?>

    /**
     * v3 新增地址
     */
    @POST("/{language}/v3/addressCheckout")
    fun addAddressByRegist(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<AddressResultBean?>?>

    /**
     * This adds an address through POST to v3 addressCheckout; addAddressUpdate uses PUT on the
     * same path to edit one.
     */
    @POST("/{language}/v3/addressCheckout")
    suspend fun addAddressAdd(@Path("language") language: String?, @Body body: RequestBody?): BaseResponse<AddressResultBean?>

    /**
     * Unlike addAddressAdd, the whole response here is nullable, so callers must handle a null
     * result.
     */
    @PUT("/{language}/v3/addressCheckout")
    suspend fun addAddressUpdate(@Path("language") language: String?, @Body body: RequestBody?): BaseResponse<AddressResultBean?>?

    @FormUrlEncoded
    @POST("/{language}/v1/activity/distribution/myShop")
    fun addToMyShop(@Path("language") language: String?, @Field("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<DistbAddShopResult?>?>

    /**
     * This overload sends no points or clearance flag; the overload below adds both to the same v3
     * cart form.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/cart")
    fun add2CartV3(@Path("language") language: String?,
                   @Field("virtual_goods_id") virtual_goods_id: Int,
                   @Field("goods_postscript") goods_postscript: String?,
                   @Field("goods_number") goods_number: Int,
                   @Field("styles") styles: String?): Observable<BaseResponse<DataBean>>

    /**
     * isClearanceSale is a Boolean form field, so it is sent as the text "true" or "false".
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
     * This v1 version sends a prepared RequestBody, while the v3 form-field version is marked
     * deprecated in favour of add2Fav.
     */
    @POST("/{language}/v1/Favorites")
    fun add2Fav(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<DataBean?>?>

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
    fun add2FavV3(@Path("language") language: String?, @Field("virtual_goods_id") virtual_goods_id: String?, @Field("color_id") color_id: String?, @Field("size_id") size_id: String?): Observable<BaseResponse<BaseBean?>?>

    /**
     * This suspend add2Fav posts the same v3 favorite form as the deprecated add2FavV3 and returns
     * the response directly.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/favorite")
    suspend fun add2Fav(@Path("language") language: String?,
                        @Field("virtual_goods_id") virtual_goods_id: String?,
                        @Field("color_id") color_id: String?,
                        @Field("size_id") size_id: String?): BaseResponse<BaseBean?>

    /**
     * This verifies a COD payment by PUT to v1 Payment with a mobile number and code;
     * creditCardVerify uses the same path with card fields.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun codPalVerify(@Path("language") language: String?, @Field("order_sn") order_sn: String?, @Field("payment_code") payment_code: String?, @Field("mobile") mobile: String?, @Field("code") code: String?): Observable<BaseResponse<PaymentinfoData?>?>

    /**
     * This is the suspend twin of codPalVerify and posts the same form fields.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun codPalVerifyCoroutine(@Path("language") language: String?, @Field("order_sn") order_sn: String?, @Field("payment_code") payment_code: String?,
                                      @Field("mobile") mobile: String?,
                                      @Field("code") code: String?): BaseResponse<PaymentinfoData?>

    /**
     * bill_expyear is an Int and always sent, while the other card fields are nullable and are
     * dropped when null.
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
     * This suspend variant of creditCardVerify must send the same card fields to the same Payment
     * endpoint.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun creditCardVerifyCoroutine(@Path("language") language: String?, @Field("order_sn") order_sn: String?, @Field("payment_code") payment_code: String?,
                                          @Field("bill_cc") bill_cc: String?,
                                          @Field("bill_expmonth") bill_expmonth: String?,
                                          @Field("bill_expyear") bill_expyear: Int,
                                          @Field("bill_cvv") bill_cvv: String?,
                                          @Field("bill_cardholder") bill_cardholder: String?): BaseResponse<PaymentinfoData>

    /**
     * Retrofit normally refuses a body on DELETE, so hasBody = true is what lets the form-encoded
     * address_id travel in the request body; without it, building the call fails.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/surface/Address")
    fun delAddr(@Path("language") language: String?, @Field("address_id") address_id: Int): Observable<BaseResponse<Void?>?>

    /**
     * Both delCart and delCart1 send DELETE to the same v1 Cart path; they differ only in how the
     * response is parsed, Void here and ResultBean in delCart1, so pick the one whose result the
     * caller reads.
     */
    @HTTP(hasBody = true, path = "/{language}/v1/Cart", method = "DELETE")
    fun delCart(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<Void?>?>

    /**
     * delCart1 has the same path and body as delCart, but its response is parsed into ResultBean.
     */
    @HTTP(hasBody = true, path = "/{language}/v1/Cart", method = "DELETE")
    fun delCart1(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<ResultBean?>?>

    /**
     * This v3 cart delete is deprecated in favour of the suspend deleteCart, which targets the
     * same path.
     */
    @Deprecated("Use deleteCart() to instead")
    @HTTP(hasBody = true, path = "/{language}/v3/Cart", method = "DELETE")
    fun delCartV3(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<Void?>?>

    /**
     * Favourites are removed through a DELETE that carries a body, so hasBody = true is required.
     */
    @HTTP(hasBody = true, path = "/{language}/v1/Favorites", method = "DELETE")
    fun delFav(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<Void?>?>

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
    fun delFavV3(@Path("language") language: String?, @Body body: RequestBody?): Observable<BaseResponse<Void?>?>

    /**
     * Deleting an unpaid order also needs hasBody = true, because order_sn is sent as a form field
     * inside a DELETE body rather than in the query string.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, path = "/{language}/v1/order", method = "DELETE")
    fun delNoPaidOrder(@Path("language") language: String?, @Field("order_sn") order_sn: String?): Observable<BaseResponse<OrderBean?>?>

    /**
     * This is the suspend twin of delNoPaidOrder, with the same DELETE-with-form-body request.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, path = "/{language}/v1/order", method = "DELETE")
    suspend fun delNoPaidOrderCoroutine(@Path("language") language: String?,
                                        @Field("order_sn") order_sn: String?): BaseResponse<OrderBean?>

    /**
     * This DELETE targets the v3 addressCheckout path, while delAddr targets v1 surface Address;
     * both send address_id as a form field in the body.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, path = "/{language}/v3/addressCheckout", method = "DELETE")
    suspend fun deleteAddress(@Path("language") language: String?, @Field("address_id") address_id: Int): BaseResponse<Void?>

    /**
     * The body is passed through unchanged, so the caller must build a RequestBody whose content
     * type and shape match what the v3 Cart endpoint expects.
     */
    @HTTP(hasBody = true, path = "/{language}/v3/Cart", method = "DELETE")
    suspend fun deleteCart(@Path("language") language: String?,
                           @Body body: RequestBody?): BaseResponse<Void?>

    /**
     * The response itself is declared nullable as well as its data, so callers must handle a null
     * BaseResponse, not just a null payload.
     */
    @HTTP(hasBody = true, path = "/{language}/v3/surface/viewHistory", method = "DELETE")
    suspend fun deleteViewGoodsDetailHistory(
        @Path("language") language: String?, @Body body: RequestBody?): BaseResponse<DeleteViewHistoryBean?>?

    /**
     * 提交订单的税号
     *
     * @param language
     * @param order_sn
     * @param text_code_value
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    suspend fun cpfPayment(@Path("language") language: String?, @Field("order_sn") order_sn: String?, @Field("tax_code_value") text_code_value: String?): BaseResponse<CpfCheckBean?>


}
