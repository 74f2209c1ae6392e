/*
 * Runs one request block on the IO dispatcher after onStart, optionally pads the elapsed time
 * through NetworkHelper, then sends code 0 data to onSuccess and any other code or exception to
 * onError.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.bean.HttpResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 简化的HTTP请求执行（可选延迟）
 */
suspend fun <T> executeRequest(
    onStart: () -> Unit,
    enableDelay: Boolean = false, // 延迟控制参数
    onSuccess: suspend (T) -> Unit,
    onError: suspend (Int, String?) -> Unit,
    block: suspend () -> HttpResponse<T>
) {
    onStart()
    val startTime = System.currentTimeMillis()

    try {
        val result = withContext(Dispatchers.IO) { block() }

        // 按 enableDelay 决定是否延迟
        NetworkHelper.delayIfNeeded(startTime, enableDelay)

        if (result.code == 0) {
            // A null data here throws inside the try, so it is reported through the catch as an
            // onError call.
            onSuccess(result.data!!)
        } else {
            onError(result.code, result.message)
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of reporting an error.
        if (e is CancellationException) throw e
        // 发生异常时同样按 enableDelay 决定是否延迟
        NetworkHelper.delayIfNeeded(startTime, enableDelay)

        val error = NetworkHelper.handleException(e)
        onError(error.code, error.message)
    }
}
