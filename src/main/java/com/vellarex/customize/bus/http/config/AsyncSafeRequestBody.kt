package com.vellarex.customize.bus.http.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

/**
 * 在子协程中执行 safeRequest 并等待结果
 */
private suspend fun <T : Any> CoroutineScope.asyncSafeRequest(call: suspend () -> Response<T>): HttpResult<T> =
    coroutineScope { async { safeResponseRequest(call) } }.await()
