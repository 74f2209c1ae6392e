package com.vellarex.customize.bus.http.bean

/**
 * 发票列表：每页条数
 */
data class UserInvoiceListRequest(
    val pageSize: String
)
