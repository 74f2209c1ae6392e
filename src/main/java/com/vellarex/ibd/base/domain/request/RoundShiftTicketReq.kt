/*
 * Pairs searchDate with returnSearchDate for one line between an up and a down station.
 */
package com.vellarex.ibd.base.domain.request

data class RoundShiftTicketReq(
    val directionType: String,
    val downStationUuid: String,
    val lineUuid: String,
    val returnSearchDate: String,
    val searchDate: String,
    val upStationUuid: String
)
