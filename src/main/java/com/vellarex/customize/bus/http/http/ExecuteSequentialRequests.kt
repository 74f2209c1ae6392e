/*
 * Runs request blocks one at a time on the IO dispatcher and collects each data value in order. A
 * sibling watcher calls onSlowNetwork if five seconds pass first. The first non-zero code or
 * exception ends the run through onError; otherwise onSuccess gets the list.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.bean.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 顺序执行多个HTTP请求（每次请求后按需延迟）
 */
suspend fun executeSequentialRequests(
    onStart: () -> Unit,
    vararg requests: suspend () -> HttpResponse<*>,
    onError: (Int, String) -> Unit,
    onSuccess: suspend (List<Any>) -> Unit,
    onSlowNetwork: () -> Unit
) {
    // coroutineScope makes the watcher a child, so this function returns only after the watcher
    // finishes or is cancelled.
    coroutineScope {
        onStart()
        val startTime = System.currentTimeMillis()

        // 启动定时器监控网络速度
        val slowNetworkWatcher = launch {
            delay(5 * 1000)
            onSlowNetwork()
        }

        val results = mutableListOf<Any>()

        try {
            for (request in requests) {
                val response = withContext(Dispatchers.IO) { request() }

                // 请求完成后按需延迟
                NetworkHelper.delayIfNeeded(startTime)

                if (response.code != 0) {
                    slowNetworkWatcher.cancel()
                    onError(response.code, response.message ?: "未知错误")
                    return@coroutineScope
                }
                // Null data is stored as an empty string, so list positions still match the
                // requests.
                results.add(response.data ?: "")
            }

            // 所有请求成功，取消慢网定时器
            slowNetworkWatcher.cancel()

            if (results.size == requests.size) {
                onSuccess(results)
            }
        } catch (e: Exception) {
            // The watcher is cancelled on every exit path before the outcome callback.
            slowNetworkWatcher.cancel()

            // 异常情况下同样按需延迟
            NetworkHelper.delayIfNeeded(startTime)

            val error = NetworkHelper.handleException(e)
            onError(error.code, error.message)
        }
    }
}
