/*
 * Takes a menu error code and message and does nothing with them.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

internal suspend fun DynamicLineHomeViewModel.loadMenuIgnored(code: Int, msg: String) = Unit
