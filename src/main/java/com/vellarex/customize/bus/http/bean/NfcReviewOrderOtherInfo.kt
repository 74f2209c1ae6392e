/*
 * Immutable record of eight non-null String values: seven share names with
 * NfcReviewOrderDetailResponse, and rechargeType is added.
 */
package com.vellarex.customize.bus.http.bean

data class NfcReviewOrderOtherInfo(
    val annualEndDate: String,
    val balance: String,
    val cardNumber: String,
    val cardType: String,
    val checkFee: String,
    val orderSource: String,
    val rechargeAmount: String,
    val rechargeType: String
)
