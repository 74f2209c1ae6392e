/*
 * Pairs one line uuid with a direction type, both required non-null strings.
 */
package com.vellarex.customize.bus.http.bean

data class LineDirectionRequest(
    val lineUuid :String,
    val directionType :String)
