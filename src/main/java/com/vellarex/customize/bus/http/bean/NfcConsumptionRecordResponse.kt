/*
 * One trade entry for a card, with its amount and time as strings.
 */
package com.vellarex.customize.bus.http.bean

data class NfcConsumptionRecordResponse(
    val cardNo: String,
    val txnAmt: String,
    val txnTime: String
)
