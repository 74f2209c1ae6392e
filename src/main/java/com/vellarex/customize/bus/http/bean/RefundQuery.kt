/*
 * Immutable value holder for the one order UUID a refund query needs.
 */
package com.vellarex.customize.bus.http.bean

data class RefundQuery (
        val orderUuid : String
)
