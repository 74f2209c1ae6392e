/*
 * Fills the delegation adapter with a mutable copy of the station list from the view model.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.flow.first

internal suspend fun DynamicSelectSiteFragment.fillStations(adapter: DelegationAdapter) {
    // first() suspends until one emission and then stops collecting, so later station updates
    // never reach the adapter.
    viewModel.stationList.first().toMutableList().also { adapter.setDataItems(it) }
}
