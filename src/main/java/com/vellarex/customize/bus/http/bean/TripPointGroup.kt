/*
 * Groups point strings under one type; both fields default to empty.
 */
package com.vellarex.customize.bus.http.bean

data class TripPointGroup(
    val pointType: String = "",
    val pointList: List<String> = emptyList()
)
