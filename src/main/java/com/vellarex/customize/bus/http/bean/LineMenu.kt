/*
 * Immutable pairing of a menu name with an action string, compared by value.
 */
package com.vellarex.customize.bus.http.bean

data class LineMenu(
    val menuName: String,
    val action: String
)
