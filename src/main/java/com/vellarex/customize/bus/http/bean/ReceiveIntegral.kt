/*
 * Immutable wrapper carrying a single operationType string and no other state.
 */
package com.vellarex.customize.bus.http.bean

data class ReceiveIntegral(
    val operationType: String
)
