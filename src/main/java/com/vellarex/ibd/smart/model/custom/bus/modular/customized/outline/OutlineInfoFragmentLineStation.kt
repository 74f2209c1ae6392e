/*
 * Loads the stations of a line in one driving direction and draws them, then asks for that line's
 * trace points; on failure it shows a toast and closes the screen.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.outline

import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun OutlineInfoFragment.requestLineStationBody(parameter: LineDirectionRequest) {
    // On success, lineInfo must already be set, since the trace-point request forces it non-null
    // with !!.
    safeRequest(
        request = { customBusApiService.getLineStationDirection(parameter) },
        onFailed = {
            showLongToast("无法获取到任务信息")
            finishThis()
        },
        onSuccess = { stations, _ ->
            showLineCharts(stations)
            lineTracePointPresenter.getLineTracePoint(LineDirectionRequest(lineInfo!!.lineUuid, lineDrivingDirection.toString()))
        }
    )
}
