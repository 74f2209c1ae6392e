/*
 * Refreshing line stations only calls the view model's bus position request.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

internal suspend fun DynamicLineHomeViewModel.requestLineStation() {
    requestBusPosition()
}
