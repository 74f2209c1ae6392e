/*
 * Carries one string, recruitUuid, as an immutable data class value.
 */
package com.vellarex.customize.bus.http.bean

data class ShareUrlInfoRequest(
    val recruitUuid: String
)
