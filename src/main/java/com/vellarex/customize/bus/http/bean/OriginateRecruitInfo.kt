/*
 * Pairs a non-null list of Point values with a join status string.
 */
package com.vellarex.customize.bus.http.bean

data class OriginateRecruitInfo(
    val pointList: List<Point>,
    val joinStatus: String
)
