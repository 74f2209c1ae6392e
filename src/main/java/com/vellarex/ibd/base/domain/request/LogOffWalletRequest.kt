/*
 * Holds password and walletId, with userId optional because it has a default.
 */
package com.vellarex.ibd.base.domain.request

data class LogOffWalletRequest(
    val password: String,
    val userId: String = "",
    val walletId: String
)
