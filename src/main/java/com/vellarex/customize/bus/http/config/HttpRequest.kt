package com.vellarex.customize.bus.http.config

import android.util.Log
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.ibd.base.model.cache.UserLoginCache
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * HTTP请求处理工具类
 */

const val ERROR: Int = -20000  //接口异常
const val SUCCESS: Int = 0 //返回正常
const val EXPIRE: Int = 401 //需要登录

/**
 * 安全的 HTTP 请求函数，处理返回结构并处理异常信息
 * @param call 执行实际 HTTP 请求的挂起函数
 * @return 包含请求结果的 HttpResult 对象
 */
suspend fun <T> safeHttpRequest2(call: suspend () -> ResultBean<T>): HttpResult<T> {
    return try {
        // The call runs on the IO dispatcher whatever context the caller uses.
        val httpResult = withContext(Dispatchers.IO) { call() }
        if (httpResult.code != SUCCESS) {
            if (httpResult.code == EXPIRE) UserLoginCache.exitLogin()
            // The server code is replaced by ERROR, so callers cannot tell EXPIRE from other
            // failures.
            HttpResult.Failure(ERROR, httpResult.message)
        } else {
            HttpResult.Success(httpResult.message, httpResult.data)
        }
    } catch (e: Exception) {
        HttpResult.Error(ERROR, getExceptionMsg(e))
    }
}

/**
 * 安全的 HTTP 请求函数，返回 HttpResponse 对象
 * @param call 执行实际 HTTP 请求的挂起函数
 * @return 包含请求结果的 HttpResponse 对象
 */
suspend fun <T> safeRequest(call: suspend () -> HttpResponse<T>): HttpResponse<T?> {
    return try {
        val httpRes: HttpResponse<T?> = withContext(Dispatchers.IO) { call() }
        if (httpRes.code == EXPIRE) UserLoginCache.exitLogin()
        httpRes
    } catch (e: Exception) {
        Log.e("safeRequest", "safeRequest:$e ")
        // Any exception becomes ERROR, which the retry loop treats as retryable.
        HttpResponse(ERROR, getExceptionMsg(e), null)
    }
}


/**
 * 安全的 HTTP 请求函数（带重试功能）
 * @param retryCount 重试次数
 * @param delayMillis 重试延迟（毫秒）
 * @param call 执行实际 HTTP 请求的挂起函数
 * @param onStart 请求开始时的回调函数
 * @param onComplete 请求完成时的回调函数
 * @param onEmpty 返回数据为空时的回调函数
 * @param onFailure 请求失败时的回调函数
 * @param onError 请求异常时的回调函数
 * @param onSuccess 请求成功时的回调函数
 */
suspend fun <T> safeRequest(
    retryCount: Int = 0,
    delayMillis: Long = 0L,
    call: suspend () -> HttpResponse<T?>,
    onStart: () -> Unit = {},
    onComplete: (msg: String) -> Unit = {},
    onEmpty: (msg: String) -> Unit = {},
    onFailure: (code: Int, msg: String, data: T?) -> Unit = { _, _, _ -> },
    onError: suspend (msg: String) -> Unit = {},
    onSuccess: suspend (data: T, msg: String) -> Unit = { _, _ -> },
) {
    onStart()
    var currentRetryCount = 0
    while (true) {
        val response = safeRequest(call)
        // Runs after every attempt, so it can fire several times per call.
        onComplete(response.message)
        if (response.code == ERROR) {
            if (currentRetryCount >= retryCount - 1) {
                onError(response.message)
                break
            }
        } else if (response.code == SUCCESS) {
            // 数据为 null 或空列表时回调 onEmpty
            if (response.data != null && ((response.data is List<*>).not() || (response.data as List<*>).isNotEmpty())) {
                onSuccess(response.data!!, response.message)
                break
            }
            // An empty success is retried like a failure while retries remain.
            onEmpty(response.message)
        } else if (response.code == EXPIRE) {
            onFailure(EXPIRE, response.message, null)
            onError(response.message) //这里处理过期退出跳转登陆页面
            break
        } else if (currentRetryCount >= retryCount - 1) {
            onFailure(response.code, response.message, response.data)
            onError(response.message)
            break
        }
        if (currentRetryCount < retryCount) {
            delay(delayMillis)
            currentRetryCount++
        }
        // Attempts never exceed max(1, retryCount): with retryCount 0 there is one attempt, with 3
        // there are three.
        if (currentRetryCount >= retryCount) {
            break
        }
    }
}

/**
 * 异步执行安全的 HTTP 请求函数，并返回 Deferred 对象
 * @param call 执行实际 HTTP 请求的挂起函数
 * @return 安全的 HTTP 请求结果的 Deferred 对象
 */
suspend fun <T> asyncSafeRequest(call: suspend () -> HttpResponse<T>): Deferred<HttpResponse<T?>> {
    // coroutineScope returns only after the async child finishes, so the Deferred is already
    // complete.
    return coroutineScope { async { safeRequest(call) } }
}

/**
 * 同步执行安全的 HTTP 请求函数，并等待请求结果
 * @param call 执行实际 HTTP 请求的挂起函数
 * @return 安全的 HTTP 请求结果
 */
suspend fun <T> awaitSafeRequest(call: suspend () -> HttpResponse<T>): HttpResponse<T?> {
    return coroutineScope {
        async { safeRequest(call) }.await()
    }
}
