/*
 * Fetches a line's stations inside safeRequest, passes the returned station list to showStations
 * on success, and on failure sends the error code as text to showNoStationToast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.config.safeRequest

/**加载线路的所有站点*/
internal suspend fun DynamicStationMarkerV2Fragment.loadLineStations(request: LineDirectionRequest) {
    safeRequest(
        block = {
            fetchLineStations(request)
        },
        onSuccess = { response, _ ->
            showStations(response)//显示站点
        },
        onFailure = { code ->
            showNoStationToast(code.toString())//显示没有站点
        }
    )
}
