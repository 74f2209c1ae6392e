/*
 * Two thin suspend wrappers over customBusApiService for the coupon step of an order; each wraps
 * its arguments in a request object and must run in a coroutine.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.OrderCouponReq
import com.vellarex.ibd.base.domain.request.UseCouponReq
import com.vellarex.ibd.base.domain.response.OrderCouponResp
import com.vellarex.ibd.base.domain.response.UseCouponResp

/**
 * 订单可用的优惠券列表，原样返回服务端的响应。
 */
internal suspend fun fetchOrderCoupon(orderUuid: String): HttpResponse<List<OrderCouponResp>> {
    return customBusApiService.orderCouponList(OrderCouponReq(orderUuid))
}

/**
 * 为订单使用指定的优惠券，返回使用后的优惠金额与实付金额。
 */
internal suspend fun fetchUseCoupon(couponUserId: String, orderUuid: String): HttpResponse<UseCouponResp> {
    // The coupon id comes first and the order id second, as UseCouponReq takes them.
    return customBusApiService.useCoupon(UseCouponReq(couponUserId, orderUuid))
}
