package com.vellarex.customize.bus.http.bean

/**
 * desc   : 获取客户产品的有效期
 */
data class ProductTicketDateRequest (
    val endDate: String,
    val productUuid: String,
    val standardUuid: String,
    val starDate: String
)
