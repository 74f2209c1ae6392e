/*
 * Groups a shift's bus, driver, status, date and dispatch time as nine non-null strings, none
 * parsed into numbers or times.
 */
package com.vellarex.customize.bus.http.bean

data class TicketShiftTaskInfo(
    val busPlateNumber: String,
    val busSelfCode: String,
    val busUuid: String,
    val driverName: String,
    val driverPhone: String,
    val driverUuid: String,
    val shiftStatus: String,
    val shiftDate: String,
    val dispatchTime: String
)
