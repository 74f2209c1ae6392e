package com.vellarex.customize.bus.http.bean

/**
 * 功    能：本类用于：核实返回结果
 */
data class NfcReviewRelustBean(
    val annualCheckDate: String,
    val isGrey: String,
    val terminalSN: String,
)
