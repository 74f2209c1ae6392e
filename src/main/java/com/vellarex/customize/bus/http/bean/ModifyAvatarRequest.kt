/*
 * Immutable holder for one icon id string, with the same shape as ModifyAvatarBean.
 */
package com.vellarex.customize.bus.http.bean

data class ModifyAvatarRequest(val iconId: String)
