/*
 * Places a bus ticket order for the current line and publishes the outcome to _orderState. It
 * first checks remaining seats against the requested adult and child counts. It then picks the
 * payment category from the cached task setting and the boarding station from either the
 * connection or the line state. Next it queries the flow schedule tickets and builds an
 * OrderBuyRequest from the first ticket returned. Every early exit sets _orderState to Error or
 * Empty, so callers observe one final state per call.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.ConnectionModel
import com.vellarex.customize.bus.http.bean.DynamicQRBusTicketData
import com.vellarex.customize.bus.http.bean.FlowScheduleLineTicketRequest
import com.vellarex.customize.bus.http.bean.OrderBuyRequest
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getNewData
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.toIntSafely
import kotlinx.coroutines.delay

suspend fun DynamicQRBusTicketViewModel.placeOrder(
    replenishmentCode: String, downStation: Station?
) {
    // The seat count arrives as text and is parsed with toIntSafely for each comparison below.
    val seatsInfo = getNumberOfSeats()
    // List.first on the replay cache throws if _numberAdults has not emitted yet, so a passenger
    // count must be published before ordering.
    val numberTicketsInfo = _numberAdults.replayCache.first()

    if (seatsInfo.isSuccessful()) {
        // 余票充足
        if (seatsInfo.data.toIntSafely() > 0) {
            // For example, 2 adults plus 1 child is 3, which is more than 2 free seats, so the
            // order stops with an error.
            if (numberTicketsInfo.numberOfAdults + numberTicketsInfo.numberOfChildTickets > seatsInfo.data.toIntSafely()) {
                delay(300)
                _orderState.value = RequestState.Error("没有更多空座位了")
                return
            }
        } else {
            delay(300)
            _orderState.value = RequestState.Error("没有空座位了")
            return
        }
    } else {
        _orderState.value = RequestState.Error(seatsInfo.message)
        return
    }

    // 支付类型：无班次任务为 2，有补票码为 3
    var funType = ""
    // A blank shiftTaskUuid gives category 2. With a shift task, a replenishment code is required:
    // without one the state becomes Empty rather than Error, and with one the category is 3.
    if (cacheTaskSetting!!.shiftTaskUuid.isEmpty()) {
        funType = "2"
    } else {
        if (replenishmentCode.isEmpty()) {
            delay(300)
            _orderState.value = RequestState.Empty()
            return
        }
        funType = "3"
    }

    /**
     * 选择上车站
     */
    var selectedUpStation: Station
    // The unchecked casts assume the chosen state already holds Success; any other state throws
    // ClassCastException here.
    if (cacheLineInfo!!.runningMode == "3") {
        selectedUpStation = (_connectionModel.value as RequestState.Success<ConnectionModel>).data.upStation
    } else {
        selectedUpStation = (_lineModel.value as RequestState.Success<DynamicQRBusTicketData>).data.upStation
    }

    // A null downStation sends an empty station uuid, as it does for the down station fields in
    // the order below.
    val params = FlowScheduleLineTicketRequest(
        cacheLineInfo!!.lineUuid,
        "1",
        selectedUpStation.stationUuid,
        downStation?.stationUuid ?: "",
        passingDate = getTimeToString(format = getDateFormatDate()),
        today = getNewData(cacheLineInfo!!.allowSearchMaxDays)
    )
    val ticketBuyResult =
        safeRequest { customBusApiService.getFlowSheduleLineTicketV2(params) }

    if (ticketBuyResult.isSuccessful()) {
        // 使用查询到的第一张票下单
        val date = getDepartureTime()
        val passengerArray = getPassengerArray(
            numberTicketsInfo.numberOfAdults,
            numberTicketsInfo.numberOfChildTickets
        )
        val orderInfo = OrderBuyRequest(
            bargingOnTime = date,
            couponName = "",
            downStationName = downStation?.stationName ?: "",
            downStationUuid = downStation?.stationUuid ?: "",
            reserveUuid = "",
            startPonintLat = "",
            startPonintLng = "",
            lineuuid = cacheLineInfo!!.lineUuid,
            passengerArray = passengerArray,
            payCategory = funType,
            ticketUuid = ticketBuyResult.data!!.first().ticketId,
            upStationName = selectedUpStation!!.stationName!!,
            upStationUuid = selectedUpStation!!.stationUuid,
            upStationTime = date,
            direction = cacheDirectionType,
            upStationId = selectedUpStation.tag ?: "",
            downStationId = downStation?.tag ?: "",
            upStationLat = selectedUpStation!!.lat,
            upStationLng = selectedUpStation!!.lng,
            downStationLat = downStation?.lat ?: "",
            downStationLng = downStation?.lng ?: "",
            lnspatchuuid = replenishmentCode,
            shiftUuid = cacheTaskSetting?.shiftUuid ?: "",
            shiftTaskUuid = cacheTaskSetting?.shiftTaskUuid ?: "",
            jcb = _upBusMode.replayCache.first(),
            busLicencePlate = cacheBusPlateNumber,
            busUuid = cacheTaskSetting?.busUuid ?: "",
        )
        // Only the order call's own result decides the final state; a failure passes its message
        // on unchanged.
        val resultInfo = safeRequest { orderResponse(orderInfo) }
        if (resultInfo.isSuccessful()) {
            _orderState.value = RequestState.Success(resultInfo.data!!)
        } else {
            _orderState.value = RequestState.Error(resultInfo.message)
        }
    } else {
        _orderState.value = RequestState.Error(ticketBuyResult.message)
    }
}
