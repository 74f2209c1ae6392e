package com.vellarex.customize.bus.http.config

import com.vellarex.customize.bus.http.bean.GoodsStockOrderRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NfcReciewUnDoneOrderData
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.RequestNfcReciewOrder
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.http.nfcAPiService
import com.vellarex.ibd.base.model.cache.UserLoginCache

/**
 * Requests that screens call by name instead of through a service interface.
 */
object RemoteHttpRequest {

    /**
     * 库存票下单
     */
    suspend fun stockOrder(request: GoodsStockOrderRequest): HttpResponse<OrderByResponse> =
        customBusApiService.oderGoodsStock(request)

    /**
     * 查询该卡未完成的年审订单（当前登录用户）
     */
    suspend fun reviewUnDoneOrder(cardNumber: String): HttpResponse<NfcReciewUnDoneOrderData> =
        nfcAPiService.getNfcReviewQueryOrder(
            RequestNfcReciewOrder(UserLoginCache.getUserInfo().userUuid, cardNumber, "")
        )
}

/**
 * The same requests under the name the NFC screens import.
 */
val apiService: RemoteHttpRequest = RemoteHttpRequest
