/*
 * Builds the OkHttp client and Retrofit instance for these APIs, and turns exceptions into
 * user-facing messages. getDefaultRetrofit passes its base URL and header map to getClient. The
 * client's interceptor adds device, version, location, login-token and channel headers to each
 * outgoing request. It then merges signature headers from DigitExecute into the shared headerMap
 * and copies that map onto the request. Certificate pinning is applied only when a stored
 * preference enables it at build time.
 */
package com.vellarex.customize.bus.http.config

import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.config.ChannelConfig
import com.vellarex.ibd.base.model.util.PreferencesUtils
import com.vellarex.ibd.base.model.util.getAppMetaDataValue
import com.vellarex.ibd.base.model.util.getAppMetaDataValueAny
import com.vellarex.ibd.base.model.util.getDeviceBrand
import com.vellarex.ibd.base.model.util.getSystemModel
import com.vellarex.ibd.base.model.util.getSystemVersion
import com.vellarex.ibd.base.model.util.getVersionCode
import com.vellarex.ibd.base.model.util.getVersionName
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.apache.http.conn.ssl.SSLSocketFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val APP_ID = "YOUR_APP_ID"
const val APP_CODE = "YOUR_APP_CODE"

/**
 * The same headerMap is given to getClient and is changed by every request the client sends, so
 * callers who pass one map share its signature entries.
 */
fun getDefaultRetrofit(url: String, headerMap: HashMap<String, String> = HashMap()) = Retrofit.Builder()
    .baseUrl(url) //设置远程地址
    .client(getClient(url, headerMap))
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()

/**
 * url is sent as the Referer header and is also removed from each request URL to choose the
 * signing path.
 */
fun getClient(url: String = "", headerMap: HashMap<String, String> = HashMap()): OkHttpClient {
    val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val builder = request?.newBuilder()
                builder?.addHeader("osType", "1")
                builder?.addHeader("deviceType", "1")
                builder?.addHeader("versionName", getVersionName(BaseModelApplication.getContext()))
                builder?.addHeader("versionCode", getVersionCode(BaseModelApplication.getContext()).toString())
                builder?.addHeader("realCityCode", UserLocationCache.getRealCityCode())
                builder?.addHeader("deviceBrand", getDeviceBrand())
                builder?.addHeader("systemVersion", getSystemVersion())
                builder?.addHeader("Referer", url)
                builder?.addHeader("channel", ChannelConfig.getChannelCode(BaseModelApplication.getContext().getAppMetaDataValue("UMENG_CHANNEL")))
                builder?.addHeader("systemModel", getSystemModel())
                builder?.addHeader("Authorization", UserLoginCache.getToken())
                builder?.addHeader("deviceId", BaseModelApplication.getDeviceId())
                builder?.addHeader("cityCode", UserLocationCache.getHeaderCityCode())
                builder?.addHeader("appCode", APP_CODE)
                builder?.addHeader("requestIds", UserLocationCache.getRequestIds())
                // Falls back to "1" when the metadata key is absent; toString lets non-string
                // metadata values, such as an Int, become header text.
                builder?.addHeader("adSource", (BaseModelApplication.getContext().getAppMetaDataValueAny("com.vellarex.ibd.ad.app.source") ?: "1").toString())
                //获取第一道埋点
                val stampJsonString = if (StampExecute.getStampHeader().isNullOrEmpty()) {
                    ""
                } else {
                    StampExecute.getStampHeader().get("stamp").toString()
                }
                // The stamp is an empty string when getStampHeader() is null or empty; the same
                // string is passed into both signature calculations below.
                builder?.addHeader("stamp", stampJsonString)

                //请求签名
                val apiMsgAddress = DigitExecute.getApiMsgAddress()
                //处理公共部分
                var apiAddress = request?.url?.toString()
                apiAddress = apiAddress?.substringAfterLast(url)
                // The lock stops one request's putAll and the copy that follows from interleaving
                // with another request on the same map.
                synchronized(headerMap) {
                // Only a path equal to DigitExecute's message address gets the message signature
                // headers; every other path gets the general ones.
                if (apiMsgAddress == apiAddress) {
                    //短信接口
                    headerMap.putAll(DigitExecute.getMsgDigitHeader(stampJsonString))
                } else {
                    //普通接口
                    headerMap.putAll(DigitExecute.getDigitHeader(stampJsonString))
                }

                // Copies every entry, including any the caller supplied. addHeader appends values,
                // so a name already set above is sent twice.
                headerMap.forEach { i ->
                    builder?.addHeader(i.key, i.value)
                }
                }
                return chain.proceed(builder?.build()!!)
            }
        })
    builder.hostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER)
    // Pinning is off unless the preference holds exactly "1". It is read once per client build, so
    // a later change affects only clients built afterwards.
    val useCertificatePinning = PreferencesUtils.getString(BaseModelApplication.getContext(), "ssl_on_off", "0") == "1"
    if (useCertificatePinning) {
        val options: SSLParams = SSLUtils.getOkHttpClientBuilderWithCerts(BaseModelApplication.getContext())
        builder.sslSocketFactory(options.sslFactory, options.trustManager)
    }
    return builder.build()
}


/**
 * A null input returns "未知错误" without printing a stack trace. The checks run in order and the
 * first match wins. ConnectException, NoRouteToHostException, PortUnreachableException and
 * BindException are subclasses of SocketException, so they are tested first to keep their specific
 * messages. For example, a ConnectException returns "无法连接服务器，请检查您的网络" rather than "网络访问失败".
 */
fun getExceptionMsg(e: Throwable?): String {
    if (e == null) {
        return "未知错误"
    }
    e.printStackTrace()
    if (e is JsonSyntaxException) {
        // 查询数据错误
        return "查询数据错误"
    }
    if (e is JsonIOException) {
        // 查询数据错误
        return "查询数据错误"
    }
    if (e is JsonParseException) {
        // 查询数据错误
        return "查询数据错误"
    }
    if (e is java.net.BindException) {
        // 网络访问端口被占用
        return "网络访问端口被占用"
    }
    if (e is java.net.HttpRetryException) {
        // 网络访问失败
        return "网络访问失败"
    }
    if (e is java.net.ConnectException) {
        // 无法连接服务器，请检查您的网络
        return "无法连接服务器，请检查您的网络"
    }
    if (e is java.net.UnknownHostException) {
        // 无法解析的域名，请检查网络配置
        return "无法解析的域名，请检查网络配置"
    }
    if (e is java.net.MalformedURLException) {
        // 网络访问地址错误，请检查网络配置
        return "网络访问地址错误，请检查网络配置"
    }
    if (e is java.net.NoRouteToHostException) {
        // 网络访问被拦截，请检查路由器配置
        return "网络访问被拦截，请检查路由器配置"
    }
    if (e is java.net.PortUnreachableException) {
        // 端口异常错误
        return "端口异常错误"
    }
    if (e is java.net.ProtocolException) {
        // 网络访问失败
        return "网络访问失败"
    }
    if (e is java.net.UnknownServiceException) {
        // 网络访问失败
        return "网络访问失败"
    }
    if (e is java.net.URISyntaxException) {
        // 网络访问失败
        return "网络访问失败"
    }
    if (e is java.net.SocketTimeoutException) {
        // 网络链接超时，请检查您的网络
        return "网络链接超时，请检查您的网络"
    }
    // Any other socket error reaches this check and gets the generic network message.
    if (e is java.net.SocketException) {
        // 网络访问失败
        return "网络访问失败"
    }
    if (e is IllegalArgumentException) {
        // 配置文件参数错误，请检查网络配置
        return "配置文件参数错误，请检查网络配置"
    }
    // Any other exception type, including non-network errors, returns "未知错误".
    return "未知错误"
}
