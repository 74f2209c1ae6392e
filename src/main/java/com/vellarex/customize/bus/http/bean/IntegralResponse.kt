/*
 * Holds a user's point totals and expireDate, all as non-null strings.
 */
package com.vellarex.customize.bus.http.bean

data class IntegralResponse(
    val expireDate: String,
    val totalPoint: String,
    val usedPoint: String,
    val userUuid: String
)
