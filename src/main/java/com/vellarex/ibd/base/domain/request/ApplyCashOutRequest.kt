/*
 * Only password and walletId are required; applyPrice and userId default to empty strings.
 */
package com.vellarex.ibd.base.domain.request

data class ApplyCashOutRequest(
    val applyPrice: String = "",
    val password: String,
    val userId: String = "",
    val walletId: String,

)
