/*
 * Carries one nearby bike station, with every field, coordinates and counts included, kept as a
 * String.
 */
package com.vellarex.customize.bus.http.bean

data class BikeNearStation(
    val index: String,
    val dotNum: String,
    val dotName: String,
    val dotLng: String,
    val dotLat: String,
    val dotAddress: String,
    val free: String,
    val lastTime: String
)
