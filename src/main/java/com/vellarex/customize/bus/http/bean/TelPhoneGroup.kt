/*
 * Immutable pairing of a name with a telephone number string.
 */
package com.vellarex.customize.bus.http.bean

data class TelPhoneGroup(
    val name: String,
    val telPhone: String,
)
