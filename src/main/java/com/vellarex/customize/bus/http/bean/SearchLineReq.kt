/*
 * Line lookup by business type, code and type, with optional latitude and longitude.
 */
package com.vellarex.customize.bus.http.bean

data class SearchLineReq(
    val businessType: String,
    val lineCode: String,
    val lineType: String,
    val latitude: String = "",
    val longitude: String = ""
)
