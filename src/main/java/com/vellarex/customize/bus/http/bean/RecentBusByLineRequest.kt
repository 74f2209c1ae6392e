/*
 * Request data naming a line and its business and line types, with up and down station coordinates
 * carried as latitude and longitude strings.
 */
package com.vellarex.customize.bus.http.bean

data class RecentBusByLineRequest(
    val businessType: String,
    val downStationLat: String,
    val downStationLng: String,
    val lineCode: String,
    val lineType: String,
    val upStationLat: String,
    val upStationLng: String
)
