/*
 * Pairs a cardno with a txnamt as the values of a charge pre-order request.
 */
package com.vellarex.customize.bus.http.bean

data class ChargePreOrderRequest(
    val cardno: String,
    val txnamt: String
)
