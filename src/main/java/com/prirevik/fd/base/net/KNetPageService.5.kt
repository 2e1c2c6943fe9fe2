package com.prirevik.fd.base.net

import com.prirevik.fd.manager.LanguageManager
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 描述：首页相关、以及其他的所有接口
 */
interface KNetPageService {

    /**
     * A form-encoded request needs at least one field, and the default "" for type keeps that
     * field present. The body type is left as a wildcard, so callers cannot read a typed result.
     */
    @FormUrlEncoded
    @POST("{language}/ShareControl")
    fun shareControl(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("type") type: String = ""
    ): Call<*>


    /** 前端静态页面同步接口 */
    @FormUrlEncoded
    @POST("{language}/Sync")
    fun staticpageSync(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("page") page: String,
        @Field("version") version: String
    ): Call<*>



    /**
     * 判断第三方商品开关状态
     */
    @GET("{language}/Paymentswitch")
    suspend fun getThirdPartySwitch(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb
    ): Response<BaseResponse<ThridSwitchData>>


    /**
     * The language default is evaluated at each call. A language switch therefore applies to the
     * next request without rebuilding the service.
     */
    @GET("{language}/Wallet/balance")
    fun wallet(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<WalletBean>>


    /**
     * Overload of wallet on the same balance path that also sends is_pay_words and two pay_words
     * values. Because the language default comes first, callers using the default must pass the
     * later arguments by name.
     */
    @GET("{language}/Wallet/balance")
    fun wallet(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("is_pay_words") is_pay_words: String,
                       @Query("pay_words_0") pay_word_one: String,
                       @Query("pay_words_1") pay_word_two: String): Observable<BaseResponse<WalletBean>>

    /**
     * A null page is dropped from the query, so the first call can go out without paging.
     */
    @GET("{language}/Wallet/Records")
    fun walletRecord(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("page") page: Int? = null
    ): Observable<BaseResponse<WalletRecordData>>


    /**
     * 获取首页相关
     * @param version 当前版本号
     */
    @POST("{language}/Index/index")
    fun getHomeInfoV3(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("version") version: String = "1"): Observable<BaseResponse<HomePageV3Data>>

    /**
     * 获取最新首页相关
     * @param version 当前版本号
     */
    @POST("{language}/Index/index")
    suspend fun getHomeInfoV4(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("version") version: String = "1",
        @Query("index") index: Int,
        @Query("cursor") cursor: String = "",
    ): BaseResponse<HomePageV3Data>


    /**
     * 获取首页分类
     */
    @POST("{language}/Category/index")
    suspend fun getIndexCategory(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("version") version: String = ""
    ):
            BaseResponse<List<CategoryBean>>

    /**
     * 获取首页分类
     */
    @POST("{language}/Index/category")
    suspend fun getHomeCategory(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb):
            BaseResponse<List<HomeCategoryData>>

    /**
     * Returns the new-zone store data. The language path segment defaults to the currently
     * selected web language.
     */
    @POST("{language}/PlaceAnOrder/getOneSecondsStore")
    suspend fun getNewZone(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb):
            BaseResponse<NewZoneData>

    /**
     * Question and tips data for the same new-zone flow as getNewZone. It is fetched by a separate
     * call on its own path.
     */
    @POST("{language}/PlaceAnOrder/question")
    suspend fun getNewZoneTips(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb):
            BaseResponse<NewZoneTipsData>

    /**
     * 获取首页刷新前的数据
     */
    @POST("{language}/Index/refresh")
    fun getIndexRefresh(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("display_order") display_order: String? = "",
        @Query("version") version: String = "1"
    ):
            Observable<BaseResponse<RefreshV2Data>>


    /**
     * 获取首页banner数据
     */
    @POST("{language}/Ad/index")
    fun getIndexBannerInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("display_order") display_order: String? = "",
        @Query("version") version: String = "1"
    ):
            Observable<BaseResponse<BannerV2Data>>


    /**
     * 获取首页导航数据
     */
    @POST("{language}/Index/navigation")
    fun getIndexNavigationInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("display_order") display_order: String? = "",
        @Query("version") version: String = "1"
    ):
            Observable<BaseResponse<NavigationBean>>


    /**
     * 获取首页TopPicks模块数据
     */
    @POST("{language}/Index/topPicks")
    suspend fun getIndexTopPicksInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("page") page: Int = 1,
        @Query("pageSize") version: String
    ):
            BaseResponse<HomeTopPicksData>

    /**
     * 获取首页TopPicks商品数据
     */
    @POST("{language}/Index/topPicksV2")
    fun getIndexTopPicksGoodsInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("cat") cat: String
    ):
            Observable<BaseResponse<BestSellingV2Data>>


    /**
     * 获取首页每日推荐
     */
    @POST("{language}/Index/indexRecommendV2")
    fun getIndexDailyRecommendInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb
    ):
            Observable<BaseResponse<DailyRecommendData>>


    /**
     * 获取限时抢购数据请求 V3 版本
     */
    @POST("{language}/Promotion/flashSaleV2")
    fun getFlashSalePageInfoV3(
            @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("sort") sort: String? = "0",      //排序类型
            @Query("cat_id") cat_id: String? = null,    //类目ID
            @Query("supplier") brand: String? = null,    //品牌ID
            @Query("min_price") min_price: String? = null,    //最小价格
            @Query("max_price") max_price: String? = null    //最大价格
    ): Observable<BaseResponse<FlashSaleV3Data>>


    /**
     * Coroutine twin of getFlashSalePageInfoV3, with the same filters plus cursor. Null filters
     * are dropped from the URL. The cursor default of "" is sent as an empty value, so the first
     * page is requested with a blank cursor.
     */
    @POST("{language}/Promotion/flashSaleV2")
    suspend fun getFlashSalePageInfoV3Suspend(
            @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
            @Query("sort") sort: String? = "0",      //排序类型
            @Query("cat_id") cat_id: String? = null,    //类目ID
            @Query("supplier") brand: String? = null,    //品牌ID
            @Query("min_price") min_price: String? = null,    //最小价格
            @Query("max_price") max_price: String? = null,    //最大价格
            @Query("cursor") cursor: String = ""    //游标
    ): BaseResponse<FlashSaleV3Data>

    /**
     * 获取首页BestSelling数据请求
     */
    @POST("{language}/Index/bestSellingV2")
    fun getIndexBestSellingInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("cat") cat: String?,
        @Query("cursor") cursor: String? = null
    ): Observable<BaseResponse<BestSellingV2Data>>

    /**
     * Coroutine twin of getIndexBestSellingInfo on the same path and with the same defaults. A
     * change to parameters or paging on one should be mirrored on the other. A null cat or cursor
     * is left out of the query.
     */
    @POST("{language}/Index/bestSellingV2")
    suspend fun getIndexBestSellingInfoSuspend(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("cat") cat: String?,
        @Query("cursor") cursor: String? = null
    ): BaseResponse<BestSellingV2Data>


    /**
     * Same endpoint as getCartRecommendList, but the body is parsed as a list of categories. If
     * the server's response shape for this path changes, both methods are affected, since they
     * differ only in the cur_page query and the expected type.
     */
    @POST("{language}/Index/cartRecommendLabel")
    suspend fun getCartRecommendCategory(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): BaseResponse<List<CartRecomendCategoryData>>

    /**
     * The default cur_page of "" is still sent, as an empty "cur_page=" value. Retrofit leaves out
     * only null query values, so the server receives a blank page here, not a missing one.
     */
    @POST("{language}/Index/cartRecommendLabel")
    suspend fun getCartRecommendList(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb, @Query("cur_page") page: String = ""): BaseResponse<CartRecomendList>


    /**
     * 获取首页BestSelling数据请求 不走缓存
     */
    @POST("{language}/Index/indexAdditionalV2")
    fun getIndexBestSellingInfoWithoutCache(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("cat") cat: String?,
        @Query("cursor") cursor: String? = null
    ): Observable<BaseResponse<BestSellingV2Data>>

}
