/*
 * Intents for the area view model; one fetches areas by page name.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.switchArea

sealed class SwitchAreaIntent {
    data class GetOperationArea(val pageName: String) : SwitchAreaIntent()
}
