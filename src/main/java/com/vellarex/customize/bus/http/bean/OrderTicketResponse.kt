/*
 * Holds ticket details in which every field is nullable, so readers must handle absent values;
 * departureTime is typed Any? and may hold a value of any type.
 */
package com.vellarex.customize.bus.http.bean

/**
 * As a data class, its equals and hashCode compare all twenty-one fields.
 */
data class OrderTicketResponse(
    val carNum: String?,
    val departureStation: String?,
    val departureTime: Any?,
    val destinationStation: String?,
    val downStation: String?,
    val driverName: String?,
    val driverPhone: String?,
    val isRefund: String?,
    val lineName: String?,
    val lineType: String?,
    val lineUuid: String?,
    val name: String?,
    val phone: String?,
    val remark: String?,
    val shiftId: String?,
    val termOfValidity: String?,
    val ticketId: String?,
    val ticketName: String?,
    val ticketStatus: String?,
    val ticketType: String?,
    val upStation: String?
)
