/*
 * Holds thirteen read-only String values as one immutable record with no logic of its own.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Every field is a non-null String, so amounts, counts and dates stay as unparsed text.
 */
data class NfcReviewOrderDetailResponse(
    val annualEndDate: String,
    val balance: String,
    val cardNumber: String,
    val cardType: String,
    val checkFee: String,
    val orderSource: String,
    val phoneNumber: String,
    val rechargeAmount: String,
    val rechargeMonth: String,
    val cardholderName: String,
    val idNumber: String,
    val thirdOrderNo: String,
    val rechargeCount: String
)
