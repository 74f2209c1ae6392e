/*
 * Pairs a Station with a Boolean flag; equality compares both fields.
 */
package com.vellarex.customize.bus.http.bean

data class SelectCurrentStation(
    val station: Station,
    val isCollect: Boolean
)
