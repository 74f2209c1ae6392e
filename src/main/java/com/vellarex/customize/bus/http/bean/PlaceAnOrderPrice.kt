/*
 * Groups ten immutable string fields, with mileage, price and run time for the up, down and sum
 * legs plus a key.
 */
package com.vellarex.customize.bus.http.bean

data class PlaceAnOrderPrice(
    val downMile: String,
    val downPrice: String,
    val downRunTime: String,
    val key: String,
    val sumMile: String,
    val sumPrice: String,
    val sumRunTime: String,
    val upMile: String,
    val upPrice: String,
    val upRunTime: String
)
