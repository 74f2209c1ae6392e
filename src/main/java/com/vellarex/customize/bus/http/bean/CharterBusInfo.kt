/*
 * Holds a driver's name and phone and a bus plate number as one immutable value.
 */
package com.vellarex.customize.bus.http.bean

data class CharterBusInfo(
    val driverPhone: String,
    val busPlateNumber: String,
    val driverName: String
)
