package com.vellarex.ibd.model.common.data.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * 主题配置数据类
 * 定义每个项目的主题配置
 */
data class AppThemeConfig(
    val name: String,
    val primary: Color
)
