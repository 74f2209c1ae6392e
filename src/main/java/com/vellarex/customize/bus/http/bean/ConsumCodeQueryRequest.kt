/*
 * Request data carrying only the card number, as a non-nullable string.
 */
package com.vellarex.customize.bus.http.bean

data class ConsumCodeQueryRequest (
    val cardno:String,
)
