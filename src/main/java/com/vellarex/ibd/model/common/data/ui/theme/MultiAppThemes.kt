package com.vellarex.ibd.model.common.data.ui.theme

/**
 * 多应用主题配置管理器
 * 预定义所有项目的主题配置
 */
object MultiAppThemes {

    // 默认主题
    val APP_DEF = AppThemeConfig(
        name = "app_def",
        primary = testAppPrimaryColor
    )

    // 宝鸡项目主题
    val BaoJi_THEME = AppThemeConfig(
        name = "baoji",
        primary = baojiAppPrimaryColor
    )

    // 肇庆项目主题
    val ZhaoQing_THEME = AppThemeConfig(
        name = "zhaoqing",
        primary = zhaoQingPrimaryColor
    )

    // 西安项目主题
    val XiAn_THEME = AppThemeConfig(
        name = "xian",
        primary = xiAnPrimaryColor
    )
}
