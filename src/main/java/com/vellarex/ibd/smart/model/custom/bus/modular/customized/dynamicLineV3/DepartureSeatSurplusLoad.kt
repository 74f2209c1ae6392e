/*
 * Fetches the remaining-seat data for a shift between two stations through safeRequest, passing
 * buildDialog as the start hook and closedDialog as the completion hook.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun DynamicBusTicketV3Fragment.loadDepartureSeatSurplus(
    downStationUuid: String,
    lineType: String,
    shiftUuid: String,
    upStationUuid: String,
    onSuccess: (String) -> Unit
) {
    // A failure message goes to a long toast, and on success only the data string reaches
    // onSuccess, because the second argument is dropped.
    safeRequest(
        request = { customBusApiService.seatSurplusCall(downStationUuid, lineType, shiftUuid, upStationUuid) },
        onStart = { buildDialog() },
        onComplete = { closedDialog() },
        onError = { seatSurplusError(it) },
        onSuccess = { data, _ -> seatSurplusSuccess(onSuccess, data) }
    )
}
