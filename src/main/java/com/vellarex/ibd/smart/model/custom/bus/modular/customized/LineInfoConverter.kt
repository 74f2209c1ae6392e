/*
 * Copies one line entry from the tab-grouped lines response into a DynamicCarLinesResponse, field
 * by field. Most fields pass through unchanged. Four fields arrive as text and are parsed to Int,
 * with a fallback of 0 whenever the text is not a whole number: "30" becomes 30, while "" or "7d"
 * become 0. The recruit and lineGpsId fields are always set to null, because the source entry is
 * not read for them.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.ibd.base.domain.response.LinesByPublishTabNameResp

/**
 * Because the extension is declared inside an object, callers must either import
 * LineInfoConverter.toDynamicCarLinesResponse or call it within with(LineInfoConverter).
 */
object LineInfoConverter {
    /**
     * 将 LineInfo 转换为 DynamicCarLinesResponse
     */
    fun LinesByPublishTabNameResp.GroupLine.LineInfo.toDynamicCarLinesResponse() =
        DynamicCarLinesResponse(
            lineName = lineName,
            lineUuid = lineUuid,
            lineStatus = lineStatus,
            directionType = directionType,
            upDuration = upDuration,
            upDistance = upDistance,
            upFirstBusTime = upFirstBusTime,
            upLastBusTime = upLastBusTime,
            upOriginatingStationName = upOriginatingStationName,
            upTerminalStationName = upTerminalStationName,
            downFirstBusTime = downFirstBusTime,
            downLastBusTime = downLastBusTime,
            downOriginatingStationName = downOriginatingStationName,
            downTerminalStationName = downTerminalStationName,
            downDuration = downDuration,
            downDistance = downDistance,
            lineClass = lineClass,
            ticketAgreement = ticketAgreement,
            allowBuyMaxDays = allowBuyMaxDays.toIntOrNull() ?: 0,
            allowSearchMaxDays = allowSearchMaxDays.toIntOrNull() ?: 0,
            allowSingleMaxNum = allowSingleMaxNum.toIntOrNull() ?: 0,
            isNeedRealName = isNeedRealName.toIntOrNull() ?: 0,
            upTicketExplain = upTicketExplain,
            downTicketExplain = downTicketExplain,
            lineType = lineType,
            dispatchType = dispatchType,
            ticketType = ticketType,
            baseCount = baseCount,
            lineContext = lineContext,
            runningMode = runningMode,
            ridingMode = ridingMode,
            enableChildTicket = enableChildTicket,
            enableSpecialBus = enableSpecialBus,
            lineNote = lineNote,
            preShiftCreateTime = preShiftCreateTime,
            recruit = null,
            baseAmount = baseAmount,
            lineGpsId = null
        )
}
