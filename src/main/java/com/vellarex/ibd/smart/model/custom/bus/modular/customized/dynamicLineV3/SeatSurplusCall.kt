/*
 * Builds a seat-surplus request from the up and down station uuids, the line type and the shift,
 * and sends it through the service, returning the response with a String payload.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.CustomBusApiService
import com.vellarex.ibd.base.domain.request.ShiftSeatSurplus

suspend fun CustomBusApiService.seatSurplusCall(
    downStationUuid: String,
    lineType: String,
    shiftUuid: String,
    upStationUuid: String
): HttpResponse<String> {
    val request = ShiftSeatSurplus(
        downStationUuid = downStationUuid,
        lineType = lineType,
        shiftUuid = shiftUuid,
        upStationUuid = upStationUuid
    )
    return getShiftSeatSurplus(request)
}
