/*
 * Wraps one departure time, kept as an unparsed string.
 */
package com.vellarex.customize.bus.http.bean

data class DepartureTime(
    val departureTime: String
)
