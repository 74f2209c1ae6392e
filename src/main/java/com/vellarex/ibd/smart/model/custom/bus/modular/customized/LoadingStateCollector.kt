/*
 * Drives the progress overlay from a request state. Loading shows it, Success hides it, and Error
 * toasts the message and leaves the screen.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.view.View

import com.vellarex.ibd.base.model.base.RequestState

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val fragment: DynamicSelectSiteFragment): FlowCollector<RequestState<String>> {
    override suspend fun emit(value: RequestState<String>) {
        val state = value
        when(state){
            is RequestState.Loading -> {
                fragment.binding.clProgress.visibility = View.VISIBLE
            }
            is RequestState.Error -> {
                fragment.showLongToast(state.msg)
                // Error does not touch clProgress; the screen is closed instead.
                fragment.finishThis()
            }
            is RequestState.Success ->{
                fragment.binding.clProgress.visibility = View.GONE
            }
            else -> {}
        }
    }
}
