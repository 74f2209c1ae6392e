/*
 * Display settings passed to every menu item view; both default to empty strings.
 */
package com.vellarex.customize.bus.http.widget.menu.config

data class MenuOptions(
    /** 菜单文字颜色 */
    val textColor: String = "",
    /** icon大小 */
    val iconSize: String = "",
)
