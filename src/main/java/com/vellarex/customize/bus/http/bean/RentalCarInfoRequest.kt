/*
 * Holds start and end time strings as given, with no format or order check.
 */
package com.vellarex.customize.bus.http.bean

data class RentalCarInfoRequest(val startTime: String, val endTime: String)
