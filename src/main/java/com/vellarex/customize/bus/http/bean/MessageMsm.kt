/*
 * Immutable value holder pairing a user mobile string with a validity string.
 */
package com.vellarex.customize.bus.http.bean

data class MessageMsm(val userMobile: String, val validity: String)
