/*
 * Converts the shared route type codes to Gaode's t values, which swap driving and transit: "1"
 * gives "0", while "0" or any unknown code gives "1".
 */
package com.vellarex.ibd.base.model.weidget.navigation

/**
 * Description  高德地图路线规划模式(type与百度对齐)
 */
enum class GaoDeNavigationMode(val type: String, val mode: String) {
    //0：驾车 1：公交 2：步行

    TRANSIT("0", "1"),
    DRIVING("1", "0"),
    WALKING("2", "2");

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
