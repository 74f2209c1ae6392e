/*
 * Carries one ticket order as immutable non-null fields, all Strings except shiftsTime, which
 * holds a list of strings.
 */
package com.vellarex.customize.bus.http.bean

data class OrderBuyTicketInfo(
    val departureStation: String,
    val destinationStation: String,
    val endOfEffectiveDate: String,
    val lineName: String,
    val lineUuid: String,
    val shiftsTime: List<String>,
    val startOfEffectiveDate: String,
    val ticketNum: String,
    val ticketType: String
)
