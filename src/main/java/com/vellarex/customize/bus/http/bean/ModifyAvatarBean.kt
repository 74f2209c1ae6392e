/*
 * Immutable holder wrapping one icon id string, compared by value as a data class.
 */
package com.vellarex.customize.bus.http.bean

data class ModifyAvatarBean(val iconId: String)
