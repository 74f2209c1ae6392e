package com.vellarex.customize.bus.http.bean

/**
 * 可开票车票列表：开票状态
 */
data class InvoiceListRequest(
    val invoiceStatus: String
)
