/*
 * Pairs a shareUuid with its shareData string; both fields are required.
 */
package com.vellarex.customize.bus.http.bean

data class InvitationCode(
    val shareUuid: String,
    val shareData: String
)
