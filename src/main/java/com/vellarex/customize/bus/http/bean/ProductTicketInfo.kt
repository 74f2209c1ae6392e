package com.vellarex.customize.bus.http.bean

/**
 * desc   : 获取客户产品信息
 */
data class ProductTicketInfo(
    val productTitle: String,
    val productUuid: String,
    val useType: String
)
