package com.vellarex.customize.bus.http.bean

/**
 * 未完成的NFC年审订单：订单UUID、订单状态（1 待支付，2/12/21 待写卡，8 待审核）、附加信息（NfcReviewOrderOtherInfo 的 JSON）
 */
data class NfcReciewUnDoneOrderData(
    val orderUuid: String?,
    val orderStatus: String?,
    val orderAdditionalInfo: String?
)
