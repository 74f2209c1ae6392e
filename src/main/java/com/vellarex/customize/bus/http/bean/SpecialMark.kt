/*
 * Wraps a single tag name in a data class.
 */
package com.vellarex.customize.bus.http.bean

data class SpecialMark(
    val tagName: String
)
