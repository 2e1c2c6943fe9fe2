package com.prirevik.fd.base.net

import com.prirevik.fd.manager.LanguageManager
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for page endpoints; every path starts with the web language segment, taken by
 * default from the language the user has selected at call time.
 */
interface KNetPageService {

    /**
     * 足迹
     * */
    @POST("{language}/news/viewGoodsDetailHistory")
    @FormUrlEncoded
    fun viewGoodsDetailHistory(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("virtual_goods_id") virtual_goods_id: String
    ): Observable<BaseResponse<AddViewHistoryBean>>

    /**
     * Same path as the footprint-recording call, but a suspend fetch of the history by page and
     * limit query instead of a form field; a default call asks for page 1 with 10 entries.
     */
    @POST("{language}/news/viewGoodsDetailHistory")
    suspend fun viewGoodsDetailHistory(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseResponse<ViewHistoryBean>

}
