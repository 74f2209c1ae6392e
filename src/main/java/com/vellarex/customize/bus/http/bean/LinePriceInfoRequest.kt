/*
 * Carries a line UUID, an integer line type and two station UUIDs.
 */
package com.vellarex.customize.bus.http.bean

data class LinePriceInfoRequest(
    val downStationUuid: String,
    val lineType: Int,
    val lineUuid: String,
    val upStationUuid: String
)
