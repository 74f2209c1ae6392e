/*
 * Groups the user id, name, password and sms value so they are passed together.
 */
package com.vellarex.customize.bus.http.bean

data class BindPhoneNumberBean(
    val userId: String,
    val userName: String,
    val password: String,
    val sms: String
)
