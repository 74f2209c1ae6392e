/*
 * Holds one history entry; oldPoint and point stay strings, so callers parse them before any
 * arithmetic.
 */
package com.vellarex.customize.bus.http.bean

data class IntegralHistoryResponse(
    val fromTypeName: String,
    val integralFromUuid: String,
    val oldPoint: String,
    val point: String,
    val userUuid: String,
    val integralDetailUuid: String
)
