/*
 * Pairs a line UUID with start and end dates, all plain strings.
 */
package com.vellarex.customize.bus.http.bean

data class DynamicLineTicketRequest(
    val lineUuid: String,
    val startDate: String,
    val endDate: String,
)
