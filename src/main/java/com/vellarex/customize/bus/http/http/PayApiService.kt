/*
 * Declares the Retrofit interface for payment: Alipay authorisation and payment, WeChat payment
 * and its check, UnionPay payment, third-party account binding and pay-type lookup by order id.
 * Each method POSTs to a path constant from PayConfig.kt in this package. Return types mix three
 * styles: RxJava Observables, a Retrofit Call for aliPay that the caller must execute or enqueue
 * itself, and a suspend function returning HttpResponse directly.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.PayRequest
import com.vellarex.customize.bus.http.bean.PayTypeByOrderIdRequest
import com.vellarex.customize.bus.http.bean.PayTypeByOrderIdResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ThreeAuthRequest
import com.vellarex.customize.bus.http.bean.WXPayResponse

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * aLiAuth sends no body, while every other method posts a request bean as JSON.
 */
interface PayApiService {
    //获取阿里授权信息
    @POST(ALI_AUTH)
    fun aLiAuth(): Observable<ResultBean<String>>

    //阿里支付
    @POST(ALI_PAY)
    fun aliPay(
        @Body bean: PayRequest
    ): Call<ResultBean<String?>>

    //微信支付
    @POST(WX_PAY)
    fun wXPayOrder(
        @Body bean: PayRequest
    ): Observable<ResultBean<WXPayResponse>>

    //银联支付
    @POST(UNION_PAY)
    fun unionPayOrder(
        @Body bean: PayRequest
    ): Observable<ResultBean<String>>

    //微信支付校验
    @POST(WX_PAY_CHECK)
    fun checkWXPay(
        @Body bean: PayRequest
    ): Observable<ResultBean<String>>

    //微信绑定
    @POST(BIND_THREE_AUTH)
    fun bindThreeAuth(
        @Body bean: ThreeAuthRequest
    ): Observable<ResultBean<String>>

    //获取支付类型
    @POST(GET_PAY_TYPE_ORDER_ID)
    suspend fun getPayTypeByOrderId(
        @Body request: PayTypeByOrderIdRequest
    ):  HttpResponse<PayTypeByOrderIdResponse>
}
