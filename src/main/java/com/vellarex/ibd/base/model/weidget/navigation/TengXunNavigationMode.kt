/*
 * Converts the shared route type codes to Tencent route words: "1" gives "drive", "2" gives
 * "walk", and "0" or any other code gives "bus".
 */
package com.vellarex.ibd.base.model.weidget.navigation

/**
 * Description  腾讯地图路线规划模式（type与百度对齐）
 */
enum class TengXunNavigationMode(val type: String, val mode: String) {
    //drive：驾车 bus：公交 walk：步行

    TRANSIT("0", "bus"),
    DRIVING("1", "drive"),
    WALKING("2", "walk");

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
