/*
 * Holds a city's codes and default latitude and longitude as doubles.
 */
package com.vellarex.ibd.base.model.bean

data class LocationDefaultConfigInfo(
    val cityName: String,
    val aMapCode: String,
    val headerCode: String,
    val defaultLat: Double,
    val defaultLng: Double
)
