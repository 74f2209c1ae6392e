/*
 * Holds WeChat Pay app-payment parameters; every field is nullable, so check each before use.
 */
package com.vellarex.customize.bus.http.bean

data class WXPayResponse(
    val appid: String?,
    val noncestr: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val timestamp: String?,
    val tradeType: String?
)
