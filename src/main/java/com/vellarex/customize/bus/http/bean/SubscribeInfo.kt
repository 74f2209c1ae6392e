package com.vellarex.customize.bus.http.bean

/**
 * @DscrInfo: 预约信息
 */
data class SubscribeInfo (
    val realPrice : String,
    val subscribeAction: String,
    val subscribeContent: String,
    val subscribeName: String,
    val subscribeStatus: String,
    val subscribeUuid: String,
    val totalPrice: String
)
