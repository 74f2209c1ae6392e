/*
 * Declares the one-off events a confirm screen emits, kept apart from its state. An event is
 * either a toast message or a move to the order page carrying the order identifiers, passenger
 * count, paid amount, stations and a stations JSON string.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

// ─── Effect ───────────────────────────────────────────────────────────────────

sealed class ConfirmEffect {
    data class ShowToast(val message: String) : ConfirmEffect()
    /** 跳转订单页，携带所需参数 */
    data class NavigateToOrder(
        val orderUuid: String,
        val orderNo: String,
        val passengerCount: Int,
        val contactPhone: String,
        val paidAmount: String,
        val boardStationName: String,
        val boardStationLat: Double,
        val boardStationLng: Double,
        val alightStationName: String,
        val dispatchTime: String,
        val stationsJson: String
    ) : ConfirmEffect()
}
