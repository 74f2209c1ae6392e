/*
 * Single-field value class wrapping one keyword string; equality compares that string.
 */
package com.vellarex.customize.bus.http.bean

data class LineSearchRequest(
    val keyWord: String
)
