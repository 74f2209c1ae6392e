/*
 * Bundles a start time, end time and car type as strings.
 */
package com.vellarex.customize.bus.http.bean

data class RentalPriceRequest(
    val startTime: String,
    val endTime: String,
    val carType: String
)
