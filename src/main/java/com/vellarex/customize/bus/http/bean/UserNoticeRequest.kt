/*
 * Paging request whose page number and size are strings; pageSize defaults to "10".
 */
package com.vellarex.customize.bus.http.bean

data class UserNoticeRequest(
    val pageNumber: String,
    val pageSize: String = "10",
    val androidVersion: String,
    val startTime: String =""
) {
}
