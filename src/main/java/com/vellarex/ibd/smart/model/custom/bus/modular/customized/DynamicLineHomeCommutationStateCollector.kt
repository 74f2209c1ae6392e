/*
 * Mirrors a commutation request on the fragment's button and dialog, so the button can't be
 * pressed again while a request runs and is enabled again once the result is shown.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.ibd.base.model.base.RequestState
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicLineHomeCommutationStateCollector(val fragment: DynamicLineHomeFragment) :
    FlowCollector<RequestState<String>> {
    override suspend fun emit(value: RequestState<String>) {
        // States other than Loading, Error and Success fall to the empty branch and leave the
        // screen as it is.
        when {
            value is RequestState.Loading -> {
                fragment.binding.btnCommutation.isEnabled = false
                fragment.buildDialog()
            }
            value is RequestState.Error -> {
                fragment.binding.btnCommutation.isEnabled = true
                fragment.closedDialog()
                fragment.showLongToast(value.msg)
            }
            value is RequestState.Success -> {
                fragment.binding.btnCommutation.isEnabled = true
                fragment.closedDialog()
                fragment.showLongToast(value.data)
            }
            else -> {

            }
        }
    }
}
