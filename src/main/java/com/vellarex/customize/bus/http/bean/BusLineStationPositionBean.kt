/*
 * Holds line, station and line type identifiers; any of them may be null.
 */
package com.vellarex.customize.bus.http.bean

data class BusLineStationPositionBean(
    /**
     * 线路ID
     */
    val lineId: String?,

    /**
     * 站点ID
     */
    val lineStationId: String?,

    /**
     * 线路类型
     */
    val lineType: String?
)
