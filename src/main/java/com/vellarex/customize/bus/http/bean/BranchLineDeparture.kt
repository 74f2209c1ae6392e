/*
 * Describes one departure time for a branch line, identified by departureTimeUuid.
 */
package com.vellarex.customize.bus.http.bean

data class BranchLineDeparture(
    val departureTimeUuid: String,
    val dispatchTime: String,
    val lineType: Int,
    val selledTicket: Int //已售票数
)
