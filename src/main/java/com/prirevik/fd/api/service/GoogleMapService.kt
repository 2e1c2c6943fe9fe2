package com.prirevik.fd.api.service

import com.prirevik.fd.base.net.KApi
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Google's geocoding API. GoogleMapService() gives the Retrofit service on Google's maps host.
 */
interface GoogleMapService {
    /**
     * Reverse geocoding: the addresses at "lat,lng". The body is Google's JSON (status, results).
     */
    @GET("/maps/api/geocode/json")
    fun geocode(@Query("latlng") latlng: String): Observable<ResponseBody>

    companion object {
        // The geocode path is absolute and resolves against this root. Retrofit requires a base
        // URL to end in a slash.
        const val BASE_URL = "https://maps.googleapis.com/"

        // Lets Kotlin callers write GoogleMapService() to get KApi's service on this host.
        operator fun invoke(): GoogleMapService = KApi.instance.service(GoogleMapService::class.java, BASE_URL)
    }
}
