/*
 * Holds the single tbaLngLat string as an immutable value.
 */
package com.vellarex.customize.bus.http.bean

data class CharteredBudgetPlace(
    val tbaLngLat: String
)
