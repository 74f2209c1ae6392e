/*
 * Sends each one-shot effect from a flow to the screen. A message goes to the snackbar, and a
 * confirmed trip goes to onConfirm with its five identifiers. A navigation request goes to
 * onNavigateToStation with coordinates and a name.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.flow.FlowCollector

/** 处理 BookStationEffect：Snackbar 提示 / 确认行程 / 跳转到站点 */
internal class BookStationEffectCollector(
    private val snackbarHostState: SnackbarHostState,
    private val onConfirm: (
        branchLineUuid: String, departureTimeUuid: String,
        dispatchTime: String, boardStationUuid: String, alightStationUuid: String
    ) -> Unit,
    private val onNavigateToStation: (lat: Double, lng: Double, name: String) -> Unit,
) : FlowCollector<BookStationEffect> {
    override suspend fun emit(effect: BookStationEffect) {
        // showSnackbar suspends until the message is dismissed or times out, so the next effect is
        // handled only after that.
        when (effect) {
            is BookStationEffect.ShowToast ->
                snackbarHostState.showSnackbar(effect.message)
            is BookStationEffect.ConfirmTrip -> onConfirm(
                effect.branchLineUuid, effect.departureTimeUuid,
                effect.dispatchTime, effect.boardStationUuid, effect.alightStationUuid
            )
            is BookStationEffect.NavigateTo -> onNavigateToStation(
                effect.lat, effect.lng, effect.name
            )
        }
    }
}
