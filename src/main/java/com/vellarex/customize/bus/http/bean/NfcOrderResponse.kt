/*
 * Read-only order data whose four fields, including costs and flag, are all strings.
 */
package com.vellarex.customize.bus.http.bean

data class NfcOrderResponse(
    val isAdvance:String,
    val orderId:String,
    val realCost:String,
    val totalPrice:String
)
