/*
 * Launches a coroutine in viewModelScope that marks loading, requests line data for the given
 * direction and applies it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.lifecycle.viewModelScope
import com.vellarex.ibd.base.model.base.RequestState
import kotlinx.coroutines.launch

/**
 * 切换方向并重新加载线路数据
 */
 fun DynamicQRBusTicketViewModel.switchDirectionAndLoad(direction: String) {
    viewModelScope.launch {
        // Loading is set before the request starts.
        _loadState.value = RequestState.Loading()

        // loadLineInfo() is evaluated as an argument before lineModel runs.
        lineModel(direction, loadLineInfo()) { freshData ->
            applyDirectionData(freshData, direction)
        }
    }
}
