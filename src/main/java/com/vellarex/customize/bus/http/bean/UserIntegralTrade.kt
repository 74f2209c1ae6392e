/*
 * Holds one trade record; points and time are strings, not numbers.
 */
package com.vellarex.customize.bus.http.bean

data class UserIntegralTrade(
    val tradeUuid: String,
    val tradeTime: String,
    val points: String,
    val tradeType: String,
    val businessType: String,
    val remark: String
)
