/*
 * Suspending extension that sends StockFragment's request() to the oderGoodsStock endpoint and
 * returns the typed HttpResponse unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun StockFragment.fetchStockOrder(): HttpResponse<OrderByResponse> {
    return customBusApiService.oderGoodsStock(request())
}
