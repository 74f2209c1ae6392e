/*
 * Price lookup status: nothing yet, in flight, a Synced quote, or OutOfSync carrying the last
 * error message.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

sealed class PriceSyncState {
    object Idle : PriceSyncState()
    object Loading : PriceSyncState()
    data class Synced(val result: PriceResult) : PriceSyncState()
    data class OutOfSync(val lastError: String) : PriceSyncState()
}
