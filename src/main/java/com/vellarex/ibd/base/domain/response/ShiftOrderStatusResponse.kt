/*
 * Carries the current shift-line trip as plain strings and derives display decisions from the
 * driverStatus code. Each helper matches exact strings, so unlisted codes fall to their defaults:
 * cancelable, color type -1 and not callable.
 */
package com.vellarex.ibd.base.domain.response

/**
 *  当前班线行程
 *  @param distance                 距离
 *  @param subTitle                 行程提示文案
 *  @param title                    行程标题
 *  @param driverStatus            司机状态
 *  @param ticketStatus 车票状态
 */
data class ShiftOrderStatusResponse(
    val isLoad: Boolean,
    val busNumber: String,
    val distance: String,
    val driverName: String,
    val driverPhone: String,
    val driverStatus: String,
    val lat: String,
    val lng: String,
    val runTime: String,
    val shiftTime: String,
    val subTitle: String,
    val ticketStatus: String,
    val title: String,

    val mapTitle: String,

    val busMode: String,

    val busIconGif: String,

    val busMapIcon: String,

    val busIcon: String,
) {
    /**
     * 订单是否可取消
     */
    fun isOrderCancelable() = when (driverStatus) {
        "2" -> false
        "3" -> false
        "4" -> false
        "5" -> false
        "12" -> false
        "-1" -> ticketStatus == "5"
        else -> true
    }

    /**
     * 根据司机状态返回颜色类型，未知状态为 -1
     */
    fun getColor() = when (driverStatus) {
        "0" -> 1
        "1" -> 1
        "6" -> 1
        "2" -> 2
        "3" -> 3
        "-1" -> 1
        "12" -> 2
        else -> -1
    }

    /**
     * Only status "1" allows calling the driver; every other code, including unknown ones, returns
     * false.
     */
    fun isDriverCallable() = when (driverStatus) {
        "1" -> true
        else -> false
    }

    /**
     * Any busMode other than exactly "1" yields the second label, so unknown modes are not told
     * apart.
     */
    fun busModeString() = if (busMode == "1") "拼车" else "传车"
}
