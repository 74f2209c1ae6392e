/*
 * Bundles a list of dispatch-area records with one line's basic details into a single immutable
 * value, and the data classes supply equality, copy and toString. Every property is a String, so
 * numbers, times and flags arrive as text and callers must parse them before use.
 */
package com.vellarex.ibd.base.domain.response

/**
 * 附近所有线路响应
 */
data class NearDynamicLineResponse(
    val dispatchAreaDtoList: List<DispatchAreaDto>,
    val lineBasicInfoDto: LineBasicInfoDto
)
{
    /**
     * One dispatch area. The lat, lng and sequence values are text, so sorting by sequence
     * directly puts "10" before "2" unless the values are converted to numbers first.
     */
    data class DispatchAreaDto(
        val cityCode: String,
        val dispatchAreaName: String,
        val dispatchAreaType: String,
        val dispatchAreaUuid: String,
        val lat: String,
        val lineUuid: String,
        val lng: String,
        val sequence: String,
        val tbaDrawType: String,
        val tbaFill: String,
        val tbaLngLat: String,
        val tbaName: String,
        val tbaUuid: String,
        val tbatBorderColor: String,
        val tbatName: String
    )
    /**
     * The up and down properties mirror each other per direction. The only nullable property in
     * the whole response is allowSearchMaxDays, so it alone needs a null check.
     */
    data class LineBasicInfoDto(
        val allowBuyMaxDays: String,
        val allowSearchMaxDays: String?,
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
        val lineStatus: String,
        val lineType: String,
        val lineUuid: String,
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
        val upTicketExplain: String,
        val preShiftCreateTime: String
    )
}
