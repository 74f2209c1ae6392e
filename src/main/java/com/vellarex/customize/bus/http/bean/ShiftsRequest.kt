/*
 * Carries the date range, direction type and line uuid for a shift query.
 */
package com.vellarex.customize.bus.http.bean

data class ShiftsRequest(
    val endDate: String,
    val directionType: String,
    val lineUuid: String,
    val starDate: String
)
