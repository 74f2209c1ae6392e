/*
 * Loads a line's stations by direction through safeRequest, showing loading text as a long toast,
 * and fills the fragment's station overlay.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.trip

import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun UserTripFragment.requestLineStationsSafely(parameter: LineDirectionRequest) {
    safeRequest(
        request = { customBusApiService.getLineStationDirection(parameter) },
        onShowLoading = { showLongToast(it) },
        onRequestSuccess = { list, _ ->
            // 线路类型为 5001 时只显示上车站和下车站
            if (ticketBean!!.lineTicketInfo!!.lineType == "5001") {
                // Keeps stations named upStationName or downStationName, in list order; the !!
                // calls throw if ticketBean or its line info is null.
                val details = list.filter {
                    it.stationName == ticketBean!!.lineTicketInfo!!.upStationName
                            || it.stationName == ticketBean!!.lineTicketInfo!!.downStationName
                }
                stationOverlay?.setData(details)
            } else {
                // Other line types show every station; a null stationOverlay shows nothing.
                stationOverlay?.setData(list)
            }

        }
    )


}
