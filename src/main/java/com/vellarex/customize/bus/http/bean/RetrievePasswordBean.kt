/*
 * Holds a user password, validate code and mobile number as one immutable value; all three are
 * non-null strings.
 */
package com.vellarex.customize.bus.http.bean

data class RetrievePasswordBean(
    val userPassword: String,
    val validateCode: String,
    val userMobile: String,
)
