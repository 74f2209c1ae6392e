/*
 * Bus time prediction holding distance, coordinates, message, status and seconds, all as Strings.
 */
package com.vellarex.ibd.base.domain.response

data class FixedLineBusTimePredict(
    val distance: String,
    val lat: String,
    val lng: String,
    val msg: String,
    val status: String,
    val timeSecond: String
)
