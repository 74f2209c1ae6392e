/*
 * Holds the inputs for a price budget request, and every field except userOrg is nullable.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Trip settings are fixed at construction, while passenger count, estimate, distance, duration,
 * remark and the user fields can be reassigned.
 */
data class PriceBudgetRequest(
    val carType: String?,
    val charteredType: String?,
    val departureTime: String?,
    val isReturn: String?,
    var passengerNum: String?,
    val returnTime: String?,
    val stationArray: List<StationArray>?,
    val timeInterval: String?,
    var estimate: String?,
    var distance: String?,
    var duration: String?,
    var userName: String?,
    var userPhone: String?,
    var emergencyPhone: String?,
    var remark: String?,
    var userOrg: String = "个人",
    var userOrgId: String?
)
