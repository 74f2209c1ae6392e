/*
 * Request body carrying the list of coupon codes being sold.
 */
package com.vellarex.customize.bus.http.bean

data class BusIcCardSaleCouponRequest(
    val couponCodeList: List<String>
)
