/*
 * Runs one deferred step that hands a down-station string to the fragment's view model from a
 * coroutine.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import kotlinx.coroutines.CoroutineScope

class DynamicQRBusTicketFragmentLauncherAction(
    private val fragment: DynamicQRBusTicketFragment,
    private val downStationString: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.updateDownStationV3(downStationString)
    }
}
