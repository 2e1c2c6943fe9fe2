package com.prirevik.fd.api.service

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Reports to the analyst host (Constant.Host.HOST_ANALYST). The pipe-separated record built by
 * AnalystPresenter goes in the "paras" query; answers are not read.
 */
interface AnalystService {
    /** A tap on a push notification. */
    @GET("/analyst/push_click")
    fun recordWhenClickPush(@Query("paras") paras: String): Observable<ResponseBody>

    /** A visit of the home page's cash section. */
    @GET("/analyst/cash_home_qty")
    fun cashHomeQty(@Query("paras") paras: String): Observable<ResponseBody>

    /** One address lookup on the map: what was asked and what Google answered. */
    @POST("/analyst/google_map")
    fun recordGoogleMapLog(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBody>
}
