/*
 * Data class pairing a menu name with an action string.
 */
package com.vellarex.user.event

data class InfomationMenu(
    val menuName: String,
    val action: String
)
