package com.vellarex.customize.bus.http.bean

/**
 * 菜单点击上报：菜单id
 */
data class ReportMenuClickRequest(
    val menuId: String
)
