/*
 * Defines shared string key constants and two helpers that build PassengerInfo lists for a ticket
 * order.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.bean

import com.vellarex.customize.bus.http.bean.PassengerInfo
import com.vellarex.customize.bus.http.bean.PassengerInfoResponse

const val BUNDLE_BUS_INFO = "busInfo"
const val BUNDLE_LINE_BASE_INFO = "LineBaseInfo"
const val BUNDLE_LINE_DRIVING_DIRECTION = "LineDrivingDirection"
const val BUNDLE_LINE_TICKET_REQUEST = "LineTicketRequest"
const val BUNDLE_ORDER_PASSENGER = "OrderPassenger"
const val BUNDLE_LINE_SHIFT_INFO = "LineShiftInfo"
const val BUNDLE_LINE_SHIFT_TICKET = "LineShiftTicket"
const val BUNDLE_ORDER_BY_RESPONSE = "OrderByResponse"
const val BUNDLE_UP_STATION = "UpStation"
const val BUNDLE_DOWN_STATION = "DownStation"
const val BUNDLE_ORDER_INFO = "OrderInfo"
const val BUNDLE_ORDER_DATE_OR_TIME = "OrderDateOrTime"
const val BUNDLE_TICKET_NUM = "ticketNum"

/**
 * Creates num placeholder passengers with blank id, name and phone, all of the given
 * passengerType. A num of 0 or less gives an empty list.
 */
fun buildNotRealNamePassengerArray(num: Int, passengerType: String = "1"): ArrayList<PassengerInfo> {
    val array = arrayListOf<PassengerInfo>()

    for (i in 0 until num) {
        array.add(PassengerInfo("", "", "", passengerType))
    }

    return array
}

/**
 * Copies each response's uuid, name and phone in list order. No passenger type is passed, and an
 * empty input gives an empty list.
 */
fun buildRealNamePassengerArray(passengerList: MutableList<PassengerInfoResponse>): ArrayList<PassengerInfo> {
    val array = arrayListOf<PassengerInfo>()

    passengerList.forEach {
        array.add(PassengerInfo(it.passengerUuid, it.passengerName, it.phoneNumber))
    }

    return array
}
