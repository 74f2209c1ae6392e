package com.vellarex.customize.bus.http.bean

/**
 * NFC年审订单详情查询：订单UUID
 */
data class NfcReviewOrderDetail(
    val orderUuid: String
)
