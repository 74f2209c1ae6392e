/*
 * Carries pagNumber as a string rather than a number.
 */
package com.vellarex.customize.bus.http.bean

data class IntegralHistoryRequest(
    val pagNumber: String
)
