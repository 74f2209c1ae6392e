/*
 * Describes a chartered trip: its type, operating dates, passenger count, stations and contact
 * details.
 */
package com.vellarex.customize.bus.http.bean

/**
 * All fields may be null except busTypeName, and flags and counts are kept as strings.
 */
data class CharteredInfo(
    val charteredType: String?,
    val emergencyPhone: String?,
    val isReturn: String?,
    val operateEndDate: String?,
    val operateStartDate: String?,
    val passengerNum: String?,
    val stationList: List<String>?,
    val timeInterval: String?,
    val userName: String?,
    val userOrgName: String?,
    val userPhone: String?,
    val busTypeName: String
)
