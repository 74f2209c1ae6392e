/*
 * Sends one order id to the pay service and returns its reply, which lists the payment types for
 * that order.
 */
package com.vellarex.model.pay.home

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.PayTypeByOrderIdRequest
import com.vellarex.customize.bus.http.bean.PayTypeByOrderIdResponse
import com.vellarex.customize.bus.http.http.payApiService

suspend fun requestPayTypeByOrderId(orderId: String): HttpResponse<PayTypeByOrderIdResponse> {
    return payApiService.getPayTypeByOrderId(PayTypeByOrderIdRequest(orderId))
}
