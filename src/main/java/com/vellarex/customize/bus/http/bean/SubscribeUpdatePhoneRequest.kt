/*
 * Pairs an order uuid with a phone number and extra info text.
 */
package com.vellarex.customize.bus.http.bean

data class SubscribeUpdatePhoneRequest (
    val orderUuid: String,
    val phoneNumber: String,
    val otherInfo: String
)
