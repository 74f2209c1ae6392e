/*
 * Immutable value holder pairing a type string with a user mobile string.
 */
package com.vellarex.customize.bus.http.bean

data class MessageMsmBean(val type: String,val userMobile: String)
