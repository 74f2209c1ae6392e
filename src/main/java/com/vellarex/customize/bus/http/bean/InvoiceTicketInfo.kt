/*
 * Holds one ticket's line, stations, depart time and price strings; isSelected is mutable yet,
 * being a constructor property, still affects equals and hashCode.
 */
package com.vellarex.customize.bus.http.bean

data class InvoiceTicketInfo(
    val costType: String,
    val departTime: String,
    val downStation: String,
    val lineName: String,
    val name: String,
    val realPrice: String,
    val ticketId: String,
    val ticketName: String,
    val ticketNumber: String,
    val upStation: String,
    var isSelected:Boolean =false
)
