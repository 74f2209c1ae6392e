/*
 * Holds point figures and a display size, all as strings, plus the list of sign records.
 */
package com.vellarex.customize.bus.http.bean

// 签到日历
data class SignCalendar(
    val increasePoint: String,
    val maxPoint: String,
    val point: String,
    val showSize: String,
    val recordList: List<Record>
) {
    /**
     * One sign entry with its points, record uuid, time, sort value and user uuid.
     */
    data class Record(
        val point: String,
        val signRecordUuid: String,
        val signTime: String,
        val sort: String,
        val userUuid: String
    )
}
