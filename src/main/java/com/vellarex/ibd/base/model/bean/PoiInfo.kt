/*
 * Holds a place's name, address and coordinates; city fields and adCode default to empty.
 */
package com.vellarex.ibd.base.model.bean

data class PoiInfo(
    var name: String,
    var adress: String,
    var lat: Double,
    var lng: Double,
    val cityName: String = "",
    val cityCode: String = "",
) {
    var adCode: String = ""
}
