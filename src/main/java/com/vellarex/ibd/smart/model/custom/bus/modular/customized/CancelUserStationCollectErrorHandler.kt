/*
 * Publishes a failed cancel-collect result as an Error state carrying the server message.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.lifecycle.viewModelScope
import com.vellarex.ibd.base.model.base.RequestState
import kotlinx.coroutines.launch

/**
 * @desc 取消收藏站点失败时发布错误状态
 */
internal class CancelUserStationCollectErrorHandler(
    private val model: DynamicSelectSiteViewModel
) {
    operator fun invoke(code: Int, msg: String) {
        model.viewModelScope.launch {
            // The assignment runs in a launched coroutine, so invoke returns before the state
            // changes.
            model._currentStationCollect.value = RequestState.Error(msg)
        }
    }
}
