/*
 * Layout styles for menu items, keyed by the integer displayCode that the adapters compare
 * against.
 */
package com.vellarex.customize.bus.http.widget.menu.config

enum class MenuShowDisplay(val displayCode: Int) {
    EXPAND_LIST(0),

    EXPAND_GRID_3(1),
    EXPAND_GRID_5(2),

    DYNAMIC_GRID_MAX_5(3),
    DYNAMIC_GRID_MAX_10(4)
}
