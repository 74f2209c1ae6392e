/*
 * Describes a line's boarding station, stations, area polygons and up/down station lists; the
 * three lists default to empty.
 */
package com.vellarex.customize.bus.http.bean

import com.amap.api.maps.model.LatLng

data class DynamicSelectSite(
    val lineUuid: String,
    val upOrDown: Int,
    val runningMode: String,
    val upLineOrDown: String, // 'UP'表示为上行，'DOWN'表示为下行
    val upStation: Station, // 上车站点
    val stations: List<Station>,
    val areaList: List<List<LatLng>> = emptyList(),
    val upStationList: List<Station> = emptyList(),
    val downStationList: List<Station> = emptyList(),
) {
    /**
     * Only the value 2 counts as down; any other value returns false.
     */
    fun isDownStation(): Boolean {
        return upOrDown == 2
    }

}
