/*
 * Carries a phone number, price, ticket number and extra info for one subscribeUuid.
 */
package com.vellarex.customize.bus.http.bean

data class SubscribeRequest (
    val phoneNumber: String,
    val price: String,
    val subscribeUuid: String,
    val ticketNumber: String,
    val otherInfo: String
)
