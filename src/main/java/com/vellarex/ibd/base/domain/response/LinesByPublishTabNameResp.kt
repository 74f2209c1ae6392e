/*
 * Holds a three-level immutable value tree: a group has a list of lines, and each line has its
 * dispatch areas and one block of line details. Every leaf value is a non-null String, even ones
 * that read as counts, times, distances or flags, so callers must parse them themselves. As data
 * classes, all types get value equality, hashCode, toString and copy from their constructor
 * properties.
 */
package com.vellarex.ibd.base.domain.response

/**
 * No parameter has a default, so every value must be supplied when an instance is built;
 * groupLines may be empty.
 */
data class LinesByPublishTabNameResp(
    val groupLevel: String,
    val groupLines: List<GroupLine>,
    val groupName: String
) {
    /**
     * isNearly is kept as text rather than Boolean, so any check on it compares strings.
     */
    data class GroupLine(
        val dispatchAreaList: List<DispatchArea>,
        val isNearly: String,
        val lineInfo: LineInfo
    ) {
        /**
         * lngLat is a single String rather than two numbers, so any split or conversion happens
         * outside this type.
         */
        data class DispatchArea(
            val dispatchAreaType: String,
            val lngLat: String
        )

        /**
         * The up and down fields mirror each other, one set for each travel direction; like the
         * rest, they are non-null Strings with no defaults.
         */
        data class LineInfo(
            val allowBuyMaxDays: String,
            val allowSearchMaxDays: String,
            val allowSingleMaxNum: String,
            val baseAmount: String,
            val baseCount: String,
            val directionType: String,
            val dispatchType: String,
            val downDistance: String,
            val downDuration: String,
            val downFirstBusTime: String,
            val downLastBusTime: String,
            val downOriginatingStationName: String,
            val downTerminalStationName: String,
            val downTicketExplain: String,
            val enableChildTicket: String,
            val enableSpecialBus: String,
            val groupDepartureType: String,
            val isNeedRealName: String,
            val lineClass: String,
            val lineCode: String,
            val lineContext: String,
            val lineName: String,
            val lineNote: String,
            val lineStatus: String,
            val lineType: String,
            val lineUuid: String,
            val passengerMax: String,
            val preShiftCreateTime: String,
            val operationRemarks: String,
            val refundAgreement: String,
            val refundDeadline: String,
            val ridingMode: String,
            val runningMode: String,
            val ticketAgreement: String,
            val ticketType: String,
            val upDistance: String,
            val upDuration: String,
            val upFirstBusTime: String,
            val upLastBusTime: String,
            val upOriginatingStationName: String,
            val upTerminalStationName: String,
            val upTicketExplain: String
        )
    }
}
