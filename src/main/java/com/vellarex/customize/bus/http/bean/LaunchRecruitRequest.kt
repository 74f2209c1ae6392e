/*
 * Bundles up and down station names with latitude and longitude strings, plus a go time and the
 * user's mobile.
 */
package com.vellarex.customize.bus.http.bean

data class LaunchRecruitRequest(
    val downStationLat: String,
    val downStationLng: String,
    val downStationName: String,
    val goTime: String,
    val upStationLat: String,
    val upStationLng: String,
    val upStationName: String,
    val userMobile: String
)
