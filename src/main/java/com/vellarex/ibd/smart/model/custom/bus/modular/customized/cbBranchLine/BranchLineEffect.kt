/*
 * Declares one-off events; a toast message is the only kind.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

sealed class BranchLineEffect {
    data class ShowToast(val message: String) : BranchLineEffect()
}
