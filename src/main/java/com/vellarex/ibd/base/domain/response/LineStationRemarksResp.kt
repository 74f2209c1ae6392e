/*
 * Holds one record's start and end stations on a line, with each end's UUID, name and sequence,
 * all as strings.
 */
package com.vellarex.ibd.base.domain.response

/**
 * Sequence fields are strings, so they compare lexically: "10" sorts before "9" unless parsed to
 * numbers first.
 */
data class LineStationRemarksResp(
    val deleteMarker: String,
    val endLineStationUuid: String,
    val endStationName: String,
    val endStationSeq: String,
    val lineId: String,
    val lineType: String,
    val startLineStationUuid: String,
    val startStationName: String,
    val startStationSeq: String,
    val uuid: String
)
