/*
 * Sends an order id and order type as one wallet payment request and returns the wallet service's
 * reply unchanged.
 */
package com.vellarex.model.pay.home

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.walletApiService
import com.vellarex.ibd.base.domain.request.WalletPayRequest
import com.vellarex.ibd.base.domain.response.WalletPayResponse

suspend fun requestWalletPay(orderId: String, orderType: String): HttpResponse<WalletPayResponse> {
    return walletApiService.walletPay(WalletPayRequest(orderId, orderType))
}
