/*
 * Wraps a single order UUID string as an immutable request value.
 */
package com.vellarex.customize.bus.http.bean

data class CharterCarOrderDetailsRequest(
    val orderUuid: String
)
