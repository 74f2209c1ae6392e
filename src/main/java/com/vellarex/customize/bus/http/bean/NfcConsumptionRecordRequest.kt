/*
 * Query for one card's trades within a time window, fetched one page at a time.
 */
package com.vellarex.customize.bus.http.bean

data class NfcConsumptionRecordRequest(
    val cardNo: String,
    val pageNum: String = "1",
    val pageSize: String = "100",
    val tradeEndTime: String,
    val tradeStartTime: String
)
