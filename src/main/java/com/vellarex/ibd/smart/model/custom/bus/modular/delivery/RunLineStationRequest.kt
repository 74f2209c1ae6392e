package com.vellarex.ibd.smart.model.custom.bus.modular.delivery

import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.config.safeRequest

/**
 * Loads the stations of a line, shows them on the map and then requests the line's trace points.
 */
internal suspend fun DeliverySelectStationFragment.runLineStationRequest(request: LineDirectionRequest) {
    // Trace points are requested only after the stations reach the overlay, so the trace always
    // loads after the stations are shown.
    safeRequest(
        mightNull = { lineInfoPresenter.getStation(request) },
        error = { _, errMsg ->
        },
        complete = { data, _ ->
            stationOverlay.setData(data)
            showLineInfo()
            lineTracePointPresenter.getLineTracePoint(LineDirectionRequest(lineUuid, "1"))
        }
    )
}
