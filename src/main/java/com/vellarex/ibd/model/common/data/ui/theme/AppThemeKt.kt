@file:JvmName("AppThemeKt")

package com.vellarex.ibd.model.common.data.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * 应用主题
 *
 * 功能说明：
 * 1. 支持动态主题：开启 dynamicColor 且系统版本为 Android 12+ 时使用 Material You 动态取色，否则使用自定义配色。
 * 2. 支持深色/浅色模式：根据系统深色模式自动切换配色方案。
 * 3. 支持多应用主题：根据当前包名通过 ThemeManager 切换主色调，实现多主题风格。
 *
 * 使用说明：
 * 1. 只需在 Activity 或 Composable 入口统一包裹内容即可自动适配主题：
 * ```
 * AppTheme {
 *     // 你的页面内容
 * }
 * ```
 * 2. 如需手动控制深色模式或动态取色，可传入参数：
 * ```
 * AppTheme(darkTheme = false, dynamicColor = false) { ... }
 * ```
 * 3. 配色、字体等可在 ColorScheme、Typography 中统一管理。
 *
 * 注意事项：
 * - 动态取色仅 Android 12 (S) 及以上设备可用。
 * - 多主题通过 AppThemeConfig 配置，ThemeManager 未初始化时会在此自动初始化。
 */
@Composable
fun AppTheme(
    // 1. 支持系统深色模式自动切换
    darkTheme: Boolean = isSystemInDarkTheme(),
    // 2. 支持动态取色（Android 12+）
    dynamicColor: Boolean = false,
    // 3. 主题包裹的内容
    content: @Composable () -> Unit
) {
    // 获取当前上下文
    val context = LocalContext.current
    // 初始化主题管理器（如未初始化）
    if (!ThemeManager.isInitialized()) {
        // The theme is resolved once from this context's package name and cached, so later
        // compositions reuse it instead of reading the package again.
        ThemeManager.initialize(context)
    }
    // 获取当前应用主题配置
    val appTheme = ThemeManager.getCurrentTheme()

    // 配色方案逻辑：优先动态取色，其次自定义配色
    val colorScheme = when {
        // Dynamic colors exist only on API 31 (S) and up. Below that, dynamicColor = true falls
        // through to the project scheme, and darkTheme then picks dark or light.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        // 深色模式下使用自定义深色配色
        darkTheme -> appTheme.toDarkColorScheme()
        // 否则使用自定义浅色配色
        else -> appTheme.toLightColorScheme()
    }

    // 应用 Material3 主题
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
