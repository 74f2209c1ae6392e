/*
 * Creates the app's Retrofit service instances as top-level properties, each built through
 * getRetrofit, which passes a base URL to getDefaultRetrofit. Kotlin initializes all these
 * properties together the first time any of them or getRetrofit is used, so each service's base
 * URL is read once, at that moment.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.config.getDefaultRetrofit
import com.vellarex.ibd.base.model.config.getRealBusUrl
import com.vellarex.ibd.base.model.config.getUploadUrl
import com.vellarex.ibd.base.model.config.getWeChatApiUrl
import retrofit2.Retrofit

val customBusApiService: CustomBusApiService =
	getRetrofit().create(CustomBusApiService::class.java)

val userApiService: UserApiService = getRetrofit().create(UserApiService::class.java)

//支付接口
val payApiService: PayApiService = getRetrofit().create(PayApiService::class.java)

//公交卡接口
val busCardService: BusCardService = getRetrofit().create(BusCardService::class.java)

//NFC接口
val nfcAPiService: NfcAPiService = getRetrofit().create(NfcAPiService::class.java)

val walletApiService: WalletApiService = getRetrofit().create(WalletApiService::class.java)

//实时公交接口
val realTimeBusService: RealTimeBusService =
	getRetrofit(getRealBusUrl()).create(RealTimeBusService::class.java)

//微信中接口
val weChatLogin: WeChatService =
	getRetrofit(getWeChatApiUrl()).create(WeChatService::class.java)

//获取证书
val sslService: SSLService =
	getRetrofit("http://crt.bus-cert.example/").create(SSLService::class.java)

//上传接口
val uploadService: CustomBusApiService =
    getRetrofit(getUploadUrl()).create(CustomBusApiService::class.java)

/**
 * The default argument is evaluated on each call, so a call without an argument gets
 * getCustomBustBaseUrl's value at that time. The real-time, WeChat, certificate and upload
 * services pass their own URL instead.
 */
fun getRetrofit(baseUrl: String = getCustomBustBaseUrl()): Retrofit {
	return getDefaultRetrofit(baseUrl)
}
