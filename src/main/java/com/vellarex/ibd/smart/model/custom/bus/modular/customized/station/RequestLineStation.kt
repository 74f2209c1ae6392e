/*
 * safeRequest runs the station query and routes the outcome: on success the list feeds the
 * overlay, the line info and possibly the current-station marker, then the trace-point presenter
 * is asked for the same line and direction; on failure the message appears as a long toast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 查询线路站点，成功后展示站点并请求线路轨迹点
 *
 */
internal suspend fun SelectStationFragment.fetchLineStation(parameter: LineDirectionRequest) {
    safeRequest(
        request = { customBusApiService.getLineStationDirection(parameter) },
        sucCallback = { list, _ ->
            stationOverlay.setData(list)

            showLineInfo()
            // 线路类型为 "8" 时才显示当前站点
            if (lineInfo?.lineClass == "8") {
                showCurrentStation(list)
            }
            lineTracePointPresenter.getLineTracePoint(
                LineDirectionRequest(
                    lineInfo!!.lineUuid,
                    lineDrivingDirection.toString()
                )
            )
        },
        failCallback = { msg -> showLongToast(msg) }
    )
}
