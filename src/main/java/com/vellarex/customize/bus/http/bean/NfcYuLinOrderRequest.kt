/*
 * Immutable request carrying cardNumber, rechargeAmount and thirdOrderId, all as Strings.
 */
package com.vellarex.customize.bus.http.bean

data class NfcYuLinOrderRequest(
    val cardNumber: String,
    val rechargeAmount: String,
    val thirdOrderId: String
)
