/*
 * Pairs station-level text with a list of nested Item records, one per line entry; every field is
 * a plain string.
 */
package com.vellarex.ibd.base.domain.response

data class VirtualStationRelation(
    val itemList: List<Item>,
    val lineNums: String,
    val stationLocation: String,
    val stationName: String
) {
    /**
     * One line's entry at the station; prices and times stay unparsed strings.
     */
    data class Item(
        val businessType: String,
        val firstBusTime: String,
        val highestPrice: String,
        val lastBusTime: String,
        val lastStationName: String,
        val lineId: String,
        val lineName: String,
        val lineStationId: String,
        val lineType: String,
        val lowerPrice: String,
        val realbusLineId: String,
        val realbusLineType: String,
        val relationId: String,
        val stationId: String
    )
}
