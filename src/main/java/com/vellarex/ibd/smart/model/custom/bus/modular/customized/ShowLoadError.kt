/*
 * Publishes a RequestState.Error holding only message to _loadingStatus, and code is dropped.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.ibd.base.model.base.RequestState

/**
 * 展示加载错误
 */
internal fun DynamicLineV2ViewModel.showLoadError(code: Int, message: String) {
    _loadingStatus.value = RequestState.Error(message)
}
