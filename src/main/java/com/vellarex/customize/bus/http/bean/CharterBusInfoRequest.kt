/*
 * Wraps a single order number string as an immutable request value.
 */
package com.vellarex.customize.bus.http.bean

data class CharterBusInfoRequest(
    val orderNumber: String
)
