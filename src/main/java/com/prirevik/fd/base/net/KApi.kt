/*
 * Keeps one shared Retrofit for the API host and builds further Retrofit services on request.
 * Construction gets the Retrofit from NetworkManager, with the configured protocol in front of the
 * API host, and creates the page service once. Each service call instead builds a new Retrofit on
 * NetworkManager's shared OkHttp client.
 */
package com.prirevik.fd.base.net

import com.prirevik.fd.base.Constant
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.http.NetworkManager
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class KApi private constructor() {
    private val mRetrofit: Retrofit
    private var debug4MeNetPageService: KNetPageService

    init {
        mRetrofit = NetworkManager.getInstance().getRetrofit(loadApiUrlForHttp(Constant.Host.API_HOST))
        debug4MeNetPageService = mRetrofit.create(KNetPageService::class.java)
    }

    private fun loadApiUrlForHttp(baseUrl: String) = Constant.Host.PROTOCOL + baseUrl

    val netPageService: KNetPageService
        /**
         * The JvmName keeps this getter's JVM name apart from getNetPageService, which would
         * otherwise clash for Java callers.
         */
        @JvmName("netPageServiceProperty") get() = debug4MeNetPageService

    fun getNetPageService(): KNetPageService = debug4MeNetPageService

    fun notifyApiAddressChanged() {
    }

    fun <T> service(serviceClass: Class<T>, baseUrl: String): T {
        return service<T>(NetworkManager.getInstance().okHttpManager
                .okHttpClient, serviceClass, baseUrl)
    }

    private fun <T> service(httpClient: OkHttpClient, serviceClass: Class<T>, baseUrl: String): T {
        return buildRetrofit(httpClient, baseUrl).create(serviceClass)
    }

    private fun buildRetrofit(httpClient: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
                .baseUrl(if (baseUrl.startsWith("http")) baseUrl else loadApiUrlForHttp(baseUrl))
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(JSONUtils.getGson()))
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
    }


    companion object {

        @JvmField
        val instance: KApi = KApi()

        fun getInstance(): KApi = instance

        val gson: Gson = JSONUtils.getGson()
    }
}
