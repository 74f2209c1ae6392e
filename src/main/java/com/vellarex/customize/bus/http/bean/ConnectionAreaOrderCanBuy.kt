/*
 * Holds status and ticket count strings, a nearStation Station and an untyped choseStationList of
 * Any.
 */
package com.vellarex.customize.bus.http.bean

data class ConnectionAreaOrderCanBuy(
    val choseStationList: List<Any>,
    val nearStation: Station,
    val status: String,
    val ticketCount: String
)
