package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.MerchandiseOrderDetails
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 *
 * @Description：请求商品订单详情,http请求
 */
suspend fun requestOrderInfoResponse(orderUuid : String) : HttpResponse<MerchandiseOrderDetails?> =
    customBusApiService.getUserProductOrderDetails(bean = OrderInfoRequest(orderUuid = orderUuid))
