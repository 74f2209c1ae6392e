/*
 * Immutable request that holds account credentials, a card UUID and a timestamp, all as strings.
 */
package com.vellarex.customize.bus.http.bean

data class VellarexUnsubscribeCardRequest(
    val userAccount: String,
    val userPassword: String,
    val cardUuid: String,
    val timestamp: String
)
