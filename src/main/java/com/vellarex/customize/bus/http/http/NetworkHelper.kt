/*
 * Wraps suspend calls that return an HttpResponse and turns its code into success or error
 * callbacks, or into Resource values in a flow. Exceptions that are thrown go through
 * handleException. Every path treats code 0 as success and any other code as an error carrying the
 * response message. The callback variants run onStart first, run the request on Dispatchers.IO and
 * launch a 5-second monitor child, which must be cancelled before the enclosing scope can return.
 * delayIfNeeded pads a call to at least 300 ms only when enableDelay is true, and the concurrent
 * and sequential helpers never pass true.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.bean.HttpResponse
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 网络请求工具类，用于处理网络请求的统一管理
 * 支持弱网提示、最小请求时长、顺序/并发请求等
 */
object NetworkHelper {
    // 默认超时时间（毫秒）
    private const val DEFAULT_TIMEOUT = 5000L
    // 最小请求时间（毫秒）
    private const val MIN_REQUEST_DURATION = 300L


    /**
     * 按最小请求时长补足延迟
     * @param startTime 开始时间
     * @param enableDelay 是否延迟
     */
    internal suspend fun delayIfNeeded(startTime: Long, enableDelay: Boolean = false) {
        if (enableDelay) {
            // A call that took 120 ms waits a further 180 ms; one that took 400 ms gets 0 and is
            // not delayed.
            val remaining = calculateRemainingDelay(startTime)
            if (remaining > 0) delay(remaining)
        }
    }

    /**
     * 计算剩余延迟时间
     * @param startTime 开始时间
     */
    private fun calculateRemainingDelay(startTime: Long): Long {
        val elapsed = System.currentTimeMillis() - startTime
        return maxOf(MIN_REQUEST_DURATION - elapsed, 0L)
    }

    /**
     * 错误处理
     * @param e 异常
     */
    internal fun handleException(e: Exception): Resource.Error {
        // IOException maps to code -1, HttpException keeps its HTTP status, and anything else gets
        // -1 with its message, or with its class's simple name when it has no message.
        return when (e) {
            is IOException -> Resource.Error(-1, "网络连接失败")
            is HttpException -> Resource.Error(e.code(), e.message() ?: "HTTP错误：${e.code()}")
            else -> Resource.Error(-1, e.message ?: "未知错误：${e.javaClass.simpleName}")
        }
    }

    /**
     * 执行单个网络请求
     * @param enableDelay 是否启用最小请求时长延迟
     * @param block 网络请求代码块
     * @param onStart 开始请求回调
     * @param onError 错误回调
     * @param onSlowNetwork 弱网回调
     * @param onSuccess 成功回调
     */
    suspend fun <T> executeRequest(
        enableDelay: Boolean = false,
        block: suspend () -> HttpResponse<T>,
        onStart: () -> Unit = {},
        onError: suspend (code: Int, msg: String) -> Unit = { _, _ -> },
        onSlowNetwork: () -> Unit = {},
        onSuccess: suspend (data: T) -> Unit = {}
    ): Unit = coroutineScope {
        // onStart runs before the clock starts, so its own time doesn't count toward the 300 ms
        // minimum.
        onStart()
        val startTime = System.currentTimeMillis()
        // coroutineScope waits for its children, so this child must be cancelled on every exit
        // path, or the call would not return until 5 seconds had passed.
        val timeoutMonitor = launch {
            delay(DEFAULT_TIMEOUT)
        }
        // onSuccess and onError run inside the try, so an exception thrown from either is also
        // caught and reported through onError.
        try {
            val response = withContext(Dispatchers.IO) { block() }
            timeoutMonitor.cancel()
            // The padding comes before either callback, so success and error alike take the
            // minimum duration when it is enabled.
            delayIfNeeded(startTime, enableDelay)
            when (response.code) {
                // With code 0 but null data, neither onSuccess nor onError is called.
                0 -> response.data?.let { onSuccess(it) }
                else -> onError(response.code, response.message ?: "未知错误")
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the caller's job is not reported as an
            // onError call.
            if (e is CancellationException) throw e
            // The block may throw before the cancel in the try runs, so the monitor is cancelled
            // here as well.
            timeoutMonitor.cancel()
            delayIfNeeded(startTime, enableDelay)
            handleException(e).let { error ->
                onError(error.code, error.message)
            }
        }
    }

    /**
     * The same request under the names some callers use: apiCall, onRequest (start), onFail,
     * onSuss (success).
     */
    @JvmName("executeApiCall")
    suspend fun <T> executeRequest(
        apiCall: suspend () -> HttpResponse<T>,
        onRequest: () -> Unit,
        onFail: suspend (code: Int, msg: String) -> Unit,
        onSuss: suspend (data: T) -> Unit
    ) = executeRequest(block = apiCall, onStart = onRequest, onError = onFail, onSuccess = onSuss)

    /**
     * request, block (success with the data), onError, onLoading (start).
     */
    @JvmName("executeRequestBlock")
    suspend fun <T> executeRequest(
        request: suspend () -> HttpResponse<T>,
        block: suspend (data: T) -> Unit,
        onError: suspend (code: Int, msg: String) -> Unit,
        onLoading: () -> Unit = {}
    ) = executeRequest(block = request, onStart = onLoading, onError = onError, onSuccess = block)

    /**
     * request, onStart, onError, and the success handler as the trailing lambda. (onStart is typed
     * nullable only so that this signature differs from the apiCall form's.)
     */
    @JvmName("executeRequestTrailing")
    suspend fun <T> executeRequest(
        request: suspend () -> HttpResponse<T>,
        onStart: (() -> Unit)? = null,
        onError: suspend (code: Int, msg: String) -> Unit,
        onSuccess: suspend (data: T) -> Unit
    ) = executeRequest(block = request, onStart = { onStart?.invoke() }, onError = onError, onSuccess = onSuccess)

    /**
     * 返回流式数据的请求
     * @param enableDelay 是否启用最小请求时长延迟
     * @param block 网络请求代码块
     */
    fun <T> requestFlow(
        enableDelay: Boolean = false,
        block: suspend () -> HttpResponse<T>
    ): Flow<Resource<T>> = channelFlow {
        // Collectors receive Loading first, then a Success or an Error.
        send(Resource.Loading)
        val startTime = System.currentTimeMillis()
        try {
            val response = withContext(Dispatchers.IO) { block() }
            delayIfNeeded(startTime, enableDelay)
            when (response.code) {
                // Unlike executeRequest, code 0 with null data still emits Success, carrying null.
                0 -> send(Resource.Success(response.data))
                else -> send(Resource.Error(response.code, response.message ?: "未知错误"))
            }
        } catch (e: Exception) {
            delayIfNeeded(startTime, enableDelay)
            send(handleException(e))
        }
    }

    /**
     * 执行并发请求
     */
    suspend fun <T> executeConcurrentRequests(
        requests: List<suspend () -> HttpResponse<T>>,
        onStart: () -> Unit = {},
        onError: (code: Int, msg: String) -> Unit = { _, _ -> },
        onSlowNetwork: () -> Unit = {},
        onSuccess: suspend (data: List<T>) -> Unit = {}
    ) = supervisorScope {
        // A supervisor scope: a failed request does not fail the scope, so its error reaches
        // onError through the catch below instead of being thrown on to the caller.
        onStart()
        val startTime = System.currentTimeMillis()
        // This monitor calls onSlowNetwork if the whole batch is still running after 5 seconds.
        val timeoutMonitor = launch {
            delay(DEFAULT_TIMEOUT)
            onSlowNetwork()
        }
        try {
            // Every request starts at once on the IO dispatcher. If one throws, awaitAll rethrows
            // into the catch, while the others keep running and the scope waits for them before
            // returning.
            val responses = requests.map { requestBlock ->
                async(Dispatchers.IO) { requestBlock() }
            }.awaitAll()
            timeoutMonitor.cancel()
            // enableDelay is left at its default of false, so this does not pad the call.
            delayIfNeeded(startTime)
            val results = mutableListOf<T>()
            // awaitAll returns responses in the order of requests, not in completion order, so
            // results keep that order.
            responses.forEach { response ->
                when (response.code) {
                    // A code 0 response with null data throws here, and the catch reports it
                    // through onError with code -1.
                    0 -> results.add(response.data!!)
                    else -> {
                        onError(response.code, response.message ?: "未知错误")
                        // Only the first non-zero code in list order is reported, and onSuccess is
                        // then skipped.
                        return@supervisorScope
                    }
                }
            }
            // An empty request list passes with both sizes at 0, so onSuccess receives an empty
            // list.
            if (results.size == requests.size) onSuccess(results)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            timeoutMonitor.cancel()
            delayIfNeeded(startTime)
            handleException(e).let { error ->
                onError(error.code, error.message)
            }
        }
    }

    /**
     * 执行顺序请求
     */
    suspend fun executeSequentialRequests(
        requests: Array<suspend () -> HttpResponse<*>>,
        onStart: () -> Unit = {},
        onError: (code: Int, msg: String) -> Unit = { _, _ -> },
        onSlowNetwork: () -> Unit = {},
        onSuccess: suspend (data: List<Any?>) -> Unit = {}
    ) = coroutineScope {
        onStart()
        val startTime = System.currentTimeMillis()
        // The 5 seconds cover the whole sequence, not each request.
        val timeoutMonitor = launch {
            delay(DEFAULT_TIMEOUT)
            onSlowNetwork()
        }
        try {
            val results = mutableListOf<Any?>()
            for (requestBlock in requests) {
                // Each request starts only after the previous response arrives, so one slow
                // request delays all later ones.
                val response = withContext(Dispatchers.IO) { requestBlock() }
                if (response.code == 0) {
                    // Null data is kept as a null entry, so results line up index by index with
                    // requests.
                    results.add(response.data)
                } else {
                    // Cancelling the monitor lets the early return finish the scope at once; later
                    // requests are never started.
                    timeoutMonitor.cancel()
                    onError(response.code, response.message ?: "未知错误")
                    return@coroutineScope
                }
            }
            timeoutMonitor.cancel()
            // With enableDelay false this call never delays.
            delayIfNeeded(startTime, false)
            onSuccess(results)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            timeoutMonitor.cancel()
            delayIfNeeded(startTime, false)
            // An exception from any request skips the rest and reports one error, and results
            // gathered so far are dropped.
            handleException(e).let { error ->
                onError(error.code, error.message)
            }
        }
    }
}
