/*
 * Each function just reads the matching top-level val, so the getXxxService() form and the
 * property form always return the same thing.
 */
package com.vellarex.customize.bus.http.http

/**
 * Function forms of the service vals in HttpHelper.kt, for Kotlin callers that write
 * getXxxService(). They live in their own file because in HttpHelper.kt they would clash with the
 * vals' own JVM getters.
 */
fun getCustomBusApiService(): CustomBusApiService = customBusApiService

fun getUserApiService(): UserApiService = userApiService

fun getPayApiService(): PayApiService = payApiService

fun getBusCardService(): BusCardService = busCardService

fun getNfcAPiService(): NfcAPiService = nfcAPiService

fun getRealTimeBusService(): RealTimeBusService = realTimeBusService
