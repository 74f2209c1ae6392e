/*
 * Bundles up and down coordinate pairs, paging values and a user UUID, all held as strings.
 */
package com.vellarex.customize.bus.http.bean

data class DetectionRecruitRequest(
    val downStationLat: String,
    val downStationLng: String,
    val pageNum: String,
    val pageSize: String,
    val upStationLat: String,
    val upStationLng: String,
    val userUuid: String
)
