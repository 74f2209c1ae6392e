/*
 * Holds an Int code that stays mutable, and a message that defaults to an empty string.
 */
package com.vellarex.ibd.base.model.event

data class PayResult(
    var code: Int,
    val message: String = ""
)
