/*
 * Holds wallet amounts and identifiers as strings; only balance can be reassigned after
 * construction.
 */
package com.vellarex.ibd.base.domain.response

data class UserWalletInfo(
    var balance: String,
    val frozenMoney: String,
    val total: String,
    val walletId: String,
    val walletStatus: String,
    val wallteLevel: String,
    val wallteNumber: String
)
