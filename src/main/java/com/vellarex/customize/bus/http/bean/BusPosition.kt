/*
 * Bus position and run status fields; every value, including distance and times, is a non-null
 * string.
 */
package com.vellarex.customize.bus.http.bean

data class BusPosition(
    val distance: String,
    /**
     * 运行方向序号
     */
    val seq: String,
    /**
     * 计划发车时间
     */
    val departureTime: String,
    /**
     * 状态
     */
    val status: String,
    /**
     * 运行时间
     */
    val runTime: String,
    /**
     * 状态信息
     */
    val statusMsg: String
)
