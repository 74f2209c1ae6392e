/*
 * Pairs an optional userPublish string with a list of TelPhoneGroup entries.
 */
package com.vellarex.customize.bus.http.bean

data class LostSth(
    val userPublish: String?,
    val officePhone: List<TelPhoneGroup>
)
