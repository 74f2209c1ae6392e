/*
 * Holds recharge months, fee and count strings nested in NfcSpecialInfo.
 */
package com.vellarex.customize.bus.http.bean

data class NfcRoleData(
    val monthList: List<String>,
    val rechargeFee: String,
    val rechargeCount: String
)
