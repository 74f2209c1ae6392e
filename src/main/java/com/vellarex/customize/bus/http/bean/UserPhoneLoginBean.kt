/*
 * Pairs an account string with a password string in one value.
 */
package com.vellarex.customize.bus.http.bean

data class UserPhoneLoginBean(
    val userAccount: String,
    val userPassword: String
) {
}
