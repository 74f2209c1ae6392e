/*
 * Holds a shift's vehicle, driver, booking distance and time, and status details, all as nullable
 * strings.
 */
package com.vellarex.customize.bus.http.bean

data class SchedulingListResponse(
    val carNum: String?,
    val driverName: String?,
    val driverPhone: String?,
    val orderType: String?,
    val reservationDistance: String?,
    val reservationTime: String?,
    val shiftsId: String?,
    val shiftsNumber: String?,
    val shiftsStatus: String?
)
