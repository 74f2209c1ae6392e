/*
 * Groups a list of Station entries under one stationType string.
 */
package com.vellarex.customize.bus.http.bean

data class RecommendStation(
    val station: List<Station>,
    val stationType: String
)
