package com.vellarex.customize.bus.http.bean

/**
 * NFC订单查询/退款：订单UUID
 */
data class NfcOrderUuidRequest(
    val orderUuid: String
)
