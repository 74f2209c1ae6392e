/*
 * Pairs a ticket count string with a list of Station values to choose from.
 */
package com.vellarex.customize.bus.http.bean

data class ConnectAreaShiftCanBuy(
    val ticketCount: String,
    val choseStationList: List<Station>
)
