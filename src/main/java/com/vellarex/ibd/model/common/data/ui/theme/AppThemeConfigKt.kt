/*
 * Builds Material3 color schemes: a fixed light scheme, plus light and dark schemes derived from
 * one AppThemeConfig primary color. That color is reused for the primary, secondary and tertiary
 * roles.
 */
@file:JvmName("AppThemeConfigKt")

package com.vellarex.ibd.model.common.data.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

// 默认浅色主题
val lightScheme = lightColorScheme(
    primary = Color(0xFFE18936), // 主色调
    onPrimary = Color.White,    // 主色调上的内容

    secondary =Color(0xFF745944),
    onSecondary = Color.White,

    background = Color(0xFFFFF8F5),
    onBackground = Color(0xFF1C1B1F),
    surface = Color(0xFFFFF8F5),
    onSurface = Color(0xFF1C1B1F)
)

// 根据自定义颜色生成浅色 ColorScheme
fun AppThemeConfig.toLightColorScheme(): ColorScheme {
    // Tints secondaryContainer at 20% alpha and surface and surfaceContainerHigh at 5% alpha of
    // primary. Roles not passed keep lightColorScheme's defaults.
    return lightColorScheme(
        primary = primary,
        onPrimary = Color.White ,

        secondary =primary,
        onSecondary = Color.White,
        secondaryContainer = primary.copy(alpha = 0.2f),

        tertiary = primary,

        background = Color(0xFFFFF8F5),
        onBackground = Color(0xFF1C1B1F),
        surface = primary.copy(alpha = 0.05f),

        surfaceContainerHigh = primary.copy(alpha = 0.05f)
    )
}

// 根据自定义颜色生成深色 ColorScheme
fun AppThemeConfig.toDarkColorScheme(): ColorScheme {
    // Unlike the light variant, primaryContainer is the opaque primary, and the background and
    // surface stay a fixed dark gray instead of being tinted.
    return darkColorScheme(
        primary = primary,
        onPrimary = Color.White ,
        primaryContainer = primary,

        secondary =primary,
        onSecondary = Color.White,

        tertiary = primary,

        background = Color(0xFF121212),
        onBackground = Color.White,
        surface = Color(0xFF121212)
    )
}
