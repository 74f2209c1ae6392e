/*
 * Immutable value pairing a real name with an ID card number.
 */
package com.vellarex.customize.bus.http.bean

data class UserVerified(
    val realName: String,
    val idCardNo: String
)
