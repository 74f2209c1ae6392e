/*
 * Wraps a mutable list of line and direction pairs in one request object.
 */
package com.vellarex.customize.bus.http.bean

data class LineDirectionParams (
    val lineDirectionParams: MutableList<LineDirectionRequest>
    )
