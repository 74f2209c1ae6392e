/*
 * Sends the line-station bus position request to the view model's requestBusPosition.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

suspend fun DynamicLineHomeViewModel.requestLineStationBusPosition() {
    requestBusPosition()
}
