/*
 * Fetches raw bodies over GET: downloadSSL takes a full URL and streams the body, and getSSLConfig
 * uses a fixed relative path. Callers must close each ResponseBody.
 */
package com.vellarex.customize.bus.http.http

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface SSLService {
    @GET
    @Streaming
    suspend fun downloadSSL(@Url url: String): ResponseBody

    @GET("get_zhaoqing")
    suspend fun getSSLConfig(): ResponseBody

}
