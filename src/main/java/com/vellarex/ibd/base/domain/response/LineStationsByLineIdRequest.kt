/*
 * Carries a line id and a line type as two immutable strings.
 */
package com.vellarex.ibd.base.domain.response

data class LineStationsByLineIdRequest(
    val realbusLineId: String,
    val lineType: String
)
