/*
 * Holds a budget's totals for miles, price and seconds as nullable strings.
 */
package com.vellarex.customize.bus.http.bean

data class PriceBudget(
    val sumMiles: String?,
    val sumPrice: String?,
    val sumSeconds: String?
)
