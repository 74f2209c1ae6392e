/*
 * Counts down in the given scope, once per second, and publishes each remaining second to
 * countdownState. Only one run is active at a time; reaching zero or calling cancelCountdown
 * clears the job and the flag, so a new countdown can start.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** 倒计时管理类 */
class CountdownManager(private val coroutineScope: CoroutineScope) {
    val countdownState = MutableLiveData<Int>()
    private var countdownJob: Job? = null
    private var isCountdownStarted = false

    fun startCountdown(totalSeconds: Int) {
        // A start call made while a countdown is running is ignored rather than restarted.
        if (isCountdownStarted) return
        isCountdownStarted = true
        countdownJob = coroutineScope.launch {
            // Setting value directly requires this scope to run on the main thread.
            createCountdownFlow(totalSeconds).collect { seconds ->
                countdownState.value = seconds
                if (seconds == 0) {
                    cancelCountdown()
                }
            }
        }
    }

    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
        isCountdownStarted = false
    }

    private suspend fun createCountdownFlow(totalSeconds: Int): Flow<Int> {
        return flow {
            // downTo includes 0, so a total of 3 emits 3, 2, 1, 0.
            for (second in totalSeconds downTo 0) {
                emit(second)
                delay(1000)
            }
        }
    }
}
