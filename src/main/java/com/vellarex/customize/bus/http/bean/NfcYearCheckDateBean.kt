/*
 * Immutable holder for annualEndDate, checkFee and rechargeCount, each kept as a String.
 */
package com.vellarex.customize.bus.http.bean

data class NfcYearCheckDateBean(
    val annualEndDate: String,
    val checkFee: String,
    val rechargeCount: String
)
