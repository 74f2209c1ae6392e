/*
 * Picks one theme per process from the app's package name and caches it. initialize must run
 * before getCurrentTheme, which otherwise throws IllegalStateException.
 */
package com.vellarex.ibd.model.common.data.ui.theme

import android.content.Context

object ThemeManager {
    // 当前应用主题配置
    private var cachedTheme: AppThemeConfig? = null

    /**
     * 初始化主题管理器
     */
    fun initialize(context: Context) {
        val packageName = context.packageName
        cachedTheme = getThemeByPackageName(packageName)
    }

    /**
     * 根据包名获取对应的主题配置
     */
    private fun getThemeByPackageName(packageName: String): AppThemeConfig {
        // Checks run in order, so a package name containing both "baoji" and "xian" gets the BaoJi
        // theme. Names that match none of the checks fall back to APP_DEF.
        return when {
            packageName.contains("baoji") -> MultiAppThemes.BaoJi_THEME
            packageName.contains("zhaoqing") -> MultiAppThemes.ZhaoQing_THEME
            packageName.contains("xian") -> MultiAppThemes.XiAn_THEME
            else -> MultiAppThemes.APP_DEF
        }
    }

    /**
     * 获取当前应用主题
     */
    fun getCurrentTheme(): AppThemeConfig {
        return cachedTheme ?: throw IllegalStateException("ThemeManager not initialized")
    }

    /**
     * 检查主题管理器是否已初始化
     */
    fun isInitialized(): Boolean = cachedTheme != null

}
