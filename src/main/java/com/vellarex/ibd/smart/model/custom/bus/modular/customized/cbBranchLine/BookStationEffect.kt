/*
 * Sealed set of outputs for the station booking screen: a navigation target with coordinates and
 * name, a toast message, or a trip confirmation carrying the line, departure, dispatch time and
 * both station IDs.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

sealed class BookStationEffect {
    /** 导航到指定站点 */
    data class NavigateTo(val lat: Double, val lng: Double, val name: String) : BookStationEffect()

    /** 显示 Toast */
    data class ShowToast(val message: String) : BookStationEffect()

    /** 确认行程，携带所有必要 ID */
    data class ConfirmTrip(
        val branchLineUuid: String,
        val departureTimeUuid: String,
        val dispatchTime: String,
        val boardStationUuid: String,
        val alightStationUuid: String,
    ) : BookStationEffect()
}
