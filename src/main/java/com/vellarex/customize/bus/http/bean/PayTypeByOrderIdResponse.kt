/*
 * Pairs an order type string with a read-only list of payment type strings.
 */
package com.vellarex.customize.bus.http.bean

data class PayTypeByOrderIdResponse (
    val orderType: String,
    val payTypeList: List<String>
)
