/*
 * Immutable record of four strings; points and dates need parsing before any arithmetic.
 */
package com.vellarex.customize.bus.http.bean

data class UserIntegralInfo(
    val userUuid: String,
    val totalPoint: String,
    val expireDate: String,
    val usedPoint: String
)
