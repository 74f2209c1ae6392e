/*
 * Runs one suspending HTTP call inside a channel producer: it sends Loading, then either Success
 * or an Error built from the response or from the caught exception. A 5000 ms countdown runs
 * alongside and sends its own timeout Error unless it is cancelled. Both the normal path and the
 * exception path cancel it as soon as block returns or throws.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.bean.HttpResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * 请求主体
 */
internal suspend fun <T> ProducerScope<Resource<T>>.requestFlowBody(
    block: suspend () -> HttpResponse<T>,
    enableDelay: Boolean
) {
    // 1 发射一条等待状态的对象
    send(Resource.Loading)
    // 2. 记录开始的时间戳
    val currentTimeMillis = System.currentTimeMillis()
    // 3. 使用异步任务，做一个请求超时倒数功能。5s 之后发射一个请求超时的错误
    val countDownJob = launch {
        // Launched as a child of the producer scope, so it runs at the same time as block and is
        // stopped only by the cancel calls below or by the scope ending.
        delay(5000)
        // 发射一个异常
        send(Resource.Error(-1, "请求超时"))
    }
    // Both branches cancel the countdown before calling delayIfNeeded, so the time spent in that
    // call cannot set off the timeout Error.
    try {
        // 4、执行正常请求
        val response = block.invoke()
        // 5、取消倒数
        countDownJob.cancel()
        // 6、检查耗时
        NetworkHelper.delayIfNeeded(currentTimeMillis, enableDelay)
        // Only code 0 counts as success. Any other code, negative ones included, becomes an Error
        // carrying the server's code and message, while response.data is ignored.
        if (response.code == 0) {
            // 7、发射数据
            send(Resource.Success(response.data))
        } else {
            // 8、发射业务自定义异常
            send(Resource.Error(response.code, response.message))
        }
    } catch (exception: Exception) {
        // 5、取消倒数
        countDownJob.cancel()
        // 6、检查耗时
        NetworkHelper.delayIfNeeded(currentTimeMillis, enableDelay)
        // 9、发射异常
        send(NetworkHelper.handleException(exception))
    }
}
