/*
 * Wraps a single string field, tradeTimeMonthStr, for a trade request.
 */
package com.vellarex.customize.bus.http.bean

data class UserIntegralTradeRequest(
    val tradeTimeMonthStr: String
)
