/*
 * Holds an order id, pay price and pay type, all as strings.
 */
package com.vellarex.customize.bus.http.bean

data class NfcBJPayRequest(
    val orderId: String,
    val payPrice: String,
    val payType: String,
)
