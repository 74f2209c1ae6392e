/*
 * Draws a clickable close icon; tapping it empties the shared search query and collapses the
 * search box by writing both caller-owned MutableState objects.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.list

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.vellarex.ibd.smart.model.custom.bus.R

/**
 * 清空查询图标组件类。
 *
 * @property expandedState 控制搜索框展开/收起状态的状态变量。
 * @property queryState 存储搜索关键字的状态变量。
 */
class ClearQueryIcon(
    private val expandedState: MutableState<Boolean>,
    private val queryState: MutableState<String>
) {
    /**
     * 组合函数，渲染清空查询图标，并处理点击事件。
     */
    @Composable
    operator fun invoke() {
        val icon = painterResource(R.drawable.cutson_ic_close_24)
        Icon(
            modifier = Modifier.clickable {
                // Both writes land in the caller's states, so any composable reading the query or
                // expanded flag recomposes after the click.
                queryState.value = ""
                expandedState.value = false
            },
            painter = icon,
            contentDescription = null
        )
    }
}
