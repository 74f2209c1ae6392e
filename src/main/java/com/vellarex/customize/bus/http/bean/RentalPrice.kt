/*
 * Carries four rental price values, each held as a String.
 */
package com.vellarex.customize.bus.http.bean

data class RentalPrice(
    val oriPrice: String,
    val estimate: String,
    val deposit: String,
    val dateNum: String
)
