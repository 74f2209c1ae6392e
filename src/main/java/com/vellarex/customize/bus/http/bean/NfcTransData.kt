/*
 * Immutable record of one card transaction, with every field, including tradeMoney and tradeTime,
 * held as a String.
 */
package com.vellarex.customize.bus.http.bean

data class NfcTransData(
    val appSN: String,
    val lock_flag: String,
    val mainTradeSN: String,
    val oper: String,
    val physNo: String,
    val publisher: String,
    val standard: String,
    val terminalTradeSeq: String,
    val tradeMoney: String,
    val tradeTime: String
)
