/*
 * Carries query fields for a card, a date range and paging, with every value kept as a String.
 */
package com.vellarex.customize.bus.http.bean

data class AccDetailQueryRequest(
    val begindate: String,
    val cardno: String,
    val enddate: String,
    val outtxncode: String,
    val pagerecnum: String,
    val pageseq: String,
    val cardId: String
)
