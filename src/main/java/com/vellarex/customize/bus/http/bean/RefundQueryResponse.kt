/*
 * Immutable data class holding a single rule message string, compared by value.
 */
package com.vellarex.customize.bus.http.bean

data class RefundQueryResponse (
        val ruleMessage : String
)
