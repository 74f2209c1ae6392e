/*
 * Maps the shared route type codes to Baidu mode names; getMode falls back to transit for any
 * unrecognised code, so "7" gives "transit".
 */
package com.vellarex.ibd.base.model.weidget.navigation

/**
 * Description  百度地图路线规划模式
 */
enum class BaiDuNavigationMode(val type: String, val mode: String) {
    //公交：transit  驾车：driving  步行：walking

    TRANSIT("0", "transit"),
    DRIVING("1", "driving"),
    WALKING("2", "walking");

    companion object {
        fun getMode(type: String): String {
            return when (type) {
                DRIVING.type -> DRIVING.mode
                WALKING.type -> WALKING.mode
                else -> TRANSIT.mode
            }
        }
    }
}
