/*
 * Immutable record of a charter order's trip, stations and contact details, with every non-list
 * field typed as String.
 */
package com.vellarex.customize.bus.http.bean

data class CharterCarOrderDetails(
    val busTypeName: String,
    val charteredType: String,
    val isReturn: String,
    val operateEndDate: String,
    val operateStartDate: String,
    val passengerNum: String,
    val stationList: List<String>,
    val userName: String,
    val userOrgName: String,
    val userPhone: String,
    val remark: String
)
