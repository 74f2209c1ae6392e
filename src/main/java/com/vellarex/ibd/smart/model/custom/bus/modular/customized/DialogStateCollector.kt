/*
 * Maps a request state to a blocking dialog. Loading opens it, while Error and Success close it
 * and toast the error message or the returned text. Any other state is ignored.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.ibd.base.model.base.RequestState

import kotlinx.coroutines.flow.FlowCollector

class DialogStateCollector(private val fragment: DynamicSelectSiteFragment):FlowCollector<RequestState<String>> {
    override suspend fun emit(value: RequestState<String>) {
        val state = value
        when(state){
            is RequestState.Error -> {
                fragment.closedDialog()
                fragment.showLongToast(state.msg)
            }
            is RequestState.Loading -> {
                fragment.buildDialog()
            }
            is RequestState.Success -> {
                fragment.closedDialog()
                fragment.showLongToast(state.data)
            }
            else -> {}
        }
    }
}
