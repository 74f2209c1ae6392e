/*
 * Loads the status of one branch-line order for a payment screen: `init` stores the order UUID and
 * starts a load, and both `Load` and `Retry` intents re-run that same load. Each load sets
 * Loading, then either Success with the response data or Error with its message, in a StateFlow. A
 * failure also sends a one-off toast through a channel exposed as a Flow.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellarex.customize.bus.http.bean.GetBranchOrderStatusRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.RequestState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BranchLinePayViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(BranchLinePayUiState())
    val uiState: StateFlow<BranchLinePayUiState> = _uiState.asStateFlow()

    /**
     * Buffered, so sending a toast while nobody collects does not suspend the load coroutine until
     * the buffer fills; each effect reaches one collector.
     */
    private val _effect = Channel<BranchLinePayEffect>(Channel.BUFFERED)
    val effect: Flow<BranchLinePayEffect> = _effect.receiveAsFlow()

    private var orderUuid: String = ""

    fun init(orderUuid: String) {
        this.orderUuid = orderUuid
        load()
    }

    fun processIntent(intent: BranchLinePayIntent) {
        when (intent) {
            is BranchLinePayIntent.Load -> load()
            is BranchLinePayIntent.Retry -> load()
        }
    }

    private fun load() {
        // With no UUID stored by `init`, intents issue no request.
        if (orderUuid.isBlank()) return
        viewModelScope.launch {
            _uiState.update { it.copy(RequestState.Loading()) }
            val response = safeRequest {
                customBusApiService.getTicketTripStations(
                    GetBranchOrderStatusRequest(orderUuid)
                )
            }
            if (response.isSuccessful()) {
                _uiState.update { it.copy(RequestState.Success(""), response.data) }
            } else {
                // Only the first constructor value is replaced, so data from an earlier successful
                // load is kept alongside the error.
                _uiState.update { it.copy(RequestState.Error(response.message)) }
                _effect.send(BranchLinePayEffect.ShowToast(response.message))
            }
        }
    }

}
