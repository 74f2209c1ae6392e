/*
 * Picks what a screen shows from a request state: a spinner with a message, a message with an
 * optional retry button, or the caller's content. There is one overload for RequestState and one
 * for UiState. Both draw through the same private LoadingContent and MessageContent, so the two
 * look alike.
 */
package com.vellarex.ibd.model.common.data.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.base.UiState

/**
 * 按请求状态显示页面：加载中显示进度，出错显示提示和重试按钮，成功显示内容。
 * Idle shows the content too: nothing is being waited for, and the screens built on this read
 * their request data defensively.
 */
@Composable
fun <T> UiStateContent(
    state: RequestState<T>,
    onRetry: () -> Unit,
    content: @Composable () -> Unit
) {
    // Empty passes null as its retry action, so only its message shows, while Error passes onRetry
    // and gets the button. SlowNetwork is drawn exactly like Loading, but with its own message.
    when (state) {
        is RequestState.Success, RequestState.Idle -> content()
        is RequestState.Loading -> LoadingContent(state.msg)
        is RequestState.SlowNetwork -> LoadingContent(state.msg)
        is RequestState.Empty -> MessageContent(state.msg, null)
        is RequestState.Error -> MessageContent(state.msg, onRetry)
    }
}

/**
 * 按 UiState 显示页面。The content runs only on SUCCESS, so it may rely on uiState.data; INIT
 * counts as loading because the first request is about to start.
 */
@Composable
fun <T> UiStateContent(
    uiState: UiState<T>,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    when (uiState.status) {
        UiState.Status.SUCCESS -> content()
        // With no message in the state, the fixed fallback text is shown. The retry button calls
        // onRefresh.
        UiState.Status.ERROR -> MessageContent(uiState.msg ?: "加载失败", onRefresh)
        // Both states share one fixed loading text; uiState.msg is not read for them.
        UiState.Status.INIT, UiState.Status.LOADING -> LoadingContent("正在加载...")
    }
}

@Composable
private fun LoadingContent(msg: String) {
    // Fills the whole area it is given and centres the spinner, with its message 12dp below.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Spacer(Modifier.height(12.dp))
            Text(text = msg, color = Color(0xFF666666), fontSize = 14.sp)
        }
    }
}

/**
 * With no retry action (empty data) only the message is shown.
 */
@Composable
private fun MessageContent(msg: String, onRetry: (() -> Unit)?) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(text = msg, color = Color(0xFF666666), fontSize = 14.sp)
            // The spacer sits inside the check, so a message with no button has no gap under it.
            if (onRetry != null) {
                Spacer(Modifier.height(12.dp))
                Button(onClick = onRetry) {
                    Text("重试")
                }
            }
        }
    }
}
