/*
 * Defines the pay page's one-off effects; a toast message is the only one.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

sealed class BranchLinePayEffect {
    data class ShowToast(val message: String) : BranchLinePayEffect()
}
