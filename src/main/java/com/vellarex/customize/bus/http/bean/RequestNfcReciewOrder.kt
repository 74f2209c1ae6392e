/*
 * Groups user, card and recharge-month strings; rechargeMonth alone is optional, defaulting to
 * empty.
 */
package com.vellarex.customize.bus.http.bean

data class RequestNfcReciewOrder
    (
    val userUuid: String,
    val cardNo: String,
    val cardType: String,
    val rechargeMonth: String =""
)
